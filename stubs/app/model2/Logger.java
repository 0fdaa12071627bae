// Plain stand-in for the protobuf enum that the bundled protocol code names Logger (its generated class is
// not in the tree and not served); only the members the bundled code calls (EnumConverter reaches it only
// through forNumber, so it gets no constants).
package app.model2;

import com.google.protobuf.Internal;

public enum Logger implements Internal.EnumLite {
    ;

    @Override
    public int getNumber() {
        throw new UnsupportedOperationException(); // no constants, so never reached
    }

    // no number is known here: null, as for an unknown number
    public static Logger forNumber(int value) {
        return null;
    }
}
