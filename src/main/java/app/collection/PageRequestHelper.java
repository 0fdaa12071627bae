package app.collection;

import com.google.protobuf.w0_2;

public final class PageRequestHelper {
    public static void check(w0_2 statusResultListener) {
    }
}
