/*
 * Opens a connection to a measurement service in one of two ways: bindService binds through
 * ConnectionTracker with the owner's connection, and connect builds a ServiceClient on the main
 * looper with this object as both listeners. The volatile connecting flag, checked and set under
 * this object's monitor, blocks a second attempt while one is in progress and is cleared when an
 * attempt fails. Connection callbacks enforce the main thread and hand the obtained service, or
 * the loss of the connection, to the owner's service manager as posted tasks.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import stats.ConnectionTracker;
import app.selmeria.Preconditions2;
import api.internal.ConnectionCallbacks;
import api.internal.OnConnectionFailedListener;

/** Connects to the measurement service, either by binding to it or through a client. */
@annotation.Internal
public final class ServiceConnector
    implements ServiceConnection, ConnectionCallbacks, OnConnectionFailedListener {

  /**
   * Client for the connect path; replaced on each new attempt and nulled on disconnect or failure.
   */
  public volatile ServiceClient client;

  /**
   * True from the start of an attempt; the failure paths shown here clear it.
   */
  public volatile boolean connecting;

  public final EventUploadManager owner;

  public ServiceConnector(EventUploadManager eventUploadManager) {
    this.owner = eventUploadManager;
  }

  /** Binds to the service with the given intent. */
  @annotation.Experimental
  public final void bindService(Intent intent) {
    // Must be called on the foreground thread.
    owner.assertOnForegroundThread();
    Context context = owner.context.getContext();
    ConnectionTracker tracker = ConnectionTracker.getInstance();
    // The check and set of connecting share this monitor with connect and the callbacks, so two
    // attempts cannot both pass.
    synchronized (this) {
      if (this.connecting) {
        owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s|"));
        return;
      }
      owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s}"));
      this.connecting = true;
      tracker.bindService(
          context, intent, EventUploadManager.getConnection(this.owner), 129);
    }
  }

  /** Initiates connecting to the service through a client. */
  @annotation.Experimental
  public final void connect() {
    owner.assertOnForegroundThread();
    Context context = owner.context.getContext();
    synchronized (this) {
      if (this.connecting) {
        owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s|"));
        return;
      }
      // A live client that is connecting or connected blocks creating a new one.
      if (this.client != null && (this.client.isConnecting() || this.client.isConnected())) {
        owner.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s~"));
        return;
      }
      // Built with the main looper and this object as both the success and the failure listener.
      this.client =
          new ServiceClient(context, Looper.getMainLooper(), this, this);
      owner.context
          .getLogger()
          .getVerboseLogger()
          .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s\u007f"));
      this.connecting = true;
      Preconditions2.checkNotNull(this.client);
      this.client.connect();
    }
  }

  /** Disconnects the client, if any. */
  @annotation.Experimental
  public final void disconnect() {
    // Only a client that is connected or connecting is told to disconnect, but the field is nulled
    // in every case.
    if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
      this.client.disconnect();
    }
    this.client = null;
  }

  @Override
  @annotation.MainThread
  public final void onConnected(Bundle bundle) {
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{sx"));
    synchronized (this) {
      // If the service lookup throws DeadObjectException or IllegalStateException, client and flag
      // are reset so the guards in connect let a new attempt start.
      try {
        Preconditions2.checkNotNull(this.client);
        AppMeasurementService service = (AppMeasurementService) this.client.getService();
        // The service is handed to the owner through a posted task.
        owner.context.getServiceManager().postForeground(new ServiceDisconnectRunnable(this, service));

      } catch (DeadObjectException | IllegalStateException e) {
        this.client = null;
        this.connecting = false;
      }
    }
  }

  @Override
  @annotation.MainThread
  public final void onConnectionSuspended(int cause) {
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{s{"));
    // Suspension is logged and handed to the owner as ServiceStartRunnable; client and flag are
    // left as they are.
    owner.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{st"));
    owner.context.getServiceManager().postForeground(new ServiceStartRunnable(this));
  }

  @Override
  @annotation.MainThread
  public final void onConnectionFailed(@annotation.NonNull ConnectionResult connectionResult) {
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{sy"));
    // The logger may be unavailable; the warning is then skipped.
    Logger logger = owner.context.getLoggerIfReady();
    if (logger != null) {
      logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{sz"), connectionResult);
    }
    // State is reset before the task is posted, so that task sees no attempt in progress.
    synchronized (this) {
      this.connecting = false;
      this.client = null;
    }
    owner.context.getServiceManager().postForeground(new ChainedTask(this));
  }

  @Override
  @annotation.MainThread
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{su"));
    synchronized (this) {
      // A null binder ends the attempt with an error log.
      if (iBinder == null) {
        this.connecting = false;
        owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p|"));
        return;
      }
      AppMeasurementService service = null;
      try {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // The binder is accepted only if its descriptor equals the expected literal; an in-process
        // implementation is used directly, otherwise calls go through a MeasurementServiceProxy
        // around the binder.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp").equals(interfaceDescriptor)) {
          IInterface queryLocalInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp"));
          if (queryLocalInterface instanceof AppMeasurementService) {
            service = (AppMeasurementService) queryLocalInterface;
          } else {
            service = new MeasurementServiceProxy(iBinder);
          }
          owner.context
                  .getLogger()
                  .getVerboseLogger()
                  .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p}"));
        } else {
          owner.context
                  .getLogger()
                  .getErrorLogger()
                  .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p~"), interfaceDescriptor);
        }
      } catch (RemoteException e) {
        // A failing getInterfaceDescriptor is logged and leaves service null.
        owner.context
                .getLogger()
                .getErrorLogger()
                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{p\u007f"));
      }
      // Without a usable service the attempt ends and the binding is released; Android throws
      // IllegalArgumentException for a connection that is not registered, which is ignored here.
      if (service == null) {
        this.connecting = false;
        try {
          ConnectionTracker tracker = ConnectionTracker.getInstance();
          Context context = owner.context.getContext();
          tracker.unbindService(context, EventUploadManager.getConnection(this.owner));
        } catch (IllegalArgumentException e) {
        }
      } else {
        // On success connecting stays set here, and the service reaches the owner through
        // ExecutionFinishTask.
        owner.context.getServiceManager().postForeground(new ExecutionFinishTask(this, service));

      }
    }
  }

  @Override
  @annotation.MainThread
  public final void onServiceDisconnected(ComponentName componentName) {
    // Loss of the bound service is logged and reported to the owner, together with the component
    // name, through a posted task.
    Preconditions2.checkMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{px"));
    owner.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{py"));
    owner.context.getServiceManager().postForeground(new ServiceConnectRunnable(this, componentName));

  }

  public static void setConnecting(ServiceConnector connector, boolean connecting) {
    connector.connecting = false;
  }
}
