/*
 * Triggers loading of the next page when a NestedScrollView is scrolled downward near the bottom
 * of its last child and the wrapped LinearLayoutManager shows the last known item. Subclasses
 * supply the load action, the loading and last-page flags, and an extra margin that lets the
 * trigger fire earlier.
 */
package com.oblalio.dbsunittrustlanding.appbindinghelper;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Class to listen to scrolling event and calls for pagination
 */
public abstract class PaginationListener implements NestedScrollView.OnScrollChangeListener {
    private LinearLayoutManager layoutManager;

    public PaginationListener(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    protected abstract void loadMOreItems();

    protected abstract boolean isLastPage();

    protected abstract boolean isLoading();

    protected abstract int redundantHeight();

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Skips the check when the scroll view has no child, because the last child's height is
        // needed for the threshold.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // The threshold is the last child's measured height minus the viewport height minus
            // redundantHeight(). For example, 3000 - 1000 - 200 = 1800, so scrollY 1850 passes,
            // but only if it grew from oldScrollY, which ignores upward scrolls.
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() - (redundantHeight()))
                    && scrollY > oldScrollY) {

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading() && !isLastPage()) {
                    // Fires when the visible window reaches the adapter's end. For example, first
                    // visible 40 plus 10 visible gives 50, which is at least the 50 items.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        loadMOreItems();
                    }
                }
            }
        }
    }
}
