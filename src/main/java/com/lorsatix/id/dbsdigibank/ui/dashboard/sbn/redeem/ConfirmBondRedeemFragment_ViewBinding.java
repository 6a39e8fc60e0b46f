/*
 * Connects ConfirmBondRedeemFragment's view fields to an inflated view tree and wires its two
 * action buttons. The constructor looks up each required view by id, casts it to the field's
 * declared type and stores it on the target. btn_confirm and btn_ubah get DebouncedClickListener
 * instances that call onConfirmClick and onEditClick. unbind reverses all of this: it nulls every
 * field, detaches both listeners and then lets the base class clean up. It must be created only
 * once the view exists, and unbind may run only once per instance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ConfirmBondRedeemFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private ConfirmBondRedeemFragment target;

    /**
     * Keeps the confirm button so unbind can remove its listener after the fragment's field has
     * been nulled.
     */
    private View view2131362961;

    /**
     * Keeps the edit button for the same reason as the confirm button.
     */
    private View view2131362963;

    @UiThread
    public ConfirmBondRedeemFragment_ViewBinding(final ConfirmBondRedeemFragment target, View source) {
        // The base binding runs first, so fields declared in AppBaseFragment are bound before this
        // class's own.
        super(target, source);

        this.target = target;

        // Each lookup takes the root view, the id, a description naming the target field and the
        // expected class. The result is assigned straight onto the fragment's field.
        target.header_layout = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
        target.tv_desc = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
        // Uses the same raw numeric id as the @BindView annotation on total_amount. If one
        // changes, the other must change with it.
        target.total_amount = com.lorsatix.ViewFinder.findRequiredViewAsType(source, 2131366528, "field 'total_amount'", DBSTextView.class);
        target.tv_purchase = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", DBSTextView.class);
        target.tv_payment = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", DBSTextView.class);
        target.tv_settle_date = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_settle_date, "field 'tv_settle_date'", DBSTextView.class);
        target.tv_investment_id = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id, "field 'tv_investment_id'", DBSTextView.class);
        target.layout_bottom = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
        // The id comes from another module's R class, matching the annotation on layout_from.
        target.layout_from = com.lorsatix.ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_layout_from, "field 'layout_from'", LinearLayout.class);
        target.layout_investment = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.layout_investment, "field 'layout_investment'", LinearLayout.class);
        target.tv_customer_name = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", DBSTextView.class);
        target.tv_customer_bank_name = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_bank_name, "field 'tv_customer_bank_name'", DBSTextView.class);
        target.tv_customer_acct_no = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_acct_no, "field 'tv_customer_acct_no'", DBSTextView.class);
        target.tv_purchase_res_id = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_id, "field 'tv_purchase_res_id'", DBSTextView.class);
        target.tv_purchase_res_bond_name = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_bond_name, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
        target.tv_purchase_bond_value = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_bond_value, "field 'tv_purchase_bond_value'", DBSTextView.class);
        target.tv_settle_date_res = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_settle_date_res, "field 'tv_settle_date_res'", DBSTextView.class);
        target.tv_res_investment_id = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_res_investment_id, "field 'tv_res_investment_id'", DBSTextView.class);
        target.tv_transaction_date = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tv_transaction_date'", DBSTextView.class);
        target.buttonAgree = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.buttonAgree, "field 'buttonAgree'", DBSButton.class);
        // The two buttons are found and cast in separate steps so that the same view reference can
        // be both stored on the fragment and kept here for unbinding.
        View view;
        view = com.lorsatix.ViewFinder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onConfirmClick'");
        target.btn_confirm = com.lorsatix.ViewFinder.castView(view, R.id.btn_confirm, "field 'btn_confirm'", DBSButton.class);
        view2131362961 = view;
        // Forwards a debounced tap to onConfirmClick, which opens the terms dialog. It uses the
        // final constructor parameter, not this.target.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onConfirmClick();
            }
        });
        view = com.lorsatix.ViewFinder.findRequiredView(source, R.id.btn_ubah, "field 'btn_ubah' and method 'onEditClick'");
        target.btn_ubah = com.lorsatix.ViewFinder.castView(view, R.id.btn_ubah, "field 'btn_ubah'", DBSButton.class);
        view2131362963 = view;
        // Forwards a debounced tap on btn_ubah to onEditClick, which clears the back stack by the
        // fragment's name.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onEditClick();
            }
        });
        target.headerView = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", DBSPageHeaderView.class);
        // tv_baseprice and tv_baseprice_res are looked up with ids from two other modules' R
        // classes, mirroring their annotations.
        target.tv_baseprice = com.lorsatix.ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'tv_baseprice'", DBSTextView.class);
        target.tv_adminfee = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_adminfee, "field 'tv_adminfee'", DBSTextView.class);
        target.tv_baseprice_res = com.lorsatix.ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'tv_baseprice_res'", DBSTextView.class);
        target.tv_adminfee_res = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.tv_adminfee_res, "field 'tv_adminfee_res'", DBSTextView.class);
        target.date_layout = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
        target.orderidLayout = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.orderidLayout, "field 'orderidLayout'", LinearLayout.class);
        target.sbnOrderId = com.lorsatix.ViewFinder.findRequiredViewAsType(source, R.id.sbnOrderId, "field 'sbnOrderId'", DBSTextView.class);
    }

    /**
     * Throws IllegalStateException on a second call, because target is nulled on the first one
     * before anything else is released.
     */
    @Override
    public void unbind() {
        ConfirmBondRedeemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header_layout = null;
        target.tv_desc = null;
        target.total_amount = null;
        target.tv_purchase = null;
        target.tv_payment = null;
        target.tv_settle_date = null;
        target.tv_investment_id = null;
        target.layout_bottom = null;
        target.layout_from = null;
        target.layout_investment = null;
        target.tv_customer_name = null;
        target.tv_customer_bank_name = null;
        target.tv_customer_acct_no = null;
        target.tv_purchase_res_id = null;
        target.tv_purchase_res_bond_name = null;
        target.tv_purchase_bond_value = null;
        target.tv_settle_date_res = null;
        target.tv_res_investment_id = null;
        target.tv_transaction_date = null;
        target.buttonAgree = null;
        target.btn_confirm = null;
        target.btn_ubah = null;
        target.headerView = null;
        target.tv_baseprice = null;
        target.tv_adminfee = null;
        target.tv_baseprice_res = null;
        target.tv_adminfee_res = null;
        target.date_layout = null;
        target.orderidLayout = null;
        target.sbnOrderId = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment; the view
        // references are cleared afterwards.
        view2131362961.setOnClickListener(null);
        view2131362961 = null;
        view2131362963.setOnClickListener(null);
        view2131362963 = null;

        // The base class is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
