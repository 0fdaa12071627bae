/*
 * Identifies a service to bind, either by an explicit ComponentName or by action plus package, and
 * turns it into an Intent. createIntent returns a component intent when no action is set.
 * Otherwise, when useProvider is true, it first asks a content provider at BASE_URI for a
 * ready-made Intent, falling back to an action intent limited to the package. equals covers
 * action, package, component and useProvider, while every constructor fixes flags at 4225.
 */
package app.selmeria;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import annotation.Nullable;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ServiceIdentifier {
    public static final Uri BASE_URI = new Uri.Builder().scheme(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp}")).authority(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{\u007fz")).build();
    @Nullable
    public final String action;

    @Nullable
    public final ComponentName componentName;
    public final int flags;
    @Nullable
    public final String packageName;
    public final boolean useProvider;

    /**
     * The int argument is ignored: flags is fixed at 4225 and useProvider is false, so
     * createIntent takes the component branch.
     */
    public ServiceIdentifier(ComponentName componentName, int i) {
        this.action = null;
        this.packageName = null;
        Preconditions2.checkNotNull(componentName);
        this.componentName = componentName;
        this.flags = 4225;
        this.useProvider = false;
    }

    // Builds the bind intent; with useProvider set, the intent is first requested from a content provider
    public final Intent createIntent(Context context) {
        Bundle bundle = null;
        Intent intent = null;
        // With no action, the intent targets the component directly and the provider is never
        // consulted.
        if (this.action == null) {
            return new Intent().setComponent(this.componentName);
        }
        if (this.useProvider) {
            Bundle bundle2 = new Bundle();
            bundle2.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx~"), this.action);
            try {
                // An IllegalArgumentException from the provider call is logged and leaves bundle
                // null, which leads to the action-intent fallback.
                bundle = context.getContentResolver().call(BASE_URI, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx}"), null, bundle2);
            } catch (IllegalArgumentException e) {
                String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx\u007f");
                String valueOf = String.valueOf(e.toString());
                Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx|").concat(valueOf));
            }
            // A missing bundle and a missing Intent entry both leave intent null, and the null is
            // logged below.
            intent = bundle != null ? (Intent) bundle.getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvxs")) : intent;
            if (intent == null) {
                String tag2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx\u007f");
                String valueOf2 = String.valueOf(this.action);
                Logger.log(tag2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvxr").concat(valueOf2));
            }
        }
        // setPackage restricts the fallback action intent so it resolves only within packageName.
        return intent == null ? new Intent(this.action).setPackage(this.packageName) : intent;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceIdentifier)) {
            return false;
        }
        ServiceIdentifier serviceIdentifier = (ServiceIdentifier) obj;
        return ObjectUtils.objectsEqual(this.action, serviceIdentifier.action) && ObjectUtils.objectsEqual(this.packageName, serviceIdentifier.packageName) && ObjectUtils.objectsEqual(this.componentName, serviceIdentifier.componentName) && this.useProvider == serviceIdentifier.useProvider;
    }

    @Override
    public final int hashCode() {
        // The constant 4225 stands in for flags. Since every constructor stores 4225 and equals
        // ignores flags, hashing stays consistent with equals.
        return ObjectUtils.hashCodeOf(this.action, this.packageName, this.componentName, 4225, Boolean.valueOf(this.useProvider));
    }

    @Override
    public final String toString() {
        String str = this.action;
        if (str == null) {
            // Without an action, the string form is the flattened component name.
            Preconditions2.checkNotNull(this.componentName);
            return this.componentName.flattenToString();
        }
        return str;
    }

    public ServiceIdentifier(String str, int i, boolean useProvider) {
        // The int and boolean arguments are dropped; a fixed package from the string helper, flags
        // 4225 and useProvider false are used instead.
        this(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"), 4225, false);
    }

    @Nullable
    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    public ServiceIdentifier(String str, String str2, int i, boolean useProvider) {
        Preconditions2.checkNotEmpty(str);
        this.action = str;
        Preconditions2.checkNotEmpty(str2);
        this.packageName = str2;
        this.componentName = null;
        this.flags = 4225;
        this.useProvider = useProvider;
    }
}
