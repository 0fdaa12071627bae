/*
 * Plain holder pairing a label with an on/off flag; label starts null and enabled starts false.
 */
package app.help;

public class ToggleEntry {
    public String label;
    public boolean enabled;
}
