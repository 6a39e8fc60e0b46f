package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;

/**
 * Full-screen dialog with the disbursement terms for a transfer with an instalment plan. Agreeing
 * closes it and hands RESULT_OK to the target fragment (which then submits); disagreeing closes it
 * with RESULT_CANCELED.
 */
public class DisubursementPlanTnCFragment extends AppDialogFragment<FundTransferView> {
    DBSCustomWebview webView;

    public static DisubursementPlanTnCFragment newInstance(Bundle bundle) {
        DisubursementPlanTnCFragment fragment = new DisubursementPlanTnCFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int layoutId() {
        return R.layout.disbursement_no_plans_tn_c_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.lorsatix.qris.R.style.AppTheme);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        webView = view.findViewById(R.id.webview);
        view.findViewById(R.id.dbid_agree_button).setOnClickListener(v -> doAgreeButtonAction());
        view.findViewById(R.id.dbid_disagree_button).setOnClickListener(v -> doDisAgreeButtonAction());
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setURL(getAppInitResponse().getDisbursementTNC());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    public void doAgreeButtonAction() {
        sendResult(Activity.RESULT_OK);
    }

    public void doDisAgreeButtonAction() {
        sendResult(Activity.RESULT_CANCELED);
    }

    private void sendResult(int resultCode) {
        dismiss();
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, new Intent());
        }
    }
}
