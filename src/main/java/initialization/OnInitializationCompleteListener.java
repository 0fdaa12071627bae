/*
 * Single-method callback handed a non-null InitializationStatus2 through onComplete.
 */
package initialization;

import annotation.NonNull;

public interface OnInitializationCompleteListener {


  void onComplete(@NonNull InitializationStatus2 gs);
}
