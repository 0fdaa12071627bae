package app.result;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Status codes shared by the services APIs (the served CommonStatusCodes); API-specific ones extend it. */
public class StatusCodes extends CommonStatusCodes {
    protected StatusCodes() {
    }
}
