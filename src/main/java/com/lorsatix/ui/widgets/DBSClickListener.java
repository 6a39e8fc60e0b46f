package com.lorsatix.ui.widgets;

import android.view.View;

import androidx.annotation.Nullable;

import com.lorsatix.DebouncedClickListener;

/**
 * Click listener the DBS components put around the listener they are given: clicks pass through
 * the shared debounce guard, then reach the wrapped listener (none when it is null).
 */
public class DBSClickListener extends DebouncedClickListener {

    @Nullable
    private final View.OnClickListener listener;

    public DBSClickListener(@Nullable View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDebouncedClick(View view) {
        // A listener with its own guard (ButterKnife's bindings) would find the guard already
        // taken by this click, so it gets the click past its guard.
        if (listener instanceof DebouncedClickListener) {
            ((DebouncedClickListener) listener).onDebouncedClick(view);
        } else if (listener != null) {
            listener.onClick(view);
        }
    }
}
