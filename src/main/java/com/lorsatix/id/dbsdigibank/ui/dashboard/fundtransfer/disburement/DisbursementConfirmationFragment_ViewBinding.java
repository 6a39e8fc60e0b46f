/*
 * Binds the confirmation fragment's views. The constructor looks up the amount text, option list
 * and sub-header by id and stores them in the fragment's fields, then wires the continue button so
 * its onDebouncedClick callback calls doLanjutButtonAction on the fragment. unbind undoes this by
 * clearing those fields and the button's listener before handing off to the parent binding, and it
 * may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DisbursementConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DisbursementConfirmationFragment target;
    /**
     * Kept only so unbind can detach the click listener; the fragment has no field for this
     * button.
     */
    private View lanjutButtonView;

    @Override
    public void unbind() {
        DisbursementConfirmationFragment disbursementConfirmationFragment = this.target;
        if (disbursementConfirmationFragment != null) {
            // Target is nulled first, so a second unbind finds null and throws instead of clearing
            // again.
            this.target = null;
            disbursementConfirmationFragment.mTextAmount = null;
            disbursementConfirmationFragment.mListOptions = null;
            disbursementConfirmationFragment.subHeaderLayout = null;
            this.lanjutButtonView.setOnClickListener(null);
            this.lanjutButtonView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DisbursementConfirmationFragment_ViewBinding(DisbursementConfirmationFragment disbursementConfirmationFragment, View view) {
        // The parent binding is set up before this class's own lookups; each lookup goes through
        // ViewFinder with a description naming the field or method it serves.
        super(disbursementConfirmationFragment, view);
        this.target = disbursementConfirmationFragment;
        disbursementConfirmationFragment.mTextAmount = ViewFinder.findRequiredViewAsType(view, R.id.tv_amount, "field 'mTextAmount'", DBSTextView.class);
        disbursementConfirmationFragment.mListOptions = ViewFinder.findRequiredViewAsType(view, R.id.listoptions, "field 'mListOptions'", RecyclerView.class);
        disbursementConfirmationFragment.subHeaderLayout = ViewFinder.findRequiredViewAsType(view, R.id.subheader_layout, "field 'subHeaderLayout'", RelativeLayout.class);
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
        this.lanjutButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementConfirmationFragment.doLanjutButtonAction();
            }
        });
    }
}
