package app.ads2;

/** The listener an app hands to an ad view or ad loader for its ad events. */
public abstract class AppEventListener extends AdListener {
}
