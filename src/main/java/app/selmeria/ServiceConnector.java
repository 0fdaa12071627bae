/*
 * Process-wide entry point for binding and unbinding services. getInstance lazily creates one
 * ConnectionManager under a shared lock, using the application context, the main looper or a
 * shared HandlerThread's looper, and any executor set earlier. setExecutor and enableConnections
 * update both an existing instance and the settings for one created later, so they work before or
 * after getInstance. Every bind and unbind method wraps its target in a ServiceIdentifier carrying
 * getVersion() and hands it to the abstract bindServiceInternal or unbindServiceInternal.
 */
package app.selmeria;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.util.ExposedApi;

import java.util.concurrent.Executor;

@ExposedApi
public abstract class ServiceConnector {

  /**
   * Guards instance, handlerThread, executor and looperEnabled; every write to them happens while
   * holding it.
   */
  public static final Object lock = new Object();

  @androidx.annotation.Nullable
  public static ConnectionManager instance;

  @bc.d0_2
  @androidx.annotation.Nullable
  public static HandlerThread handlerThread;

  @androidx.annotation.Nullable
  public static Executor executor;

  /**
   * Once set by enableConnections it is never cleared, so the main looper serves only an instance
   * created before that call, and only until then.
   */
  public static boolean looperEnabled;

  @androidx.annotation.NonNull
  @ExposedApi
  public static ServiceConnector getInstance(@androidx.annotation.NonNull Context context) {
    synchronized (lock) {
      // Looper and executor come from the static settings at creation; later changes reach the
      // instance only through setExecutor and enableConnections.
      if (instance == null) {
        // If not explicitly enabled, use main looper.
        Looper looper = looperEnabled
            ? getOrCreateHandlerThread().getLooper()
            : context.getMainLooper();

        instance = new ConnectionManager(
            context.getApplicationContext(), looper, executor);
      }
    }
    return instance;
  }

  /**
   * Returns the shared handler thread, creating and starting it on first use.
   */
  @androidx.annotation.NonNull
  @ExposedApi
  public static HandlerThread getOrCreateHandlerThread() {
    synchronized (lock) {
      if (handlerThread != null) {
        return handlerThread;
      }
      // The thread is started before it is returned, because HandlerThread.getLooper returns null
      // for an unstarted thread. Creating it under the lock keeps concurrent callers on one
      // thread.
      handlerThread = new HandlerThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvyz"), 9);
      handlerThread.start();
      return handlerThread;
    }
  }

  @ExposedApi
  public static void setExecutor(@androidx.annotation.Nullable Executor executor2) {
    synchronized (lock) {
      // Updating the live instance as well as the field makes the executor take effect whether or
      // not getInstance has already run.
      if (instance != null) {
        instance.setExecutor2(executor2);
      }
      executor = executor2;
    }
  }

  /**
   * Switches connections to the shared handler thread's looper.
   */
  @ExposedApi
  public static void enableConnections() {
    synchronized (lock) {
      // The looperEnabled check means an existing instance is moved to the handler thread at most
      // once.
      if (instance != null && !looperEnabled) {
        instance.setLooper(getOrCreateHandlerThread().getLooper());
      }
      looperEnabled = true;
    }
  }

  @ExposedApi
  public static int getVersion() {
    // Fixed value passed into every ServiceIdentifier built by the bind and unbind methods.
    return 4225;
  }

  @ExposedApi
  public boolean bindService(
      @androidx.annotation.NonNull ComponentName componentName,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag) {
    return bindServiceInternal(
        new ServiceIdentifier(componentName, getVersion()),
        serviceConnection, tag, null /* executor */);
  }

  @ExposedApi
  public boolean bindServiceWithExecutor(
      @androidx.annotation.NonNull ComponentName componentName,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag,
      @androidx.annotation.Nullable Executor executor) {
    return bindServiceInternal(
        new ServiceIdentifier(componentName, getVersion()),
        serviceConnection, tag, executor);
  }

  @ResultIgnorabilityUnspecified
  @ExposedApi
  public boolean bindByName(
      @androidx.annotation.NonNull String serviceName,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag) {
    // unbindByName builds its identifier the same way, with the same false flag.
    return bindServiceInternal(
        new ServiceIdentifier(serviceName, getVersion(), false),
        serviceConnection, tag, null /* executor */);
  }

  @ExposedApi
  public void unbindService(
      @androidx.annotation.NonNull ComponentName componentName,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag) {
    unbindServiceInternal(new ServiceIdentifier(componentName, getVersion()),
        serviceConnection, tag);
  }

  @ExposedApi
  public void unbindByName(
      @androidx.annotation.NonNull String serviceName,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag) {
    unbindServiceInternal(
        new ServiceIdentifier(serviceName, getVersion(), false),
        serviceConnection, tag);
  }

  public final void unbindWithPackage(
      @androidx.annotation.NonNull String packageName,
      @androidx.annotation.NonNull String symbolicName,
      int bindFlags,
      @androidx.annotation.NonNull ServiceConnection serviceConnection,
      @androidx.annotation.NonNull String tag,
      boolean previouslyBound) {
    // Unlike the name-based methods, this passes the caller's previouslyBound flag along with the
    // package and symbolic name.
    unbindServiceInternal(
        new ServiceIdentifier(packageName, symbolicName, getVersion(), previouslyBound),
        serviceConnection, tag);
  }

  public abstract void unbindServiceInternal(ServiceIdentifier serviceInfo,
      ServiceConnection serviceConnection, String tag);

  public abstract boolean bindServiceInternal(ServiceIdentifier serviceInfo,
      ServiceConnection serviceConnection, String tag, @androidx.annotation.Nullable Executor executor);
}
