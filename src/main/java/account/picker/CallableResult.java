package account.picker;

import java.util.concurrent.Callable;

/**
 * A {@link SignatureQueryResult} whose message is produced by a {@link Callable}.
 */
public final class CallableResult extends SignatureQueryResult {
  public final Callable callable;

  public CallableResult(Callable callable, StatusResultListener listener) {
    // Always built as a non-allowed result; the message comes from the callable on each call.
    super(false, 1, 5, null, null, null);
    this.callable = callable;
  }

  @Override
  public final String getMessage() {
    try {
      return (String) this.callable.call();
    }
    catch(Exception e) {
      // Checked exceptions from the callable are rethrown unchecked.
      throw new RuntimeException(e);
    }
  }
}
