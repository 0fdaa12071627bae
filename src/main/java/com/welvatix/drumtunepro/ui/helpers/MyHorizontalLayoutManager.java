/*
 * A horizontal LinearLayoutManager that reports the same computed padding on the left and right,
 * taken from the container width and item width given at construction. getPaddingRight mirrors
 * getPaddingLeft, so both sides always change together.
 */
package com.welvatix.drumtunepro.ui.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyHorizontalLayoutManager extends LinearLayoutManager {

    public final int containerWidth;
    public final int itemWidth;
    public MyHorizontalLayoutManager(Context context, int width, int itemWidth) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.containerWidth = width;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    // Pads both sides so that a single item sits centered in the container.
    @Override
    public int getPaddingLeft() {
        // For example, a container of 1080 and an item of 200 give 540 - 100 = 440 on each side.
        // If the item is wider than the container, the result is negative.
        float mLeft = this.containerWidth/2.0f - this.itemWidth/2.0f;
        return Math.round(mLeft);
    }
}
