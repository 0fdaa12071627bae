package app.errors;

import com.google.firebase.FirebaseException;

/** A request refused because too many were made. */
public class ThrottleException extends FirebaseException {
    public ThrottleException(String message) {
        super(message);
    }
}
