/*
 * Processes a deep link. First, the query string is parsed into a parameter bundle when it
 * contains one of the recognised keys. When isAuto is set, the URI itself is then parsed, and the
 * result is logged as an internal event and recorded as campaign data. Finally, depending on a
 * flag, the query-string bundle is logged and a user property is cleared, or the raw query string
 * is stored as that property. Each of the three stages catches RuntimeException and logs it. A
 * failure in either of the first two stages returns before any later stage runs.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzra;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DeepLinkTask implements Runnable {
    /**
     * Its host supplies the context, logging, flags, event logging, campaign recording and user
     * properties used below.
     */
    public final ActivityLifecycleTracker owner;
    public final boolean isAuto;
    public final Uri uri;
    public final String eventName;
    public final String queryString;

    public DeepLinkTask(ActivityLifecycleTracker controller, boolean isAuto, Uri uri, String eventName, String queryString) {
        this.owner = controller;
        this.isAuto = isAuto;
        this.uri = uri;
        this.eventName = eventName;
        this.queryString = queryString;
    }

    @Override
    public final void run() {
        Bundle b1;
        boolean isAuto = this.isAuto;
        Uri uri = this.uri;
        String eventName = this.eventName;
        String queryString = this.queryString;
        this.owner.host.assertOnForegroundThread();

        // Parameters taken from the query string, if it carries any recognised parameter.
        try {
            MeasurementUtils parse = this.owner.host.context.getNetworkHelper();
            zzra.zzc();

            // The same flag decides both whether the last key counts as recognised and how
            // parseUriParameters parses, so the key check and the parsing stay consistent.
            boolean extended = this.owner.host.context.getFlagHelper()
                    .getBooleanFlag(null, FlagRegistry.uriParsingFlag);

            // A null or empty query string yields no bundle, and it also makes the final property
            // stage do nothing.
            if (TextUtils.isEmpty(queryString)) {
                b1 = null;
            } else if (queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs}"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs~"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs\u007f"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsx"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xru"))
                    || queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xrt"))
                    || (extended && queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr{")))) {
                // The query string is appended to a fixed prefix to form a URI, so the same parser
                // used for full links can read it. A non-null result is tagged with a fixed value
                // under a fixed key.
                b1 = parse.parseUriParameters(
                        Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq}").concat(queryString)),
                        extended);
                if (b1 != null) {
                    b1.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq~"));
                }
            } else {
                // A query string with none of the keys is only debug-logged. b1 stays null, and
                // the later stages still run.
                parse.context.getLogger().getDebugLogger().log(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq|"));
                b1 = null;
            }
        } catch (RuntimeException e1) {
            this.owner.host.context.getLogger().getErrorLogger().log(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqt"), e1);
            return;
        }

        // With isAuto set, the link URI itself is parsed and logged whether or not the query
        // string produced a bundle.
        if (isAuto) {
            try {
                MeasurementUtils parse = this.owner.host.context.getNetworkHelper();
                zzra.zzc();
                Bundle parsedBundle = parse.parseUriParameters(uri,
                        this.owner.host.context.getFlagHelper()
                                .getBooleanFlag(null, FlagRegistry.uriParsingFlag));
                if (parsedBundle != null) {
                    parsedBundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq\u007f"));
                    // If the URI bundle lacks the first recognised key but the query-string bundle
                    // has it, that value is formatted into an extra entry of the URI bundle. This
                    // way the query-string value still travels with the URI data.
                    if (!parsedBundle.containsKey(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|"))
                            && b1 != null
                            && b1.containsKey(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|"))) {
                        parsedBundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqx"),
                                String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqy"),
                                        b1.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|"))));
                    }
                    // The URI bundle is logged as an event under eventName and then recorded as
                    // campaign data, in that order.
                    this.owner.host.logInternalEvent(eventName,
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p"), parsedBundle);
                    this.owner.host.eventHelper.recordCampaign(eventName, parsedBundle);
                }
            } catch (RuntimeException e2) {
                this.owner.host.context.getLogger().getErrorLogger().log(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqt"), e2);
                return;
            }
        }

        try {
            if (!TextUtils.isEmpty(queryString)) {
                this.owner.host.context.getLogger().getDebugLogger().log(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqz"), queryString);
                boolean durable = this.owner.host.context.getFlagHelper()
                        .getBooleanFlag(null, FlagRegistry.deepLinkPropertyFlag);

                // With this flag on, the query-string bundle, if there is one, is logged and
                // recorded. The user property is then set to null in either case.
                if (durable) {
                    if (b1 != null) {
                        this.owner.host.logInternalEvent(eventName,
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p"), b1);
                        this.owner.host.eventHelper.recordCampaign(eventName, b1);
                    } else {
                        this.owner.host.context.getLogger().getDebugLogger().log(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq{"), queryString);
                    }

                    this.owner.host.setUserProperty(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}"),
                            null, true);
                } else {
                    // With the flag off, the property is set only when the string holds the first
                    // key plus at least one of the five others. For example, a string with only
                    // the first key is debug-logged, and the task returns without setting
                    // anything.
                    if (!queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|"))
                            || (!queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs}"))
                            && !queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs~"))
                            && !queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs\u007f"))
                            && !queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xst"))
                            && !queryString.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xp|")))
                    ) {
                        this.owner.host.context.getLogger().getDebugLogger().log(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq|"));
                        return;
                    }

                    if (!TextUtils.isEmpty(queryString)) {
                        // The stored value is the raw query string, not the parsed bundle.
                        this.owner.host.setUserProperty(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}"),
                                queryString, true);
                    }
                }
            }
        } catch (RuntimeException e3) {
            this.owner.host.context.getLogger().getErrorLogger().log(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sqt"), e3);
        }
    }
}
