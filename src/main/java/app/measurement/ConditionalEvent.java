/*
 * Holds an event record's origin, name, creation time and optional trigger time; active always
 * starts false and is the only field that can change later.
 */
package app.measurement;

public final class ConditionalEvent {
	@annotations.Nullable
	public final String origin;

	@annotations.Nullable
	public final String name;
	public final long creationTime;
	public boolean active;
	public final boolean timeSensitive;
	public final long triggerTime;

	/**
	 * timeSensitive is false and triggerTime is 0 when this form is used.
	 */
	public ConditionalEvent(@annotations.Nullable String origin, @annotations.Nullable String name, long creationTime) {
		this(origin, name, creationTime, false, 0L);
	}

	public ConditionalEvent(@annotations.Nullable String origin, @annotations.Nullable String name, long creationTime, boolean activated, long triggerTime) {
		this.origin = origin;
		this.name = name;
		this.creationTime = creationTime;
		this.active = false;
		// The activated argument sets timeSensitive, not active.
		this.timeSensitive = activated;
		this.triggerTime = triggerTime;
	}
}
