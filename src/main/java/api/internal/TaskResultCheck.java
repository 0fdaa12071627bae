/*
 * A task continuation that throws an ApiException with status code 13 when the task's Boolean
 * result is false and returns null otherwise. A null result fails when it is unboxed.
 */
package api.internal;

import annotation.NonNull;
import app.result.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.StringDecoder;

public final class TaskResultCheck implements Continuation {
	@Override
	public final Object then(@NonNull Task task) throws Exception {
        if(!(boolean) task.getResult()) throw new ApiException(new Status(13, StringDecoder.decode("y{{")));
		return null;
	}
}
