package app.callbacks;

// Lock object for native library loading.
public final class ReviewConstants {}
