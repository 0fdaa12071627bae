/*
 * Maps a wire enum number to its Logger constant through Logger.forNumber, so protobuf-lite can
 * resolve enum fields.
 */
package app.model2;

import com.google.protobuf.Internal;

public class EnumConverter implements Internal.EnumLiteMap<Logger> {

    @Override
    public Logger findValueByNumber(int value) {
        Logger result = Logger.forNumber(value);
        return result;
    }
}
