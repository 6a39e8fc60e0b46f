package com.lorsatix;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds a Material {@link Snackbar} for a message: duration in ms, text and background colours
 * and an optional action, applied when {@link #build(View)} makes it on the given view.
 */
public class SnackbarBuilder {

    private final String message;
    private int duration = Snackbar.LENGTH_LONG;
    private Integer textColor;
    private Integer backgroundColor;
    private String actionText;
    private View.OnClickListener actionListener;

    public SnackbarBuilder(String message) {
        this.message = message;
    }

    public SnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarBuilder setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SnackbarBuilder setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SnackbarBuilder setAction(String actionText, View.OnClickListener actionListener) {
        this.actionText = actionText;
        this.actionListener = actionListener;
        return this;
    }

    public Snackbar build(@NonNull View view) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (textColor != null) {
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(textColor);
            }
        }
        if (backgroundColor != null) {
            snackbar.getView().setBackgroundColor(backgroundColor);
        }
        if (actionListener != null) {
            snackbar.setAction(actionText, actionListener);
        }
        return snackbar;
    }
}
