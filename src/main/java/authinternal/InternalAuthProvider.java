package authinternal;

import com.google.android.gms.tasks.Task;

/** What other Firebase parts ask of the auth instance: the user id, its token and token changes. */
public interface InternalAuthProvider {
    void a(InternalAuthStateListener listener);

    String b();

    Task c(boolean forceRefresh);

    void d(InternalAuthStateListener listener);
}
