/*
 * Callbacks for start, status updates limited by the StatusCode annotation, and finish.
 */
package app.callbacks;

import model.StatusCode;

public interface UpdateListener {

    void onStart();
    void onStatus(@StatusCode int status);
    void onFinish();
}
