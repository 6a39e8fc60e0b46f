/*
 * Binds the views of AccountFeeChargesAcknowledgmentFragment to its fields and wires two click
 * handlers: the consent row goes to consentParentViewClicked and the back button goes to goBack.
 * Both use DebouncedClickListener. The continue button gets no listener here; its handler is set
 * inside the fragment. The constructor has to run before the fragment reads any bound field.
 * unbind reverses the work and may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * View binding for {@link AccountFeeChargesAcknowledgmentFragment}
 */
public class AccountFeeChargesAcknowledgmentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Stays non-null from construction until unbind, where null marks that the bindings are
     * cleared.
     */
    private AccountFeeChargesAcknowledgmentFragment target;

    /**
     * Kept so unbind can detach the row's click listener.
     */
    private View viewConsentParent;

    /**
     * Kept so unbind can detach the back button's click listener.
     */
    private View viewGoBack;

    @UiThread
    public AccountFeeChargesAcknowledgmentFragment_ViewBinding(final AccountFeeChargesAcknowledgmentFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The description names the field and method that depend on this view.
        view = ViewFinder.findRequiredView(source, R.id.ll_consent_parent, "field 'mConsentParentView' and method 'consentParentViewClicked'");
        // The view that carries the click listener is also cast to LinearLayout and stored in the
        // fragment's field.
        target.mConsentParentView = ViewFinder.castView(view, R.id.ll_consent_parent, "field 'mConsentParentView'", LinearLayout.class);
        viewConsentParent = view;
        // The anonymous listener captures target, so it holds a reference to the fragment until
        // unbind removes it.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.consentParentViewClicked();
            }
        });
        target.mConsentCb = ViewFinder.findRequiredViewAsType(source, R.id.cb_consent, "field 'mConsentCb'", AppCompatCheckBox.class);
        target.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", DBSCustomWebview.class);
        target.mContinueBtn = ViewFinder.findRequiredViewAsType(source, R.id.btn_continue, "field 'mContinueBtn'", DBSButton.class);
        target.mTermsAndConditionText = ViewFinder.findRequiredViewAsType(source, R.id.text_tnc, "field 'mTermsAndConditionText'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        AccountFeeChargesAcknowledgmentFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConsentParentView = null;
        target.mConsentCb = null;
        target.mWebView = null;
        target.mContinueBtn = null;
        target.mTermsAndConditionText = null;

        // Removing the listeners drops the references to the fragment that the anonymous classes
        // captured.
        viewConsentParent.setOnClickListener(null);
        viewConsentParent = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
