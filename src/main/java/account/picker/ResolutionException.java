package account.picker;

import android.content.Intent;
import annotation.NonNull;

/**
 * An exception that contains an intent to resolve the situation.
 */
public class ResolutionException extends Exception {
  /** Holds an Intent that can be used to resolve the error. */
  public final Intent resolution;

  public ResolutionException(@NonNull String message, @NonNull Intent intent) {
    super(message);
    this.resolution = intent;
  }

  @NonNull
  public Intent getResolution() {
    // Returns a copy, so callers cannot change the stored intent.
    return new Intent(this.resolution);
  }
}
