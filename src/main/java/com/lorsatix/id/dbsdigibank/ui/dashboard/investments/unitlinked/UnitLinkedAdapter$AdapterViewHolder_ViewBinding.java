/*
 * Fills the six view fields of a UnitLinkedAdapter row holder from its inflated row view and
 * clears them again on unbind. The constructor looks up each view by resource id, typed where the
 * holder field is typed, and keeps the holder as target; unbind uses that target as its once-only
 * guard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class UnitLinkedAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by the first unbind so that a second call can be
     * detected.
     */
    private UnitLinkedAdapter.AdapterViewHolder target;

    @UiThread
    public UnitLinkedAdapter$AdapterViewHolder_ViewBinding(UnitLinkedAdapter.AdapterViewHolder adapterViewHolder, View view) {
        this.target = adapterViewHolder;
        adapterViewHolder.tvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
        adapterViewHolder.tvSubTitle = ViewFinder.findRequiredViewAsType(view, 2131367204, "field 'tvSubTitle'", DBSTextView.class);
        adapterViewHolder.tvAmount = ViewFinder.findRequiredViewAsType(view, com.lorsatix.ut_landing_extn.R.id.tv_amount, "field 'tvAmount'", DBSTextView.class);
        adapterViewHolder.cl = ViewFinder.findRequiredViewAsType(view, 2131362685, "field 'cl'", ConstraintLayout.class);
        // Looked up untyped because the holder field is a plain View.
        adapterViewHolder.bottomDivider = ViewFinder.findRequiredView(view, com.lorsatix.qris.R.id.bottom_divider, "field 'bottomDivider'");
        adapterViewHolder.ivArrowNonUnit = ViewFinder.findRequiredViewAsType(view, 2131364325, "field 'ivArrowNonUnit'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UnitLinkedAdapter.AdapterViewHolder adapterViewHolder = this.target;
        if (adapterViewHolder != null) {
            this.target = null;
            adapterViewHolder.tvTitle = null;
            adapterViewHolder.tvSubTitle = null;
            adapterViewHolder.tvAmount = null;
            adapterViewHolder.cl = null;
            adapterViewHolder.bottomDivider = null;
            adapterViewHolder.ivArrowNonUnit = null;
            return;
        }
        // Reached only when target is already null, so calling unbind twice fails loudly rather
        // than silently doing nothing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
