package com.lorsatix.cc_loc.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.lorsatix.cc_loc.R;
import com.lorsatix.StringUtils2;

import java.util.List;

/**
 * Static UI helpers only; the private constructor keeps the class from being instantiated.
 */
public class CcLocMfeUIUtils {

    private CcLocMfeUIUtils() {
    }

    /**
     * Method to View, Handle and show the SpannableStringBuilder.
     *
     * @param view         - TextView associated with this SpannableStringBuilder.
     * @param message      - message to be shown inside the textview.
     * @param spannableMsg - list of blue message.
     * @param textColor    - Color of the spannable message.
     * @param underline    - pass true to show underline, else false.
     * @param listener     - listener to handle OnClick event.
     */
    public static void createClickableSpanView(@NonNull final TextView view, @NonNull final String message, @NonNull final List<String> spannableMsg, int textColor, final boolean underline, @NonNull final OnSpannableMessageClickListener listener) {
        SpannableStringBuilder SS = new SpannableStringBuilder(message);
        // An empty message gets no spans but is still set on the view.
        if (StringUtils2.isNotEmpty(message)) {
            for (int index = 0; index < spannableMsg.size(); index++) {
                final String spanText = spannableMsg.get(index);
                // Each entry must occur in message. Only its first occurrence is spanned, from
                // clickStart for spanText.length() characters.
                int clickStart = message.indexOf(spanText);
                int clickEnd = clickStart + spanText.length();
                //create a new clickable span
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onMessageClick(spanText);
                        // Clears the highlight that LinkMovementMethod draws over the tapped span.
                        view.setHighlightColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Not calling super keeps the default link colour off, so the
                        // ForegroundColorSpan colour set below shows. Only the underline is
                        // applied here.
                        ds.setUnderlineText(underline);
                    }
                };
                //clickable span
                SS.setSpan(clickableSpan, clickStart, clickEnd, 0);
                //color span
                SS.setSpan(new ForegroundColorSpan(textColor), clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without this movement method the ClickableSpans receive no taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(SS, TextView.BufferType.SPANNABLE);
    }

    /**
     * create a new shapeDrawable according to given data.
     *
     * @param context context
     * @param size    size
     * @param color   color
     * @return shape drawable
     */
    private static ShapeDrawable drawCircle(Context context, int size, int color) {
        // -1 means there is no end colour, so the circle gets one solid fill.
        return drawCircle(context, size, color, -1);
    }

    /**
     * get bitmap image from base64 string.
     *
     * @param image - base64 string.
     * @return Bitmap - bitmap object.
     */
    public static Bitmap getBitmapFromString(String image) {
        // Null input, Base64 that fails to decode, and bytes that are not an image all give null.
        if (image == null) return null;
        try {
            byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * resource id to colors and get corresponding color from alphabet.
     *
     * @param context context
     * @param header  header
     * @return color
     */
    public static ShapeDrawable getColorDrawableAlphabet(Context context, String header) {
        // Uses loc_dimen_50 as the circle size.
        return getColorDrawableAlphabet(context, header, R.dimen.loc_dimen_50);
    }

    /**
     * gives dimensions in pixel.
     *
     * @param context context
     * @param size    size
     * @return pixel
     */
    public static int getDimensionInPixels(Context context, int size) {
        float sizeInDps = context.getResources().getDimension(size);
        // getDimension already returns pixels, and COMPLEX_UNIT_PX returns its input unchanged.
        // The result is that pixel value truncated, e.g. 137.5 becomes 137.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (int) sizeInDps, context.getResources().getDisplayMetrics());
    }

    /**
     * Get RoundedBitmapDrawable.
     *
     * @param context - context.
     * @param bitmap  - bitmap.
     * @return RoundedBitmapDrawable - RoundedBitmapDrawable.
     */
    public static RoundedBitmapDrawable getRoundedBitmapDrawable(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        return circularBitmapDrawable;
    }

    /**
     * get the height of Toolbar.
     *
     * @param context - context.
     * @return int - height of Toolbar.
     */
    public static int getToolBarHeight(@NonNull Context context) {
        final TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // Gives -1 when the theme does not resolve actionBarSize. The value is read before recycle
        // because the array may not be used afterwards.
        final int toolBarheight = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
        return toolBarheight;
    }

    /**
     * Validate beneficiary name.
     *
     * @param name - name to be validated
     * @return true if valid Name, false otherwise.
     */
    public static boolean isValidNameWithoutSpecialCharacter(String name) {
        return !ValidationUtils.isSpecialCharacter(name) && !ValidationUtils.isAlphaNumeric(name);
    }

    /**
     * Update Background Bitmap.
     *
     * @param context     - context
     * @param image       - image
     * @param tvName      - textView value.
     * @param benifciName - beneficiary name.
     */
    public static void updateIconBackground(Context context, String image, Button tvName, String benifciName) {
        if (MFEStringUtils.isNotEmpty(image)) {
            tvName.setBackground(getRoundedBitmapDrawable(context, getBitmapFromString(image)));
            // Hides the text so it does not draw over the picture.
            tvName.setTextColor(context.getResources().getColor(android.R.color.transparent));
        } else {
            if (benifciName != null) {
                // benifciName must be non-empty. A single word gives one initial. With more words
                // only the first two count, e.g. "john smith" gives "JS".
                String initials = benifciName.substring(0, 1).toUpperCase();

                String[] wordArray;
                String pattern = " ";
                wordArray = benifciName.trim().split(pattern);
                if (wordArray.length > 1) {
                    String firstName = "";
                    String lastname = "";
                    // A word that fails isProperPayeeName adds no initial, so the initials may end
                    // up as one letter or empty.
                    if (ValidationUtils.isProperPayeeName(wordArray[0])) {
                        firstName = wordArray[0].substring(0, 1).toUpperCase();
                    }
                    if (ValidationUtils.isProperPayeeName(wordArray[1])) {
                        lastname = wordArray[1].substring(0, 1).toUpperCase();
                    }
                    initials = firstName + lastname;
                }
                tvName.setText(initials);
                // The background is replaced only when the initials are letters; otherwise the
                // existing background stays.
                if (ValidationUtils.isAlpha(initials))
                    tvName.setBackground(getColorDrawableAlphabet(context, (initials)));
                tvName.setTextColor(context.getResources().getColor(android.R.color.white));
            }

        }
    }

    /**
     * create a new shapeDrawable according to given data.
     *
     * @param context    context
     * @param size       size
     * @param startColor start color
     * @param endColor   end color
     * @return shape drawable
     */
    private static ShapeDrawable drawCircle(Context context, int size, int startColor, int endColor) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        // size and both colours are resource ids, resolved here to pixels and colour values.
        int sizeSmall = getDimensionInPixels(context, size);
        drawable.setIntrinsicHeight(sizeSmall);
        drawable.setIntrinsicWidth(sizeSmall);
        int startResColor = ContextCompat.getColor(context, startColor);
        if (endColor != -1) {
            int endResColor = ContextCompat.getColor(context, endColor);
            // Vertical gradient from the top (0) to the bottom (sizeSmall) of the circle. The tile
            // mode only matters outside those bounds.
            drawable.getPaint().setShader(new LinearGradient(0f, 0f, 0f, sizeSmall, startResColor, endResColor, Shader.TileMode.MIRROR));
        } else drawable.getPaint().setColor(startResColor);
        return drawable;
    }

    /**
     * get corresponding color.
     *
     * @param context context
     * @param header  header
     * @param size    size
     * @return color
     */
    public static ShapeDrawable getColorDrawableAlphabet(Context context, String header, int size) {
        // header must be non-empty. Only its first two characters count, and lowercase letters are
        // upper-cased first.
        int startChar, endChar;
        if (header.length() > 1) {
            // Two leading digits, or a single digit on its own, fall back to the solid
            // loc_color_1.
            if (Character.isDigit(header.charAt(0)) && Character.isDigit(header.charAt(1))) {
                return drawCircle(context, size, context.getResources().getIdentifier("loc_color_1", "color", context.getPackageName()));
            } else {
                // Maps a letter to its alphabet position: 'A' (65) minus 64 gives 1, up to 'Z'
                // giving 26. So "JS" uses loc_color_10 at the top of the gradient and loc_color_19
                // at the bottom.
                startChar = Character.toUpperCase(header.charAt(0)) - 64;
                endChar = Character.toUpperCase(header.charAt(1)) - 64;
                int firstColorRes = context.getResources().getIdentifier("loc_color_" + startChar, "color", context.getPackageName());
                int secondColorRes = context.getResources().getIdentifier("loc_color_" + endChar, "color", context.getPackageName());
                return drawCircle(context, size, firstColorRes, secondColorRes);
            }
        } else {
            if (Character.isDigit(header.charAt(0))) {
                return drawCircle(context, size, context.getResources().getIdentifier("loc_color_1", "color", context.getPackageName()));
            } else {
                startChar = Character.toUpperCase(header.charAt(0)) - 64;
                return drawCircle(context, size, context.getResources().getIdentifier("loc_color_" + startChar, "color", context.getPackageName()));
            }
        }

    }
}
