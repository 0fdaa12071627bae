package app.ads;

import android.os.IInterface;

/** A listener handed across the ads service interface that this process does not look into. */
public interface UnknownInterfaceProxy extends IInterface {
}
