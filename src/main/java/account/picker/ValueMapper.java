/*
 * Maps a code from 0 to 5 onto the value one higher; any other input returns 1. For example,
 * resolve(3) returns 4, while resolve(6) and resolve(-1) both return 1.
 */
package account.picker;

public final class ValueMapper {
    public static int resolve(int type) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int mapped = value - 1;
            if (mapped == type) {
                return value;
            }
        }
        return 1;
    }
}
