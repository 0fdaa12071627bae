/*
 * Holds the shared registration objects for two Api entries, where each Api pairs a name, a
 * ClientBuilder and a ClientKey: CLIENT_API builds through ClientFactory and STUB_API builds
 * through StubClientFactory.
 */
package app.security2;

import com.google.android.gms.common.api.Scope;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import selmeria.AdCreatorHost;
import app.result.Api;

public final class ApiConstants {

    public static final Api.ClientKey CLIENT_OPTIONS = new Api.ClientKey<>();

    @AdCreatorHost
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.ClientBuilder CLIENT_FACTORY = new ClientFactory();

    public static final Api.ClientBuilder STUB_FACTORY = new StubClientFactory();

    public static final Scope SCOPE_PRIMARY = new Scope(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~"));

    public static final Scope SCOPE_SECONDARY = new Scope(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"));

    /**
     * The builder fields must stay above these Api fields. Static finals initialise in textual
     * order, so moving them below would pass null builders to the Api constructors.
     */
    public static final Api CLIENT_API = new Api<>(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux"), CLIENT_FACTORY, CLIENT_OPTIONS);

    public static final Api STUB_API = new Api<>(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy"), STUB_FACTORY, CLIENT_KEY);
}
