/*
 * Binds AccountDetailLandingFragment's five detail text fields and its share text view, and routes
 * taps on the share view to doShareData through a DebouncedClickListener. The share view is also
 * kept in this binding so that unbind can remove its click listener. unbind then nulls every bound
 * field and may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AccountDetailLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private AccountDetailLandingFragment target;
    private View share;

    @UiThread
    public AccountDetailLandingFragment_ViewBinding(final AccountDetailLandingFragment fragment, View v) {
        super(fragment, v);
        this.target = fragment;
        fragment.mTextName = ViewFinder.findRequiredViewAsType(v, R.id.text_account_name, "field 'mTextName'", DBSTextView.class);
        fragment.mTextNumber = ViewFinder.findRequiredViewAsType(v, R.id.text_account_number, "field 'mTextNumber'", DBSTextView.class);
        fragment.mTextBankName = ViewFinder.findRequiredViewAsType(v, R.id.text_bank_name, "field 'mTextBankName'", DBSTextView.class);
        fragment.mTextJenis = ViewFinder.findRequiredViewAsType(v, R.id.text_account_type, "field 'mTextJenis'", DBSTextView.class);
        fragment.mTextSaldo = ViewFinder.findRequiredViewAsType(v, R.id.text_account_balance, "field 'mTextSaldo'", DBSTextView.class);
        // The share view is looked up once and used both as the text_share field and as the click
        // target, so the field and the listener refer to the same view.
        View view = ViewFinder.findRequiredView(v, R.id.text_share, "field 'text_share' and method 'doShareData'");
        fragment.text_share = ViewFinder.castView(view, R.id.text_share, "field 'text_share'", DBSTextView.class);
        // Kept so that unbind can detach the listener, because the fragment's own field is cleared
        // separately.
        this.share = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.doShareData();
            }
        });
    }

    @Override
    public void unbind() {
        AccountDetailLandingFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.mTextName = null;
        fragment.mTextNumber = null;
        fragment.mTextBankName = null;
        fragment.mTextJenis = null;
        fragment.mTextSaldo = null;
        fragment.text_share = null;
        // Detaching the listener stops the anonymous class, which holds the fragment, from being
        // reachable through the view.
        this.share.setOnClickListener(null);
        this.share = null;
        super.unbind();
    }
}
