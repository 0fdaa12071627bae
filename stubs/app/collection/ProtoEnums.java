// Plain stand-in for Firestore's message that the bundled code names ProtoEnums and for the enums nested
// in it; no Firestore here; only the members the bundled code calls (ResultPageOrBuilder names it as a
// type; EnumConverterEB/G/HB/RC reach the enums only through forNumber, so they get no constants).
package app.collection;

import com.google.protobuf.Internal;

public final class ProtoEnums {
    public enum EnumTypeG implements Internal.EnumLite {
        ;

        @Override
        public int getNumber() {
            throw new UnsupportedOperationException(); // no constants, so never reached
        }

        // no number is known here: null, as for an unknown number
        public static EnumTypeG forNumber(int value) {
            return null;
        }
    }

    public static final class EnumGroupE {
        public enum EnumTypeEB implements Internal.EnumLite {
            ;

            @Override
            public int getNumber() {
                throw new UnsupportedOperationException(); // no constants, so never reached
            }

            // no number is known here: null, as for an unknown number
            public static EnumTypeEB forNumber(int value) {
                return null;
            }
        }
    }

    public static final class EnumGroupH {
        public enum EnumTypeHB implements Internal.EnumLite {
            ;

            @Override
            public int getNumber() {
                throw new UnsupportedOperationException(); // no constants, so never reached
            }

            // no number is known here: null, as for an unknown number
            public static EnumTypeHB forNumber(int value) {
                return null;
            }
        }
    }

    public static final class EnumGroupR {
        public enum EnumTypeRC implements Internal.EnumLite {
            ;

            @Override
            public int getNumber() {
                throw new UnsupportedOperationException(); // no constants, so never reached
            }

            // no number is known here: null, as for an unknown number
            public static EnumTypeRC forNumber(int value) {
                return null;
            }
        }
    }
}
