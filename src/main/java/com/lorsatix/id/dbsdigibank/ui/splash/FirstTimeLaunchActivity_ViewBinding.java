/*
 * Connects FirstTimeLaunchActivity's annotated view fields to views in the inflated layout by id.
 * It also sends skip button clicks through a DebouncedClickListener to goToWelcomeScreen. The
 * constructor runs on the UI thread and must finish before the activity touches those fields.
 * unbind clears every field and the click listener once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FirstTimeLaunchActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FirstTimeLaunchActivity target;

    /**
     * Kept separately because unbind nulls target.skipBtn but still has to detach the listener
     * from this view.
     */
    private View skipBtnView;

    @UiThread
    public FirstTimeLaunchActivity_ViewBinding(FirstTimeLaunchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.viewpager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, 
                "field 'viewpager'", ViewPager.class);
        target.linearLayout = ViewFinder.findRequiredViewAsType(source, R.id.layoutDots, "field 'linearLayout'", LinearLayout.class);
        target.next = ViewFinder.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
        target.back = ViewFinder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        // Looked up as a plain View first, so the same reference serves both the cast into the
        // field and the click listener.
        view = ViewFinder.findRequiredView(source, R.id.skip, "field 'skipBtn' and method 'goToWelcomeScreen'");
        target.skipBtn = ViewFinder.castView(view, R.id.skip, "field 'skipBtn'", DBSTextView.class);
        skipBtnView = view;
        // Clicks pass through DebouncedClickListener before goToWelcomeScreen runs.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.goToWelcomeScreen();
            }
        });
        target.scrollView = ViewFinder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        FirstTimeLaunchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.linearLayout = null;
        target.next = null;
        target.back = null;
        target.skipBtn = null;
        target.scrollView = null;

        skipBtnView.setOnClickListener(null);
        skipBtnView = null;

        // The parent's bindings are cleared last, after this class's own fields and listener.
        super.unbind();
    }
}
