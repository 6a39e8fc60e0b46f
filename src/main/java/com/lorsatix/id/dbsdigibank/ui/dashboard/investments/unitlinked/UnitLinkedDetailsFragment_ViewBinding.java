/*
 * Connects the ten text-view fields of UnitLinkedDetailsFragment to views in its root layout and
 * releases them again. The constructor lets AppBaseFragment_ViewBinding bind the base fields
 * first, then looks up each field by resource id as a DBSTextView. unbind clears this class's
 * fields and only then hands over to the parent, so fields are released from subclass to base, the
 * reverse of the binding order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class UnitLinkedDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Fragment being bound; non-null until the first unbind, which uses it to detect a repeated
     * call.
     */
    private UnitLinkedDetailsFragment target;

    @UiThread
    public UnitLinkedDetailsFragment_ViewBinding(UnitLinkedDetailsFragment unitLinkedDetailsFragment, View view) {
        // Java requires the parent call first, so base-class views are bound before this class's
        // fields.
        super(unitLinkedDetailsFragment, view);
        this.target = unitLinkedDetailsFragment;
        // Each description string names the fragment field being filled, tying a lookup to the
        // field it serves.
        unitLinkedDetailsFragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_date = ViewFinder.findRequiredViewAsType(view, 2131366980, "field 'tv_date'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_prod_name = ViewFinder.findRequiredViewAsType(view, 2131367108, "field 'tv_prod_name'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_mkt_val = ViewFinder.findRequiredViewAsType(view, 2131367014, "field 'tv_mkt_val'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_basic_sum_assured_val = ViewFinder.findRequiredViewAsType(view, 2131366704, "field 'tv_basic_sum_assured_val'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_policy_assuance_val = ViewFinder.findRequiredViewAsType(view, 2131367088, "field 'tv_policy_assuance_val'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_premium_type_val = ViewFinder.findRequiredViewAsType(view, 2131367099, "field 'tv_premium_type_val'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_currency = ViewFinder.findRequiredViewAsType(view, com.lorsatix.cc_loc.R.id.tv_currency, "field 'tv_currency'", DBSTextView.class);
        unitLinkedDetailsFragment.tv_premium_paid_val = ViewFinder.findRequiredViewAsType(view, 2131367096, "field 'tv_premium_paid_val'", DBSTextView.class);
        unitLinkedDetailsFragment.tvPolicyNumber = ViewFinder.findRequiredViewAsType(view, 2131367090, "field 'tvPolicyNumber'", DBSTextView.class);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        UnitLinkedDetailsFragment unitLinkedDetailsFragment = this.target;
        if (unitLinkedDetailsFragment != null) {
            this.target = null;
            unitLinkedDetailsFragment.tvToolbarTitle = null;
            unitLinkedDetailsFragment.tv_date = null;
            unitLinkedDetailsFragment.tv_prod_name = null;
            unitLinkedDetailsFragment.tv_mkt_val = null;
            unitLinkedDetailsFragment.tv_basic_sum_assured_val = null;
            unitLinkedDetailsFragment.tv_policy_assuance_val = null;
            unitLinkedDetailsFragment.tv_premium_type_val = null;
            unitLinkedDetailsFragment.tv_currency = null;
            unitLinkedDetailsFragment.tv_premium_paid_val = null;
            unitLinkedDetailsFragment.tvPolicyNumber = null;
            // The parent unbind runs only on the first call; a repeated call throws below without
            // reaching it.
            super.unbind();
            return;
        }
        // Thrown when target is already null, meaning unbind was called twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
