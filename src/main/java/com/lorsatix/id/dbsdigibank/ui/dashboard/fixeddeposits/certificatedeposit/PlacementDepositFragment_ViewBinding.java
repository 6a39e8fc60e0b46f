/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and
 * releases them again on unbind. The base binding runs first in the constructor and last in
 * unbind, so base fields outlive this class's fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class PlacementDepositFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    private PlacementDepositFragment target;

    @UiThread
    public PlacementDepositFragment_ViewBinding(PlacementDepositFragment target, View view) {
        super(target, view);
        this.target = target;

        target.certificatesList = ViewFinder.findRequiredViewAsType(view, 2131362652, "field 'certificatesList'", RecyclerView.class);
        target.fdText = ViewFinder.findRequiredView(view, 2131363831, "field 'fdText'");
        target.noListError = ViewFinder.findRequiredView(view, 2131365241, "field 'noListError'");
        target.recyclerLayout = ViewFinder.findRequiredView(view, 2131365690, "field 'recyclerLayout'");

    }

    @Override
    public void unbind() {
        PlacementDepositFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.certificatesList = null;
        target.fdText = null;
        target.noListError = null;
        target.recyclerLayout = null;

        // The base class is unbound only after this class has dropped its own references.
        super.unbind();
    }
}
