package app.sessions;

/** A session event as SessionsEncoderConfig writes it: its type, the session and the app it belongs to. */
public final class EventParamsHolder {
    private final String eventType;
    private final SignalsCallback event;
    private final DrumDatabase deviceInfo;

    public EventParamsHolder(String eventType, SignalsCallback event, DrumDatabase deviceInfo) {
        this.eventType = eventType;
        this.event = event;
        this.deviceInfo = deviceInfo;
    }

    public final String getEventType() {
        return eventType;
    }

    public final SignalsCallback getEvent() {
        return event;
    }

    public final DrumDatabase getDeviceInfo() {
        return deviceInfo;
    }
}
