/*
 * Helpers for Android views and windows: turning chosen phrases of a message into clickable,
 * coloured spans, reading the theme's action bar height, grouping card digits, opening a URL in a
 * browser with fallbacks, and undoing full-screen window flags. All methods are static and keep no
 * state, and the private constructor blocks instantiation.
 */
package com.lorsatix.cc_sbi.utils;

import com.lorsatix.StringUtils2;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.StringUtils;

import java.util.List;

public class CcSbiMfeUIUtils {

    private CcSbiMfeUIUtils() {
    }

    /**
     * Each spanList entry is found with indexOf, so only its first occurrence in message is
     * styled, and entries that are not found are skipped. For the message "Tap Terms or Help" and
     * the list [Terms], characters 4 to 9 become clickable and coloured, and a tap passes "Terms"
     * to the listener.
     */
    public static void createClickableSpanView(@NonNull final TextView view, @NonNull final String message,
                                               @NonNull final List<String> spanList, int spanTextColor,
                                               boolean showUnderLine, @NonNull final OnSpannableMessageClickListener listener) {

        SpannableStringBuilder textModified = new SpannableStringBuilder(message);
        if (StringUtils2.isNotEmpty(message)) {
            for (int i = 0; i < spanList.size(); i++) {
                final String spanString = spanList.get(i);
                int startIndex = message.indexOf(spanString);
                if (startIndex < 0) continue;
                int endIndex = startIndex + spanString.length();

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onMessageClick(spanString);
                        view.setHighlightColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Only the underline is set here; the colour comes from the separate
                        // ForegroundColorSpan applied below.
                        ds.setUnderlineText(showUnderLine);
                    }
                };
                textModified.setSpan(clickableSpan, startIndex, endIndex, 0);
                textModified.setSpan(new ForegroundColorSpan(spanTextColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // LinkMovementMethod routes touches to ClickableSpan.onClick; without it the spans are
        // drawn but do not respond. The text is set even when message is empty.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(textModified, TextView.BufferType.SPANNABLE);
    }

    public static int getToolBarHeight(@NonNull Context context) {
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[] {R.attr.actionBarSize});
        // Returns -1 when the theme does not resolve actionBarSize. The TypedArray must be
        // recycled after it is read.
        int toolBar = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();
        return toolBar;
    }

    /**
     * Inserts delimiter after every full group of four characters and appends any shorter tail; no
     * digit is hidden. For "1234567890" with a space, the loop builds "1234 5678 " and the tail
     * "90" gives "1234 5678 90"; for sixteen digits the trailing delimiter is cut off instead.
     * Empty input, input of four or fewer characters, or any exception returns the input
     * unchanged, and a null delimiter becomes one space.
     */
    public static String maskCardNumberWithDelimiter(String cardNumber, String delimiter) {
        try {
            if (StringUtils2.isEmpty(cardNumber) || cardNumber.length() <= 4) return cardNumber;

            if (delimiter == null) delimiter = " ";
            String mask = "";

            int startIndex = 0;
            int endIndex = 4;

            while (endIndex <= cardNumber.length()) {
                String randomNum = cardNumber.substring(startIndex, endIndex);
                mask = String.format("%s%s%s", mask, randomNum, delimiter);
                startIndex = endIndex;
                endIndex = endIndex + 4;
            }

            if (cardNumber.length() % 4 != 0) {
                String remaining = cardNumber.substring((cardNumber.length() / 4) * 4);
                return String.format("%s%s", mask, remaining);
            } else {
                return mask.substring(0, (mask.length() - delimiter.length()));
            }
        } catch (Exception ex) {
            return cardNumber;
        }
    }

    /**
     * Tries the Chrome package first. If no such activity exists, the package is cleared and a
     * chooser over any handler is shown; if that also fails, a toast says that no browser is
     * available. FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
     */
    public static void openInChrome(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                context.startActivity(Intent.createChooser(intent, ""));
            } catch (Exception e1) {
                Toast.makeText(context, context.getString(R.string.ccsbimfe_error_no_browser), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Clears the full-screen and no-limits layout flags, forces non-full-screen mode, lets the
     * window draw the system bar backgrounds, and resets the decor view's system UI visibility so
     * the bars show again.
     */
    public static void removeFullScreenFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

}
