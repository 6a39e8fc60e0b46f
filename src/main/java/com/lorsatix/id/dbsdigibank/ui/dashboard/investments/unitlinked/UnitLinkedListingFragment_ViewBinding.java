/*
 * Connects the six header and list views of UnitLinkedListingFragment to its fields and releases
 * them again. The parent binding runs first, then each field is looked up by resource id with its
 * type. unbind clears these fields before calling the parent unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class UnitLinkedListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null until the first unbind, which clears it so that a second call is caught.
     */
    private UnitLinkedListingFragment target;

    @UiThread
    public UnitLinkedListingFragment_ViewBinding(UnitLinkedListingFragment unitLinkedListingFragment, View view) {
        super(unitLinkedListingFragment, view);
        this.target = unitLinkedListingFragment;
        unitLinkedListingFragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        unitLinkedListingFragment.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(view, 2131363332, "field 'tvToolbarSubTitle'", DBSTextView.class);
        unitLinkedListingFragment.tvTotalTxt = ViewFinder.findRequiredViewAsType(view, 2131367265, "field 'tvTotalTxt'", DBSTextView.class);
        unitLinkedListingFragment.tvTotal = ViewFinder.findRequiredViewAsType(view, 2131367260, "field 'tvTotal'", DBSTextView.class);
        unitLinkedListingFragment.tv_date = ViewFinder.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", DBSTextView.class);
        // Bound as a RecyclerView so populateViews can set its layout manager, animator and
        // adapter directly.
        unitLinkedListingFragment.recyclerView = ViewFinder.findRequiredViewAsType(view, 2131365896, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        UnitLinkedListingFragment unitLinkedListingFragment = this.target;
        if (unitLinkedListingFragment != null) {
            this.target = null;
            unitLinkedListingFragment.tvToolbarTitle = null;
            unitLinkedListingFragment.tvToolbarSubTitle = null;
            unitLinkedListingFragment.tvTotalTxt = null;
            unitLinkedListingFragment.tvTotal = null;
            unitLinkedListingFragment.tv_date = null;
            unitLinkedListingFragment.recyclerView = null;
            // Base-class views are released only after this class's fields, the reverse of the
            // binding order.
            super.unbind();
            return;
        }
        // Thrown on a second unbind, when target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
