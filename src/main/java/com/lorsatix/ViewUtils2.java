/*
 * Static helpers for views: unit conversions, rounded GradientDrawables, screen and status bar
 * sizes, a slide-and-fade hide animation, and small TextView and parent helpers. The only shared
 * state is the cached status bar height, kept for the process once a lookup succeeds.
 */
package com.lorsatix;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public final class ViewUtils2 {

    // Cache value between method calls
    private static int cachedStatusBarHeight = -1;

    public static int dpToPx(Context context, float dps) {
        // The cast truncates toward zero: 10 dp at density 1.5 gives 15, and 10.5 dp at 2.75 gives
        // 28 from 28.875.
        return (int) (dps * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPxInt(Context context, int dps) {
        return (int) (dps * context.getResources().getDisplayMetrics().density);
    }

    public static int dimenResToPx(Context context, int dimenRes) {
        // getDimension already returns pixels, and applyDimension with COMPLEX_UNIT_PX returns its
        // value unchanged, so the result is the dimension truncated, for example 16.8 becomes 16.
        int px = (int) context.getResources().getDimension(dimenRes);
        px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px,
                context.getResources().getDisplayMetrics());
        return px;
    }

    public static GradientDrawable createRoundedDrawable(final int color,
                                                         final int cornerRadius) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Eight radii are x and y for each of the four corners, so every corner gets the same
        // circular radius.
        drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        drawable.setColor(color);
        return drawable;
    }


    public static GradientDrawable createRoundedStrokeFilledDrawable(final int color,
                                                                     final int cornerRadius, final int lineWidth, final int fillColor) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        drawable.setStroke(lineWidth, color);
        drawable.setColor(fillColor);
        return drawable;
    }


    public static GradientDrawable createRoundedStrokeDrawable(final int color,
                                                               final int cornerRadius, final int lineWidth) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        // No fill color is set, so only the outline is drawn.
        drawable.setStroke(lineWidth, color);
        return drawable;
    }



    public static int[] getScreenSize() {

        // Reads the system display metrics rather than a context's, returning width then height in
        // pixels.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight > 0)
            return cachedStatusBarHeight;
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0)
            return cachedStatusBarHeight = resources.getDimensionPixelSize(resId);
        // Fallback when the resource is missing: 24 dp from Android M on, 25 dp before, rounded
        // up, so 24 at density 2.75 gives 66.
        return cachedStatusBarHeight = (int) Math.ceil((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) *
                resources.getDisplayMetrics().density);
    }

    public static void hideAnimated(final View view) {
        animateOutAndHide(view, 400);
    }

    public static void animateOutAndHide(final View view, final int animationTime) {
        final AnimationSet nextAnimationSet = new AnimationSet(true);
        // Moves the view down by its height as read now; a view not laid out yet has height 0 and
        // only fades.
        final Animation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
        nextAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs when the whole set ends, so the view leaves the layout only after the slide
                // and fade finish.
                view.setVisibility(View.GONE);
            }
        });
        animation.setDuration(animationTime);
        animation.setInterpolator(new AccelerateInterpolator(0.8f));
        final Animation secondaryAnimation = new AlphaAnimation(1, 0);
        // The fade ends 100 ms before the slide; animationTime must be at least 100, since
        // setDuration rejects a negative duration.
        secondaryAnimation.setDuration(animationTime - 100);
        nextAnimationSet.addAnimation(animation);
        nextAnimationSet.addAnimation(secondaryAnimation);
        view.startAnimation(nextAnimationSet);
    }

    public static boolean isTransparentColor(int color) {
        // Checks the top two hex digits, the alpha byte: 0x00FF0000 formats as 00FF0000 and counts
        // as transparent, 0x80000000 does not.
        return String.format("%08X", (0xFFFFFFFF & color)).substring(0, 2).equalsIgnoreCase("00");
    }

    public static float pxToSp(Context context, float px) {
        // Divides by scaledDensity, which includes the user's font scale: 42 px at 3.0 gives 14
        // sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static void removeFromParent(View view) {
        final ViewParent parent = view.getParent();
        // A detached view is left alone; a parent that is not a ViewGroup makes the cast throw.
        if (parent != null)
            ((ViewGroup) parent).removeView(view);
    }

    public static Animation loadSlideAnimation(Context context, boolean slideUp) {
        // Loads ResourceIds5.tertiaryColor as the animation when slideUp is true, otherwise
        // secondaryColor, then replaces its interpolator with a linear one.
        final Animation animation = AnimationUtils.loadAnimation(context, slideUp ? ResourceIds5.tertiaryColor : ResourceIds5.secondaryColor);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    public static void setTextIfNotEmpty(TextView textView, String text) {
        // Null or empty text changes nothing, including visibility, so a view already hidden stays
        // hidden.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
