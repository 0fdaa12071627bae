/*
 * Describes one install session as an abstract snapshot: id, status, error code, byte counts,
 * module lists and a resolution intent. Both factories build a SplitInstallSessionState, either
 * from explicit values or from a Bundle. The name helpers return copied lists that are never null.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNull;
import annotations.Nullable;
import model.ErrorCode;
import model.SessionStatus;

public abstract class SplitSessionState {

    @SessionStatus
    public abstract int getStatus();

    public abstract int getSessionId();

    @ErrorCode
    public abstract int getErrorCode();

    public abstract long getBytesDownloaded();

    public abstract long getTotalBytesToDownload();

    @NonNull
    public List<String> getInstalledModuleNames() {
        // A null module list yields an empty ArrayList, so callers need no null check. Edits to
        // the returned copy leave this state unchanged.
        return (getInstalledModules() != null) ? new ArrayList<>(getInstalledModules()) : new ArrayList<>();
    }

    @NonNull
    public List<String> getPendingModuleNames() {
        return (getPendingModules() != null) ? new ArrayList<>(getPendingModules()) : new ArrayList<>();
    }

    @Nullable
    public abstract List getRequiredModules();

    @Nullable
    public abstract List getInstalledModules();
    
    @Nullable
    public abstract List getPendingModules();
    
    @Nullable
    @Deprecated
    public abstract PendingIntent getResolutionIntent();
    
    public boolean isTerminal() {
        final int status = this.getStatus();
        // Only statuses 0, 5, 6 and 7 return true. Status 2, for example, returns false.
        return status == 0 || status == 5 || status == 6 || status == 7;
    }
    
    public static SplitSessionState create(final int sessionId, @SessionStatus final int status, @ErrorCode final int errorCode, final long bytesDownloaded, final long totalBytesToDownload, final List<String> list, final List<String> list2) {
        // Status 8 throws IllegalArgumentException. Any other status builds a state whose last two
        // constructor arguments are null.
        if (status != 8) {
            return new SplitInstallSessionState(sessionId, status, errorCode, bytesDownloaded, totalBytesToDownload, list, list2, null, null);
        }
        throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    
    public static SplitSessionState fromBundle(final Bundle bundle) {
        // Each field is read by key. Per Bundle rules, missing int and long keys read as 0, and
        // missing list or parcelable keys read as null. A bundle without the status key therefore
        // gives status 0, which isTerminal reports as terminal.
        return new SplitInstallSessionState(bundle.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getStringArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getStringArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), (PendingIntent)bundle.getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), bundle.getParcelableArrayList(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
    }
}
