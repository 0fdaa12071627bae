/*
 * Stand-in for the services library's obfuscated base of client API calls (b_2.a_2): a pending
 * result that runs against the API's client, or fails with a status when it cannot. Called
 * members only.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.result.Api;
import app.result.ApiClient;
import app.result.BasePendingResult;

public final class b_2 {

    private b_2() {
    }

    public abstract static class a_2<R extends Result, A extends Api.AnyClient> extends BasePendingResult<R> {
        private final Api<?> api;

        protected a_2(Api<?> api, ApiClient client) {
            super(client);
            this.api = api;
        }

        public final Api<?> getApi() {
            return api;
        }

        protected abstract void doExecute(A client) throws RemoteException;

        /** Runs the call; a remote failure becomes a failed result. */
        public final void run(A client) throws DeadObjectException {
            try {
                doExecute(client);
            } catch (DeadObjectException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage(), null));
                throw e;
            } catch (RemoteException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage(), null));
            }
        }

        public final void setFailedResult(Status status) {
            if (status.isSuccess()) {
                throw new IllegalArgumentException("Failed result must not be success");
            }
            setResult(createFailedResult(status));
        }
    }
}
