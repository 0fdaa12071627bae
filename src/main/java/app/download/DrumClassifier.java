package app.download;

/**
 * Groups the tuner's drum types: 1/5 snare, 2/8 tom, 3/7 floor tom, 4/6 kick (bass drum); 9 to 13
 * are the hand drums.
 */
public final class DrumClassifier {
    private DrumClassifier() {
    }

    public static final class DrumShape {
        private DrumShape() {
        }

        public static boolean isSnareDrum(int type) {
            return type == 1 || type == 5;
        }

        public static boolean isTomDrum(int type) {
            return type == 2 || type == 8;
        }

        public static boolean isFloorTom(int type) {
            return type == 3 || type == 7;
        }

        public static boolean isBassDrum(int type) {
            return type == 4 || type == 6;
        }

        public static boolean isBassDrum(Integer type) {
            return type != null && isBassDrum(type.intValue());
        }

        /** Floor toms and kicks: the bigger, lower drums that get the wider focus range. */
        public static boolean isLargeShape(int type) {
            return isFloorTom(type) || isBassDrum(type);
        }

        public static boolean usesWideFocusRange(int type) {
            return isLargeShape(type);
        }

        public static boolean isShapeA(int type) {
            return isFloorTom(type);
        }

        public static boolean isShapeB(int type) {
            return isBassDrum(type);
        }

        public static boolean isShapeC(int type) {
            return isSnareDrum(type);
        }

        public static boolean isShapeD(int type) {
            return isTomDrum(type);
        }
    }
}
