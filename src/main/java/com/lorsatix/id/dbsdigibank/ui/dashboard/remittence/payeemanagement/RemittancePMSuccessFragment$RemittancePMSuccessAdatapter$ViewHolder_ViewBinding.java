/*
 * Connects one summary row's views to its holder. The constructor finds the label and value
 * TextViews by id inside the row view and stores them on the holder, and unbind releases them
 * again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;

public class RemittancePMSuccessFragment$RemittancePMSuccessAdatapter$ViewHolder_ViewBinding implements Unbinder {
    private RemittancePMSuccessFragment.RemittancePMSuccessAdatapter.ViewHolder target;

    @UiThread
    public RemittancePMSuccessFragment$RemittancePMSuccessAdatapter$ViewHolder_ViewBinding(RemittancePMSuccessFragment.RemittancePMSuccessAdatapter.ViewHolder target2, View view) {
        this.target = target2;
        target2.confirmLable = ViewFinder.findRequiredViewAsType(view, R.id.confirm_remit_lable, "field 'confirmLable'", TextView.class);
        target2.confirmLVal = ViewFinder.findRequiredViewAsType(view, R.id.confirm_remit_value, "field 'confirmLVal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemittancePMSuccessFragment.RemittancePMSuccessAdatapter.ViewHolder viewHolder = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing. The first call drops every reference so the row views can be freed.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.confirmLable = null;
            viewHolder.confirmLVal = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
