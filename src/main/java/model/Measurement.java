package model;

/**
 * One row of the pitch table that DatabaseInitializer.findStat reads: a drum size with its batter
 * and reso pitches for each of the four sustain states (0 to 3).
 */
public class Measurement {
    public int id;
    public String name;
    public double size;
    public int count;
    public double start;
    public double end;
    public double low;
    public double high;
    public double minimum;
    public double maximum;
    public double step;
    public double offset;

    public double getBatterPitch(int sustainState) {
        switch (sustainState) {
            case 1:
                return low;
            case 2:
                return minimum;
            case 3:
                return step;
            default:
                return start;
        }
    }

    public double getResoPitch(int sustainState) {
        switch (sustainState) {
            case 1:
                return high;
            case 2:
                return maximum;
            case 3:
                return offset;
            default:
                return end;
        }
    }
}
