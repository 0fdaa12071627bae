package api;

/**
 * Result of one web-service call as the request classes hand it to the screens. code (also read as
 * status): 0 success, 1 rejected or unreadable data, 2 non-2xx status or empty body, 3 network
 * failure. message is also read as error, data also as body.
 */
public class ApiResponse<T> {
    public final int code;
    public final int status;
    public final String message;
    public final String error;
    public final T data;
    public final T body;

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.status = code;
        this.message = message;
        this.error = message;
        this.data = data;
        this.body = data;
    }
}
