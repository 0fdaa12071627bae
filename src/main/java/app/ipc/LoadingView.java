/*
 * A black frame that centres a spinner and a text message over itself, starts with both hidden,
 * and sizes itself to a 16:9 shape. The three toggle methods show the spinner, the message or
 * neither, so at most one is ever visible. Visibility 8 is View.GONE and 0 is View.VISIBLE;
 * gravity 17 is Gravity.CENTER and -2 is WRAP_CONTENT.
 */
package app.ipc;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoadingView extends FrameLayout {
    public final ProgressBar progressBar;
    public final TextView messageView;

    public LoadingView(Context context) {
        // The third argument is the default style attribute, taken from
        // YouTubeServiceUtils.getThemeId.
        super(context, null, YouTubeServiceUtils.getThemeId(context));
        LocalizedStrings strings = new LocalizedStrings(context);
        // -16777216 is the ARGB int 0xFF000000, opaque black.
        setBackgroundColor(-16777216);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(8);
        addView(progressBar, new LayoutParams(-2, -2, 17));
        // Converts 10 dp to whole pixels with rounding: at density 2.0 this is 20.5, truncated to
        // 20 px; at 1.5 it is 15.5, giving 15 px.
        int dip = (int) ((context.getResources().getDisplayMetrics().density * 10) + 0.5f);
        messageView = new TextView(context);
        messageView.setTextAppearance(context, android.R.style.TextAppearance_Small);
        messageView.setTextColor(-1);
        messageView.setVisibility(8);
        messageView.setPadding(dip, dip, dip, dip);
        messageView.setGravity(17);
        // The message text comes from the first localized entry and is set once here; showMessage
        // only changes visibility.
        messageView.setText(strings.text1);
        addView(messageView, new LayoutParams(-2, -2, 17));
    }

    public final void hideAll() {
        progressBar.setVisibility(8);
        messageView.setVisibility(8);
    }

    public final void showProgress() {
        progressBar.setVisibility(0);
        messageView.setVisibility(8);
    }

    public final void showMessage() {
        progressBar.setVisibility(8);
        messageView.setVisibility(0);
    }

    // Keeps a 16:9 aspect ratio unless both dimensions are fixed
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        // 1073741824 is MeasureSpec.EXACTLY, Integer.MIN_VALUE is AT_MOST and 0 is UNSPECIFIED.
        if (widthMode == 1073741824 && heightMode == 1073741824) {
            // both exact
        } else if (widthMode == 1073741824 || (widthMode == Integer.MIN_VALUE && heightMode == 0)) {
            // width exact
            heightSize = (int) (width / 1.777f);
        } else if (heightMode == 1073741824 || (heightMode == Integer.MIN_VALUE && widthMode == 0)) {
            // height exact
            width = (int) (heightSize * 1.777f);
        } else if (widthMode == Integer.MIN_VALUE && heightMode == Integer.MIN_VALUE) {
            // With both limits AT_MOST, the side that would overflow is shrunk. For 1000x500,
            // 1000/1.777 is about 562, which exceeds 500, so the width becomes 500*1.777, or 888.
            if (heightSize < width / 1.777f) {
                width = (int) (heightSize * 1.777f);
            } else {
                heightSize = (int) (width / 1.777f);
            }
        } else {
            // Reached only when both modes are UNSPECIFIED, so the view asks for 0x0.
            width = 0;
            heightSize = 0;
        }
        // resolveSize clamps each size to its spec's limit. Both are then forced to EXACTLY, so
        // the children are measured against the final size; a clamped side can break the ratio.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), 1073741824), MeasureSpec.makeMeasureSpec(resolveSize(heightSize, heightMeasureSpec), 1073741824));
    }


}
