/*
 * Connects RemittenceRecentTransferFragment to its layout by binding the required transaction
 * RecyclerView to mListRemittenceTransaction after the base binding runs. unbind clears that field
 * before releasing the base binding, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class RemittenceRecentTransferFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RemittenceRecentTransferFragment fragment;

    @UiThread
    public RemittenceRecentTransferFragment_ViewBinding(RemittenceRecentTransferFragment remittenceRecentTransferFragment, View root) {
        super(remittenceRecentTransferFragment, root);
        // Kept so unbind can clear the list field, and set to null there to mark the binding as
        // cleared.
        this.fragment = remittenceRecentTransferFragment;
        remittenceRecentTransferFragment.mListRemittenceTransaction = ViewFinder.findRequiredViewAsType(root, 2131363180, "field 'mListRemittenceTransaction'", RecyclerView.class);
    }

    @Override
    public void  unbind() {
        RemittenceRecentTransferFragment remittenceRecentTransferFragment = this.fragment;
        if (remittenceRecentTransferFragment != null) {
            this.fragment = null;
            remittenceRecentTransferFragment.mListRemittenceTransaction = null;
            super.unbind();
            return;
        }
        // Reached when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
