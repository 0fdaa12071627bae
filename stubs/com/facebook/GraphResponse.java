// Stand-in for the Facebook SDK's GraphResponse; g() = the request error, if any.
package com.facebook;

public class GraphResponse {
    private final FacebookRequestError error;

    public GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError g() {
        return error;
    }
}
