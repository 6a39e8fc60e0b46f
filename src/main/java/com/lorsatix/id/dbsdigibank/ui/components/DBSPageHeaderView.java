/*
 * Builds a page header inside a relative layout from XML attributes: an optional image at the
 * right, a large header text, and an optional progress strip beneath them. The strip's fill width
 * animates to a percentage of the screen width. The header text and image are later reached by
 * their fixed ids. The inner fill view is kept in a field so it can be re-animated to a new
 * percentage.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorsatix.qris.R;
import com.lorsatix.StyleableIds;

public class DBSPageHeaderView extends RelativeLayout {
    /**
     * Header text size in scaled pixels, applied through setHeaderSize.
     */
    private final static int HEADER_TEXT_SIZE = 22;

    private DBSMultiColorTextView headerText;
    /**
     * Set by initImage and read by createHeaderText to choose the larger bottom padding.
     */
    boolean hasImage;
    /**
     * The inner fill view of the progress strip. It stays null when the progress attribute is
     * absent or negative.
     */
    public View progressBar;

    public DBSPageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);

    }

    private void initImage(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PAGE_HEADER_VIEW);
        // Attribute index 3 of the page-header set holds the image. Without it, no image view is
        // added.
        Drawable image = typedArray.getDrawable(3);
        hasImage = image != null;
        if (hasImage) {
            ImageView imageView = createImageView(context, image);
            this.addView(imageView);
        }
        typedArray.recycle();
    }

    /**
     * Applying COMPLEX_UNIT_PX leaves the value unchanged, so the result is the resource dimension
     * in pixels truncated to an int; for example, 42.5 becomes 42.
     */
    private int toPixels(@DimenRes int id) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, (int) r.getDimension(id), r.getDisplayMetrics());
        return (int) px;
    }

    @NonNull
    private ImageView createImageView(Context context, Drawable image) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.page_header_image);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(ALIGN_PARENT_RIGHT);
        // Ties the image's bottom edge to the header text by id. A relative layout resolves this
        // rule even though the text is added after the image.
        imageParams.addRule(ALIGN_BOTTOM, R.id.page_header_text);
        int padding = toPixels(com.lorsatix.digiRM.R.dimen.dimen_16);
        imageView.setPadding(padding, 0, padding, 0);
        imageView.setLayoutParams(imageParams);
        imageView.setImageDrawable(image);
        return imageView;
    }

    @NonNull
    private DBSMultiColorTextView createHeaderText(Context context, AttributeSet attrs) {
        headerText = new DBSMultiColorTextView(context, attrs);
        headerText.setId(R.id.page_header_text);
        int leftPadding = toPixels(com.lorsatix.digiRM.R.dimen.dimen_16);
        // With an image, the text gets the larger bottom padding. Otherwise the bottom padding
        // matches the 16 dimension used for the sides.
        int bottomPadding = hasImage ? toPixels(com.lorsatix.digiRM.R.dimen.dimen_24) : leftPadding;
        headerText.setPadding(leftPadding, 0, leftPadding, bottomPadding);
        // This works because the headerText field was assigned at the top of this method.
        // setHeaderSize does nothing while that field is null.
        this.setHeaderSize(HEADER_TEXT_SIZE);

        headerText.setTextColor(this.getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        headerText.setLayoutParams(params);

        headerText.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        return headerText;
    }

    private View createProgressBar(Context context, int progress, Drawable color) {
        RelativeLayout progressBarLayout = new RelativeLayout(context);
        progressBar = new View(context);
        progressBar.setBackground(color);
        // The target width in pixels comes from the percentage and the full screen width, not this
        // view's width: 40 on a 1080-pixel-wide display gives 40 * 1080 / 100 = 432. Multiplying
        // before dividing keeps the integer division from truncating to zero.
        int animationEndPosition = (progress) * Resources.getSystem().getDisplayMetrics().widthPixels / 100;
        // The fill starts at zero width, and the animation grows it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(layoutParams);
        // A 10-pixel-high track placed below the header image.
        RelativeLayout.LayoutParams progressBarLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 10);
        progressBarLayoutParams.addRule(RelativeLayout.BELOW, R.id.page_header_image);
        progressBarLayout.setBackgroundColor(getResources().getColor(com.lorsatix.changepin.R.color.divide_color_10));
        progressBarLayout.addView(progressBar);
        progressBarLayout.setLayoutParams(progressBarLayoutParams);

        Animation progressAnimation = new ProgressAnimation(progressBar, 0, animationEndPosition);
        progressAnimation.setDuration(1500);
        progressBar.startAnimation(progressAnimation);

        return progressBarLayout;
    }

    private void initHeaderText(Context context, AttributeSet attrs) {
        View headerText = createHeaderText(context, attrs);
        headerText.setVisibility(View.VISIBLE);
        this.addView(headerText);
    }

    private void initProgressBar(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PAGE_HEADER_VIEW);
        Drawable color = typedArray.getDrawable(17);
        // Progress defaults to -1, so the strip is built only when the attribute gives zero or
        // more.
        int progress = typedArray.getInteger(11, -1);
        typedArray.getColor(15, 0);
        typedArray.getColor(16, 0);
        if (progress >= 0) {
            View progressBar = createProgressBar(context, progress, color);
            this.addView(progressBar);
            // The returned strip is the container. Its first child is the animated fill, the same
            // view createProgressBar already stored in this field.
            this.progressBar = ((RelativeLayout) progressBar).getChildAt(0);
        }
        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);
        // Order matters here: initImage sets hasImage before createHeaderText reads it.
        initImage(context, attrs);
        initHeaderText(context, attrs);
        initProgressBar(context, attrs);
    }


    public ImageView getImage() {
        return this.findViewById(R.id.page_header_image);
    }

    public void setHeaderSize(int size) {
        if (headerText != null) {
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Expects the image view to exist, which happens only when the image attribute was set. The
     * Integer is unboxed to a resource id.
     */
    public void setImage(Integer drawable) {
        ImageView i = this.findViewById(R.id.page_header_image);
        i.setImageResource(drawable);
    }

    public void setProgressBarView(int progress) {

        // Requires the fill view built from the progress attribute. The fill is recoloured and
        // animated again from zero width to the new percentage of the screen width.
        progressBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        int animationEndPosition = (progress) * Resources.getSystem().getDisplayMetrics().widthPixels / 100;
        Animation progressAnimation = new ProgressAnimation(progressBar, 0, animationEndPosition);
        progressAnimation.setDuration(1500);
        progressBar.startAnimation(progressAnimation);

    }

    public void setText(String text) {
        DBSMultiColorTextView header = (DBSMultiColorTextView) this.findViewById(R.id.page_header_text);
        header.setText(text);
    }

    public void setTextGravity(int value) {
        DBSMultiColorTextView header = (DBSMultiColorTextView) this.findViewById(R.id.page_header_text);
        header.setGravity(value);
    }

    /**
     * Animates the fill by rewriting its layout width on each frame rather than scaling it, which
     * is why willChangeBounds returns true.
     */
    private class ProgressAnimation extends Animation {
        private final View view;
        private final int startWidth;
        private final int widthDelta;

        public ProgressAnimation(View view, int startWidth, int endWidth) {
            this.view = view;
            this.startWidth = startWidth;
            // The end width is stored as the delta, so each frame's width is startWidth plus
            // endWidth times the progress. With startWidth 0, as both callers pass, the animation
            // ends exactly at endWidth.
            this.widthDelta = endWidth;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Example: an end width of 432 at interpolated time 0.5 gives 216 pixels.
            // requestLayout makes the new width take effect.
            view.getLayoutParams().width = (int) (startWidth + widthDelta * interpolatedTime);
            view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
