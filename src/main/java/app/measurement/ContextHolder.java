/*
 * Adapts LogCallback to MeasurementCore by forwarding each upload result, with its arguments
 * unchanged, to handleUploadResult.
 */
package app.measurement;

public final class ContextHolder implements LogCallback {
    public final MeasurementCore context;

    public ContextHolder(MeasurementCore measurementCore) {
        context = measurementCore;
    }

    @Override
    public final void onResult(String name, int status, Throwable error, byte[] body, java.util.Map headers) {
        context.handleUploadResult(name, status, error, body, headers);
    }
}
