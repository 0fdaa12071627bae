// Plain stand-in for the protobuf enum that the bundled protocol code names BaseUserInfo (its generated class is
// not in the tree and not served); only the members the bundled code calls (EnumValueConverter reaches it only
// through forNumber, so it gets no constants).
package app.model2;

import com.google.protobuf.Internal;

public enum BaseUserInfo implements Internal.EnumLite {
    ;

    @Override
    public int getNumber() {
        throw new UnsupportedOperationException(); // no constants, so never reached
    }

    // no number is known here: null, as for an unknown number
    public static BaseUserInfo forNumber(int value) {
        return null;
    }
}
