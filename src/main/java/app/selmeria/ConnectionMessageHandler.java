/*
 * Handles the two delayed messages posted by ConnectionManager and ConnectionState. Each message
 * carries a ServiceIdentifier as obj and is processed while holding the connectionStatus lock.
 * Message 0 unbinds a state and drops it from the map if it still has no connections. Message 1
 * reports a disconnect for a bind that is still pending. For any other what value, handleMessage
 * returns false and does nothing.
 */
package app.selmeria;

import api.internal.ConnectionCallbacks;
import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;

public final class ConnectionMessageHandler implements Handler.Callback {

    public final ConnectionManager manager;

    @Override
    public final boolean handleMessage(Message message) {
        switch(message.what) {
            // delayed unbind once no connections remain
            case 0: {
                synchronized (ConnectionManager.getConnectionStatus(manager)) {
                    ServiceIdentifier key = (ServiceIdentifier)message.obj;
                    ConnectionState state = (ConnectionState)ConnectionManager.getConnectionStatus(manager).get(key);
                    // Re-checked under the lock, because a caller may have joined after the
                    // message was posted; the entry is removed even when the state was never
                    // bound.
                    if (state != null && state.hasNoConnections()) {
                        if (state.isBound()) {
                            state.unbindService(StringDecoder.decode("}yvt{"));
                        }
                        ConnectionManager.getConnectionStatus(manager).remove(key);
                    }
                    return true;
                }
            }
            // binding did not complete in time
            case 1: {
                synchronized (ConnectionManager.getConnectionStatus(manager)) {
                    ServiceIdentifier key2 = (ServiceIdentifier)message.obj;
                    ConnectionState state2 = (ConnectionState)ConnectionManager.getConnectionStatus(manager).get(key2);
                    // Acts only while the state is still 3; a connect or disconnect callback would
                    // already have moved it to 1 or 2.
                    if (state2 != null && state2.getState() == 3) {
                        String tag = StringDecoder.decode("}yvt{");
                        String keyString = String.valueOf(key2);
                        Logger.logError(tag, StringDecoder.decode("}yvtz") + keyString, new Exception());
                        ComponentName name = state2.getComponentName();
                        // Name fallback order: the last name the state saw, then the identifier's
                        // component, then a name built from the identifier's package, which must
                        // be non-null, and a decoded class string.
                        if (name == null) {
                            name = key2.getComponentName();
                        }
                        if (name == null) {
                            String packageName = key2.getPackageName();
                            Preconditions2.checkNotNull(packageName);
                            name = new ComponentName(packageName, StringDecoder.decode("}|tx"));
                        }
                        // Every registered connection gets onServiceDisconnected and the state
                        // becomes 2, so the next bind for this key binds again.
                        state2.onServiceDisconnected(name);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public ConnectionMessageHandler(ConnectionManager manager, ConnectionCallbacks callbacks) {
        this.manager = manager;
    }
}
