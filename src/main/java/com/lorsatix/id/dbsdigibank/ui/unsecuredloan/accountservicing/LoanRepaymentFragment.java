/*
 * Shows a fixed web page as a dialog inside DBSCustomWebview, with a single button that dismisses
 * the dialog. The button is set enabled each time the web view client reports a finished page
 * load.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.digiRM.R;
import com.lorsatix.ResponseDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ValueCallback2;

import java.util.Objects;

public class LoanRepaymentFragment extends ResponseDialogFragment<ValueCallback2> {


    @BindView(com.lorsatix.qris.R.id.dbs_popup_button_done)
    DBSButton mAgreeButton;

    @BindView(com.lorsatix.qris.R.id.dbsWebView)
    DBSCustomWebview mWebView;

    public static LoanRepaymentFragment newInstance(Bundle bundle) {
        LoanRepaymentFragment loanRepaymentFragment = new LoanRepaymentFragment();
        loanRepaymentFragment.setArguments(bundle);
        return loanRepaymentFragment;
    }

    /**
     * Tracks the tap before dismissing, so the event is logged while the dialog still exists.
     */
    @OnClick
    public void doAgreeButtonAction() {
        trackEvents(getScreenName(), "button click", getString(2131889902));
        getDialog().dismiss();
    }

    @Override
    public int layoutId() {
        return 2131559077;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clears the window flag bit given by Integer.MIN_VALUE, the int's highest bit;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).clearFlags(Integer.MIN_VALUE);
        return dialog;
    }

    /**
     * Gives the dialog a translucent dark backdrop and turns off zoom before loading the page.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        getDialog().getWindow().setBackgroundDrawable(new
                ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.setURL("https://go.bank.example/id-htpay-kta");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished page load, including redirects, so the button is
                // enabled after the first one completes.
                mAgreeButton.setEnabled(true);
            }
        });
    }

}
