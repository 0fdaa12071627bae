package app.measurement;

/**
 * Lifecycle component bound to a MeasurementCore whose isEnabled override returns false.
 */
public final class SilentLogger extends LifecycleBaseComponent {

    public SilentLogger(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

}
