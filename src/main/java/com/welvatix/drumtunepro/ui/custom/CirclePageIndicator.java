/*
 * Draws a row or column of page dots, one per entry in pages, with a filled dot marking the
 * current page, and lets taps on the outer thirds step the page back or forward. A pager-style
 * caller drives it through onPageScrolled, onPageSelected and onPageScrollStateChanged. These set
 * currentPage, pageOffset, settledPage and scrollState, and onDraw reads those fields to place the
 * fill dot, sliding it between dots unless snap is on. Colours, radius, stroke, orientation,
 * centring and snap come from styled attributes, falling back to resource defaults. onMeasure
 * sizes the long axis from the dot count, and SavedState carries the current page across
 * instance-state saving.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import java.util.List;


import compat.ResourceCompat;

public class CirclePageIndicator extends View  {
    /**
     * Also used as the no-page value for currentPage; onTouchEvent and measureWidth treat a
     * currentPage of -1 as unbound.
     */
    public static final int INVALID_POINTER = -1;
    public final Paint pagePaint,strokePaint,fillPaint;
    public float radius;
    public boolean centered;
    public int currentPage,orientation;
    /**
     * pageOffset is the 0 to 1 fraction of the scroll toward the next page; lastMotionX is the x
     * of the tracked pointer.
     */
    public float pageOffset,lastMotionX;
    /**
     * A scrollState of 0 is treated as idle by onPageSelected; settledPage is the page the fill
     * dot uses in snap mode.
     */
    public int scrollState,settledPage;
    public int activePointerId;
    public boolean isDragging;
    /**
     * Only the size of this list is used: one dot is drawn per entry.
     */
    public List<Integer> pages;
    public int touchSlop;
    public boolean snap;
    /**
     * Pixel shift added to the centre of every drawn circle, in both the dot loop and the fill
     * dot.
     */
    public int circleOffsetX,circleOffsetY;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentPage = INVALID_POINTER;
        activePointerId = INVALID_POINTER;
        lastMotionX= -1;
        circleOffsetX=0;
        circleOffsetY=0;
        // In the layout editor, setup stops here, leaving the paints at their defaults and radius
        // at 0.
        if (isInEditMode()) {
            return;
        }
        Resources res = getResources();
        int defaultPageColor = ResourceCompat.getColor(context, R.color.default_circle_indicator_page_color);
        int defaultFillColor = ResourceCompat.getColor(context, R.color.default_circle_indicator_fill_color);
        int defaultOrientation = res.getInteger(R.integer.default_circle_indicator_orientation);
        int defaultStrokeColor = ResourceCompat.getColor(context, R.color.default_circle_indicator_stroke_color);
        float defaultStrokeWidth = res.getDimension(R.dimen.default_circle_indicator_stroke_width);
        float defaultRadius = res.getDimension(R.dimen.default_circle_indicator_radius);
        boolean defaultCentered = res.getBoolean(R.bool.default_circle_indicator_centered);
        boolean defaultSnap = res.getBoolean(R.bool.default_circle_indicator_snap);
        // Truncating conversions: a default radius of 13 gives 13 / 2.6 = 5, and a stroke width of
        // 3 gives 1.
        circleOffsetX=(int)(defaultRadius/ (double) 2.6);
        circleOffsetY=(int)(defaultStrokeWidth/2);
        //Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        centered = a.getBoolean(2, defaultCentered);
        orientation = a.getInt(0, defaultOrientation);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(4, defaultPageColor));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(7, defaultStrokeColor));
        strokePaint.setStrokeWidth(a.getDimension(8, defaultStrokeWidth));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(3, defaultFillColor));
        radius = a.getDimension(5, defaultRadius);
        snap = a.getBoolean(6, defaultSnap);
        Drawable background = a.getDrawable(1);
        if (background != null) {
            setBackground(background);
        }
        a.recycle();
        // Distance a pointer must travel before onTouchEvent treats the gesture as a drag rather
        // than a tap.
        touchSlop =ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public boolean isCentered() {
        return centered;
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    /**
     * Set the color of page indicators
     *
     * @param pageColor
     */
    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Set the radius of the page indicators
     *
     * @param radius
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }
    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public boolean isSnap() {
        return snap;
    }
    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void redraw() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pages == null) {
            return;
        }
        final int count = pages.size();
        if (count == 0) {
            return;
        }
        // An out-of-range page is clamped to the last dot. The draw is abandoned because
        // setCurrentItem invalidates, and the next pass draws with the clamped value.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        // Orientation 0 lays dots along the width; anything else lays them along the height, with
        // the padding roles swapped to match.
        final boolean horizontal= (orientation == 0);
        final int longSize, paddingStart, paddingEnd, shortPaddingStart;
        if (horizontal) {
            longSize = getWidth();
            paddingStart = getPaddingLeft();
            paddingEnd = getPaddingRight();
            shortPaddingStart = getPaddingTop();
        } else {
            longSize = getHeight();
            paddingStart = getPaddingTop();
            paddingEnd = getPaddingBottom();
            shortPaddingStart = getPaddingLeft();
        }
        // Despite the name, this is the spacing between dot centres: 3 radii, leaving a gap of one
        // radius between neighbouring dots.
        float diameter=radius*3;
        float pageDimensions=radius;
        // Centre of the dots across the short axis: the leading short-axis padding plus one
        // radius.
        float dimenOffsets= shortPaddingStart+ radius;
        float dotOffsets = paddingStart + radius;
        if (centered) {
            // Shifts the first dot so the whole run is centred. For example, radius 10, 3 dots,
            // width 200 and no padding: 10 + 100 - 45 = 65, so the centres sit at 65, 95 and 125
            // before circleOffsetX is added.
            dotOffsets+=((longSize-paddingStart- paddingEnd)/ 2.0f)-((count*diameter)/ 2.0f);
        }
        // The filled page dot shrinks by half the stroke width, so the stroke ring drawn at the
        // full radius sits on its edge; a 2 px stroke on radius 10 gives 9.
        if (strokePaint.getStrokeWidth() > 0) {
            pageDimensions-=strokePaint.getStrokeWidth()/ 2.0f;
        }

        float offsetX,offsetY;
        for (int circle=0;circle<count;circle++) {
            float posX=dotOffsets+circle*diameter;
            if (horizontal) {
                offsetX=posX;
                offsetY=dimenOffsets;}
            else {
                offsetX=dimenOffsets;
                offsetY = posX;
            }
            // A page colour with zero alpha skips the filled dot and leaves only the ring.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(offsetX +circleOffsetX,  offsetY+circleOffsetY, pageDimensions, pagePaint);
            }
            // True only when the stroke width is positive, so a zero-width stroke draws no rings.
            if (pageDimensions != radius) {
                canvas.drawCircle(offsetX+circleOffsetX, offsetY+circleOffsetY, radius, strokePaint);
            }
        }
        // In snap mode, the fill dot jumps between settled pages. Otherwise it slides: currentPage
        // 1 with pageOffset 0.5 and spacing 30 gives 30 + 15 = 45 from the first dot.
        float leftCircle = (snap? settledPage: currentPage)*diameter;
        if (!snap) {
            leftCircle += (pageOffset*diameter);
        }

        float circlePositionX, circlePositionY;
        if (horizontal) {
            circlePositionX =dotOffsets + leftCircle;
            circlePositionY=dimenOffsets;
        } else {
            circlePositionX =dimenOffsets;
            circlePositionY=dotOffsets + leftCircle;
        }
        // The fill dot uses the full radius and is drawn last, so it covers the page dot and ring
        // beneath it.
        canvas.drawCircle(circlePositionX+circleOffsetX, circlePositionY+circleOffsetY, radius, fillPaint);
    }

    public void onPageScrollStateChanged(int state) {
        this.scrollState= state;
    }

    /**
     * Called continually during a scroll; position is the page left of the visible offset, so the
     * fill dot is redrawn on every call.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.currentPage = position;
        this.pageOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        // Without snap, a selection made mid-scroll is ignored, because onPageScrolled already
        // drives currentPage while the pager moves.
        if (this.snap || this.scrollState== 0) {
            this.currentPage = position;
            this.settledPage =position;
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For vertical orientation, the two helpers are swapped, so the dot-count length is
        // applied to the height spec.
        if (orientation == 0) {
            setMeasuredDimension(measureWidth(widthMeasureSpec),measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec),measureWidth(heightMeasureSpec));
        }
    }

    /**
     * Size across the dots: one diameter plus padding, twice the stroke width and 1 px. Radius 10,
     * stroke 1 and no padding gives 23, capped by an AT_MOST spec.
     */
    public final int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            final float pageDimensions = radius*2;
            result = (int)( getPaddingTop() + getPaddingBottom() + pageDimensions+ (getStrokeWidth()*2) +1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    public final int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // Without pages or a current page, there is no dot count to size from, so the parent's
        // size is taken as is.
        if (specMode == MeasureSpec.EXACTLY || currentPage == INVALID_POINTER || pages == null) {
            result = specSize;
        } else {
            final int count = pages.size();
            // Sums count diameters, count - 1 one-radius gaps, twice the stroke and 1 px. For 3
            // dots, radius 10 and stroke 1: 60 + 20 + 2 + 1 = 83.
            result =(int)( getPaddingLeft() + getPaddingRight() + (count*2*radius)+(getStrokeWidth()*2)+((count-1)*radius)+1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState produced by onSaveInstanceState; any other Parcelable fails this
        // cast.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.settledPage = savedState.savedCurrentItem;
        this.currentPage = savedState.savedCurrentItem;
        // A layout pass is needed, not just a redraw, because measureWidth changes once
        // currentPage is no longer -1.
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.savedCurrentItem = currentPage;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Lets the base View handle the event first, such as a click listener, and only falls back
        // to page stepping when it declines.
        if (super.onTouchEvent(ev)) {
            return true;
        }
        // Without dots or a current page, touches are not consumed.
        if (pages == null || currentPage == INVALID_POINTER || pages.size() == 0) {
            return false;
        }
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                final float x = ev.getX(activePointerIndex);
                final float deltaX = x - lastMotionX;
                // A drag starts once the horizontal movement from the last recorded x exceeds the
                // touch slop; after that, lastMotionX follows the pointer.
                if (!isDragging) {
                    if (Math.abs(deltaX) > touchSlop) {
                        isDragging = true;
                    }
                }
                if (isDragging) {
                    lastMotionX = x;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a tap steps pages, and only on the outer thirds. With a width of 300,
                // halfWidth - sixthWidth = 100 and halfWidth + sixthWidth = 200, so x < 100 goes
                // back a page and x > 200 goes forward.
                if (!isDragging) {
                    final int count = pages.size();
                    final int width = getWidth();
                    final float halfWidth = width / 2f;
                    final float sixthWidth = width / 6f;
                    if ((currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
                        // A cancelled gesture in the same zone is still consumed but does not
                        // change the page.
                        if (action != MotionEvent.ACTION_CANCEL) {
                            setCurrentItem(currentPage- 1);
                        }
                        return true;
                    } else if ((currentPage < count - 1) && (ev.getX()
                            > halfWidth + sixthWidth)) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            setCurrentItem(currentPage+ 1);
                        }
                        return true;
                    }
                }
                isDragging = false;
                activePointerId = INVALID_POINTER;
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                lastMotionX = ev.getX(index);
                activePointerId = ev.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to the other of the first two
                    // pointers: index 1 if index 0 lifted, otherwise index 0.
                    final int newPointerIndex = pointerIndex == 0
                            ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                lastMotionX = ev.getX(ev.findPointerIndex(
                        activePointerId));
                break;
            }
        }
        return true;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * No bounds check here; onDraw clamps values past the last dot, and negative values are kept
     * as given.
     */
    public void setCurrentItem(int item) {
        currentPage = item;
        invalidate();
    }

    /**
     * Set the orientation
     *
     * @param orientation 0 for horizontal or 1 for vertical
     */
    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted. Layout is requested because the measured width and height
        // swap roles between the two.
        switch (orientation) {
            case 0:
            case 1:
                this.orientation = orientation;
                requestLayout();
                break;
            default:
                throw new IllegalArgumentException(getResources().getString(R.string.orientation_must_be));
        }
    }

    /**
     * Set pages
     *
     * @param list of pages
     */
    public void setPages(List<Integer> list) {
        // Only a redraw is requested here.
        this.pages = list;
        invalidate();
    }

    /**
     * Bind the indicator to a pages list
     *
     * @param pages     list
     * @param currentPage current item
     */
    public void bindPages(List<Integer> pages, int currentPage) {
        // Pages are set before the current item, so the invalidate from setCurrentItem draws with
        // the new list.
        setPages(pages);
        setCurrentItem(currentPage);
    }

    /**
     * <p>Saved state, we need to care of catching and restoring
     * currentPage attribute that indicates the current item</p>
     */
    public static class SavedState extends BaseSavedState {

        /**
         * Restored into both currentPage and settledPage by onRestoreInstanceState.
         */
        public int savedCurrentItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads must stay in the same order as writeToParcel: the super state first, then this
         * int.
         */
        public SavedState(Parcel in) {
            super(in);
            savedCurrentItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedCurrentItem);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
