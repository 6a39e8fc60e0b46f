/*
 * Binds the fragment's RecyclerView field from the inflated layout and releases it, on top of what
 * the base fragment binding handles.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class RedeemBondsListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RedeemBondsListingFragment target;

    @UiThread
    public RedeemBondsListingFragment_ViewBinding(RedeemBondsListingFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RedeemBondsListingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // This class clears its own field first and then lets the base binding release the fields
        // it bound; a second unbind fails above with IllegalStateException.
        super.unbind();
    }
}
