/*
 * Describes a sign-in configuration through a type (1 for TYPE_DEFAULT, 3 for TYPE_EXTRA), a
 * non-null extras Bundle and an optional scope list.
 */
package signin2;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import annotation.NonNull;
import annotation.Nullable;

import sdk.Keep;

import java.util.List;

public interface SignInConfig {

  @Keep
  static final int TYPE_DEFAULT = 1;

  @Keep
  static final int TYPE_EXTRA = 3;

  @Keep
  int getType();

  @NonNull
  @Keep
  Bundle getExtras();

  @Nullable
  @Keep
  List<Scope> getScopes();
}
