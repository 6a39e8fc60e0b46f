package com.lorsatix;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's styled snackbar: a Material {@link Snackbar} on a view with its message, background
 * colour, typeface, margin and elevation (both given as dimension resources). A cancelable one
 * is dismissed by a tap on it.
 */
public final class CustomSnackbar {

    private CustomSnackbar() {
    }

    public static class SnackbarBuilder {

        private final View view;
        private String message;
        private int duration = Snackbar.LENGTH_LONG;
        private boolean cancelable;
        private Integer marginRes;
        private Integer elevationRes;
        private Integer backgroundColor;
        private Typeface typeface;

        public SnackbarBuilder(@NonNull View view) {
            this.view = view;
        }

        public SnackbarBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SnackbarBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public SnackbarBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SnackbarBuilder setMargin(@DimenRes int marginRes) {
            this.marginRes = marginRes;
            return this;
        }

        public SnackbarBuilder setElevation(@DimenRes int elevationRes) {
            this.elevationRes = elevationRes;
            return this;
        }

        public SnackbarBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SnackbarBuilder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Snackbar build() {
            final Snackbar snackbar = Snackbar.make(view, message != null ? message : "", duration);
            View snackbarView = snackbar.getView();
            if (backgroundColor != null) {
                snackbarView.setBackgroundColor(backgroundColor);
            }
            if (typeface != null) {
                TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                if (textView != null) {
                    textView.setTypeface(typeface);
                }
            }
            if (marginRes != null && snackbarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                int margin = view.getResources().getDimensionPixelSize(marginRes);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
                params.setMargins(margin, margin, margin, margin);
                snackbarView.setLayoutParams(params);
            }
            if (elevationRes != null) {
                ViewCompat.setElevation(snackbarView, view.getResources().getDimension(elevationRes));
            }
            if (cancelable) {
                snackbarView.setOnClickListener(v -> snackbar.dismiss());
            }
            return snackbar;
        }

        /** Builds the snackbar and shows it. */
        public Snackbar show() {
            Snackbar snackbar = build();
            snackbar.show();
            return snackbar;
        }
    }
}
