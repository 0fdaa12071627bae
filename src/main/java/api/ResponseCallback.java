package api;

/**
 * Receives the ApiResponse of a web-service call. The request classes deliver through onResult,
 * the screens implement onResponse.
 */
public interface ResponseCallback<T> {
    void onResponse(ApiResponse<T> response);

    default void onResult(ApiResponse<T> response) {
        onResponse(response);
    }
}
