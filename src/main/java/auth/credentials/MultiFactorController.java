package auth.credentials;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.MultiFactorSession;
import annotation.NonNull;
import annotation.Nullable;

import java.util.List;

/**
 * Every change operation returns a Task, and getEnrolledFactors is the only member that answers
 * directly.
 */
public abstract class MultiFactorController {

  @NonNull
  public abstract Task<MultiFactorSession> getSession();

  /**
   * Declared non-null, so a user with no factors gets an empty list.
   */
  @NonNull
  public abstract List<MultiFactorInfo> getEnrolledFactors();

  /**
   * Starts enrolling a second factor.
   *
   * @param assertion the {@code AuthAssertion} for the second factor
   * @param displayName optional display name of the second factor
   */
  @NonNull
  public abstract Task<Void> startEnrollment(@NonNull AuthAssertion assertion, @Nullable String displayName);

  /**
   * Unenroll from given second factor
   *
   * @param record is a record to unenroll
   */
  @NonNull
  public abstract Task<Void> unenroll(@NonNull MultiFactorInfo record);

  /**
   * Unenroll from second factor by its uid
   *
   * @param uid of a second factor to unenroll
   */
  @NonNull
  public abstract Task<Void> unenrollByUid(@NonNull String uid);
}
