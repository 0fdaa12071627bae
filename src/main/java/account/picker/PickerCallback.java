package account.picker;

/** The chooser's custom callback slot of AccountPickerOptions; the picker options carry it unchanged. */
public class PickerCallback {
}
