/*
 * Connects RedeemLandingFragment's fields and handlers to the views of its inflated layout and
 * disconnects them in unbind. Each view is found by id and cast to its field type. The amount
 * field, the Continue button and the account row also get listeners that call the fragment's
 * methods. The three clickable views are kept in fields so unbind can remove their listeners after
 * the fragment fields are nulled.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class RedeemLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RedeemLandingFragment target;

    /**
     * Held only so unbind can detach the listeners set on these views.
     */
    private View amountView;
    private View btnContinueView;
    private View layoutToView;

    @UiThread
    public RedeemLandingFragment_ViewBinding(RedeemLandingFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.ivToAccount = ViewFinder.findRequiredViewAsType(source, R.id.image_to, "field 'ivToAccount'", ImageView.class);
        target.ivToArrow = ViewFinder.findRequiredViewAsType(source, R.id.img_arrow_to, "field 'ivToArrow'", ImageView.class);
        target.bondName = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_name, "field 'bondName'", DBSTextView.class);
        target.bondBal = ViewFinder.findRequiredViewAsType(source, R.id.tv_balance, "field 'bondBal'", DBSTextView.class);
        target.savingsAcctname = ViewFinder.findRequiredViewAsType(source, R.id.textBondName, "field 'savingsAcctname'", DBSTextView.class);
        target.savingsAcctno = ViewFinder.findRequiredViewAsType(source, R.id.textAccNumber, "field 'savingsAcctno'", DBSTextView.class);
        target.mTextDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'mTextDesc'", DBSTextView.class);
        // The amount field serves a field and two handlers: a click calls doAmoutLayoutAction, and
        // an editor action returns whatever doDoneAction returns, which decides whether the action
        // is consumed.
        view = ViewFinder.findRequiredView(source, R.id.et_currency, "field 'mEditAmount', method 'doAmoutLayoutAction', and method 'doDoneAction'");
        target.mEditAmount = ViewFinder.castView(view, R.id.et_currency, "field 'mEditAmount'", EditText.class);
        amountView = view;
        // Clicks arrive through DebouncedClickListener's onDebouncedClick rather than through
        // onClick directly.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View source) {
                target.doAmoutLayoutAction();
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView source, int action, KeyEvent event) {
                return target.doDoneAction(action);
            }
        });
        target.investmentID = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id, "field 'investmentID'", DBSTextInputLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickNextButton'");
        target.btnContinue = ViewFinder.castView(view, R.id.btn_continue, "field 'btnContinue'", DBSButton.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View source) {
                target.onClickNextButton();
            }
        });
        target.detailsCardView = ViewFinder.findRequiredViewAsType(source, R.id.card_view_details, "field 'detailsCardView'", CardView.class);
        // The account row has no field; it is looked up only to call openAccountSelection on
        // click.
        view = ViewFinder.findRequiredView(source, R.id.layout_to, "method 'openAccountSelection'");
        layoutToView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View source) {
                target.openAccountSelection();
            }
        });
    }

    @Override
    public void unbind() {
        RedeemLandingFragment target = this.target;
        // A second unbind fails here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToAccount = null;
        target.ivToArrow = null;
        target.bondName = null;
        target.bondBal = null;
        target.savingsAcctname = null;
        target.savingsAcctno = null;
        target.mTextDesc = null;
        target.mEditAmount = null;
        target.investmentID = null;
        target.btnContinue = null;
        target.detailsCardView = null;

        // Listeners are removed so the kept views no longer call into the fragment, and then the
        // references are dropped.
        amountView.setOnClickListener(null);
        ((TextView) amountView).setOnEditorActionListener(null);
        amountView = null;
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        layoutToView.setOnClickListener(null);
        layoutToView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
