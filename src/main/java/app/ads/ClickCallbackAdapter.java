package app.ads;

/**
 * Forwards click callbacks to an {@link AdClickListener}.
 */
public final class ClickCallbackAdapter extends AdCompleteStub {
    public final AdClickListener listener;

    public ClickCallbackAdapter(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void notifyAction() {
        // listener is never null-checked, so a null listener fails here on the first click, not at
        // construction.
        listener.onAdClicked();
    }
}
