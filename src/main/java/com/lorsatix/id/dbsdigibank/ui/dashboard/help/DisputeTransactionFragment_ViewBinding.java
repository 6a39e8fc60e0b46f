/*
 * Binds the dispute form's views into DisputeTransactionFragment's fields and connects its
 * listeners. The constructor finds each view by id, casts it into the matching fragment field, and
 * also keeps the view itself so unbind can later detach its listeners. The type field and the send
 * button get click listeners for onTransactionTypeButtonClicked and onNextClicked, and all five
 * inputs forward focus changes to doFocusChangeAction. unbind undoes this and may be called only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class DisputeTransactionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set to null by unbind. A null value marks the bindings as cleared.
     */
    private DisputeTransactionFragment target;

    /**
     * The views are kept separately from the fragment's fields because unbind clears those fields
     * before it removes the listeners.
     */
    private View transactionTypeView;

    private View transactionDateView;

    private View transactionAmountView;

    private View transactionReferenceView;

    private View transactionCardView;

    private View sendButtonView;

    @UiThread
    public DisputeTransactionFragment_ViewBinding(final DisputeTransactionFragment target, final View source) {
        // The base binding runs first and binds the views shared by AppBaseFragment.
        super(target, source);

        this.target = target;

        View view;
        // The description text names the field and the methods bound to this view. The same view
        // receives both a click listener and a focus listener.
        view = ViewFinder.findRequiredView(source, R.id.transaction_type, "field 'transactionType', method 'onTransactionTypeButtonClicked', and method 'doFocusChangeAction'");
        target.transactionType = ViewFinder.castView(view, R.id.transaction_type, "field 'transactionType'", DBSTextInputLayout.class);
        this.transactionTypeView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onTransactionTypeButtonClicked(p0);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.doFocusChangeAction(p0, p1);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.transaction_date, "field 'transactionDate' and method 'doFocusChangeAction'");
        target.transactionDate = ViewFinder.castView(view, R.id.transaction_date, "field 'transactionDate'", DBSDatePicker.class);
        this.transactionDateView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.doFocusChangeAction(p0, p1);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.transaction_amount, "field 'transactionAmount' and method 'doFocusChangeAction'");
        target.transactionAmount = ViewFinder.castView(view, R.id.transaction_amount, "field 'transactionAmount'", DBSTextInputLayout.class);
        this.transactionAmountView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.doFocusChangeAction(p0, p1);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.transaction_reference, "field 'transactionReference' and method 'doFocusChangeAction'");
        target.transactionReference = ViewFinder.castView(view, R.id.transaction_reference, "field 'transactionReference'", DBSTextInputLayout.class);
        this.transactionReferenceView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.doFocusChangeAction(p0, p1);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.transaction_card, "field 'transactionCard' and method 'doFocusChangeAction'");
        target.transactionCard = ViewFinder.castView(view, R.id.transaction_card, "field 'transactionCard'", DBSTextInputLayout.class);
        this.transactionCardView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.doFocusChangeAction(p0, p1);
            }
        });
        // The header has no listener, so it is found and cast in one step and not kept for unbind.
        target.screenHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'screenHeader'", DBSTextView.class);
        // The button's id comes from a different R class than the other views.
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'sendButton' and method 'onNextClicked'");
        target.sendButton = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'sendButton'", DBSButton.class);
        this.sendButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onNextClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared at once, so a second call
        // throws instead of clearing twice.
        DisputeTransactionFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.transactionType = null;
        target.transactionDate = null;
        target.transactionAmount = null;
        target.transactionReference = null;
        target.transactionCard = null;
        target.screenHeader = null;
        target.sendButton = null;

        // Detaching the listeners stops the views from holding callbacks into the fragment after
        // unbind.
        this.transactionTypeView.setOnClickListener(null);
        this.transactionTypeView.setOnFocusChangeListener(null);
        this.transactionTypeView = null;

        this.transactionDateView.setOnFocusChangeListener(null);
        this.transactionDateView = null;

        this.transactionAmountView.setOnFocusChangeListener(null);
        this.transactionAmountView = null;

        this.transactionReferenceView.setOnFocusChangeListener(null);
        this.transactionReferenceView = null;

        this.transactionCardView.setOnFocusChangeListener(null);
        this.transactionCardView = null;

        this.sendButtonView.setOnClickListener(null);
        this.sendButtonView = null;

        // The base bindings are cleared last, reversing the order used in the constructor.
        super.unbind();
    }

}
