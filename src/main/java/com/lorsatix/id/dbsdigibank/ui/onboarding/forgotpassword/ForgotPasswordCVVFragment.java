/*
 * Collects a three-digit card code, checks its length, and passes it with the server public key
 * and random value from the app-init response into a JavaScript function on a local WebView page.
 * The page returns the encrypted value through the "android" bridge. The fragment then builds a
 * CardPinRequest from that value, the card number stored in preferences2 and the flow type, and
 * sends it through the presenter. The reply reaches onVerifyPinResponse, which opens
 * MotherMaidenFragment, shows a warning based on the attempt count, or shows a generic dialog.
 * appInitResponse is set only by a valid continue click, and the bridge callback reads it, so a
 * click must come before encryption finishes.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.CardPinRequest;
import com.lorsatix.Logger2;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Screen where the user enters the 3-digit card code. The code is encrypted in a WebView page,
 * sent with the card number from the session, and the reply is handled in onVerifyPinResponse.
 */
public class ForgotPasswordCVVFragment extends BaseMvpFragment2<ViewCallbacks> {

    /**
     * Public so the view-binding class can assign it, as it does the other bound views; all are
     * set to null again on unbind.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.dbs_edittext_cvv) public DBSTextInputLayout mCvvEditText;

    /**
     * Holds the text read on the last continue click; it is passed into the JavaScript call, not
     * sent directly.
     */
    private String cvv = "";
    /**
     * number and flowType are copied from the arguments in setUpFragmentUI and forwarded unchanged
     * to MotherMaidenFragment on success.
     */
    private String number = "";
    private String flowType = "";

    /**
     * Refreshed on every valid continue click; the encryption callback reads its server random, so
     * it stays null until a click has happened.
     */
    private AppInitResponse appInitResponse;

    @BindView(com.lorsatix.digiprime_extn.R.id.webview)
    WebView mWebView;
    @BindView(com.lorsatix.digiprime_extn.R.id.header)
    DBSPageHeaderView pageHeader;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_info_text)
    DBSTextView tv_info_text;

    @Override
    public int layoutId() {
        return 2131558904;
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.tv_view_continue_button)
    public void onContinueClick() {
        // Clears any earlier error first, so a corrected entry does not keep showing the old
        // message.
        mCvvEditText.setErrorEnabled(false);
        cvv = mCvvEditText.getText().toString();
        // The input filters cap the field at three digits, so only two cases need rejecting:
        // empty, and one or two digits; exactly three goes on to encryption.
        if (cvv.length() == 0) {
            mCvvEditText.setError(getString(2131891705));
        } else if (cvv.length() < 3) {
            mCvvEditText.setError(getString(2131891691));
        } else {
            try {
                appInitResponse = getAppInitResponse();
                // Any value other than "true" (ignoring case), "false" included, selects the 1024
                // function; a null flag throws and is caught below.
                if(appInitResponse.getIsRSA2048().equalsIgnoreCase("true")){
                    Logger2.debug("Public Key",appInitResponse.getServerPublicKeyPIN());
                    // With cvv "123" this loads javascript:encryptPin1('123','<key>','<random>').
                    // It only works once initEncryptionWebView has loaded the page, and the result
                    // returns asynchronously through the bridge rather than from loadUrl.
                    String jscommand = String.format("javascript:encryptPin1('%s','%s','%s')", cvv,appInitResponse.getServerPublicKeyPIN(),appInitResponse.getServerRandom());
                    mWebView.loadUrl(jscommand);
                }else {
                    String jscommand = String.format("javascript:encryptPin1024('%s','%s','%s')", cvv,appInitResponse.getServerPublicKeyPIN(),appInitResponse.getServerRandom());
                    mWebView.loadUrl(jscommand);
                }
            }
            catch (Exception e)
            {
                // Any failure here, such as a missing app-init response, is only logged; no error
                // is shown and the screen stays as it is.
                Logger5.printTrace(e);
            }

        }
    }

    /**
     * The bundle may carry "number", "flowType" and "KEY_FLOW_TYPE"; setUpFragmentUI and the
     * encryption callback read them from it.
     */
    public static ForgotPasswordCVVFragment newInstance(Bundle bundle) {
        ForgotPasswordCVVFragment fragment = new ForgotPasswordCVVFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showStatusError(BaseResponse pBaseResponse) {
        // Casts without checking, so it assumes a VerifyPinResponse. Only status S621 shows a
        // dialog, the same one onVerifyPinResponse shows at the fifth attempt; other codes show
        // nothing.
        if (pBaseResponse == null) return;
        VerifyPinResponse response = (VerifyPinResponse) pBaseResponse;
        if (response.statusCode.equals("S621")) {
            showDialog(this.getString(2131891644), this.getString(2131891633), this.getString(2131890925), 2);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")

    private void initEncryptionWebView() {
        // WebView calls @JavascriptInterface methods on its own background thread, so this
        // callback does not run on the main thread.
        PinEncryptionBridge bridge = new PinEncryptionBridge(new PinEncryptionCallback() {
            @Override
            public void onPinEncrypted(String encryptedData) {
                Logger2.debug("FragmentHelper", "encryptionDone " + encryptedData);
                CardPinRequest request = new CardPinRequest();
                // The card number comes from session preferences stored earlier in the flow, not
                // from this screen.
                String cardNum = (String) preferences2.get("cardNumber");
                request.setCardNo(cardNum);
                request.setCardPIN(encryptedData);
                request.setRandomNumber(appInitResponse.getServerRandom());
                request.setVerifyType("02");
                // The same "CL" test as in setUpFragmentUI: the CL flow adds reqSystemRef "CL" and
                // product CASHLINE, and any other flow sends CRCARD with no reqSystemRef.
                if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("KEY_FLOW_TYPE")) && getArguments().getString("KEY_FLOW_TYPE").equalsIgnoreCase("CL")) {
                    request.setReqSystemRef("CL");
                    request.setProdType("CASHLINE");
                }else {
                    request.setProdType("CRCARD");
                }
                // The reply is handled by onVerifyPinResponse, or by showStatusError for error
                // statuses.
                presenter.showBanner(request);
            }
        });
        // The interface is added before the page loads, because WebView exposes added objects only
        // to pages loaded afterwards; scripts reach it as window.android.
        mWebView.addJavascriptInterface(bridge, "android");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:android_asset/encryption.html");

    }


    /**
     * Keeps the bridge apart from the fragment; the bridge only forwards the encrypted string to
     * it.
     */
    interface PinEncryptionCallback {
        void onPinEncrypted(String encryptedData);
    }

    public class PinEncryptionBridge {
        private final PinEncryptionCallback callback;

        public PinEncryptionBridge(PinEncryptionCallback callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void pinEncryption(String encryptedData) {
            if (callback != null) {
                callback.onPinEncrypted(encryptedData);
            }
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View containerView) {
        if (getArguments() != null) {
            number = getArguments().getString("number");
            flowType = getArguments().getString("flowType");
        }


        // Both branches build the header as "<text> Cashline" or "<text> Kartu Kredit"; the info
        // text changes only in the CL flow.
        if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("KEY_FLOW_TYPE")) && getArguments().getString("KEY_FLOW_TYPE").equalsIgnoreCase("CL")) {

            pageHeader.setText(String.format("%s %s",getContext().getResources().getString(2131891687),"Cashline"));
            tv_info_text.setText(getString(2131891690));

        }else {

            pageHeader.setText(String.format("%s %s",getContext().getResources().getString(2131891687),"Kartu Kredit"));

        }

        // Together these limit input to at most three characters drawn from 0-9, which
        // onContinueClick relies on.
        mCvvEditText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        mCvvEditText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // Runs last, after the bound views exist, so the page is loading before the user can press
        // continue.
        initEncryptionWebView();
    }

    @Override
    public void onVerifyPinResponse(VerifyPinResponse pVerifyPinResponse) {
        // Success needs status "0" and card status "Activated" (ignoring case); status "0" with
        // any other card status falls to the generic dialog.
        if (pVerifyPinResponse.getStatusCode().equals("0") && pVerifyPinResponse.getCardStatus().equalsIgnoreCase("Activated")) {
            Bundle args = new Bundle();
            args.putString("number", number);
            args.putString("flowType", flowType);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MotherMaidenFragment.newInstance(args), getFragmentManager(), true, false);
        } else if (pVerifyPinResponse.getStatusCode().equals("S533")) {
            // A blank error description shows nothing at all.
            if (StringUtils2.isNotBlankOrNull(pVerifyPinResponse.getErrDesc())) {

                // The last character of the error description holds the attempt count
                int pinEntryCount = Integer.parseInt(pVerifyPinResponse.errDesc.substring(pVerifyPinResponse.errDesc.length() - 1));

                // Traced with max 5: a last digit of 1–3 shows the first snackbar in red, 4 shows
                // the second, 5 shows the blocking dialog, and 6–9 show nothing. A non-digit last
                // character makes parseInt throw.
                int maxPinAttempts = 5;
                if (pinEntryCount <= maxPinAttempts - 2) {
                    showSnackbar(getString(2131891644), getResources().getColor(com.lorsatix.fd_manage.R.color.colorRed)).show();
                } else if (pinEntryCount == maxPinAttempts - 1) {
                    showSnackbar(getString(2131891632), getResources().getColor(2131099964)).show();
                } else if (pinEntryCount == maxPinAttempts) {
                    showDialog(this.getString(2131891644), this.getString(2131891633), this.getString(2131890925), 2);
                }
            }
        } else {
            // Covers every status other than "0" with an activated card and S533.
            showDialog(getString(2131891216), getString(2131892385), getString
                    (com.lorsatix.qris.R.string.ok), 2);
        }

    }

}
