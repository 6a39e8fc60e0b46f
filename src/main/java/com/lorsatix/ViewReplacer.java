/*
 * Swaps a view in its parent for another view and back, keeping the original's position, layout
 * params and id. The parent and index are looked up on the first replacement and reused
 * afterwards. setReplacementView detaches the new view from any previous parent, removes the
 * current view and inserts the new one at the saved index. restoreSourceView reverses this, but
 * only once a replacement has recorded the parent.
 */
package com.lorsatix;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    private static final String TAG = "com.lorsatix.kz7";

    private ViewGroup parentGroup;

    // the index of view position in parent group
    private int childIndex;

    private final View sourceView;

    private View replacementView;

    /**
     * Captured from the source in the constructor and reused for every insertion, so each
     * swapped-in view takes the source's layout params.
     */
    private final ViewGroup.LayoutParams layoutParams;

    /**
     * Tracks whichever view is currently in the parent; it starts as the source view and is the
     * one removed on the next swap.
     */
    private View currentView;

    private int replacedIndex = -1;

    private final int viewId;

    /**
     * @param sourceView the view which will been replaced
     */
    public ViewReplacer(View sourceView) {
        childIndex = 0;

        this.sourceView = sourceView;
        this.layoutParams = sourceView.getLayoutParams();
        this.currentView = sourceView;
        this.viewId = sourceView.getId();
    }

    /**
     * Finds the parent and index only while parentGroup is null; once a parent is cached, later
     * calls return true without checking again.
     */
    private boolean ensureAttached() {
        if (parentGroup == null) {
            parentGroup = (ViewGroup) sourceView.getParent();
            if (parentGroup == null) {
                Log.e(TAG, "the source view have not attach to any view");
                return false;
            }
            childIndex = parentGroup.indexOfChild(sourceView);
            if (childIndex == -1) {
                Log.e(TAG, "the source view have not attach to any view");
                return false;
            }
        }
        return true;
    }

    public View getReplacementView() {
        return replacementView;
    }

    /**
     * replace the target view with replacement view
     */
    public void setReplacementView(View replacementView) {
        if (currentView == replacementView) {
            return;
        }

        // An Android view can have only one parent, and addView throws if the child still has one,
        // so the view is detached first.
        if (replacementView.getParent() != null) {
            ViewGroup vg = (ViewGroup) replacementView.getParent();
            vg.removeView(replacementView);
        }

        if (ensureAttached()) {
            this.replacementView = replacementView;
            this.parentGroup.removeView(currentView);
            // The replacement takes the source's id, so lookups by that id find whichever view is
            // shown.
            this.replacementView.setId(viewId);
            this.parentGroup.addView(this.replacementView, childIndex, layoutParams);
            this.currentView = this.replacementView;
        }
    }

    public void restoreSourceView() {
        // If no replacement was ever attached, parentGroup is still null and the call does
        // nothing.
        if (parentGroup != null) {
            parentGroup.removeView(currentView);
            parentGroup.addView(sourceView, childIndex, layoutParams);
            currentView = sourceView;
            replacementView = null;
            replacedIndex = -1;
        }
    }
}
