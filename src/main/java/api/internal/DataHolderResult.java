package api.internal;

import annotation.NonNull;
import app.result.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import sdk.KeepAnnotation;

/**
 * Result backed by a DataHolder; release() closes the holder.
 */
@KeepAnnotation
public abstract class DataHolderResult implements Result, Releasable 
{
	@NonNull
	@KeepAnnotation
	public final Status status;

	@NonNull
	@KeepAnnotation
	public final DataHolder dataHolder;

	/**
	 * Constructor which sets the DataHolder and builds the status from its status code.
	 *
	 * @param dataHolder The data to be wrapped.
	 */
	@KeepAnnotation
	public DataHolderResult(@NonNull DataHolder dataHolder) 
	{
		// The status is built from the int returned by the holder, so a null holder throws here.
		this(dataHolder, new Status(dataHolder.getStatusCode()));
	}

	/**
	 * Constructor which allows the caller to specify the status.
	 *
	 * @param dataHolder The data to be wrapped.
	 * @param status     The status for this response.
	 */
	@KeepAnnotation
	public DataHolderResult(@NonNull DataHolder dataHolder, @NonNull Status status) 
	{
		// The status is stored as given and need not match the holder's own code.
		this.status = status;
		this.dataHolder = dataHolder;
	}

	@Override
	@NonNull
	@KeepAnnotation
	public Status getStatus() 
	{
		return this.status;
	}

	@Override
	@KeepAnnotation	
	public void release() 
	{
		// The two-argument constructor does not reject a null holder, so release tolerates one.
		if (this.dataHolder != null)
		{
			this.dataHolder.close();
		}
	}	
}
