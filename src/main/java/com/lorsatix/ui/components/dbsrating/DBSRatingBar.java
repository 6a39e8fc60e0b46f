package com.lorsatix.ui.components.dbsrating;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * A row of five stars showing a rating from 0 to 5: the first stars up to the rating are drawn
 * in full, the rest faded. When selectable, tapping a star sets the rating to its position and
 * tells the listener.
 */
public class DBSRatingBar extends LinearLayout {

    /**
     * Told the rating the user chose by tapping a star.
     */
    public interface OnRatingChangeListener {
        void onRatingUpdated(int ratingValue);
    }

    private static final int STAR_COUNT = 5;
    private static final float FADED_ALPHA = 0.3f;

    private final ImageView[] stars = new ImageView[STAR_COUNT];
    private int rating;
    private boolean selectable = true;
    private OnRatingChangeListener ratingChangeListener;

    public DBSRatingBar(Context context) {
        this(context, null);
    }

    public DBSRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int position = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_on);
            star.setOnClickListener(v -> onStarTapped(position));
            stars[i] = star;
            addView(star);
        }
        showRating();
    }

    private void onStarTapped(int position) {
        if (!selectable) {
            return;
        }
        setRating(position);
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingUpdated(position);
        }
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        showRating();
    }

    public int getRating() {
        return rating;
    }

    private void showRating() {
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setAlpha(i < rating ? 1f : FADED_ALPHA);
        }
    }

    public void setStarImageLengthInDp(int lengthInDp) {
        int length = dpToPx(lengthInDp);
        for (ImageView star : stars) {
            LayoutParams params = (LayoutParams) star.getLayoutParams();
            params.width = length;
            params.height = length;
            star.setLayoutParams(params);
        }
    }

    public void setGapBetweenStarsInDp(int gapInDp) {
        int gap = dpToPx(gapInDp);
        for (int i = 1; i < STAR_COUNT; i++) {
            LayoutParams params = (LayoutParams) stars[i].getLayoutParams();
            params.leftMargin = gap;
            stars[i].setLayoutParams(params);
        }
    }

    public void setStarDrawableResourceId(@DrawableRes int drawableId) {
        for (ImageView star : stars) {
            star.setImageResource(drawableId);
        }
    }

    public void setStarRatingSelectable(boolean selectable) {
        this.selectable = selectable;
        for (ImageView star : stars) {
            star.setClickable(selectable);
        }
    }

    public void setRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
