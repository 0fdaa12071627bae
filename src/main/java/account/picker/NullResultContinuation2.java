/*
 * Shared single instance that takes a Map result, does not use it, and returns an already
 * completed task holding null. This ends a chain without passing any value on.
 */
package account.picker;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Continuation that always completes with a null result.
 */
public final class NullResultContinuation2 implements SuccessContinuation {

  public static final NullResultContinuation2 INSTANCE = new NullResultContinuation2();

  @Override
  public final Task then(Object obj) {
    Map map = (Map) obj;
    int versionCode = ErrorHelper.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    return Tasks.forResult(null);
  }
}
