package com.lorsatix.ui.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lorsatix.StatusBarHelper;

/**
 * StatusBar. A view that reserves space matching the status bar height.
 */
public class DBSStatusBar extends View implements StatusBarHelper.StatusBarHeightListener {

    public DBSStatusBar(Context context) {
        super(context);

        init(context);
    }

    public DBSStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public DBSStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Runs in the constructor, where no layout params exist yet, so a full-width, wrap-content
     * default is used until the height arrives.
     */
    private void init(Context context) {
        ViewGroup.LayoutParams params = getLayoutParams();

        // Reuse the existing layout params and update it later or create new ones if it was not provided.
        setLayoutParams(params == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : params);

        setBarHeight();
    }

    @Override
    public void onStatusBarHeightReceived(int statusBarHeight) {
        // Setting the params again is what requests a new layout; changing the height field alone
        // does not.
        getLayoutParams().height = statusBarHeight;
        setLayoutParams(getLayoutParams());
    }

    @Override
    public void setVisibility(int visibility) {
        // Apply the visibility first so setBarHeight sees the new value.
        super.setVisibility(visibility);
        setBarHeight();
    }

    /**
     * Requests the status bar height unless the view is gone. Making the view visible again
     * requests the height anew.
     */
    private void setBarHeight() {
        if (getVisibility() != View.GONE) {
            Activity activity = StatusBarHelper.getActivityFromView(this);

            // Without an Activity nothing is requested and the height stays wrap-content.
            if (activity != null) {
                StatusBarHelper.requestStatusBarHeight(activity, this);
            }
        }
    }
}
