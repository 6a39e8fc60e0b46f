/*
 * Has the user enter a PIN twice, has the presenter check that the two entries match, encrypts the
 * PIN inside a WebView page and submits a debit card activation request. setUpFragmentUI reads the
 * flow type and CVV, loads encryption.html with a JavaScript bridge and attaches callbacks to both
 * PIN fields. Each entry goes to presenter.validatePins, which reports back through setPinState;
 * only flag 0 enables Next. Next calls a JavaScript encryption function, and the page returns the
 * result through EncryptionJsBridge. For flow type 10 that result becomes a DCActivationRequest,
 * and showPinCreated then moves to DCActivateCompleteFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CreatePinView;
import com.lorsatix.DCActivationRequest;
import com.lorsatix.DCCreatePinPresenter;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSOTPEditText;

public class DCCreatePinFragment extends AppBaseFragment<DCCreatePinPresenter>
    implements CreatePinView {
  @BindView(com.lorsatix.qris.R.id.tv_EnterPin)
  DBSOTPEditText mTvEnterPin;

  @BindView(com.lorsatix.qris.R.id.tv_ReenterPIN)
  DBSOTPEditText mTvReenterPIN;

  @BindView(com.lorsatix.qris.R.id.tv_error)
  DBSTextView mTvErrorRepeatPin;

  @BindView(com.lorsatix.digiprime_extn.R.id.webview)
  WebView mWebView;

  @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
  DBSButton mBtnNext;

  @BindView(com.lorsatix.qris.R.id.border_line_1)
  View bottomLine;

  /**
   * Latest text from the first PIN field; null until its callback first fires.
   */
  String enteredPin;

  /**
   * Latest text from the second field; while it is null, onPinEntered skips validation.
   */
  String reenteredPin;

  /**
   * Error and success text colours, resolved in setUpFragmentUI and applied by setPinState.
   */
  private int errorColor;

  private int successColor;

  /**
   * Loaded in setUpFragmentUI and released in onDestroy.
   */
  Drawable enabledDrawable;

  Drawable disabledDrawable;

  /**
   * Value 10 selects the activation flow; with any other value, Next and the encryption callback
   * do nothing.
   */
  private int flowType;

  /**
   * CVV from the arguments, sent as the request's secure code.
   */
  private String cvv;

  /**
   * With no arguments, setUpFragmentUI returns early, so no bridge and no PIN callbacks are set
   * up.
   */
  public static DCCreatePinFragment newInstance() {
    return new DCCreatePinFragment();
  }

  public static DCCreatePinFragment newInstanceWithArgs(int flowType, String cvv) {
    DCCreatePinFragment fragment = new DCCreatePinFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("flow.type", flowType);
    bundle.putString("cvv", cvv);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void setPinState(boolean repinOnly, int flag) {
    mBtnNext.setEnabled(false);
    switch (flag) {
      case 0:
        mTvErrorRepeatPin.setTextColor(successColor);
        mTvErrorRepeatPin.setText(getString(2131891185));
        mTvErrorRepeatPin.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.GONE);
        mBtnNext.setEnabled(true);
        break;
      case 1:
      case 2:
      case 3:
      case 4:
        mTvErrorRepeatPin.setTextColor(errorColor);
        mTvErrorRepeatPin.setText(getString(2131891186));
        mTvErrorRepeatPin.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        mTvReenterPIN.setActivated(true);
        break;
    }
  }

  /**
   * Clears any earlier mismatch error before revalidating, and validates even while enteredPin is
   * still null.
   */
  private void onReenterPinEntered(String string) {
    reenteredPin = string;
    if (mTvErrorRepeatPin.getVisibility() == View.VISIBLE) {
      mTvReenterPIN.setActivated(false);
      mTvErrorRepeatPin.setVisibility(View.GONE);
      bottomLine.setVisibility(View.GONE);
    }
    this.presenter.validatePins(enteredPin, reenteredPin, false);
  }

  @Override public void onError2(Throwable t) {

  }

  // Receives the result of the PIN encryption run in the WebView page
  public class EncryptionJsBridge {
    private final PinEncryptionCallback callback;

    public EncryptionJsBridge(PinEncryptionCallback callback) {
      this.callback = callback;
    }

    @JavascriptInterface
    public void pinEncryption(String encryptedPin) {
      if (callback != null) callback.onEncryptionDone(encryptedPin);
    }

    @JavascriptInterface
    public void pinEncryption(String encryptedPin, String exception)
    {
      if (callback != null) callback.onEncryptionError(encryptedPin, exception);
    }
  }

  private void onPinEntered(String string) {
    enteredPin = string;
    // A complete 6-character entry moves focus to the confirmation field.
    if (string.length() == 6) {
      mTvReenterPIN.requestFocus();
    }
    // While a mismatch error is visible, editing the first PIN hides it and keeps focus on this
    // field.
    if (mTvErrorRepeatPin.getVisibility() == View.VISIBLE) {
      mTvEnterPin.requestFocus();
      mTvReenterPIN.setActivated(false);
      mTvErrorRepeatPin.setVisibility(View.GONE);
      bottomLine.setVisibility(View.GONE);
    }
    // The button stays disabled until setPinState reports flag 0 for the new value.
    mBtnNext.setEnabled(false);
    if (reenteredPin != null) {
      this.presenter.validatePins(enteredPin, reenteredPin, false);
    }
  }

  private void setupEncryptionBridge() {
    EncryptionJsBridge encryptionJsBridge =
        new EncryptionJsBridge(new PinEncryptionCallback() {
          @Override
          public void onEncryptionDone(String encryptedPin) {
            Logger2.debugFormat("FragmentHelper", "encryptionDone " + encryptedPin);
            if (flowType == 10) {
              // A fresh request is built for each encryption result; every field except the PIN,
              // CVV, locale and random value is a fixed constant.
              activationRequest = new DCActivationRequest();
              activationRequest.setCardPIN(encryptedPin);
              activationRequest.setChannelId("00");
              activationRequest.setProductType("DR");
              activationRequest.setRqType("01");
              activationRequest.setRqSysRef("Channel");
              activationRequest.setSecureCode(cvv);
              activationRequest.setFlowType("Activation");
              // Uses the system configuration's locale, for example "en_US", not the app's own
              // resources.
              activationRequest.setDeviceLocale(Resources.getSystem().getConfiguration().locale.toString());
              // The same server random that onClickNextButton passed to the encryption script.
              activationRequest.setRandomNumber(getAppInitResponse().getServerRandom());
              presenter.submitActivation(activationRequest);
            }
          }

          @Override
          public void onEncryptionError(String encryptedPin, String exception) {
            Logger2.debugFormat("FragmentHelper", "encryptionDone " + encryptedPin + " " + exception);
            // Posted to the UI thread because bridge calls arrive on a background thread.
            getActivity().runOnUiThread(() -> showSnackbarMessage(getString(com.lorsatix.id.dbsdigibank.R.string.technical_error_message_reach_ib)));
          }
        });
    mWebView.addJavascriptInterface(encryptionJsBridge, "android");
    // JavaScript must be enabled for the page and for the javascript: URLs that onClickNextButton
    // loads.
    mWebView.getSettings().setJavaScriptEnabled(true);
    // The encryptPin1 and encryptPin1024 functions that onClickNextButton calls are expected to be
    // defined by this page.
    mWebView.loadUrl("file:android_asset/encryption.html");
  }

  @Override public int layoutId() {
    return 2131558912;
  }

  @OnClick
  public void onClickNextButton() {
    AppInitResponse appInitResponse = getAppInitResponse();
    String pin = enteredPin;
    if (flowType == 10) {
        // The flag is compared case-insensitively with "true"; any other text, for example
        // "false", selects encryptPin1024.
        if(appInitResponse.getIsRSA2048().equalsIgnoreCase("true")) {
          Logger2.debugFormat("Public Key", appInitResponse.getServerPublicKeyPIN());
          // For example, the PIN 123456 yields
          // javascript:encryptPin1('123456','<key>','<random>'), with the values quoted as
          // JavaScript strings.
          String jscript =
              String.format("javascript:encryptPin1('%s','%s','%s')", pin, appInitResponse.getServerPublicKeyPIN(),
                  appInitResponse.getServerRandom());
          mWebView.loadUrl(jscript);
        }else {
          String jscript =
              String.format("javascript:encryptPin1024('%s','%s','%s')", pin, appInitResponse.getServerPublicKeyPIN(),
                  appInitResponse.getServerRandom());
          mWebView.loadUrl(jscript);
        }
      }
    }

  @Override public void onDestroy() {
    super.onDestroy();
    enabledDrawable = null;
    disabledDrawable = null;
  }

  @Override public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
    // Without a flow type, setup stops here and leaves the fields without callbacks and the
    // WebView without its bridge.
    if (getArguments() == null || !getArguments().containsKey("flow.type")) return;
    flowType = getArguments().getInt("flow.type");
    cvv = getArguments().getString("cvv");
    mBtnNext.setEnabled(false);
    errorColor = ContextCompat.getColor(getActivity(), com.lorsatix.fd_create.R.color.colorFootnotes);
    successColor = ContextCompat.getColor(getActivity(), 2131100185);
    enabledDrawable = ContextCompat.getDrawable(getActivity(), 2131232652);
    disabledDrawable = ContextCompat.getDrawable(getActivity(), 2131231509);

    // Applied to both OTP fields before their entry callbacks are attached.
    AnalyticsTracker.hideOtpUnwantedViews(getContext(),mTvEnterPin);
    AnalyticsTracker.hideOtpUnwantedViews(getContext(),mTvReenterPIN);

    setupEncryptionBridge();

      DCCreatePinFragment pinFragment = DCCreatePinFragment.this;
      // The lambdas forward each completed entry to the handlers that store it and trigger
      // validation.
      mTvEnterPin.setOtpEnteredCallback(s -> pinFragment.onPinEntered(s));
      mTvReenterPIN.setOtpEnteredCallback(s -> pinFragment.onReenterPinEntered(s));
  }

  /**
   * Implemented inline in setupEncryptionBridge and called only by EncryptionJsBridge.
   */
  interface PinEncryptionCallback {
    void onEncryptionDone(String encryptedPin);

    void onEncryptionError(String encryptedPin, String exception);
  }

  @Override
  public void showPinCreated(DCCreatePinResponse response) {
    // A null or empty card id leaves the user on this screen with no message.
    if (response.getCardId() == null || StringUtils2.isEmptyOrNull(response.getCardId()))
      return;
    Bundle args = new Bundle();
    // Flow type 10 is fixed here, so the completion screen returns RESULT_OK to the host activity
    // when it closes.
    args.putInt("flow.type", 10);
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DCActivateCompleteFragment.newInstance(args),
            getFragmentManager(), true, false);
  }

  @Override
  public void showFailure(Object errorObject) {
    // Only logs the failure object; no message is shown to the user.
    Logger2.debugFormat("FragmentHelper", "onDCActivationFailed " + errorObject.toString());
  }

  /**
   * Holds the last request built in onEncryptionDone.
   */
  DCActivationRequest activationRequest;
}
