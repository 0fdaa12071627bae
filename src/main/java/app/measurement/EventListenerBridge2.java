/*
 * Forwards listener events to the dispatcher's scheduler as EventLogTask jobs. A non-empty name
 * posts a task carrying the name, a fixed origin and the params. A null or empty name posts
 * nothing and logs an error, but only when the dispatcher has an app container to log through.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class EventListenerBridge2
implements EventListener {
   	public final AppEventDispatcher owner;

	public EventListenerBridge2(AppEventDispatcher appEventDispatcher) {
		this.owner = appEventDispatcher;
	}

	@Override
	public final void onEvent(String name, String origin, Bundle params) {
		boolean empty = TextUtils.isEmpty(name);
		// the passed origin is ignored, a fixed one is used instead
		String eventOrigin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
		if (!empty) {
			owner.getScheduler().post(new EventLogTask(this, name, eventOrigin, params));
		} else {
			AppEventDispatcher appEventDispatcher = owner;
			if (AppEventDispatcher.getAppContainer(appEventDispatcher) != null) {
				// The logged argument is the fixed origin, not the rejected name.
				AppEventDispatcher.getAppContainer(appEventDispatcher).getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sr\u007f"), eventOrigin);
			}
		}
	}
}
