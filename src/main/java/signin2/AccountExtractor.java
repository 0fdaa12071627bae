/*
 * Converter that casts each Result to SignInResult and returns its possibly-null sign-in account;
 * any other Result type throws ClassCastException.
 */
package signin2;

import annotation.Nullable;

import app.result.Result;

import app.selmeria.PendingResultTasks;

public final class AccountExtractor implements PendingResultTasks.ResultConverter<Result, Object> {

  @Override
  @Nullable
  public final Object convert(Result result) {
    return ((SignInResult)result).getSignInAccount();
  }
}
