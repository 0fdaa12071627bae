/*
 * Exposes Verbosity.fromNumber as an EnumLiteMap; unlike SessionSettings' converter, it returns
 * the result without substituting UNRECOGNIZED.
 */
package session;

import com.google.protobuf.Internal;

public class VerbosityConverter implements Internal.EnumLiteMap<Verbosity> {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public Verbosity findValueByNumber(int number) {
        return Verbosity.fromNumber(number);
    }
}
