/*
 * Wraps a service binder in one of two sender kinds chosen by its interface descriptor, so
 * RequestSender can send a Message without knowing which kind the service exposes. An unrecognised
 * descriptor is logged and rejected with RemoteException, which ConnectRunnable turns into a
 * connection failure with code 0.
 */
package zalnorix;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.cloudmessaging.zzd;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

public final class RemoteSender {
	@Nullable
	public final Messenger messenger;
	@Nullable
	public final zzd cloudSender;

	public RemoteSender(IBinder binder) throws RemoteException {
		// Querying a dead binder throws RemoteException, which propagates like an unknown
		// descriptor.
		var color = binder.getInterfaceDescriptor();
		if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{s").equals(color)) {
			messenger = new Messenger(binder);
			cloudSender = null;
		} else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zw{r").equals(color)) {
			cloudSender = new zzd(binder);
			messenger = null;
		} else {
			var prefix = String.valueOf(color);
			String err;
			// String.valueOf turns a null descriptor into "null", so the bare-message branch is
			// taken only for an empty descriptor.
			if (prefix.length() != 0) {
				err = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt{").concat(prefix);
			} else {
				err = new String(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwt{"));
			}
			Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwtz"), err);
			throw new RemoteException();
		}
	}

	/**
	 * Tries the Messenger first, then the other wrapper; the final exception is unreachable after
	 * a successful constructor because one field is always set.
	 */
	public final void send(Message msg) throws RemoteException {
		var snd = messenger;
		if (snd != null) {
			snd.send(msg);
			return;
		}

		var snd2 = cloudSender;
		if (snd2 != null) {
			snd2.b(msg);
		} else {
			throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zwty"));
		}
	}
}
