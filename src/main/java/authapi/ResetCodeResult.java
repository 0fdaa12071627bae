package authapi;

/** What an action code (e-mail link code) is for, and the e-mail it names. */
public interface ResetCodeResult {
    int getOperation();
}
