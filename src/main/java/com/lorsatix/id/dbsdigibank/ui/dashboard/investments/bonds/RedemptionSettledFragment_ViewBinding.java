/*
 * Wires each @BindView field of RedemptionSettledFragment to its view in the inflated layout, and
 * clears those fields again in unbind. After the base binding has done its own work, the
 * constructor assigns all twenty fields by id, drawing ids from several modules' R classes. unbind
 * nulls the same twenty fields and then hands off to the base class. Both methods must stay in
 * step with the fragment: a field added there needs a lookup here and a null assignment in unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class RedemptionSettledFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Kept so that unbind knows which fragment to clear. Once unbind has run it is null, and that
     * null marks the binding as already released.
     */
    private RedemptionSettledFragment fragment;

    /**
     * Runs on the UI thread because it touches views. Each lookup gets the view id, a label naming
     * the target field and the class the view must have.
     */
    @UiThread
    public RedemptionSettledFragment_ViewBinding(RedemptionSettledFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;

        fragment.confirmationDetailLayout = ViewFinder.findRequiredViewAsType(view, R.id.dbid_layout_from, "field 'confirmationDetailLayout'", LinearLayout.class);
        // This id, like those for tv_desc, imageView and transaction_id_value below, comes from
        // another module's R class rather than the imported qris_extn one.
        fragment.confirmationButtons = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create.R.id.bottom_bar, "field 'confirmationButtons'", LinearLayout.class);

        fragment.redemableAmountTextLabel = ViewFinder.findRequiredViewAsType(view, com.lorsatix.digiRM.R.id.tv_desc, "field 'redemableAmountTextLabel'", DBSTextView.class);
        fragment.redemableAmountValue = ViewFinder.findRequiredViewAsType(view, R.id.tv_desc_mf_amount, "field 'redemableAmountValue'", DBSTextView.class);

        fragment.redemptionLable = ViewFinder.findRequiredViewAsType(view, R.id.tv_redemption, "field 'redemptionLable'", DBSTextView.class);
        fragment.redemptionBondCode = ViewFinder.findRequiredViewAsType(view, R.id.tv_redemption_bond_code, "field 'redemptionBondCode'", DBSTextView.class);
        fragment.redemptionAmount = ViewFinder.findRequiredViewAsType(view, R.id.tv_redemption_amount, "field 'redemptionAmount'", DBSTextView.class);

        fragment.crditedToLabel = ViewFinder.findRequiredViewAsType(view, R.id.tv_crediting_label, "field 'crditedToLabel'", DBSTextView.class);
        fragment.creditedToAccountType = ViewFinder.findRequiredViewAsType(view, R.id.tv_bank_desc, "field 'creditedToAccountType'", DBSTextView.class);
        fragment.creditedToAccountNumber = ViewFinder.findRequiredViewAsType(view, R.id.tv_bank_id, "field 'creditedToAccountNumber'", DBSTextView.class);

        fragment.paymentDateLabel = ViewFinder.findRequiredViewAsType(view, R.id.tv_payment_date_label, "field 'paymentDateLabel'", DBSTextView.class);
        fragment.paymentDateValue = ViewFinder.findRequiredViewAsType(view, R.id.tv_payment_date_value, "field 'paymentDateValue'", DBSTextView.class);

        fragment.settlementDateLabel = ViewFinder.findRequiredViewAsType(view, R.id.tv_settlement_date_label, "field 'settlementDateLabel'", DBSTextView.class);
        fragment.settlementDateValue = ViewFinder.findRequiredViewAsType(view, R.id.tv_settlement_date_value, "field 'settlementDateValue'", DBSTextView.class);

        fragment.headerView = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_header, "field 'headerView'", DBSPageHeaderView.class);
        fragment.tvDesc1 = ViewFinder.findRequiredViewAsType(view, R.id.tv_desc1, "field 'tvDesc1'", DBSTextView.class);
        fragment.tvDesc2 = ViewFinder.findRequiredViewAsType(view, R.id.tv_desc2, "field 'tvDesc2'", DBSTextView.class);
        fragment.imageViewIcon = ViewFinder.findRequiredViewAsType(view, com.lorsatix.digiprime_extn.R.id.imageView, "field 'imageViewIcon'", ImageView.class);

        fragment.transactionIDLayout = ViewFinder.findRequiredViewAsType(view, R.id.transaction_id_layout, "field 'transactionIDLayout'", ConstraintLayout.class);
        fragment.tvTransactionID = ViewFinder.findRequiredViewAsType(view, dbs.android.ut_purchase_extn.R.id.transaction_id_value, "field 'tvTransactionID'", DBSTextView.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call sets this.fragment to
     * null.
     */
    @Override
    public void unbind() {
        RedemptionSettledFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so a repeated call hits the check above even if a
            // later step throws.
            this.fragment = null;

            // Nulling every view field lets the views be released while the fragment object itself
            // lives on.
            fragment.confirmationDetailLayout = null;
            fragment.confirmationButtons = null;

            fragment.redemableAmountTextLabel = null;
            fragment.redemableAmountValue = null;

            fragment.redemptionLable = null;
            fragment.redemptionBondCode = null;
            fragment.redemptionAmount = null;

            fragment.crditedToLabel = null;
            fragment.creditedToAccountType = null;
            fragment.creditedToAccountNumber = null;

            fragment.paymentDateLabel = null;
            fragment.paymentDateValue = null;

            fragment.settlementDateLabel = null;
            fragment.settlementDateValue = null;

            fragment.headerView = null;
            fragment.tvDesc1 = null;
            fragment.tvDesc2 = null;
            fragment.imageViewIcon = null;

            fragment.transactionIDLayout = null;
            fragment.tvTransactionID = null;
            // The base binding is released last, after this class has cleared its own fields.
            super.unbind();
        }
    }
}
