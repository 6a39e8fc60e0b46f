/*
 * Binds the views of a bill payment details screen to fields of BillPaymentDetailsFragment and
 * routes taps on the continue, share and back buttons to the fragment's handlers. The constructor
 * looks up each view in the source view by id and stores it on the target. For the three buttons
 * it also keeps the view here and attaches a DebouncedClickListener. unbind reverses this: it
 * nulls every bound field on the fragment, detaches the three listeners, then hands off to the
 * base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSToggleView;

/**
 * Base-class bindings are created before this class's bindings and released after them, since the
 * constructor calls super first and unbind calls super last.
 */
public class BillPaymentDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private BillPaymentDetailsFragment target;
    /**
     * Button views are kept apart from the fragment fields so unbind can still reach them to
     * remove their listeners after the fragment's fields are cleared.
     */
    private View continueBtnView;
    private View shareBtnView;
    private View backBtnView;

    @UiThread
    public BillPaymentDetailsFragment_ViewBinding(final BillPaymentDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_tx_pay_details, "field 'mRecyclerView'", RecyclerView.class);
        // The button is fetched as a plain View first so the same reference can be cast into the
        // typed field, remembered for unbind, and given a listener.
        View view = ViewFinder.findRequiredView(source, R.id.btn_continue, "field 'mContinueBtn' and method 'onContinueClicked'");
        target.mContinueBtn = ViewFinder.castView(view, R.id.btn_continue, "field 'mContinueBtn'", DBSButton.class);
        continueBtnView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                // The listener captures the final target parameter, not the field, so it still
                // calls this fragment after unbind nulls the field; removing the listener in
                // unbind is what stops it.
                target.onContinueClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_share, "field 'mShareBtn' and method 'onShareClicked'");
        target.mShareBtn = ViewFinder.castView(view, R.id.btn_share, "field 'mShareBtn'", DBSButton.class);
        shareBtnView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onShareClicked();
            }
        });
        // Views without handlers need only a typed lookup into their field.
        target.mSuccessImg = ViewFinder.findRequiredViewAsType(source, R.id.transactionsuccessfulimg, "field 'mSuccessImg'", ImageView.class);
        target.mDbsPageHeaderView = ViewFinder.findRequiredViewAsType(source, R.id.pageheader, "field 'mDbsPageHeaderView'", DBSPageHeaderView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onBackClicked'");
        target.mBackBtn = ViewFinder.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onBackClicked();
            }
        });
        target.mAddReminderDescTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_reminder_desc, "field 'mAddReminderDescTextView'", DBSTextView.class);
        target.mTransactionDateLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_label_1, "field 'mTransactionDateLabel'", DBSTextView.class);
        target.mTransactionDateValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_value_1, "field 'mTransactionDateValue'", DBSTextView.class);
        target.mTransactionRefLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_label_2, "field 'mTransactionRefLabel'", DBSTextView.class);
        target.mTransactionRefValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_value_2, "field 'mTransactionRefValue'", DBSTextView.class);
        target.mSponsorLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_label_3, "field 'mSponsorLabel'", DBSTextView.class);
        target.mSponsorValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_tx_value_3, "field 'mSponsorValue'", DBSTextView.class);
        target.mReminderToggle = ViewFinder.findRequiredViewAsType(source, R.id.add_bill_reminder_toggle, "field 'mReminderToggle'", DBSToggleView.class);
        target.mReminderInfoTextView = ViewFinder.findRequiredViewAsType(source, R.id.set_reminder_tv, "field 'mReminderInfoTextView'", DBSTextView.class);
        target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        BillPaymentDetailsFragment target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mContinueBtn = null;
        target.mShareBtn = null;
        target.mSuccessImg = null;
        target.mDbsPageHeaderView = null;
        target.mBackBtn = null;
        target.mAddReminderDescTextView = null;
        target.mTransactionDateLabel = null;
        target.mTransactionDateValue = null;
        target.mTransactionRefLabel = null;
        target.mTransactionRefValue = null;
        target.mSponsorLabel = null;
        target.mSponsorValue = null;
        target.mReminderToggle = null;
        target.mReminderInfoTextView = null;
        target.mNestedScrollView = null;

        // Listeners are removed through the stored views, since the fragment's button fields were
        // already nulled above and the listeners still hold the fragment.
        continueBtnView.setOnClickListener(null);
        continueBtnView = null;
        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;

        super.unbind();
    }
}
