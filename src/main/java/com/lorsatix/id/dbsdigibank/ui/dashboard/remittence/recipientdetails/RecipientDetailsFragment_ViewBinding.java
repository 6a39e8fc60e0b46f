/*
 * Wires a RecipientDetailsFragment to its layout. The constructor finds each required view by
 * resource id, casts it into the fragment's matching field, and attaches click or focus listeners
 * that call back into the fragment. Views that carry a listener are also kept in private fields so
 * unbind can detach exactly those listeners later. unbind must run once, after the constructor; it
 * clears the fragment's fields, removes the listeners and then lets AppBaseFragment_ViewBinding
 * release its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class RecipientDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it has
     * already run.
     */
    private RecipientDetailsFragment target;
    /**
     * Each view field below holds a view that has a listener, so unbind can clear that listener;
     * views bound without listeners are not kept here.
     */
    private View   residencyDetailsView;
    private View  relationshipDetailsView;
    private View beneficiaryDetailsView;
    private View fullNameView;
    private View accountNumberView;
    private View addressView;
    private View locatedInView;
    private View cityOfView;
    private View stateView;
    private View postalCodeView;
    private View ibanNumberView;
    private View nextButtonView;

    @UiThread
    public RecipientDetailsFragment_ViewBinding(RecipientDetailsFragment rdFragment, View view) {
        // Lets the base binding process the same root view before the recipient-details fields are
        // bound.
        super(rdFragment, view);
        this.target = rdFragment;
        // boundView is reused for each view that gets a listener, and every listener is attached
        // right after its lookup so it lands on the current view.
        View boundView;
        // findRequiredView fails, with the description string in its message, if the layout lacks
        // this id, so binding stops here instead of leaving a null field.
        boundView = Utils.findRequiredView(view, 2131363084, "field 'mTextResidencyDetails' and method "
                + "'onResidencySelection'");
        // castView checks the found view against DBSTextInputLayout and reports the field name if
        // it is of another type.
        rdFragment.mTextResidencyDetails = Utils.castView(boundView, 2131363084,
                "field 'mTextResidencyDetails'",
                DBSTextInputLayout.class);
        this.residencyDetailsView = boundView;
        // DebouncingOnClickListener filters clicks that arrive in rapid succession, so a quick
        // double tap does not run onResidencySelection twice.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onResidencySelection();
            }
        });
        // Relationship and beneficiary follow the same find, cast, store and click-listener steps
        // as residency.
        boundView = Utils.findRequiredView(view, 2131363083, "field 'mTextRelationshipDetails' and "
                + "method 'onRelationshipSelection'");
        rdFragment.mTextRelationshipDetails = Utils.castView(boundView, 2131363083,
                "field 'mTextRelationshipDetails'", DBSTextInputLayout.class);
        this.relationshipDetailsView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onRelationshipSelection();
            }
        });
        boundView = Utils.findRequiredView(view, 2131363076, "field 'mTextBeneficiaryDetails' and "
                + "method 'onBeneficiarySelection'");
        rdFragment.mTextBeneficiaryDetails = Utils.castView(boundView, 2131363076,
                "field 'mTextBeneficiaryDetails'", DBSTextInputLayout.class);
        this.beneficiaryDetailsView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onBeneficiarySelection();
            }
        });
        // Full name is the first of the text inputs that react to focus instead of clicks.
        boundView = Utils.findRequiredView(view, 2131363078, "field 'mEditTextFullName' and "
                + "method 'doFocusChangeAction'");
        rdFragment.mEditTextFullName = Utils.castView(boundView, 2131363078,
                "field 'mEditTextFullName'",
                DBSTextInputLayout.class);
        this.fullNameView = boundView;
        // Every focusable input reports to doFocusChangeAction and passes the view itself, so one
        // handler serves all of them.
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        boundView = Utils.findRequiredView(view, 2131363074, "field 'mEditTextAccountNumber' and "
                + "method 'doFocusChangeAction'");
        rdFragment.mEditTextAccountNumber = Utils.castView(boundView, 2131363074,
                "field 'mEditTextAccountNumber'",
                DBSTextInputLayout.class);
        this.accountNumberView = boundView;
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        boundView = Utils.findRequiredView(view, 2131363075, "field 'mEditTextAddress' and "
                + "method 'doFocusChangeAction'");
        rdFragment.mEditTextAddress = Utils.castView(boundView, 2131363075,
                "field 'mEditTextAddress'",
                DBSTextInputLayout.class);
        this.addressView = boundView;
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        // Located-in gets both a click and a focus listener, so unbind must clear both on this
        // view.
        boundView = Utils.findRequiredView(view, 2131363080, "field 'mEditTextLocatedIn', method"
                + " 'onLocatedInSelection', and method 'doFocusChangeAction'");
        rdFragment.mEditTextLocatedIn = Utils.castView(boundView, 2131363080,
                "field 'mEditTextLocatedIn'", DBSTextInputLayout.class);
        this.locatedInView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onLocatedInSelection();
            }
        });
        // Set on the same boundView as the click listener above; boundView is only reassigned at
        // the next findRequiredView.
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        boundView = Utils.findRequiredView(view, 2131363077, "field 'mEditTextCityOf' and "
                + "method 'doFocusChangeAction'");
        rdFragment.mEditTextCityOf = Utils.castView(boundView, 2131363077, "field 'mEditTextCityOf'",
                DBSTextInputLayout.class);
        this.cityOfView = boundView;
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        // State is the second input with two listeners, mirroring located-in.
        boundView = Utils.findRequiredView(view, 2131363085, "field 'mEditTextState', method 'onStateSelection'"
                + ", and method 'doFocusChangeAction'");
        rdFragment.mEditTextState = Utils.castView(boundView, 2131363085, "field 'mEditTextState'",
                DBSTextInputLayout.class);
        this.stateView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onStateSelection();
            }
        });
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        boundView = Utils.findRequiredView(view, 2131363082, "field 'mEditTextPostalCode' and "
                + "method 'doFocusChangeAction'");
        rdFragment.mEditTextPostalCode = Utils.castView(boundView, 2131363082,
                "field 'mEditTextPostalCode'",
                DBSTextInputLayout.class);
        this.postalCodeView = boundView;
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        // These display-only views have no listener, so they are bound directly with
        // findRequiredViewAsType and not stored in this class.
        rdFragment.tvAddress = Utils.findRequiredViewAsType(view, 2131363214, "field 'tvAddress'",
                DBSTextView.class);
        rdFragment.tvInfoAddress = Utils.findRequiredViewAsType(view, 2131363113, "field 'tvInfoAddress'",
                DBSTextView.class);
        rdFragment.tvCity = Utils.findRequiredViewAsType(view, 2131363215, "field 'tvCity'", DBSTextView.class);
        rdFragment.tvPostalCode = Utils.findRequiredViewAsType(view, 2131363216, "field 'tvPostalCode'",
                DBSTextView.class);
        // Nickname is bound as a field only; unlike the other text inputs, it gets no focus
        // listener.
        rdFragment.mEditTextNickName = Utils.findRequiredViewAsType(view, 2131363081, "field 'mEditTextNickName'",
                DBSTextInputLayout.class);
        // The IBAN input comes after the display views but follows the same find, cast, store and
        // focus-listener steps.
        boundView = Utils.findRequiredView(view, 2131363079, "field 'mTextIbanNumber' and method 'doFocusChangeAction'");
        rdFragment.mTextIbanNumber = Utils.castView(boundView, 2131363079, "field 'mTextIbanNumber'",
                DBSTextInputLayout.class);
        this.ibanNumberView = boundView;
        boundView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rdFragment.doFocusChangeAction(v, hasFocus);
            }
        });
        // These ids come from the generated R classes of other modules, so renaming those
        // resources breaks this binding at compile time.
        rdFragment.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        rdFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.card_type, "field 'tvTitle'", DBSTextView.class);
        // The next button is found only to hang a click listener on it. The fragment has no field
        // for it, so nextButtonView is its only reference.
        boundView = Utils.findRequiredView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "method 'onClickContinue'");
        this.nextButtonView = boundView;
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                rdFragment.onClickContinue();
            }
        });

    }

    @Override
    public void unbind() {
        // Reads target once into a local, so the null check and all the clearing act on the same
        // fragment.
        RecipientDetailsFragment rdFragment = this.target;
        // A second call to unbind reaches this branch, since the first call nulls target.
        if (rdFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call throw, even if a step below fails.
            this.target = null;
            // Nulls every fragment field the constructor set, so the fragment no longer holds
            // views from this layout.
            rdFragment.mTextResidencyDetails = null;
            rdFragment.mTextRelationshipDetails = null;
            rdFragment.mTextBeneficiaryDetails = null;
            rdFragment.mEditTextFullName = null;
            rdFragment.mEditTextAccountNumber = null;
            rdFragment.mEditTextAddress = null;
            rdFragment.mEditTextLocatedIn = null;
            rdFragment.mEditTextCityOf = null;
            rdFragment.mEditTextState = null;
            rdFragment.mEditTextPostalCode = null;
            rdFragment.tvAddress = null;
            rdFragment.tvInfoAddress = null;
            rdFragment.tvCity = null;
            rdFragment.tvPostalCode = null;
            rdFragment.mEditTextNickName = null;
            rdFragment.mTextIbanNumber = null;
            rdFragment.tvToolbarTitle = null;
            rdFragment.tvTitle = null;
            // Each stored view has its listener removed before its reference is dropped;
            // located-in and state clear both their click and focus listeners.
            this.residencyDetailsView.setOnClickListener(null);
            this.residencyDetailsView = null;
            this.relationshipDetailsView.setOnClickListener(null);
            this.relationshipDetailsView = null;
            this.beneficiaryDetailsView.setOnClickListener(null);
            this.beneficiaryDetailsView = null;
            this.fullNameView.setOnFocusChangeListener(null);
            this.fullNameView = null;
            this.accountNumberView.setOnFocusChangeListener(null);
            this.accountNumberView = null;
            this.addressView.setOnFocusChangeListener(null);
            this.addressView = null;
            this.locatedInView.setOnClickListener(null);
            this.locatedInView.setOnFocusChangeListener(null);
            this.locatedInView = null;
            this.cityOfView.setOnFocusChangeListener(null);
            this.cityOfView = null;
            this.stateView.setOnClickListener(null);
            this.stateView.setOnFocusChangeListener(null);
            this.stateView = null;
            this.postalCodeView.setOnFocusChangeListener(null);
            this.postalCodeView = null;
            this.ibanNumberView.setOnFocusChangeListener(null);
            this.ibanNumberView = null;
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;
            // Base unbind runs last, after this class has released its own fields and listeners.
            super.unbind();
        }
    }
}
