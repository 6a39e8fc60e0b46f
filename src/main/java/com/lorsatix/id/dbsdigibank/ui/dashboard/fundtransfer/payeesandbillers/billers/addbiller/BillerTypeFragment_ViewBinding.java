/*
 * Binds the category ListView of BillerTypeFragment on construction and clears it on unbind. The
 * base binding runs first when binding and last when unbinding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class BillerTypeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private BillerTypeFragment target;

    @UiThread
    public BillerTypeFragment_ViewBinding(BillerTypeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.billerTypeListView = Utils.findRequiredViewAsType(source, 2131362128, "field 'billerTypeListView'", ListView.class);
    }

    @Override
    public void unbind() {
        BillerTypeFragment target = this.target;
        // target is set to null on the first call, so a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billerTypeListView = null;

        super.unbind();
    }
}
