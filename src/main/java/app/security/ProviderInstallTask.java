/*
 * Runs ProviderInstaller.installProvider off the main thread and reports the outcome to a
 * callback. doInBackground returns 0 on success or the caught exception's code. onPostExecute then
 * calls onSuccess for 0; otherwise it asks the shared API availability helper for a resolution
 * intent and passes the code and that intent to onFailure.
 */
package app.security;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import account.picker.AdIdException;
import account.picker.AdIdTimeoutException;

public final class ProviderInstallTask extends AsyncTask {

    public final Context context;
    public final ProviderInstaller.InstallCallback callback;

    public ProviderInstallTask(Context context, ProviderInstaller.InstallCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] parms) {
        try {
            ProviderInstaller.installProvider(this.context);
            return 0;
        } catch (AdIdTimeoutException e) {
            return e.getStatusCode();
        } catch (AdIdException e2) {
            return e2.errorCode;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Integer num = (Integer) result;
        // 0 is the success value that doInBackground returns.
        if (num == 0) {
            this.callback.onSuccess();
            return;
        }
        Intent intent = ProviderInstaller.getApiAvailability().getResolutionIntent(
                this.context,
                num,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~su")
        );
        this.callback.onFailure(num, intent);
    }
}
