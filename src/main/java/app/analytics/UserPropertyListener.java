/*
 * Reports each event whose name is in the owner's current property set to the owner's host as
 * message code 2; origin, params and timestamp are ignored.
 */
package app.analytics;

import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.measurement.EventListener2;
import app.measurement.AlphabetMapper;

public final class UserPropertyListener implements EventListener2 {

    public final UserPropertyManager owner;

    public UserPropertyListener(UserPropertyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // The set holds names already passed through AlphabetMapper.decode, so the event name is
        // compared in that form. It is mapped with encode before sending, and the raw name is used
        // when encode yields null.
        if (!owner.userProperties.contains(name)) {
            return;
        }

        Bundle data = new Bundle();

        // reading the field makes sure EventFilter is initialized
        int flags = EventFilter.DEFAULT_FLAGS;

        String decoded = AlphabetMapper.encode(name);
        if (decoded == null) {
            decoded = name;
        }

        data.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz"), decoded);
        UserPropertyManager.getHostOf(owner).onMessage(2, data);
    }

}
