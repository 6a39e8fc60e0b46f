/*
 * View helpers for status bar colour and flags, dp-to-pixel conversion, and fund rating display.
 * setFundRating maps a rating number to a star count through getRating and getRatingMapping. It
 * then calls toogleEmptyState to show either the rating bar or the empty views.
 */
package com.oblalio.dbsunittrustlanding.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

public class UIUtils {

    private UIUtils() {

    }

    public static void changeStatusBarColor(WeakReference<AppCompatActivity> activity, int colorResId, boolean transparentStsBar) {
        // The activity may already be gone, and each later access reads the reference again.
        if (null != activity && null != activity.get() && null != activity.get().getWindow()) {
            // Below code is added for changing Status bar Black Colour depending upon the background
            activity.get().getWindow()
                    .setStatusBarColor(ContextCompat.getColor(activity.get().getApplicationContext(), colorResId));
            // Resetting visibility and clearing NO_LIMITS first undoes any earlier transparent or
            // light setting, so flags from an earlier call do not carry over.
            activity.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            activity.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (transparentStsBar) {
                // With NO_LIMITS the layout extends behind the status bar.
                activity.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                activity.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                // Only the white colour resource switches to light-status-bar mode, which makes
                // the status icons dark; other colours keep the reset state.
                if (colorResId == R.color.utlanding_white)
                    activity.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Method to convert DP to PX units.
     *
     * @param context Application Context
     * @param dp      dp value to be converted
     * @return Value in PX
     */
    public static int dpToPx(Context context, int dp) {
        // The float result is truncated: 10 dp at a density of 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getRating(String ratingNumber) {
        int rating = -1;
        if (StringUtil.isNotEmpty(ratingNumber)) {
            HashMap<Integer, String> mappingValues = getRatingMapping();
            // HashMap order is not fixed, but the value lists do not overlap, so at most one key
            // matches. Matching is exact string equality: "9" maps to 3, while "09" maps to
            // nothing and the result stays -1.
            for (int ratingKey : mappingValues.keySet()) {
                String range = mappingValues.get(ratingKey);
                if (Arrays.asList(range.split(",")).contains(ratingNumber)) {
                    rating = ratingKey;
                    break;
                }
            }
        }
        return rating;
    }

    public static HashMap<Integer, String> getRatingMapping() {
        HashMap<Integer, String> rangeNumbers = new HashMap<>();
        rangeNumbers.put(0, "1");
        // Key -1 for "2" gives the same result as no match, so a rating number of 2 hides the
        // rating bar.
        rangeNumbers.put(-1, "2");
        rangeNumbers.put(1, "3,4");
        rangeNumbers.put(2, "5,6,7");
        rangeNumbers.put(3, "8,9,10");
        rangeNumbers.put(4, "11,12,13");
        rangeNumbers.put(5, "14,15");
        return rangeNumbers;
    }

    public static void setFundRating(final DBSRatingBar ratingBar, String fundRating, final DBSTextView emptyView) {
        int rating = UIUtils.getRating(fundRating);
        if (rating == -1) {
            toogleEmptyState(false, ratingBar, emptyView);
        } else {
            toogleEmptyState(true, ratingBar, emptyView);

            ratingBar.setRating( rating);
            // Star size and gap are set on every call, and the bar is made read-only.
            ratingBar.setStarImageLengthInDp(15);
            ratingBar.setGapBetweenStarsInDp(5);
            ratingBar.setStarRatingSelectable(false);
        }
    }

    /**
     * Each empty view gets the opposite visibility to the rating view.
     */
    public static void toogleEmptyState(boolean showStarRating, View ratingView, View... emptyViews) {
        ratingView.setVisibility(showStarRating ? View.VISIBLE : View.GONE);
        for (View emptyView : emptyViews
        ) {
            emptyView.setVisibility(showStarRating ? View.GONE : View.VISIBLE);
        }
    }

}
