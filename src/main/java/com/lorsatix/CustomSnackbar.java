package com.lorsatix;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar put together step by step: message, margin and elevation (dimension resources),
 * background colour, typeface, and whether a tap on it dismisses it.
 */
public class CustomSnackbar {

    private CustomSnackbar() {
    }

    public static class SnackbarBuilder {

        private final View view;
        private String message = "";
        private boolean cancelable;
        private int marginRes;
        private int elevationRes;
        private Integer backgroundColor;
        private Typeface typeface;

        public SnackbarBuilder(View view) {
            this.view = view;
        }

        public SnackbarBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SnackbarBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SnackbarBuilder setMargin(int marginRes) {
            this.marginRes = marginRes;
            return this;
        }

        public SnackbarBuilder setElevation(int elevationRes) {
            this.elevationRes = elevationRes;
            return this;
        }

        public SnackbarBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SnackbarBuilder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /**
         * The snackbar over the builder's view, styled as set; show() puts it on screen.
         */
        public Snackbar build() {
            final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            if (backgroundColor != null) {
                snackbarView.setBackgroundColor(backgroundColor);
            }
            if (elevationRes != 0) {
                snackbarView.setElevation(view.getResources().getDimension(elevationRes));
            }
            if (marginRes != 0 && snackbarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                int margin = view.getResources().getDimensionPixelSize(marginRes);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
                params.setMargins(margin, margin, margin, margin);
                snackbarView.setLayoutParams(params);
            }
            TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null && typeface != null) {
                textView.setTypeface(typeface);
            }
            if (cancelable) {
                snackbarView.setOnClickListener(v -> snackbar.dismiss());
            }
            return snackbar;
        }
    }
}
