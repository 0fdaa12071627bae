package callback;

/** The app's callback for an app-open ad load, handed to the ads service with the request. */
public interface AdCallbackHolder {
}
