/*
 * Binds NotificationDealsFragment's view fields from the inflated layout and clears them on
 * unbind. The RecyclerView uses the optional lookup, so it may stay null, while the other three
 * use the required lookups. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException, and the fragment's fields are cleared before the superclass unbinds.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class NotificationDealsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private NotificationDealsFragment target;

    @UiThread
    public NotificationDealsFragment_ViewBinding(NotificationDealsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rvOnboardingData = ViewFinder.findOptionalViewAsType(source, 2131365924, "field 'rvOnboardingData'", RecyclerView.class);
        target.emptyResults = ViewFinder.findRequiredView(source, 2131363657, "field 'emptyResults'");
        target.tvEmptyMsg = ViewFinder.findRequiredViewAsType(source, 2131366832, "field 'tvEmptyMsg'", DBSTextView.class);
        target.llList = ViewFinder.findRequiredViewAsType(source, 2131364744, "field 'llList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotificationDealsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOnboardingData = null;
        target.emptyResults = null;
        target.tvEmptyMsg = null;
        target.llList = null;

        super.unbind();
    }
}
