/*
 * Fills BillerDetailsFragment's view fields from the given root view and routes clicks on the
 * delete layout to deleteBiller. The constructor binds everything at once. unbind then clears
 * those fields, removes the click listener and calls the base unbind. A second unbind throws,
 * because the fragment reference is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class BillerDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null only between the constructor and unbind; unbind uses it to detect a repeat call.
     */
    private BillerDetailsFragment fragment;
    /**
     * Kept only so that unbind can remove the click listener from it.
     */
    private View deleteBillerView;

    @UiThread
    public BillerDetailsFragment_ViewBinding(final BillerDetailsFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.billNameLabel = ViewFinder.findViewAsType(source, R.id.billNameLabel, "field 'billNameLabel'", DBSTextView.class);
        fragment.billName = ViewFinder.findViewAsType(source, R.id.billName, "field 'billName'", DBSTextView.class);
        fragment.nameLabel = ViewFinder.findViewAsType(source, R.id.nameLabel, "field 'nameLabel'", DBSTextView.class);
        fragment.name = ViewFinder.findViewAsType(source, R.id.name, "field 'name'", DBSTextView.class);
        fragment.billCategoryLabel = ViewFinder.findViewAsType(source, R.id.billCategoryLabel, "field 'billCategoryLabel'", DBSTextView.class);
        fragment.billCategory = ViewFinder.findViewAsType(source, R.id.billCategory, "field 'billCategory'", DBSTextView.class);
        fragment.virtualAccNumLayout = ViewFinder.findViewAsType(source, R.id.virtualAccNumLayout, "field 'virtualAccNumLayout'", LinearLayout.class);
        fragment.virtualAccNum = ViewFinder.findViewAsType(source, R.id.virtualAccNum, "field 'virtualAccNum'", DBSTextView.class);
        // These two views are looked up with ids from com.lorsatix.cc_loc_extn.R, not from the R used
        // for the other fields.
        fragment.removeBillerTitle = ViewFinder.findViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_text_new, "field 'removeBillerTitle'", DBSTextView.class);
        fragment.removeBillerIcon = ViewFinder.findViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_img_icon, "field 'removeBillerIcon'", ImageView.class);
        fragment.billPaymentResidentLayout = ViewFinder.findViewAsType(source, R.id.billPaymentResidentLayout, "field 'billPaymentResidentLayout'", LinearLayout.class);
        fragment.billPaymentResidentValue = ViewFinder.findViewAsType(source, R.id.billPaymentResidentValue, "field 'billPaymentResidentValue'", DBSTextView.class);
        fragment.billPaymentCitizenLayout = ViewFinder.findViewAsType(source, R.id.billPaymentCitizenLayout, "field 'billPaymentCitizenLayout'", LinearLayout.class);
        fragment.billPaymentCitizenValue = ViewFinder.findViewAsType(source, R.id.billPaymentCitizenValue, "field 'billPaymentCitizenValue'", DBSTextView.class);
        View view;
        // Found with findView rather than findViewAsType, since only its click listener is set and
        // no field holds it.
        view = (ViewFinder.findView(source, R.id.deleteBillerLayout, "method 'deleteBiller'"));
        deleteBillerView = (view);

        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                fragment.deleteBiller();
            }
        });

    }

    @Override
    public void unbind() {
        BillerDetailsFragment target = this.fragment;
        // A null fragment means unbind already ran, so a repeated call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the check above.
        this.fragment = null;
        target.billNameLabel = null;
        target.billName = null;
        target.nameLabel = null;
        target.name = null;
        target.billCategoryLabel = null;
        target.billCategory = null;
        target.virtualAccNumLayout = null;
        target.virtualAccNum = null;
        target.removeBillerTitle = null;
        target.removeBillerIcon = null;
        target.billPaymentResidentLayout = null;
        target.billPaymentResidentValue = null;
        target.billPaymentCitizenLayout = null;
        target.billPaymentCitizenValue = null;

        // The listener is an anonymous class that captures the fragment, so removing it stops the
        // view from keeping the fragment reachable.
        deleteBillerView.setOnClickListener(null);
        deleteBillerView = null;
        // Runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
