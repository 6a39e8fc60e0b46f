/*
 * Binds the summary layout into DebitCardSummaryFragment: five views are looked up by id into its
 * fields, and share, apply and back are each wired through a DebouncedClickListener to share,
 * launchDashboard and doBackButtonAction. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DebitCardSummaryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DebitCardSummaryFragment target;

    /**
     * The three clicked views are kept so unbind can detach the listeners installed on them.
     */
    private View shareView;
    private View applyButtonView;
    private View backButtonView;

    @UiThread
    public DebitCardSummaryFragment_ViewBinding(DebitCardSummaryFragment target, View source) {
        super(target, source);

        this.target = target;

        // The text passed with each id names the field being filled.
        target.debitCardNameTextView = ViewFinder.findRequiredViewAsType(source, R.id.dc_name_text_view, "field 'debitCardNameTextView'", DBSTextView.class);
        target.debitCardBankNameTextView = ViewFinder.findRequiredViewAsType(source, R.id.dc_bank_name_text_view, "field 'debitCardBankNameTextView'", DBSTextView.class);
        target.debitCardBankCodeTextView = ViewFinder.findRequiredViewAsType(source, R.id.dc_bank_code_text_view, "field 'debitCardBankCodeTextView'", DBSTextView.class);
        target.debitCardAccountNoTextView = ViewFinder.findRequiredViewAsType(source, R.id.dc_account_no_text_view, "field 'debitCardAccountNoTextView'", DBSTextView.class);
        target.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.debit_card_browser, "field 'mWebView'", DBSCustomWebview.class);

        // The single view local is reused for the three clickable lookups; each is stored in its
        // own field before the next lookup reassigns it.
        View view = ViewFinder.findRequiredView(source, R.id.share, "method 'share'");
        shareView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.share();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.btn_apply, "method 'launchDashboard'");
        applyButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.launchDashboard();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
        backButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.doBackButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        DebitCardSummaryFragment target = this.target;
        // target is nulled right after this check, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from keeping references to the bound views
        // after unbind.
        target.debitCardNameTextView = null;
        target.debitCardBankNameTextView = null;
        target.debitCardBankCodeTextView = null;
        target.debitCardAccountNoTextView = null;
        target.mWebView = null;

        // Each anonymous listener captures target, so detaching all three drops those references
        // to the fragment before the base class unbinds.
        shareView.setOnClickListener(null);
        shareView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
