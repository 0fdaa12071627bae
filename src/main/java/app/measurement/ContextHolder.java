package app.measurement;

public final class ContextHolder {
    public final MeasurementCore context;

    public ContextHolder(MeasurementCore measurementCore) {
        context = measurementCore;
    }
}
