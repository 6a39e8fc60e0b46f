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

    /**
     * A wrapped listener that is itself debounced gets the click past its guard: this listener has
     * just taken the shared guard, so its own check would drop every click.
     */
    @Override
    public void onDebouncedClick(View view) {
        if (listener instanceof DebouncedClickListener) {
            ((DebouncedClickListener) listener).onDebouncedClick(view);
        } else if (listener != null) {
            listener.onClick(view);
        }
    }
}
