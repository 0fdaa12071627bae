package ads.cache;

import com.google.android.gms.internal.ads.zzfon;

/** Turns the web view's answer to a signals request into the signal text (none for no answer). */
public final class ActionCallback implements zzfon<Object, String> {
    public static final ActionCallback INSTANCE = new ActionCallback();

    @Override
    public String apply(Object answer) {
        return answer == null ? null : answer.toString();
    }
}
