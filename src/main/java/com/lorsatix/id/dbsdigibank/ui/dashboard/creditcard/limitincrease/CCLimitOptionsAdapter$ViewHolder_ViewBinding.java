/*
 * Links a list row's title, subtitle and separator views to the ViewHolder fields, and clears them
 * on unbind. The text views are looked up through one module's resource ids, and the separator
 * through another module's.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;

public class CCLimitOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CCLimitOptionsAdapter.ViewHolder viewHolder;

    @UiThread
    public CCLimitOptionsAdapter$ViewHolder_ViewBinding(CCLimitOptionsAdapter.ViewHolder target, View source) {
        viewHolder = target;
        // Each field is assigned directly, because ViewHolder's fields are public or
        // package-visible and this class is in the same package.
        target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubTitle'", TextView.class);
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    }

    @CallSuper
    @Override
    public void unbind() {
        CCLimitOptionsAdapter.ViewHolder viewHolder = this.viewHolder;
        // viewHolder is cleared on the first call, so calling unbind again throws instead of
        // silently doing nothing.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;
        viewHolder.mTvTitle = null;
        viewHolder.mTvSubTitle = null;
        viewHolder.separator = null;
    }
}
