/*
 * Forwards Android fragment lifecycle calls to a LifecycleDelegate that is created later and
 * delivered asynchronously. Until the delegate field is set, each dispatching lifecycle call is
 * wrapped in a PendingOp and appended to pendingOps, any incoming Bundle is merged into
 * savedInstanceState, and createDelegate is asked again with the shared callback. Teardown calls
 * made while no delegate exists instead trim queued operations from the tail by state level. The
 * static accessors give code outside the instance, such as the callback, access to the delegate,
 * the queue and the saved state. If no delegate exists when the view is requested, an error view
 * built from an availability check is shown.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import annotation.NonNull;
import annotation.Nullable;

import java.util.LinkedList;

import account.picker.ErrorHelper;
import app.selmeria.ErrorMessages;
import keep.KeepAnnotation;

@KeepAnnotation
abstract public class DelegatingFragment<T extends LifecycleDelegate> {

    /**
     * Null until something assigns it, for example through setDelegate; every lifecycle method
     * branches on this field to choose between forwarding and queueing.
     */
    public LifecycleDelegate delegate;
    @Nullable
    public Bundle savedInstanceState;
    /**
     * Raw list of PendingOp objects in call order; created lazily by the first queued operation
     * and trimmed from the end by dropPendingOps.
     */
    public LinkedList pendingOps;
    /**
     * A single callback instance is created per fragment and handed to every createDelegate call,
     * so repeated requests all report back through the same object.
     */
    public final LifecycleCallback2 callback = new InitCallback(this);

    @KeepAnnotation
    public DelegatingFragment() {
    }

    @KeepAnnotation
    static public void buildErrorView(@NonNull FrameLayout frameLayout) {
        // The availability code drives all three outputs below: the message text, the button title
        // and whether a resolution intent exists.
        ErrorHelper errorHelper = ErrorHelper.getInstance();
        Context ctx = frameLayout.getContext();
        int errorCode = errorHelper.checkAvailability(ctx);
        String errorString = ErrorMessages.getErrorMessage(ctx, errorCode);
        String buttonString = ErrorMessages.getErrorTitle(ctx, errorCode);

        // The text and the optional button are stacked vertically inside this layout, which is the
        // only child added to the given frame.
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        frameLayout.addView(linearLayout);

        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setText(errorString);
        linearLayout.addView(textView);

        Intent intent = errorHelper.getResolutionIntent(ctx, errorCode, null);
        // The button is added only when a resolution intent exists; otherwise the error view is
        // just the message.
        if (intent != null) {
            Button button = new Button(ctx);
            // A fixed platform id lets other code or tests find the button without keeping a
            // reference to it.
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            button.setText(buttonString);
            linearLayout.addView(button);

            button.setOnClickListener(new ErrorClickListener(ctx, intent));
        }
    }

    @KeepAnnotation
    public void showErrorView(@NonNull FrameLayout frameLayout) {
        buildErrorView(frameLayout);
    }

    @KeepAnnotation
    public void onCreate(@Nullable Bundle bundle) {
        // A non-null bundle is also merged into savedInstanceState when the delegate is absent, so
        // it can be returned by onSaveInstanceState before the delegate exists.
        this.dispatchOrQueue(bundle, new CreateOp(this, bundle));
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    @KeepAnnotation
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The frame is created here and passed to the operation, so the same container is returned
        // to the framework whether the operation runs now or later.
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.dispatchOrQueue(bundle, new CreateViewOp(this, frameLayout, layoutInflater, viewGroup, bundle));
        // If the delegate is still missing after the dispatch, the frame shows the error view
        // meanwhile; the queued operation keeps a reference to the same frame.
        if (this.delegate == null) {
            this.showErrorView(frameLayout);
        }
        return frameLayout;
    }

    @KeepAnnotation
    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // With no delegate, destroying discards every queued operation whose state is 1 or
            // higher.
            this.dropPendingOps(1);
        }
    }

    @KeepAnnotation
    public void onStart() {
        this.dispatchOrQueue(null, new StartOp(this));
    }

    @KeepAnnotation
    public void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable Bundle bundle2) {
        this.dispatchOrQueue(bundle2, new InflateOp(this, activity, bundle, bundle2));
    }

    @KeepAnnotation
    public void onLowMemory() {
        // Nothing is queued here: a low-memory signal is simply dropped when no delegate exists.
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    @KeepAnnotation
    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Pausing before the delegate exists removes queued operations at state 5 or above
            // from the tail of the queue.
            this.dropPendingOps(5);
        }
    }

    @KeepAnnotation
    public void onResume() {
        this.dispatchOrQueue(null, new ResumeOp(this));
    }

    @KeepAnnotation
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        } else if (this.savedInstanceState != null) {
            bundle.putAll(this.savedInstanceState);
        }
    }

    @KeepAnnotation
    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            // Stopping before the delegate exists removes queued operations at state 4 or above
            // from the tail.
            this.dropPendingOps(4);
        }
    }

    @KeepAnnotation
    public void onRestart() {
        // Queues the same StartOp as onStart, so a restart reaches the delegate through its
        // onStart method.
        this.dispatchOrQueue(null, new StartOp(this));
    }

    // Removes queued operations from the end while their state is at or above the given level
    public final void dropPendingOps(int level) {
        // Stops at the first operation from the end below the level, so earlier ones stay.
        // Example: queued states 1, 2, 5 with level 4 remove only 5; with level 1 the queue
        // empties. Reads pendingOps, which dispatchOrQueue creates on first queueing.
        while (!pendingOps.isEmpty() && (((PendingOp) pendingOps.getLast()).getState() >= level)) {
            pendingOps.removeLast();
        }
    }

    // Runs the operation at once if the delegate exists, otherwise queues it and requests the delegate
    public final void dispatchOrQueue(@Nullable Bundle bundle, PendingOp pendingOp) {
        if (this.delegate != null) {
            pendingOp.run(this.delegate);
        } else {
            // Lazily allocated so fragments whose delegate is ready before any lifecycle call
            // never create the list.
            if (this.pendingOps == null) {
                this.pendingOps = new LinkedList();
            }
            this.pendingOps.add(pendingOp);
            if (bundle != null) {
                if (this.savedInstanceState == null) {
                    // The first bundle is cloned so later merges do not alter the caller's object;
                    // subsequent bundles are merged with putAll, so a key seen again takes the
                    // newer value.
                    this.savedInstanceState = (Bundle) bundle.clone();
                } else {
                    this.savedInstanceState.putAll(bundle);
                }
            }
            // Requested on every queued operation, not only the first, so createDelegate may be
            // called several times before the delegate arrives.
            this.createDelegate(this.callback);
        }
    }

    public static LifecycleDelegate delegateOf(DelegatingFragment fragment) {
        return fragment.delegate;
    }

    public static LinkedList pendingOpsOf(DelegatingFragment fragment) {
        return fragment.pendingOps;
    }

    public static void setDelegate(DelegatingFragment fragment, LifecycleDelegate delegate) {
        fragment.delegate = delegate;
    }

    public static void clearSavedState(DelegatingFragment fragment, Bundle bundle) {
        // Sets the field to null; the Bundle argument is not read.
        fragment.savedInstanceState = null;
    }

    @KeepAnnotation
    abstract public void createDelegate(@NonNull LifecycleCallback2<T> lifecycleCallback2);

    @NonNull
    @KeepAnnotation
    public T getDelegate() {
        // Unchecked cast of the stored delegate to T; returns the field as it stands.
        return (T) this.delegate;
    }
}
