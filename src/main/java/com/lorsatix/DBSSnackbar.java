/*
 * Builds a Material transient bottom bar whose view is an inflated DBSSnackbarContentView holding
 * a text message. The static make method walks up from a given view to choose a parent container.
 * It then inflates the content into that parent, sets the text and duration, and returns the bar
 * for the caller to show.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.lorsatix.mfecore.ui.snackbar.DBSSnackbarContentView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class DBSSnackbar extends BaseTransientBottomBar<DBSSnackbar> {
    /**
     * The inflated content, which is also passed to the superclass as both the content view and
     * its animation callback.
     */
    private DBSSnackbarContentView contentView;

    protected DBSSnackbar(@NonNull ViewGroup parent, @NonNull DBSSnackbarContentView content) {
        super(parent, content, content);

        // Clears the bar's own background and padding so that only the inflated content view's
        // look shows.
        getView().setBackgroundColor(ContextCompat.getColor(parent.getContext(), android.R.color.transparent));
        getView().setPadding(0, 0, 0, 0);

        this.contentView = content;
    }

    public static DBSSnackbar make(@NonNull View view, @NonNull CharSequence str, int duration) {

        ViewGroup parent = findSuitableParent(view);

        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Inflated with attachToRoot false, so the parent only supplies layout params here.
        final DBSSnackbarContentView content = (DBSSnackbarContentView) LayoutInflater.from(view.getContext()).inflate(LayoutRes2.snackbar_content_view, parent, false);
        content.getContentTextView().setText(str);
        final DBSSnackbar snackbar = new DBSSnackbar(parent, content);
        snackbar.setDuration(duration);
        return snackbar;
    }

    @Nullable
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallback;
    }
}
