/*
 * A process-wide singleton, guarded by lock, that holds an application id, an enabled flag, a
 * test-mode flag and a Status. initialize builds the instance from the context's resources, and
 * initializeWithKey builds it from explicit values; reset clears it. The static getters throw
 * IllegalStateException until one of the initializers has run. The first initializer call wins:
 * later calls to initialize return the stored status, and later calls to initializeWithKey return
 * the result of comparing ids.
 */
package api.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import account.picker.Resources2;
import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.MetaDataReader;
import app.selmeria.Preconditions2;
import app.selmeria.StringResourceReader;
import app.util.ExposedApi;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.StringDecoder;
import concurrent.GuardedBy;
import sdk.KeepAnnotation;

@KeepAnnotation
@Deprecated
public final class PlayServicesAvailability 
{
	public final Status status;
	@GuardedBy("lock")
	@Nullable
	public static PlayServicesAvailability instance;
	public static final Object lock;
	static 
	{
		lock = new Object();
	}
	
	@Nullable
	public final String applicationId;

	public final boolean flagEnabled;

	public final boolean isTestMode;

	@ExposedApi
	@KeepAnnotation
	public PlayServicesAvailability(Context context)
	{
		Resources resources = context.getResources();

		// The package name comes from a known string resource, and the integer lookup below
		// searches that package.
		String packageName = resources.getResourcePackageName(Resources2.Strings.stringId);

		boolean isTestModeTemp = false;
		boolean flagEnabledTemp = true;

		int resId = resources.getIdentifier(StringDecoder.decode("x|r"), StringDecoder.decode("x|s"), packageName);

		// If the integer resource is absent (id 0), the flag stays true and test mode false. If
		// present, a value of 0 turns the flag off and test mode on, and any other value does the
		// reverse.
		if(resId != 0)
		{
			int value = resources.getInteger(resId);

			isTestModeTemp = value == 0;;
			flagEnabledTemp = value != 0;
		}

		flagEnabled = flagEnabledTemp;

        // Metadata is read first, and the string resource is used only if the metadata gives null.
        String appId = MetaDataReader.getString(context);

		if(appId == null) appId = new StringResourceReader(context).getString(StringDecoder.decode("x|p"));

		this.isTestMode = isTestModeTemp;
        // A null or empty id gives status code 10 and a null applicationId, so isAvailable returns
        // false for this instance.
        if(TextUtils.isEmpty(appId)){
			this.status = new Status(10, StringDecoder.decode("x|q"));
			this.applicationId = null;
		} else {
			this.applicationId = appId;
			this.status = Status.RESULT_SUCCESS;
		}
	}

    @KeepAnnotation
	public static PlayServicesAvailability getInstance(String methodName)
    {
		synchronized(lock)
        {
			if(instance != null)
            {
				return instance;
			} else
            {
				// The caller passes its own method name so the exception says which call came
				// before initialization.
				throw new IllegalStateException(StringDecoder.decode("x|v") + methodName + StringDecoder.decode("x|w"));
			}
		}
	}

	@ExposedApi
	@KeepAnnotation
    public static void reset()
	{
		synchronized(lock)
        {
			instance = null;
			return;
		}
	}

	@Nullable
	@KeepAnnotation
	public static String getApplicationId()
    {
		return getInstance(StringDecoder.decode("x|t")).applicationId;
	}

	@NonNull
	@KeepAnnotation
	public static Status initialize(@NonNull Context context)
    {
		Preconditions2.checkNotNull(context, StringDecoder.decode("x|u"));
		synchronized(lock)
        {
			if(instance == null)
            {
				instance = new PlayServicesAvailability(context);
			}
			
			return instance.status;
		}
	}

    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepAnnotation
    public static Status initializeWithKey(@NonNull Context context, @NonNull String applicationId, boolean flagEnabled)
    {
        Preconditions2.checkNotNull(context, StringDecoder.decode("x|u"));
        Preconditions2.checkNotEmpty(applicationId, StringDecoder.decode("x|z"));

        synchronized (lock)
        {
            PlayServicesAvailability playServicesAvailability = instance;
            if (playServicesAvailability != null)
            {
                // An existing instance is never replaced here, and flagEnabled is ignored in that
                // case.
                return playServicesAvailability.checkApplicationId(applicationId);
            }
            else
            {
                instance = new PlayServicesAvailability(applicationId, flagEnabled);
                return instance.status;
            }
        }
    }

    @KeepAnnotation
    public static boolean isAvailable()
	{
		PlayServicesAvailability availability = getInstance(StringDecoder.decode("x|{"));
        // Both conditions must hold: a constructor-built instance with no application id fails
        // here even if the flag is on.
        return availability.status.isSuccess() && availability.flagEnabled;
	}

	@KeepAnnotation
	public static boolean isTestModeEnabled()
	{
		return getInstance(StringDecoder.decode("xsr")).isTestMode;
	}

    @ExposedApi
    @KeepAnnotation
    public Status checkApplicationId(String applicationId)
    {
        // An instance with no id accepts any id. A stored id that differs from the given one
        // returns code 10 with a message naming the stored id, and an equal one returns success.
        if (this.applicationId != null && !this.applicationId.equals(applicationId))
        {
            return new Status(10, android.support.v4.media.l_2.a(StringDecoder.decode("xss"), this.applicationId, StringDecoder.decode("xsp")));
        }
        return Status.RESULT_SUCCESS;
    }

    @ExposedApi
    @KeepAnnotation
    public PlayServicesAvailability(String applicationId, boolean flagEnabled)
    {
        this.applicationId = applicationId;
        this.flagEnabled = flagEnabled;
        // Test mode is the inverse of the flag here, as in the resource path, where a value of 0
        // disables the flag and enables test mode.
        this.isTestMode = !flagEnabled;
        this.status = Status.RESULT_SUCCESS;
    }

}
