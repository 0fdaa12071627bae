// Stand-in for an obfuscated Play Integrity internal (no served version matches it): the factory
// that app.integrity.service.ServiceClient uses to turn the bound service's binder into its
// interface. Called members only.
package com.google.android.play.core.integrity;

import android.os.IBinder;
import android.os.IInterface;

public interface q_2 {
    IInterface a(IBinder binder);
}
