package app.share;

/** The result a share target hands back by name; c stands for any name it does not know. */
public enum ConnectionResult2 {
    c
}
