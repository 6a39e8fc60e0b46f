/*
 * Binds one row of the recent-transfer list to its ViewHolder. It fills nine view fields from the
 * row view and makes the whole click target call OnClickViewAdapter through a debounced listener.
 * ButterKnife.bind in the ViewHolder constructor finds this class by its name, which is the
 * holder's class name followed by _ViewBinding. unbind clears the fields and the listener, and it
 * may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RemittenceRecentTransferFragment$RemittenceRecentTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind to mark the binding as cleared.
     */
    private RemittenceRecentTransferFragment.RemittenceRecentTransferAdapter.ViewHolder viewHolder;
    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View clickTarget;

    @UiThread
    public RemittenceRecentTransferFragment$RemittenceRecentTransferAdapter$ViewHolder_ViewBinding(RemittenceRecentTransferFragment.RemittenceRecentTransferAdapter.ViewHolder viewHolder2, View source) {
        this.viewHolder = viewHolder2;
        // The ids come from several modules' R classes, so every id must exist in the row layout
        // or the required-view lookup fails.
        viewHolder2.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
        viewHolder2.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.list_trx2_description, "field 'mDescription'", DBSTextView.class);
        viewHolder2.mSubDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
        viewHolder2.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", DBSTextView.class);
        viewHolder2.mCurrency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'mCurrency'", DBSTextView.class);
        viewHolder2.mStatus = ViewFinder.findRequiredViewAsType(source, R.id.list_trx2_status, "field 'mStatus'", DBSTextView.class);
        viewHolder2.clTransDetail = ViewFinder.findRequiredViewAsType(source, R.id.cl_trans_detail, "field 'clTransDetail'", ConstraintLayout.class);
        // The separator is bound as a plain View because the holder only changes its visibility.
        viewHolder2.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
        viewHolder2.mAlertIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_alert, "field 'mAlertIcon'", ImageView.class);
        View findRequiredView = ViewFinder.findRequiredView(source, 2131364595, "method 'OnClickViewAdapter'");
        this.clickTarget = findRequiredView;
        // Row taps go to the holder's OnClickViewAdapter, which reads its adapter position at that
        // moment.
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                viewHolder2.OnClickViewAdapter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared before the holder's views are.
        RemittenceRecentTransferFragment.RemittenceRecentTransferAdapter.ViewHolder viewHolder2 = this.viewHolder;
        if (viewHolder2 != null) {
            this.viewHolder = null;
            viewHolder2.tvDate = null;
            viewHolder2.mDescription = null;
            viewHolder2.mSubDescription = null;
            viewHolder2.mAmount = null;
            viewHolder2.mCurrency = null;
            viewHolder2.mStatus = null;
            viewHolder2.clTransDetail = null;
            viewHolder2.separator = null;
            viewHolder2.mAlertIcon = null;
            // Detached before the reference is dropped so a recycled row cannot call back into a
            // cleared holder.
            this.clickTarget.setOnClickListener(null);
            this.clickTarget = null;
            return;
        }
        // Reached only when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
