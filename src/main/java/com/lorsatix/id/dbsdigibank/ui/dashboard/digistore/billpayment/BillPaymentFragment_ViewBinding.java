/*
 * Binds the views of a bill payment entry screen to fields of BillPaymentFragment and routes their
 * taps to the fragment's handlers. The constructor looks up each view by id in the source view;
 * those with handlers are also kept in fields here and given a DebouncedClickListener. Four views,
 * the description, amount limits, amount field and amount layout, all trigger
 * onEnterAmountClicked, while the full and minimum payment layouts share onCCPredefinedAmtClicked.
 * unbind clears every fragment field, detaches all nine listeners and then calls the base
 * binding's unbind, and can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class BillPaymentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private BillPaymentFragment target;
    /**
     * One field per view that gets a listener, nine in all; three of them, the amount layout,
     * recipient layout and continue button, have no matching fragment field, so these are the only
     * references unbind has to detach them.
     */
    private View fullPaymentLayoutView, transferModeView, minimumPaymentLayoutView;
    private View amountLimitsView, toLayoutView, amountLayoutView;
    private View descView, amountEditView, continueView;
    @UiThread
    public BillPaymentFragment_ViewBinding(final BillPaymentFragment target, View source) {
        // Base bindings are set up before this class's, mirroring unbind, which releases them
        // last.
        super(target, source);

        this.target = target;
        target.mTextFrom = ViewFinder.findRequiredViewAsType(source, R.id.tv_from, "field 'mTextFrom'", DBSTextView.class);
        target.mTextTo = ViewFinder.findRequiredViewAsType(source, R.id.tv_to, "field 'mTextTo'", DBSTextView.class);
        target.mTextSelectTo = ViewFinder.findRequiredViewAsType(source, R.id.tv_select_to, "field 'mTextSelectTo'", DBSTextView.class);
        target.mTextBalance = ViewFinder.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTextBalance'", DBSTextView.class);
        // The view is first looked up untyped so the same reference can be cast into mTextDesc,
        // stored for unbind and given the listener.
        View view = ViewFinder.findRequiredView(source, R.id.tv_desc, "field 'mTextDesc' and method 'onEnterAmountClicked'");
        target.mTextDesc = ViewFinder.castView(view, R.id.tv_desc, "field 'mTextDesc'", DBSTextView.class);
        descView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                // Uses the final constructor parameter, so the fragment stays reachable from this
                // listener until unbind removes it.
                target.onEnterAmountClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_amount_limits, "field 'mTextAmountLimits' and method 'onEnterAmountClicked'");
        target.mTextAmountLimits = ViewFinder.castView(view, R.id.tv_amount_limits, "field 'mTextAmountLimits'", DBSTextView.class);
        amountLimitsView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onEnterAmountClicked();
            }
        });
        // The editable amount field calls the same onEnterAmountClicked handler as the description
        // and limits views.
        view = ViewFinder.findRequiredView(source, R.id.et_amount, "field 'mEditAmount' and method 'onEnterAmountClicked'");
        target.mEditAmount = ViewFinder.castView(view, R.id.et_amount, "field 'mEditAmount'", DBSEditText.class);
        amountEditView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onEnterAmountClicked();
            }
        });
        // Views without a tap handler get a typed lookup into their field and no stored reference.
        target.mEditMessage = ViewFinder.findRequiredViewAsType(source, R.id.et_message, "field 'mEditMessage'", DBSTextInputLayout.class);
        // This id and layout_to are read from com.lorsatix.qris_extn.R, not from the R imported above.
        target.mImageAnim = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_image_anim, "field 'mImageAnim'", ImageView.class);
        target.mImageToOverlay = ViewFinder.findRequiredViewAsType(source, R.id.image_recipient_overlay, "field 'mImageToOverlay'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.field_transfer_mode, "field 'mFundTransferMethod' and method 'onTransferModeClicked'");
        target.mFundTransferMethod = ViewFinder.castView(view, R.id.field_transfer_mode, "field 'mFundTransferMethod'", DBSTextInputLayout.class);
        transferModeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onTransferModeClicked();
            }
        });
        target.mFullPaymentAmt = ViewFinder.findRequiredViewAsType(source, R.id.fullpayment_amt, "field 'mFullPaymentAmt'", DBSTextView.class);
        target.mMinimumPaymentAmt = ViewFinder.findRequiredViewAsType(source, R.id.minimumpayment_amt, "field 'mMinimumPaymentAmt'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.fullpaymenttvlayout, "field 'mFullPaymentAmtRelativeLayout' and method 'onCCPredefinedAmtClicked'");
        target.mFullPaymentAmtRelativeLayout = ViewFinder.castView(view, R.id.fullpaymenttvlayout, "field 'mFullPaymentAmtRelativeLayout'", RelativeLayout.class);
        fullPaymentLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                // Passes the tapped view so the shared handler receives which of the full or
                // minimum payment layouts fired; the minimum layout below does the same.
                target.onCCPredefinedAmtClicked(clickedView);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.minimumpaymenttvlayout, "field 'mMinimumPaymentAmtRelativeLayout' and method 'onCCPredefinedAmtClicked'");
        target.mMinimumPaymentAmtRelativeLayout = ViewFinder.castView(view, R.id.minimumpaymenttvlayout, "field 'mMinimumPaymentAmtRelativeLayout'", RelativeLayout.class);
        minimumPaymentLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onCCPredefinedAmtClicked(clickedView);
            }
        });
        // mCcClPaymentLayout gets only a field; the two payment-type layouts above carry the click
        // handling.
        target.mCcClPaymentLayout = ViewFinder.findRequiredViewAsType(source, R.id.cc_cl_payment_type_layout, "field 'mCcClPaymentLayout'", LinearLayout.class);
        // Only a click is bound here; the layout has no fragment field, and its description string
        // names the method alone.
        view = ViewFinder.findRequiredView(source, R.id.layout_amount, "method 'onEnterAmountClicked'");
        amountLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onEnterAmountClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.layout_to, "method 'onToCLicked'");
        toLayoutView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onToCLicked();
            }
        });
        // The continue button is bound only for its click; BillPaymentFragment gets no field for
        // it.
        view = ViewFinder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BillPaymentFragment target = this.target;
        // Throws on any call after the first, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled through the local copy, since this.target was already cleared.
        target.mTextFrom = null;
        target.mTextTo = null;
        target.mTextSelectTo = null;
        target.mTextBalance = null;
        target.mTextDesc = null;
        target.mTextAmountLimits = null;
        target.mEditAmount = null;
        target.mEditMessage = null;
        target.mImageAnim = null;
        target.mImageToOverlay = null;
        target.mFundTransferMethod = null;
        target.mFullPaymentAmt = null;
        target.mMinimumPaymentAmt = null;
        target.mFullPaymentAmtRelativeLayout = null;
        target.mMinimumPaymentAmtRelativeLayout = null;
        target.mCcClPaymentLayout = null;

        // Each stored view has its listener removed before the reference is dropped; the listeners
        // capture the fragment, so leaving them would keep it reachable from the views.
        descView.setOnClickListener(null);
        descView = null;
        amountLimitsView.setOnClickListener(null);
        amountLimitsView = null;
        amountEditView.setOnClickListener(null);
        amountEditView = null;
        transferModeView.setOnClickListener(null);
        transferModeView = null;
        fullPaymentLayoutView.setOnClickListener(null);
        fullPaymentLayoutView = null;
        minimumPaymentLayoutView.setOnClickListener(null);
        minimumPaymentLayoutView = null;
        amountLayoutView.setOnClickListener(null);
        amountLayoutView = null;
        toLayoutView.setOnClickListener(null);
        toLayoutView = null;
        continueView.setOnClickListener(null);
        continueView = null;

        // Base bindings are released last, after every listener here is detached.
        super.unbind();
    }
}
