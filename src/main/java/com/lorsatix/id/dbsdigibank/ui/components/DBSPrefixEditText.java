/*
 * Measuring computes the prefix width plus its trailing spaces, the reported left compound padding
 * is widened by that width, and drawing paints the prefix inside the original padding. Touch
 * handling matches each down event against the bounds of the tracked compound drawables, using a
 * density-based margin for the left and right ones. A hit is reported with a position code.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorsatix.StyleableIds;

/**
 * Edit text that draws a text prefix before its content and reports touches on its compound drawables.
 */
public class DBSPrefixEditText extends DBSEditText {
    private static final int DRAWABLE_TOP = 0;
    private static final int DRAWABLE_BOTTOM = 1;
    private static final int DRAWABLE_LEFT = 2;
    private static final int DRAWABLE_RIGHT = 3;

    /**
     * The width of the prefix plus its spacing, set in onMeasure. It stays empty, with zero width,
     * while the prefix is empty.
     */
    private final Rect prefixBounds = new Rect();
    private DrawableClickListener drawableClickListener2;
    private String prefix2;
    /**
     * Starts as one space. The constructor appends one more space for each count of
     * spaceFromPrefix.
     */
    private String prefixSpacing = " ";
    private Drawable rightDrawable,leftDrawable,topDrawable,bottomDrawable;
    private int spaceFromPrefix;
    int touchX, touchY;

    public DBSPrefixEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.PREFIX_EDIT_TEXT, 0, 0);
        try {
            // A missing or empty attribute leaves the prefix as an empty string, so drawing never
            // receives null from here.
            prefix2 = TextUtils.isEmpty(typedArray.getString(0)) ? "" : typedArray.getString(0);
            spaceFromPrefix = typedArray.getInteger(1, 0);
            setSpaceFromPrefix(spaceFromPrefix);
        } finally {
            typedArray.recycle();
        }
    }

    private void setSpaceFromPrefix(int spaceFromPrefix) {
        this.spaceFromPrefix = spaceFromPrefix;
        // Each pass adds a space, so a count of 2 gives three spaces. Calling this again would
        // append to the spaces already there.
        for (int i = 0; i < spaceFromPrefix; i++) {
            prefixSpacing = String.format("%s ", prefixSpacing);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        //null all the drawables
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Reports the prefix width as extra left padding, so the text and cursor begin after the
        // prefix.
        return prefixBounds.width() + super.getCompoundPaddingLeft();
    }

    @Override
    public String getPrefix() {
        return prefix2;
    }

    public int getSpaceFromPrefixText() {
        return spaceFromPrefix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int baseline = getBaseline();
        // Draws at the parent's padding, which excludes the prefix width, so the prefix sits in
        // the space reserved by getCompoundPaddingLeft.
        canvas.drawText(prefix2, super.getCompoundPaddingLeft(), baseline, getPaint());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (!TextUtils.isEmpty(prefix2)) {
            Paint paint = getPaint();
            // The bounds must be ready before super.onMeasure, which reads the widened left
            // padding. A later setPrefix changes the painted prefix, but its width is recomputed
            // only on the next measure.
            paint.getTextBounds(prefix2, 0, prefix2.length(), prefixBounds);
            // Adds the spacing width to the right edge; for example, text bounds 0..40 plus 12 for
            // the spaces gives 52.
            prefixBounds.right += getPaint().measureText(prefixSpacing);        // padding
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(

            final MotionEvent event) {

        // Only down events are tested. Bottom and top hits notify the listener but still let the
        // edit text handle the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            //detect click event for all the drawables
            if (bottomDrawable != null) {
                //bottom drawable click detection
                Rect b = bottomDrawable.getBounds();
                if (b.contains(touchX, touchY)) {
                    if (drawableClickListener2 != null) {
                        drawableClickListener2.onDrawableClick(DRAWABLE_BOTTOM, this);
                    }
                    return super.onTouchEvent(event);
                }
            }
            if (topDrawable != null) {
                //top drawable click detection
                Rect bounds = topDrawable.getBounds();

                if (bounds.contains(touchX, touchY)) {
                    if (drawableClickListener2 != null) {
                        drawableClickListener2.onDrawableClick(DRAWABLE_TOP, this);
                    }
                    return super.onTouchEvent(event);
                }
            }
            if (leftDrawable != null) {
                Rect bounds = leftDrawable.getBounds();
                // A margin of 13 dp in pixels, truncated: 26 at density 2, since 26.5 becomes 26.
                int fuzz = (int) (13.0f * getResources().getDisplayMetrics().density + 0.5);

                int x = touchX;
                int y = touchY;
                // On a miss, the point is shifted toward the origin by the margin wherever that
                // stays positive, and y is lowered to x when x is smaller. For example, margin 26
                // and touch (30, 50) gives (4, 4).
                if (!bounds.contains(touchX, touchY)) {
                    x = touchX - fuzz > 0 ? touchX - fuzz : touchX;
                    y = touchY - fuzz > 0 ? touchY - fuzz : touchY;
                    if (x < y) {
                        y = x;
                    }
                }

                if (bounds.contains(x, y) && drawableClickListener2 != null){
                    drawableClickListener2.onDrawableClick(DRAWABLE_LEFT, this);
                    // A left or right hit is consumed: the event becomes a cancel and false is
                    // returned, so the edit text does not act on it.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }

            if (rightDrawable != null) {

                Rect bounds = rightDrawable.getBounds();
                int fuzz = (int) (13.0f * getResources().getDisplayMetrics().density + 0.5);

                // check with the help of fuzz and touchX and touchY
                int counterX = touchX + fuzz;
                int counterY = touchY - fuzz;
                // Converts the margin-shifted point to a distance from the right edge, and adds
                // the margin back if that distance is not positive. For example, width 1000,
                // margin 26 and touch (950, 40) give (24, 14), which is compared against the
                // drawable's own bounds.
                counterX = getWidth() - counterX > 0 ? getWidth() - counterX : getWidth() - counterX + fuzz;
                counterY = counterY > 0 ? counterY : touchY;

                if (bounds.contains(counterX, counterY) && drawableClickListener2 != null) {
                    drawableClickListener2.onDrawableClick(DRAWABLE_RIGHT, this);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                return super.onTouchEvent(event);
            }

        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only non-null arguments replace the tracked drawables. A drawable set here stays in
        // touch detection even if a later call passes null for it.
        if (left != null)
            leftDrawable = left;
        if (right != null)
            rightDrawable = right;
        if (top != null)
            topDrawable = top;
        if (bottom != null)
            bottomDrawable = bottom;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener2 = listener;
    }

    /**
     * Sets the prefix to be shown before the text.
     */
    public void setPrefix(String prefix) {
        if (prefix != null) {
            this.prefix2 = prefix;
        }
    }

    public interface DrawableClickListener {
        void onDrawableClick(int drawablePosition, DBSPrefixEditText view);

    }
}
