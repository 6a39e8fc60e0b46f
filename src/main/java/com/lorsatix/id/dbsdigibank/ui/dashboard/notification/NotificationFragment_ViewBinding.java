/*
 * Connects a NotificationFragment to its layout. The constructor looks up the tab bar, the pager
 * and the title text view and stores them in the fragment's fields. unbind clears those fields and
 * then lets the base binding clear its own.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class NotificationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private NotificationFragment target;

    @UiThread
    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", DBSViewPager.class);
        target.dbid_text_title_textview = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbid_text_title_textview'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        // Allows only one unbind; a second call throws instead of clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.dbid_text_title_textview = null;

        // Runs last, so the base class releases its bindings after this subclass has nulled its
        // own.
        super.unbind();
    }
}
