/*
 * Wires the card-number fragment's views and click handlers to the layout, and undoes that wiring
 * on unbind. The constructor looks up each view by id and assigns it to the fragment's field. It
 * also installs debounced click listeners that call onForgotCardPin and onContinueClicked. unbind
 * clears those fields and listeners before delegating to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.casa_transactionhistory_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;

public class ForgotPasswordExistingCardFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Kept so unbind can null the fragment's fields; setting it to null marks the binding as
     * cleared.
     */
    private ForgotPasswordExistingCardFragment fragment;

    /**
     * Holds the forgot_view view so its listener can be removed on unbind.
     */
    private View timeoutView;

    private View continueView;

    @UiThread
    public ForgotPasswordExistingCardFragment_ViewBinding(final ForgotPasswordExistingCardFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.mFooterTextHyperLink = ViewFinder.findRequiredViewAsType(source, R.id.footer_text, "field 'mFooterTextHyperLink'", DBSTextView.class);
        fragment.mEtCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", DBSTextInputLayout.class);
        // logo_header is looked up by an id from the cc_loc R class, while the other fields use
        // the imported R.
        fragment.txtHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'txtHeader'", DBSPageHeaderView.class);
        fragment.txtOtpDesc = ViewFinder.findRequiredViewAsType(source, R.id.text,"field 'txtOtpDesc'", DBSTextView.class);
        // forgot_view is looked up once and serves as both the txtForgotCardpin field and the
        // click target for onForgotCardPin.
        View view = ViewFinder.findRequiredView(source, R.id.forgot_view, "field 'txtForgotCardpin' and method 'onForgotCardPin'");
        fragment.txtForgotCardpin = ViewFinder.castView(view, R.id.forgot_view, "field 'txtForgotCardpin'", RoundedTextView.class);
        timeoutView = view;
        // Clicks reach the fragment through onDebouncedClick of DebouncedClickListener rather than
        // a plain onClick.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.onForgotCardPin();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordExistingCardFragment fragment = this.fragment;
        // A second unbind throws, because the first one sets fragment to null.
        if (fragment == null) {
            throw new IllegalStateException(("Bindings already cleared."));
        } else {
            this.fragment = null;
            fragment.mFooterTextHyperLink = null;
            fragment.mEtCardNumber = null;
            fragment.txtHeader = null;
            fragment.txtOtpDesc = null;
            fragment.txtForgotCardpin = null;
            // Removing the listeners drops the fragment reference that each anonymous listener
            // captured.
            timeoutView.setOnClickListener(null);
            timeoutView = null;
            continueView.setOnClickListener(null);
            continueView = null;
            super.unbind();
        }
    }
}
