package app.dranolio;

import android.app.Application;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Application that only initializes once it is ensured that no splits are missing.
 */
@Deprecated
public class SplitGuardApplication extends Application {

    /**
     * This simply prevents multiple/illegal initialization.
     */
    public boolean created = false;


    /**
     * A second call on the same instance throws, so initialization runs at most once per instance.
     */
    @Override
    public final void onCreate() {
        if (this.created) {
            throw new IllegalStateException(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu{")
            );
        }
        this.created = true;

        // Avoid going any further, when splits are missing.
        SplitStateChecker splitChecker = SplitCheckerFactory.createChecker(this);
        // When splits are missing, return before super.onCreate, so neither it nor
        // onSplitsVerified runs.
        if (splitChecker.handleDranoLio()) {
            return;
        }

        super.onCreate();

        // Initialize now, that we ensured there aren't any missing splits.
        this.onSplitsVerified();
    }

    /**
     * Called from {@link #onCreate()} once no splits are missing.
     */
    @Deprecated
    public void onSplitsVerified() {}
}
