/*
 * Read accessors shared by SessionSettings and its builder, so callers can inspect either one
 * without knowing which they hold.
 */
package session;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SettingsOrBuilder extends MessageLiteOrBuilder {
    List<Verbosity> getSessionVerbosityList();

    ByteString getSessionIdBytes();

    Verbosity getSessionVerbosity(int index);

    int getSessionVerbosityCount();

    String getSessionId();

    boolean hasSessionId();
}
