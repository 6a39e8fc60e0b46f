/*
 * Final screen of the device-change flow. It shows a result dialog chosen by step number, and
 * confirming that dialog logs the user out. The Done button tries the login router first. If the
 * router does not handle it, the next stop is card replacement, a pending biller deep link or the
 * default deep link, in that order. The injected LoginRouter is registered in onCreate. The page
 * key, read from preferences during setup, decides whether tracking names use the "digisavings"
 * variant.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseMvpFragment;
import com.lorsatix.PageStepListener;
import com.lorsatix.LoginRouter;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.StringUtils4;
import com.lorsatix.ResultView2;

import javax.inject.Inject;

public class ChangeDeviceSuccessFragment extends BaseMvpFragment<ResultView2>
    implements PageStepListener {

  /**
   * Handed to the base class through setPresenters in onCreate. verify() asks it to route the
   * login first.
   */
  @Inject LoginRouter presenter;
  @BindView(com.lorsatix.cc_loc.R.id.btn_done) DBSButton mDoneButton;
  @BindView(com.lorsatix.digiprime_extn.R.id.btn_back) ImageView mCloseButton;
  @BindView(com.lorsatix.cc_loc.R.id.change_device_faq) DBSTextView mFaqTextView;


  /**
   * This is true only when the page key equals "digisavings", ignoring case. The key is set in
   * trackScreen, so before that call this returns false.
   */
  private boolean isDigisavingsFlow() {
    return StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey());
  }

  public static Fragment newInstance(Bundle args) {
    Fragment fragment = new ChangeDeviceSuccessFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setPageIndex(int stepNumber) {
    // Step 1 and step 2 pick their own texts, while 0 and any other number fall through to the
    // plain success dialog. All three use request code 100, which onDialogResult handles.
    switch (stepNumber) {
      case 1:
        showFragmentDialog(getString(R.string.communication_modes_change_head),
            getString(R.string.communication_modes_change_des),
            getString(R.string.ok),
            null,
            100,
            getFragmentManager(),
            true);
        break;
      case 2:
        showFragmentDialog(getString(R.string.sign_up_success_description_offline_head),
            getString(R.string.sign_up_success_description_offline),
            getString(R.string.ok),
            null,
            100,
            getFragmentManager(),
            true);

        break;
      case 0:
      default:
        showFragmentDialog(getString(R.string.sign_up_success_description_success_head),
            getString(R.string.sign_up_success_description),
            getString(R.string.ok),
            null,
            100,
            getFragmentManager(),
            true);
        break;
    }
  }

  @Override public void onDialogResult(int dialogRequestCode, int resultCode) {
    // confirming the success dialog (request 100) ends the session
    if (dialogRequestCode == 100 && resultCode == 1) {
      logout();
    } else {
      // Other dialogs, and any result other than 1 for request 100, are left to the base class.
      super.onDialogResult(dialogRequestCode, resultCode);
    }
  }


  @Override
  public void trackScreen() {
    super.trackScreen();
    // A missing "flow" preference defaults to "", which makes isDigisavingsFlow false.
    this.setPageKey(preferences2.getString("flow", ""));
    if (isDigisavingsFlow()) {
      // In the digisavings flow, the screen name is built from the class's simple name, '.' and
      // "FRO CASA".
      setScreenName((String.format(StringUtils4.repeat(3, "%s"), getClass().getSimpleName(), '.', "FRO CASA")));
    }
  }

  @Override
  public void onData(Object result) {
    // Only an OtherAccountsResponse opens the dashboard and finishes the host activity. Any other
    // result is ignored.
    if (result instanceof OtherAccountsResponse) {
      navigateTo(DashBoardActivity.class);
      getActivity().finish();
    }
  }

  @Override public int layoutId() {
    return R.layout.fragment_change_device_success;
  }

  @Override public void onCreate(@Nullable Bundle savedState) {
    super.onCreate(savedState);
    // The presenter is registered after super.onCreate, so the base class knows about it before
    // the view is set up.
    setPresenters(presenter);
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent savedState, @Nullable Bundle data, @NonNull View rootView) {
    super.setUpFragmentUI(savedState, data, rootView);

    SpannableString spannableString = new SpannableString(getString(R.string.communication_modes_change_faq));
    // The underline runs from index 27 up to, but not including, the last character. For a
    // 40-character string it covers indices 27 to 38. The string must be longer than 27
    // characters, or the span start would pass its end.
    spannableString.setSpan(new UnderlineSpan(), 27, spannableString.length() - 1, 0);
    mFaqTextView.setText(spannableString);

    mCloseButton.setImageDrawable(getResources()
        .getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
    // Calling trackScreen here sets the page key before the Done button can be pressed, and
    // verify() depends on that key.
    trackScreen();
  }

  @OnClick public void showFaq() {
    BrowserFragment fragment =
        BrowserFragment.newInstanceWithUrl(getAppInitResponse().getIndoFaqURL());
    fragment.enableBackButton();
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
  }

  @OnClick(com.lorsatix.cc_loc.R.id.btn_done)
  public void verify() {
    // The click label depends on the flow. Digisavings combines the screen name, "_" and "lanjut";
    // otherwise the label is the class name plus "_btn_done".
    trackButtonClick(StringUtils4.chooseString(isDigisavingsFlow(), String.format(StringUtils4.repeat(3, "%s"), getScreenName(), "_", "lanjut"), getClass().getSimpleName() + "_btn_done"));
    // When the router takes over the login route, nothing else on this screen runs.
    if (presenter.handleLoginRoute(getSessionTag(), null, false, getLoginResponse())) return;
    // The stored "digiSTLogin" LoginResponse is checked first. A debit-card request flag of
    // exactly "true" opens card replacement. Otherwise stored biller data opens the biller deep
    // link, and otherwise the default deep link is handled.
    if (((LoginResponse) preferences2.get("digiSTLogin")).getIsRequestDebitCard().equals("true")) {
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
          RegistrationCardReplacementFragment.newInstance(null), getFragmentManager(), true, false);
    } else if (preferences2.get("EXTRA_BILLER_DATA") != null) {
      ((AppBaseActivity)getActivity()).openBillerDeepLink();
    } else{
      handleDeepLink();
    }
  }
}
