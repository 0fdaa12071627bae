package app.callbacks;

/** Told when an ad of a native ad loader has loaded ({@code AdLoaderBuilder.withAdViewListener}). */
public interface OnAdLoadedListener {
}
