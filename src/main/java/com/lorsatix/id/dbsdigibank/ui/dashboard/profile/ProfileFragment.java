/*
 * Renders the logged-in customer's profile screen from cached data in preferences2 and local
 * preferences, and routes edits to child screens. updateUI is the main render step. It fills
 * username, name, phone, email, home and work address, limits, image, toggles and the re-KYC row,
 * and it saves the address fields that the update-address screens later receive. Toggle handlers
 * and click handlers send requests through the presenter, or open child fragments with this
 * fragment as target and a request code. onActivityResult and onFragmentResult then use that code
 * to refresh or show a snackbar. setUpFragmentUI runs updateUI once before any toggle listener is
 * attached.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AadharOtpRequest;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BiometricAuthManager;
import com.lorsatix.BitmapUtils;
import com.lorsatix.ChangeEmailResponse;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EncryptedSharedPreferences;
import com.lorsatix.ErrorEvent;
import com.lorsatix.FragmentResultListener;
import com.lorsatix.Logger5;
import com.lorsatix.OnFinishListener;
import com.lorsatix.OnboardingView;
import com.lorsatix.PeekBalanceRequest;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ProfilePresenterFactory;
import com.lorsatix.RefreshListener;
import com.lorsatix.RetrieveExtCustProfileResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.SubscribePreferenceRequest;
import com.lorsatix.UploadImageRequest;
import com.lorsatix.ViewProfileWithRemittanceLimitsRequest;
import com.lorsatix.CharArrayVisitor;
import com.lorsatix.DataResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.peekbalance.RandomNumberResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSToggleView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most requests go through the inherited presenter field; the injected presenter33 is registered
 * in onCreate and is called directly only for biometric enable and disable.
 */
public class ProfileFragment extends AppBaseFragment<CharArrayVisitor>
    implements OnboardingView, OnFinishListener, DebitCardResponseListener, AppLifecycleListener,
    FragmentResultListener {

  @BindView(com.lorsatix.cc_loc_extn.R.id.account_closure_row)
  LinearLayout accountClosureLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.amntSeparator1)
  View amntSeparator1;
  @BindView(com.lorsatix.cc_loc_extn.R.id.amntSeparator2)
  View amntSeparator2;
  @BindView(com.lorsatix.cc_loc_extn.R.id.dailylimitLayout)
  RelativeLayout dailylimitLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.dailylimitVal)
  DBSTextView dailylimitVal;
  @BindView(com.lorsatix.cc_loc_extn.R.id.fingerPrint_linear_layout)
  LinearLayout fingerprintLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.rl_profile_home_address)
  RelativeLayout mHomeAddressLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.profileImage)
  ImageView mProfileImage;
  @BindView(com.lorsatix.cc_loc_extn.R.id.tvAddressHeader)
  DBSTextView mTVAddressHeader;
  @BindView(com.lorsatix.cc_loc_extn.R.id.tvSubQuestion)
  DBSTextView mTextSubQuestion;
  @BindView(com.lorsatix.cc_loc_extn.R.id.tvSubQuestionFingerprint)
  DBSTextView mTextSubQuestionFingerprint;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvAmount)
  DBSTextView mTvAmount;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvEmail)
  DBSTextView mTvEmail;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvHomeAddress)
  DBSTextView mTvHomeAddress;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvName)
  DBSTextView mTvName;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvPassword)
  DBSTextView mTvPassword;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvPhone)
  DBSTextView mTvPhone;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvUsername)
  DBSTextView mTvUsername;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvUsername1)
  DBSTextView mTvUsername1;
  @BindView(com.lorsatix.cc_loc_extn.R.id.mTvWorkAddress)
  DBSTextView mTvWorkAddress;
  @BindView(com.lorsatix.cc_loc_extn.R.id.monthlylimitLayout)
  RelativeLayout monthlyLimitLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.monthlylimitVal)
  DBSTextView monthlylimitVal;
  @BindView(com.lorsatix.cc_loc_extn.R.id.peek_balance_layout_profile)
  LinearLayout peekBalanceLayoutProfile;
  @BindView(com.lorsatix.cc_loc_extn.R.id.profileScrollView)
  ScrollView profileScrollView;
  @BindView(com.lorsatix.cc_loc_extn.R.id.rekycLayout)
  RelativeLayout rekycLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.rlAmoundHolder)
  RelativeLayout rlAmoundHolder;
  @BindView(com.lorsatix.cc_loc_extn.R.id.rmtHint)
  DBSTextView rmtHint;
  @BindView(com.lorsatix.cc_loc_extn.R.id.separator3)
  View separator3;
  @BindView(com.lorsatix.cc_loc_extn.R.id.separator5)
  View separator5;
  @BindView(com.lorsatix.cc_loc_extn.R.id.toggleFingerprint)
  DBSToggleView toggleFingerprint;
  @BindView(com.lorsatix.cc_loc_extn.R.id.togglePeekbalance)
  DBSToggleView togglePeekbalance;
  @BindView(com.lorsatix.cc_loc_extn.R.id.togglePersonalize)
  DBSToggleView togglePersonalize;
  @BindView(com.lorsatix.cc_loc_extn.R.id.tvAmountLabel)
  DBSTextView tvAmountLabel;
  @BindView(com.lorsatix.cc_loc_extn.R.id.workAddressHolder)
  LinearLayout workAddressHolder;
  @BindView(com.lorsatix.cc_loc_extn.R.id.workAddressLayout)
  RelativeLayout workAddressLayout;
  /**
   * Injected instance, passed to setPresenters in onCreate before any view work happens.
   */
  @Inject
  ProfilePresenterFactory presenter33;
  /**
   * Read from the "retrieveExtCustProfile" cache entry in updateUI; only its first entry is used,
   * to seed the work address type and internal id.
   */
  RetrieveExtCustProfileResponse extCustProfile;
  private AppInitResponse appInitResponse;
  /**
   * The home* fields are captured by updateUI from the preferred address, or from the first
   * address when none is preferred. onUpdateAddressClick passes them to the update screen.
   */
  private String homeAddrInternalId;
  private String homeAddrType;
  private String homeAddress;
  private String homeCity;
  /**
   * Can also be written by the work-address branch of updateUI when scores are disabled, so it
   * does not always come from the home entry.
   */
  private String homeMailingEffDate;
  private String homePostalCode;
  private String homePrefAddr;
  /**
   * Taken from the "userHasPrimaryAccount" cache entry in setUpFragmentUI; a missing entry counts
   * as false and hides the peek balance row.
   */
  private boolean hasPrimaryAccount;
  /**
   * Set to true by the home-address click and false by the work-address click, and overwritten by
   * the 1004 result. openUpdateAddress uses it to pick the effective date.
   */
  private boolean isCasaCustomer = false;
  /**
   * Set after a successful mobile number change; updateUI shows the success snackbar and clears
   * the flag, but only on a pass where profile details are cached.
   */
  private boolean showSuccessOnResume;
  /**
   * Parsed from the stored "getRandomNumberAndPublicKey" JSON during setUpFragmentUI.
   */
  private GenerateRandomPublicKeyResponse randomKeyResponse;
  /**
   * Assigned by checkRekycRequired, which runs at the end of updateUI; isPrimaryCasa,
   * isEligibleForRekyc and the limits branch of updateUI read it.
   */
  private ProdInqResponse prodInqResponse;
  private ProfileDetailsResponse profileDetails;
  /**
   * Holds the picked or captured image after scaling; the encoder, handleStatusResponse and
   * onDestroyView all use this same field.
   */
  private Bitmap profileBitmap;
  /**
   * Base64 JPEG text of profileBitmap, set once encoding finishes; it is sent for upload and later
   * stored under "ProfileImage".
   */
  private String profileImagePath;
  /**
   * Last snackbar shown, kept so that onDestroy can dismiss it if it is still visible.
   */
  private Snackbar snackbar;
  private LoginResponse loginResponse;
  /**
   * The work* fields are filled only when an address entry matches the work internal id;
   * onWorkAddressClick passes them to the update screen.
   */
  private String workAddress;
  private String workAddrInternalId;
  private String workAddrType;
  private String workCity;
  private String workMailingEffDate;
  private String workPostalCode;
  private String workPrefAddr;
  /**
   * Notified in handleStatusResponse after a profile image update succeeds.
   */
  private RefreshListener callback;
  /**
   * Both names are decrypted with the device key in setUpFragmentUI.
   */
  private String userName;
  private String previousUserName;

  /**
   * Receives the choice from the bottom sheet opened in onClickCancelButton. Index 0 starts the
   * camera; any other index opens the gallery.
   */
  private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener
      = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
    @Override
    public void optionClicked(String option, int index) {
      if (index == 0) {
        // From Android M on, camera permission is granted at runtime. Older versions grant it at
        // install, so the camera can start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          int hasCameraPermission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
          if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is matched in onRequestPermissionsResult, which starts the camera
            // only if the first result is granted.
            requestPermissions(new String[] { Manifest.permission.CAMERA }, 100);
          } else {
            launchCamera();
          }
        } else {
          launchCamera();
        }
      } else {
        // The gallery result returns with request code 1.
        openGallery();
      }
    }

    @Override
    public void cancelButtonClicked() {
    }
  };
  /**
   * Sends the new peek balance state: "Y" when switched on, "N" when switched off. The reply comes
   * back to onData as a RandomNumberResponse.
   */
  private void onPeekBalanceToggled(CompoundButton compoundButton, boolean isChecked) {
    PeekBalanceRequest peekBalanceRequest = new PeekBalanceRequest();
    if (isChecked) {
      peekBalanceRequest.setPeekFlag("Y");
    } else {
      peekBalanceRequest.setPeekFlag("N");
      // Turning the feature off also sends the stored random number. That number may be absent if
      // it was never saved.
      peekBalanceRequest.setRandomNumber(
          PreferenceUtils.getString(getActivity(), "PEEK_BALANCE_RANDOM_NUMBER"));
    }

    presenter.updatePeekBalance(peekBalanceRequest);
  }

  /**
   * Runs through view.post, so layout has finished and getBottom returns real positions. When
   * PROFILE_SCROLL_TO is absent, getInt returns 0 and nothing scrolls. 1002 targets the peek
   * balance row and 1003 the fingerprint row. The scroll offset becomes that row's bottom edge,
   * measured in its parent's coordinates.
   */
  private void scrollToRequestedSection() {
    if (getArguments() != null) {
      final int scrollToOption = getArguments().getInt("PROFILE_SCROLL_TO");

      if (scrollToOption == 1002) {
        profileScrollView.scrollTo((int) peekBalanceLayoutProfile.getX(),
            peekBalanceLayoutProfile.getBottom());
      } else if (scrollToOption == 1003) {
        profileScrollView.scrollTo((int) fingerprintLayout.getX(), fingerprintLayout.getBottom());
      }
    }
  }

  /**
   * The caller's bundle becomes the arguments; scrollToRequestedSection reads PROFILE_SCROLL_TO
   * from it.
   */
  public static ProfileFragment newInstance(Bundle bundle) {
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The chooser result comes back as request code 1, and the selected image's Uri is read from
   * data.getData().
   */
  private void openGallery() {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
  }

  /**
   * True only when a primary product was found and its account status equals "01", ignoring case.
   */
  private boolean isPrimaryCasa() {
    return prodInqResponse != null && prodInqResponse.getAccountStatus()
        .equalsIgnoreCase("01");
  }

  /**
   * Also refreshes the loginResponse and prodInqResponse fields, which isEligibleForRekyc reads
   * right after, so this lookup must come first. Any of the four remark values returns true at
   * once. For example, remark "completed" gives true whatever the product or segment. An empty or
   * null login gives "", which falls through to the eligibility check.
   */
  private boolean checkRekycRequired() {
    loginResponse = getLoginResponse();
    RetrievePartyProductsLiteResponse retrieveExtCustProfile
        = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
    prodInqResponse = presenter.findPrimaryProduct(retrieveExtCustProfile);

    String custStatusRemarks = loginResponse != null ? loginResponse.getCustStatusRemarks() : "";

    if (StringUtils4.isNotEmpty(custStatusRemarks) &&
        (custStatusRemarks.equalsIgnoreCase("PENDING")
            || custStatusRemarks.equalsIgnoreCase("COMPLETED")
            || custStatusRemarks.equalsIgnoreCase("FATCA_DECLINE")
            || custStatusRemarks.equalsIgnoreCase("PENDING_COMPLETION"))) {
      return true;
    } else {
      return isEligibleForRekyc();
    }
  }

  /**
   * Shows the amount row and fills it with the first transaction-limit entry's daily amount,
   * formatted as rupiah. It relies on the "retrieveTransactionLimits" cache entry holding at least
   * one limit.
   */
  private void showTransactionLimit() {
    rlAmoundHolder.setVisibility(View.VISIBLE);
    amntSeparator1.setVisibility(View.VISIBLE);
    amntSeparator2.setVisibility(View.VISIBLE);
    TransactionsLimitsResponse limitsResponse =
        (TransactionsLimitsResponse) preferences2.getData("retrieveTransactionLimits");
    mTvAmount.setText(
        DigibankUtils.formatRupiah(limitsResponse.getTransactionLimit().get(0).getDailyLimitAmnt()));
  }

  /**
   * No output Uri is given, so the camera returns only a thumbnail, which onActivityResult case
   * 100 reads from the "data" extra.
   */
  private void launchCamera() {
    Intent captureFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    startActivityForResult(captureFromCamera, 100);
  }

  /**
   * Checks cash-line cards first, then credit cards, and returns true on the first card that is
   * blocked. A card counts as blocked when its auto or manual block code is non-empty and not
   * "NA", or when its remaining limit, parsed as an int, is negative. For example, codes "NA" and
   * "" with a remaining limit of "-5" return true. If no card matches, the result is false.
   */
  private boolean hasBlockedCards() {
    RetrievePartyProductsLiteResponse response =
        (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");

    for (RetrievePartyProductsLiteResponse.CashLineCardDetl cardDetl : response
        .getCashLineCardDetls()) {
      if ((StringUtils4.isNotEmpty(cardDetl.getAccLevelBlockCodeAuto()) && !cardDetl
          .getAccLevelBlockCodeAuto()
          .equalsIgnoreCase("NA")) || (StringUtils4.isNotEmpty(
          cardDetl.getAccLevelBlockCodeManual()) && !cardDetl.getAccLevelBlockCodeManual()
          .equalsIgnoreCase("NA"))) {
        return true;
      } else {
        if (Integer.parseInt(cardDetl.getCardRemainLimitAmnt()) < 0) {
          return true;
        }
      }
    }

    for (RetrievePartyProductsLiteResponse.CreditCardDetl cardDetl : response
        .getCreditCardDetls()) {
      if ((StringUtils4.isNotEmpty(cardDetl.getAccLevelBlockCodeAuto()) && !cardDetl
          .getAccLevelBlockCodeAuto()
          .equalsIgnoreCase("NA")) || (StringUtils4.isNotEmpty(
          cardDetl.getAccLevelBlockCodeManual()) && !cardDetl.getAccLevelBlockCodeManual()
          .equalsIgnoreCase("NA"))) {
        return true;
      } else {
        if (Integer.parseInt(cardDetl.getCardRemainLimitAmnt()) < 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True only when the primary product type is exactly "SA" and both card lists are empty. The
   * click handlers use it to skip the blocked-card check for customers with no cards. It does its
   * own product lookup and does not touch the prodInqResponse field.
   */
  private boolean hasNoCards() {
    RetrievePartyProductsLiteResponse response =
        (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
    ProdInqResponse prodInqResponse = presenter.findPrimaryProduct(response);

    if (prodInqResponse != null && prodInqResponse.getProductType() != null && prodInqResponse
        .getProductType().equals("SA") && response.getCreditCardDetls()
        .size() == 0 && response.getCashLineCardDetls().size() == 0) {
      return true;
    }

    return false;
  }

  /**
   * Called from setUpFragmentUI, from onData when profile details arrive, and from refreshProfile.
   * Most rows are filled only when the "viewProfileWithRemittanceLimits" entry is cached. The
   * fingerprint, peek balance, personalise and re-KYC parts run either way.
   */
  private void updateUI() {
    boolean isTouchIDSetup =
        PreferenceUtils.getBoolean(getContext(), "TOUCH_ID_SETUP", false);
    boolean isTouchIDEnabled =
        PreferenceUtils.readBoolean(getContext(), "TOUCH_ID_ENABLED");
    String peekBalanceRandomNumber =
        PreferenceUtils.getString(getContext(), "PEEK_BALANCE_RANDOM_NUMBER");

    Logger5.debug("Profile", "touchIdSetup---" + isTouchIDSetup, null);
    Logger5.debug("Profile", "touchIdEnabled---" + isTouchIDEnabled, null);

    // The fingerprint row appears only after Touch ID setup. This code only ever turns the toggle
    // on; an unchecked toggle is left as it is.
    if (isTouchIDSetup) {
      Logger5.debug("Profile", "TouchID", null);
      fingerprintLayout.setVisibility(View.VISIBLE);
      if (isTouchIDEnabled) {
        toggleFingerprint.setChecked(true);
      }
    } else {
      Logger5.debug("Profile", "not TouchID", null);
      fingerprintLayout.setVisibility(View.GONE);
    }

    if (hasPrimaryAccount) {
      peekBalanceLayoutProfile.setVisibility(View.VISIBLE);
    } else {
      peekBalanceLayoutProfile.setVisibility(View.GONE);
    }

    // Peek balance counts as on whenever a non-empty random number is stored.
    togglePeekbalance.setChecked(StringUtils4.isNotEmpty(peekBalanceRandomNumber));

    // Seeds the work address type and id from the first external profile entry. This must happen
    // before the address loop, which finds the work entry by that id.
    if (preferences2.getData("retrieveExtCustProfile") != null) {
      extCustProfile = (RetrieveExtCustProfileResponse) preferences2.getData("retrieveExtCustProfile");
      if (!CollectionUtils.isEmpty(extCustProfile.getRetrieveExtCustProfile())) {
        workAddrType = extCustProfile.getRetrieveExtCustProfile().get(0).getAddrType();
        workAddrInternalId = extCustProfile.getRetrieveExtCustProfile().get(0).getAddrInternalId();
      }
    }

    StatePreferenceResponse statePreferenceResponse =
        (StatePreferenceResponse) preferences2.getData("statedPreferenceComposite");

    if (statePreferenceResponse != null) {

      // Subscribed is a string, so only "true" (in any case) turns the personalise toggle and its
      // sub-question on.
      boolean personalizeChecked = statePreferenceResponse.getSubscribed() != null
          && statePreferenceResponse.getSubscribed().equalsIgnoreCase("true");

      togglePersonalize.setChecked(personalizeChecked);
      mTextSubQuestion.setVisibility(personalizeChecked ? View.VISIBLE : View.GONE);
    }

    profileDetails = (ProfileDetailsResponse) preferences2.getData("viewProfileWithRemittanceLimits");

    if (profileDetails != null) {
      // The stored username is encrypted with a key derived from the device; both username views
      // show the same decrypted value.
      final String deviceKey = EncryptedSharedPreferences.generateDeviceKey(getActivity());
      mTvUsername.setText(AesCipherUtils2.decryptString(deviceKey,
          PreferenceUtils.getString(getActivity(), "USER_NAME")));
      mTvUsername1.setText(AesCipherUtils2.decryptString(deviceKey,
          PreferenceUtils.getString(getActivity(), "USER_NAME")));
      mTvName.setText(profileDetails.getFullName());

      if (profileDetails.getData() != null) {
        if (profileDetails.getData().getDailyLimit() != null)
          dailylimitVal.setText(profileDetails.getData().getDailyLimit());
        if (profileDetails.getData().getMonthlyLimit() != null)
          monthlylimitVal
              .setText(profileDetails.getData().getMonthlyLimit());
      }
      // A single phone entry is shown directly. With several entries, the first one flagged as
      // preferred is shown, and if none is preferred the text is left unchanged. Country code "62"
      // with number "812345" renders as "+62 812345".
      if (profileDetails.getPhoneDetails().size() > 0) {
        if (profileDetails.getPhoneDetails().size() != 1) {
          for (ProfileDetailsResponse.PhoneDetail detail : profileDetails.getPhoneDetails()) {
            if (detail.isPreferedPhone()) {
              mTvPhone.setText(
                  String.format("+%s %s", detail.getPhoneCountryCode(), detail.getPhoneNumber()));
              break;
            }
          }
        } else {
          mTvPhone.setText(String.format("+%s %s", profileDetails.getPhoneDetails()
                  .get(0)
                  .getPhoneCountryCode(),
              profileDetails.getPhoneDetails().get(0)
                  .getPhoneNumber()));
        }
      }
      // Only the first email entry is shown, in upper case. Its text is also what the email-change
      // and OTP screens receive.
      if (profileDetails.getEmailDetl().size() > 0) {
        mTvEmail.setText(profileDetails.getEmailDetl().
            get(0).getEmailAddr().toUpperCase());
      }
      // Each address entry is tested twice: as the home entry, when its prefAddr is "true", and as
      // the work entry, when its internal id matches workAddrInternalId.
      if (hasPreferredAddress(profileDetails)) {
        for (int i = 0; i < profileDetails.getCustAddr().size(); i++) {
          if (profileDetails.getCustAddr()
              .get(i).getPrefAddr().equalsIgnoreCase("true")) {
            String address = profileDetails.getCustAddr()
                .get(i).getAddrLine1();

            if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
                .get(i).getAddrLine2())) {
              address = String.format("%s\n%s", address, profileDetails.getCustAddr()
                  .get(i).getAddrLine2());
            }
            if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
                .get(i).getAddrLine3())) {
              address = String.format("%s\n%s", address, profileDetails.getCustAddr()
                  .get(i).getAddrLine3());
            }

            // The editable copy has newlines removed with no separator and is cut to 135
            // characters. For example, "Jl A\nBlok B" becomes "Jl ABlok B". The displayed text
            // keeps the newlines and adds ", city, postal code".
            homeAddress = address.replace("\n", "");
            if (homeAddress.length() > 135) {
              homeAddress = homeAddress.substring(0, 135);
            }

            mTvHomeAddress.setText(String.format("%s, %s, %s", address,
                profileDetails.getCustAddr()
                    .get(i)
                    .getCity(), profileDetails.getCustAddr()
                    .get(i)
                    .getPostalCode()));

            homeCity = profileDetails.getCustAddr().get(i).getCity();
            homePostalCode = profileDetails.getCustAddr().get(i).getPostalCode();
            homeAddrType = profileDetails.getCustAddr().get(i).getAddrType();
            homeAddrInternalId = profileDetails.getCustAddr().get(i).getAddrInternalId();
            homePrefAddr = profileDetails.getCustAddr().get(i).getPrefAddr();
            homeMailingEffDate = profileDetails.getCustAddr().get(i).getMailingEffDate();
          }

          // isHomeAndWorkAddressSame reads homeAddrInternalId as set so far in this loop, so the
          // result depends on whether the preferred entry came earlier in the list. A null
          // workAddrType means no external profile entry was cached.
          if (workAddrType != null && !isHomeAndWorkAddressSame()
              && profileDetails.getCustAddr()
              .get(i)
              .getAddrInternalId()
              .equalsIgnoreCase(workAddrInternalId)) {
            workAddressHolder.setVisibility(View.VISIBLE);
            String address = profileDetails.getCustAddr().get(i).getAddrLine1();

            if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
                .get(i).getAddrLine2())) {
              address = String.format("%s\n%s", address, profileDetails.getCustAddr()
                  .get(i).getAddrLine2());
            }
            if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
                .get(i)
                .getAddrLine3())) {
              address = String.format("%s\n%s", address, profileDetails.getCustAddr().get(i)
                  .getAddrLine3());
            }

            workAddress = address.replace("\n", "");
            if (workAddress.length() > 135) {
              workAddress = workAddress.substring(0, 135);
            }

            mTvWorkAddress.setText(String.format("%s, %s, %s", address,
                profileDetails.getCustAddr()
                    .get(i).getCity(),
                profileDetails.getCustAddr()
                    .get(i).getPostalCode()));

            workCity = profileDetails.getCustAddr().get(i).getCity();
            workPostalCode = profileDetails.getCustAddr().get(i).getPostalCode();
            workAddrType = profileDetails.getCustAddr().get(i).getAddrType();
            workPrefAddr = profileDetails.getCustAddr().get(i).getPrefAddr();
            workAddrInternalId = profileDetails.getCustAddr().get(i).getAddrInternalId();

            // The effective date goes to the work field when scores are enabled and to the home
            // field otherwise. openUpdateAddress picks between the two by the same flag.
            if (DigibankUtils.isScoresEnabled()) {
              workMailingEffDate = profileDetails.getCustAddr().get(i).getMailingEffDate();
            } else {
              homeMailingEffDate = profileDetails.getCustAddr().get(i).getMailingEffDate();
            }
          }
        }
      } else {
        // With no preferred address, the first entry becomes home and the work row is hidden.
        // workAddrInternalId is set to "", so onUpdateAddressClick treats the work address as
        // absent. An empty address list changes nothing here.
        if (!CollectionUtils.isEmpty(profileDetails.getCustAddr())) {

          workAddrInternalId = "";
          homeCity = profileDetails.getCustAddr()
              .get(0).getCity();
          homePostalCode = profileDetails.getCustAddr()
              .get(0).getPostalCode();
          homePostalCode = profileDetails.getCustAddr()
              .get(0).getPostalCode();
          homeAddrType = profileDetails.getCustAddr()
              .get(0).getAddrType();
          homeAddrInternalId = profileDetails.getCustAddr()
              .get(0).getAddrInternalId();
          homePrefAddr = profileDetails.getCustAddr()
              .get(0).getPrefAddr();

          homeMailingEffDate = profileDetails.getCustAddr().get(0).getMailingEffDate();

          String addrLine = profileDetails.getCustAddr()
              .get(0).getAddrLine1();

          if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
              .get(0).getAddrLine2())) {
            addrLine = String.format("%s\n%s", addrLine, profileDetails.getCustAddr()
                .get(0).getAddrLine2());
          }
          if (StringUtils4.isNotEmpty(profileDetails.getCustAddr()
              .get(0).getAddrLine3())) {
            addrLine = String.format("%s\n%s", addrLine, profileDetails.getCustAddr()
                .get(0).getAddrLine3());
          }

          homeAddress = addrLine.replace("\n", "");
          if (homeAddress.length() > 135) {
            homeAddress = homeAddress.substring(0, 135);
          }

          mTvHomeAddress.setText(String.format("%s, %s, %s", addrLine,
              profileDetails.getCustAddr()
                  .get(0).getCity(),
              profileDetails.getCustAddr()
                  .get(0).getPostalCode()));

          workAddressHolder.setVisibility(View.GONE);
        }
      }
      // "ProfileImage" holds the base64 text that handleStatusResponse saves. When decoding yields
      // null, the current background is kept.
      Bitmap bitmap =
          BitmapUtils.decodeBase64Bitmap(PreferenceUtils.getString(getContext(), "ProfileImage"));
      if (bitmap != null) {
        mProfileImage.setBackground(
            DigibankUtils.roundBitmapDrawable(getContext(), bitmap));
      }

      // With limits cached, the amount row is filled now. Otherwise the row is hidden and limits
      // are requested, and onData later calls showTransactionLimit. The request depends on
      // prodInqResponse, which is assigned only at the end of this method, so this check sees the
      // previous pass's value.
      if (preferences2.getData("retrieveTransactionLimits") != null) {
        showTransactionLimit();
      } else {
        if (prodInqResponse != null) {
          presenter.retrieveTransactionLimits("");
        }
        rlAmoundHolder.setVisibility(View.GONE);
        amntSeparator1.setVisibility(View.GONE);
        amntSeparator2.setVisibility(View.GONE);
      }
      // The snackbar is deferred to this point so that it appears once, after fresh profile
      // details have been rendered.
      if (showSuccessOnResume) {
        showUpdateSuccessSnackbar();
        showSuccessOnResume = false;
      }
    }

    // Runs on every pass, even without cached profile details, and refreshes loginResponse and
    // prodInqResponse as a side effect.
    if (checkRekycRequired()) {
      rekycLayout.setVisibility(View.VISIBLE);
    } else {
      rekycLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Eligible only when all of these hold: the primary product is CASA or has the S100 flag, the
   * customer segment is "0101" or "0102", and the occupation is non-empty and not "26", "97" or
   * "16". For example, segment "0102" with occupation "05" gives true; the same customer with
   * occupation "16" gives false.
   */
  private boolean isEligibleForRekyc() {

    boolean hasS100Flag = DigibankUtils.hasS100Flag(prodInqResponse);
    boolean isPrimaryCasa = isPrimaryCasa();
    boolean isEligible = false;

    if (isPrimaryCasa || hasS100Flag) {
      if (loginResponse != null && (loginResponse.getCustSegment().equalsIgnoreCase("0101")
          || loginResponse.getCustSegment().equalsIgnoreCase("0102"))) {
        final String occupation = loginResponse != null ? loginResponse.getOccupation() : "";
        String[] occupationExcludeList = {"26", "97", "16"};

        if (StringUtils4.isNotEmpty(occupation) && !Arrays.asList(occupationExcludeList)
            .contains(occupation)) {
          isEligible = true;
        }
      }
    }
    return isEligible;
  }

  /**
   * Builds the profile reload request. The remittance path asks for limits with account type
   * SINGLE; the other path uses service id "viewProfile". When a ProfileDetailsResponse reaches
   * onData, updateUI renders it again.
   */
  private void requestProfileRefresh(String invokeReadyparty) {
    ViewProfileWithRemittanceLimitsRequest request =
        new ViewProfileWithRemittanceLimitsRequest();

    if (presenter.isRemittanceEnabled()) {
      request.setInvokeReadyParty(invokeReadyparty);
      request.setImageReq(false);
      request.setAccountType("SINGLE");
      presenter.viewProfileWithRemittanceLimits(request);
    } else {
      request.setInvokeReadyParty(invokeReadyparty);
      request.setImageReq(false);
      request.setServiceID("viewProfile");
      presenter.visitViewProfile(request);
    }
  }

  /**
   * The sub-question row changes before the server answers. The request sends "1" for subscribed
   * and "0" for unsubscribed.
   */
  private void onStatedPrefToggled(CompoundButton compoundButton, boolean isChecked) {

    if (isChecked) {
      trackEvents(getScreenName(), "button click",
          getString(2131891412));
    } else {
      trackEvents(getScreenName(), "button click",
          getString(2131891411));
    }

    String subscriptionValue = isChecked ? "1" : "0";
    mTextSubQuestion.setVisibility(isChecked ? View.VISIBLE : View.GONE);

    SubscribePreferenceRequest subscribePreferenceRequest = new SubscribePreferenceRequest();
    subscribePreferenceRequest.setSubscribeInd(subscriptionValue);
    presenter.visitSubscribePreference(subscribePreferenceRequest);
  }

  /**
   * Switching off clears TOUCH_ID_ENABLED; switching on does not set it here.
   * HAS_USER_DISABLED_TOUCH_ID always mirrors the new state. The key response is parsed fresh from
   * preferences on each toggle. When the IAM flow is required on M or later, presenter33 enables
   * or disables biometrics. Otherwise only switching on does anything more: it starts the device
   * prompt through onRetry.
   */
  private void onFingerprintToggled(CompoundButton compoundButton, boolean isChecked) {
    if (!isChecked) {
      PreferenceUtils.putBoolean(getContext(), "TOUCH_ID_ENABLED", false);
    }
    PreferenceUtils.putBoolean(getContext(), "HAS_USER_DISABLED_TOUCH_ID", !isChecked);

    GenerateRandomPublicKeyResponse generateRandomPublicKeyResponse =
        gson2.fromJson(
            PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"),
            GenerateRandomPublicKeyResponse.class);

    if (generateRandomPublicKeyResponse.isBiometricIamFlowRequired()
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (isChecked) {
        presenter33.enableBiometric(true, true,
            generateRandomPublicKeyResponse.isBioFallBackFlowRequired());
      } else {
        presenter33.disableBiometric();
      }
    } else {
      if (isChecked) {
        onRetry();
      }
    }
  }

  /**
   * The listener receives onRefresh after a profile image upload succeeds.
   */
  public void setCallback(RefreshListener callback) {
    this.callback = callback;
  }

  public void resetFingerprintToggle() {
    toggleFingerprint.setChecked(false);
  }

  @Override
  public void onError2(Throwable throwable) {

  }

  /**
   * Reloads the profile only when the status is "0"; any other status is ignored. Unlike
   * requestProfileRefresh, it decides the request type from the app-init config, and it sends
   * invokeReadyParty "false".
   */
  @Override
  public void showDetails(ChangeEmailResponse changeEmailResponse) {
    if (changeEmailResponse.getStatusCode().equalsIgnoreCase("0")) {

      ViewProfileWithRemittanceLimitsRequest request =
          new ViewProfileWithRemittanceLimitsRequest();
      if (appInitResponse.getAppConfig().isRemittenceEnabled()) {
        request.setInvokeReadyParty("false");
        request.setImageReq(false);
        request.setAccountType("SINGLE");
        presenter.viewProfileWithRemittanceLimits(request);
      } else {
        request.setInvokeReadyParty("false");
        request.setImageReq(false);
        request.setServiceID("viewProfile");
        presenter.visitViewProfile(request);
      }
    }
  }

  /**
   * Both confirm and back clear the fragment stack through the base helper.
   */
  @Override
  public void onConfirm(int requestCode, int statusCode) {
    clearFragments(getFragmentManager());
  }

  @Override
  public void onBack(int requestCode, int statusCode) {
    clearFragments(getFragmentManager());
  }

  /**
   * Needs a DashBoardActivity host. It registers this fragment with the activity's biometric
   * helper, then starts authentication. Any exception, including a failed cast, is only logged.
   * Below M nothing happens.
   */
  @Override
  public void onRetry() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {

        BiometricAuthManager biometricAuthManager =
            ((DashBoardActivity) getActivity()).getBiometricHelper();
        if (biometricAuthManager != null) {
          biometricAuthManager.setFragment(this);
        }

        ((DashBoardActivity) getActivity()).biometricAuthenticate();
      } catch (Exception e) {
        Logger5.printTrace(e);
      }
    }
  }

  /**
   * Child screens call this when they finish, to show the update success snackbar here.
   */
  @Override
  public void onFinish2() {
    showUpdateSuccessSnackbar();
  }

  /**
   * Status codes 6001, 6002 and 6003 get one fixed dialog; every other response, including null,
   * goes to the base class handling.
   */
  @Override
  public void handleResponse(BaseResponse baseResponse) {
    if (baseResponse != null && (baseResponse.getStatusCode()
        .equalsIgnoreCase("6001") ||
        baseResponse.getStatusCode()
            .equalsIgnoreCase("6002")
        || baseResponse.getStatusCode()
        .equalsIgnoreCase("6003"))) {
      showDialog(getString(2131888924),
          getString(2131888925), getString(2131888988),
          2);
    } else {
      super.handleResponse(baseResponse);
    }
  }

  /**
   * Sent only while attached, because getString and the screen name need a live fragment.
   */
  @Override
  public void appInBackground() {
    if (isAdded()) {
      final AnalyticsEvent analyticsEvent = new AnalyticsEvent();
      analyticsEvent.setAppActionBackground("1");
      trackWithVb(getScreenName(), analyticsEvent,
          getString(2131886271));
    }
  }

  @Override
  public void appInForeground() {
    if (isAdded()) {
      final AnalyticsEvent analyticsEvent = new AnalyticsEvent();
      analyticsEvent.setAppActionRestore("1");
      trackWithVb(getScreenName(), analyticsEvent,
          getString(2131886380));
    }
  }

  /**
   * Sends each presenter result to its handler by runtime type. Other types are ignored.
   */
  @Override
  public void onData(Object entities) {

    if (entities instanceof ProfileDetailsResponse) {
      updateUI();
    } else if (entities instanceof TransactionsLimitsResponse) {
      showTransactionLimit();
    } else if (entities instanceof RandomNumberResponse) {
      // The number is saved only on status "0", so a failed response keeps the stored value.
      // updateUI treats a non-empty stored number as peek balance on.
      // Status "0" with a non-empty number turns the toggle on and shows a dialog. Status "0" with
      // an empty number turns it off. Any other status goes to handleResponse.
      if (((RandomNumberResponse) entities).getStatusCode().equals("0")) {
        PreferenceUtils.putString(getContext(), "PEEK_BALANCE_RANDOM_NUMBER",
            ((RandomNumberResponse) entities).getRandomeNumber());
        if (StringUtils4.isNotEmpty(((RandomNumberResponse) entities).getRandomeNumber())) {
          togglePeekbalance.setChecked(true);

          showDialogWithCallbackId(-1, getString(2131891103), getString(2131891102),
              getString(2131890925), null, null);
        } else {
          togglePeekbalance.setChecked(false);
        }
      } else {
        handleResponse((RandomNumberResponse) entities);
      }
    }
  }

  /**
   * On status "0", opens the OTP screen with the email currently shown and a fixed service id,
   * targeting this fragment with code 0. onVerifyOtpResponse then continues to the mobile number
   * screen. Any other status shows a generic dialog.
   */
  @Override
  public void handleSuccess(BaseResponse baseResponse) {
    if (baseResponse.statusCode.equalsIgnoreCase("0")) {
      Bundle bundle = new Bundle();
      bundle.putString("emailAddress", mTvEmail.getText()
          .toString());
      bundle.putString("serviceID", "validateAadharAndSendEmailOTP");
      new VerifyOtpFragment();
      Fragment verifyOtpIdCardFragment = VerifyOtpFragment.newInstance(bundle);
      verifyOtpIdCardFragment.setTargetFragment(this, 0);

      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, verifyOtpIdCardFragment,
          getActivity().getSupportFragmentManager(),
          true, true);
    } else {
      showDialog(getString(2131888924), getString(2131888925),
          getString(com.lorsatix.qris.R.string.ok), 2);
    }
  }

  @Override
  public void showFailure(DataResponse dataResponse) {
  }

  @Override
  public void showError(ErrorEvent errorEvent) {
  }

  @Override
  public int layoutId() {
    // Layout resource inflated for this fragment.
    return 2131559050;
  }

  @OnClick
  public void onAccountClosureClick() {
    // Logs the click, then replaces the content with the account closure screen and adds it to the
    // back stack.
    trackEvents(getScreenName(),
        "button click", getString(2131891407));

    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
        AccountClosureFragment.newInstance(),
        getActivity().getSupportFragmentManager(), true, true);
  }

  /**
   * showEventDialog runs for every result, but only RESULT_OK is handled. Codes 1 and 100 carry an
   * image from the gallery and the camera. 1001 carries the email change response and 1002 means
   * the password changed. 123 returns a new remittance daily limit and 1004 returns from the
   * address update.
   */
  @SuppressLint("CheckResult") @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    showEventDialog(this);
    if (Activity.RESULT_OK == resultCode) {

      switch (requestCode) {

        case 1:
          try {
            profileBitmap =
                BitmapUtils.loadBitmap(getActivity().getApplicationContext(), data.getData(),
                    false);
            // An IOException while loading is only logged, so no upload happens.
            processSelectedImage();
          } catch (IOException e) {
            Logger5.printTrace(e);
          }
          break;
        case 100:
          profileBitmap = (Bitmap) data.getExtras().get("data");
          processSelectedImage();
          break;
        case 1001:
          showDetails((ChangeEmailResponse) data.getExtras().getParcelable("response"));
          break;
        case 1002:
          Fragment fragment =
              ChangePasswordSuccessFragment.newInstance(new Bundle());
          replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment,
              getActivity().getSupportFragmentManager(), true, true);
          break;
        // Shows the returned daily limit at once, while the profile reload runs in the background.
        case 123:
          requestProfileRefresh("true");
          String dailyLimit = data.getExtras().getString("dailylimitVal");
          dailylimitVal.setText(dailyLimit);
          break;
        case 1004:
          requestProfileRefresh("true");
          if (data.getExtras() != null) {
            // The extra decides which effective date the next address update will use; a missing
            // key defaults to false.
            isCasaCustomer = data.getBooleanExtra("isCasaCustomer", false);
            if (data.getStringExtra("ErrorCode") != null) {
              snackbar = showSnackbar(getString(2131891406),
                  getResources().getColor(2131099964));
              snackbar.show();
            }
          }
          break;
      }
    }
  }

  @OnClick
  public void onAlterEmailClick() {
    // Same order of checks as the phone and work-address clicks. Cool-off shows an error first.
    // The blocked-card dialog applies only when the customer has cards. For example, a primary
    // "SA" product with no cards skips the card check and goes straight to the email screen.
    if (DigibankUtils.isCoolOffTrue(preferences2)) {
      showError3(null);
    } else if (!hasNoCards() && hasBlockedCards()) {
      showDialog(getString(2131891405),
          getString(2131891404), getString(2131890925),
          2);
    } else {
      trackEvents(getScreenName(),
          "button click", getString(2131891410));

      Bundle bundle = new Bundle();
      bundle.putString("email", mTvEmail.getText()
          .toString());
      Fragment changeEmailFragment = ChangeEmailFragment.newInstance(bundle);
      changeEmailFragment.setTargetFragment(ProfileFragment.this, 1001);
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, changeEmailFragment,
          getFragmentManager(), true, false);
    }
  }

  /**
   * Only cool-off blocks a password change; a result with code 1002 opens the success screen.
   */
  @OnClick
  public void onAlterPasswordClick() {
    if (DigibankUtils.isCoolOffTrue(preferences2)) {
      showError3(null);
    } else {
      trackEvents(getScreenName(), "button click",
          getString(2131891414));

      Fragment fragment = ChangePasswordFragment.newInstance(new Bundle());
      fragment.setTargetFragment(this, 1002);
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment,
          getFragmentManager(), true, false);
    }
  }

  /**
   * Opens a bottom sheet whose options come from a string array. The chosen index goes to
   * optionListener.
   */
  @OnClick
  public void onClickCancelButton() {
    trackEvents(getScreenName(), "button click",
        getString(2131891408));

    DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(),
        getResources().getStringArray(2130903103));
    dialog.setTitle(getResources().getString(2131891164));
    dialog.setCancelButtonText(getResources().getString(com.lorsatix.qris.R.string.ok));
    dialog.setListener(optionListener);
    dialog.show();
  }

  @OnClick
  public void onClickPhoneButton() {
    // Starts the mobile number change by sending an OTP request; the card checks match
    // onAlterEmailClick.
    if (DigibankUtils.isCoolOffTrue(preferences2)) {
      showError3(null);
    } else if (!hasNoCards() && hasBlockedCards()) {
      showDialog(getString(2131891405),
          getString(2131891404), getString(2131890925),
          2);
    } else {
      trackEvents(getScreenName(),
          "button click", getString(2131891413));

      AadharOtpRequest aadharOtpRequest = new AadharOtpRequest();
      aadharOtpRequest.setSso_ServiceID("validateEmailOTPPostElevation");
      presenter.visitAadharOtp(aadharOtpRequest);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPresenters(presenter33);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (snackbar != null && snackbar.isShown()) {
      snackbar.dismiss();
    }
  }

  /**
   * Recycling frees the pixel memory, so this bitmap must not be drawn after the view is
   * destroyed.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (profileBitmap != null) profileBitmap.recycle();
    profileImagePath = null;
  }

  /**
   * 1001 shows a success snackbar and reloads the profile through showDetails, reading the
   * response from data without a null check. 1003 always reloads, then checks the returned
   * response for an error message.
   */
  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    showEventDialog(this);
    switch (requestCode) {

      case 1001:
        showSnackbar(getString(2131888922), getResources().getColor(
            com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
        setNavigationVisible(true);
        showDetails((ChangeEmailResponse) data.getParcelable("response"));
        break;

      case 1003:
        requestProfileRefresh("true");
        if (data != null) {

          String errorMessage =
              ((BaseResponse) data.getParcelable("response")).getErrorMessage();

          if (StringUtils4.isNotEmpty(errorMessage)) {
            showSnackbar(getString(2131890573),
                getResources().getColor(com.lorsatix.fd_manage.R.color.colorRed)).show();
          } else {

            StatePreferenceResponse statePreferenceResponse =
                (StatePreferenceResponse) preferences2.getData("statedPreferenceComposite");

            // A missing STATED_PREFERENCE_SHOWN entry counts as not shown.
            boolean stateDPreferenceShown =
                preferences2.getData("STATED_PREFERENCE_SHOWN") != null && ((Boolean) preferences2.getData(
                    "STATED_PREFERENCE_SHOWN"));

            // The stated preferences screen is shown instead of the success snackbar only once,
            // and only for customers subscribed to Q0. Otherwise the snackbar waits for the next
            // updateUI.
            if (!stateDPreferenceShown && DigibankUtils.isSubscribedToQ0(statePreferenceResponse)) {
              replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                  StatedPreferencesFragment.newInstance(this, "UpdateMobileNumber"),
                  getActivity().getSupportFragmentManager(), true, false);
            } else {
              showSuccessOnResume = true;
            }
          }
        }
        break;
    }
  }

  @OnClick
  public void onReKycClick() {
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReKYCFragment.newInstance(),
        getActivity().getSupportFragmentManager(),
        true, true);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Matches the camera request from optionListener; a denial or an empty result does nothing.
    if (requestCode == 100 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //granted
      launchCamera();
    }
  }

  @OnClick
  public void onUpdateAddressClick() {

    // The blocked-card dialog applies only when the customer has cards, a card is blocked, and
    // home and work are the same or no work id is known. A separate work address therefore skips
    // the card check here.
    if (DigibankUtils.isCoolOffTrue(preferences2)) {
      showError3(null);
    } else if (!hasNoCards() && (isHomeAndWorkAddressSame() || StringUtils4.isEmptyOrNull(
        workAddrInternalId)) && hasBlockedCards()) {
      showDialog(getString(2131891405),
          getString(2131891404), getString(
              2131890925), 2);
    } else {
      trackEvents(getScreenName(),
          "button click", getString(2131891409));
      // Marks this as a home update, so openUpdateAddress sends the home mailing effective date.
      isCasaCustomer = true;
      openUpdateAddress(homeAddress, homeCity, homePostalCode, homeAddrType, homeAddrInternalId,
          homePrefAddr);
    }
  }

  @OnClick
  public void onUpdateRemitDailyClick() {
    // Opens the limit editor only when cached profile data with remittance limits exists.
    if (preferences2.getData("viewProfileWithRemittanceLimits") != null) {
      openRemittanceLimitChange();
    }
  }

  @OnClick
  public void onWorkAddressClick() {

    if (DigibankUtils.isCoolOffTrue(preferences2)) {
      showError3(null);
    } else if (!hasNoCards() && hasBlockedCards()) {
      showDialog(getString(2131891405),
          getString(2131891404), getString(
              2131890925), 2);
    } else {
      trackEvents(getScreenName(),
          "button click", getString(2131891409));
      // Marks this as a work update, so the work effective date is used when scores are enabled.
      isCasaCustomer = false;
      openUpdateAddress(workAddress, workCity, workPostalCode, workAddrType, workAddrInternalId,
          workPrefAddr);
    }
  }

  @Override
  public <E extends BaseResponse> void onResponseReceived(E response) {
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
      @NonNull View view) {
    // Decrypts both stored usernames and parses the key response before the first render. Toggle
    // listeners are attached only after updateUI, so the setChecked calls in that first pass send
    // no requests.
    showEventDialog(this);
    // Null-guarded before unboxing, so a missing entry becomes false.
    hasPrimaryAccount = preferences2.getData("userHasPrimaryAccount") != null
        && (Boolean) preferences2.getData("userHasPrimaryAccount");
    appInitResponse = getAppInitResponse();
    final String deviceKey = EncryptedSharedPreferences.generateDeviceKey(getActivity());
    previousUserName = AesCipherUtils2.decryptString(deviceKey,
        PreferenceUtils.getString(getActivity(), "PREVIOUS_USER_NAME"));
    userName = AesCipherUtils2.decryptString(deviceKey,
        PreferenceUtils.getString(getActivity(), "USER_NAME"));
    randomKeyResponse = gson2.fromJson(
        PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"),
        GenerateRandomPublicKeyResponse.class);
    updateUI();
    togglePersonalize.setOnCheckedChangeListener(this::onStatedPrefToggled);
    // Remittance limit rows are shown only when remittance is enabled
    if (!presenter.isRemittanceEnabled()) {
      dailylimitLayout.setVisibility(View.GONE);
      monthlyLimitLayout.setVisibility(View.GONE);
      rmtHint.setVisibility(View.GONE);
      separator3.setVisibility(View.GONE);
      separator5.setVisibility(View.GONE);
    }
    toggleFingerprint.setOnCheckedChangeListener(this::onFingerprintToggled);
    togglePeekbalance.setOnCheckedChangeListener(this::onPeekBalanceToggled);
    // Posting delays the scroll until after layout, when row positions are known.
    view.post(this::scrollToRequestedSection);
  }

  /**
   * Packs the chosen address into the update screen's arguments, targeting this fragment with code
   * 1004. The work effective date is sent only when scores are enabled and the update is for work;
   * every other case sends the home date.
   */
  private void openUpdateAddress(String address, String city, String postalCode,
      String addrType, String addrInternalId, String pref) {
    Bundle bundle = new Bundle();
    bundle.putString("address", address);
    bundle.putBoolean("isCasaCustomer", isCasaCustomer);
    bundle.putString("city", city);
    bundle.putString("code", postalCode);
    bundle.putString("addrType", addrType);
    bundle.putString("addrInternalId", addrInternalId);
    bundle.putString("prefAddr", pref);

    if (DigibankUtils.isScoresEnabled() && !isCasaCustomer) {
      bundle.putString("effective_date", workMailingEffDate);
    } else {
      bundle.putString("effective_date", homeMailingEffDate);
    }

    Fragment fragment = UpdateAddressFragment.newInstance(bundle);
    fragment.setTargetFragment(this, 1004);
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment,
        getActivity().getSupportFragmentManager(), true, true);
  }

  /**
   * Scales the bitmap to the pixel size of a fixed dimension while keeping its aspect ratio. JPEG
   * encoding then runs on a new thread, and the result is handled on the main thread. onNext keeps
   * the base64 text so that handleStatusResponse can save it, and starts the upload.
   */
  private void processSelectedImage() {
    showProgress("loading");

    int dimenPx =
        DigibankUtils.dpToPixels(getContext(), com.lorsatix.utmf.purchase.R.dimen.dimen_70);
    profileBitmap = BitmapUtils.scaleKeepingAspect(profileBitmap, dimenPx);

    // Encode the scaled bitmap off the main thread, then upload it
    Observable.just("").subscribeOn(Schedulers.newThread()).map(this::encodeBitmapToString)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(String s) {
        profileImagePath = s;
        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        uploadImageRequest.setDocContent(profileImagePath);
        presenter.visitUploadImage(uploadImageRequest);
      }
    });
  }

  /**
   * The daily limit goes in under the "RPM_ISO_CODE" key and the monthly limit under
   * "monthly_limit". The screen is added on top with a back stack, not swapped in, and returns
   * with code 123.
   */
  private void openRemittanceLimitChange() {
    if (preferences2.getData("viewProfileWithRemittanceLimits") != null) {
      ProfileDetailsResponse profileResponse =
          (ProfileDetailsResponse) preferences2.getData("viewProfileWithRemittanceLimits");
      if (profileResponse.getData() != null) {

        Bundle bundle = new Bundle();
        bundle.putString("RPM_ISO_CODE", profileResponse.getData().getDailyLimit());
        bundle.putString("monthly_limit", profileResponse.getData().getMonthlyLimit());

        Fragment remitanceDailyLimitChangeFragment =
            RemitanceDailyLimitChangeFragment.newInstance(bundle);

        remitanceDailyLimitChangeFragment.setTargetFragment(this, 123);

        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame,
            remitanceDailyLimitChangeFragment,
            getFragmentManager(),
            true, false);
      }
    }
  }

  /**
   * The argument is ignored; it only satisfies the map step, and the current profileBitmap field
   * is encoded.
   */
  private String encodeBitmapToString(Object s) {
    return DigibankUtils.bitmapToBase64Jpeg100(profileBitmap);
  }

  /**
   * True when any address has prefAddr "true", ignoring case; a null or empty list gives false.
   */
  private boolean hasPreferredAddress(ProfileDetailsResponse details) {
    if (CollectionUtils.isEmpty(details.getCustAddr())) {
      return false;
    }
    for (int i = 0; i < details.getCustAddr().size(); i++) {
      if ("true".equalsIgnoreCase(details.getCustAddr().get(i).getPrefAddr())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Both ids must be non-empty, and they are compared ignoring case. For example, "A1" and "a1"
   * give true, while "" and "A1" give false.
   */
  public boolean isHomeAndWorkAddressSame() {

    return StringUtils4.isNotEmpty(workAddrInternalId)
        && StringUtils4.isNotEmpty(homeAddrInternalId)
        && workAddrInternalId.equalsIgnoreCase(homeAddrInternalId);
  }

  /**
   * Runs after the upload succeeds. It shows the new image, saves its base64 text under
   * "ProfileImage" so that later updateUI passes decode it, and tells the callback.
   */
  @Override
  public void handleStatusResponse(BaseResponse statusResponse) {
    snackbar = showSnackbar(getString(2131891166),
        getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
    snackbar.show();
    if (profileBitmap != null)
      mProfileImage.setBackground(DigibankUtils.roundBitmapDrawable(getContext(), profileBitmap));
    PreferenceUtils.putString(getActivity(), "ProfileImage", profileImagePath);

    if (callback != null) {
      callback.onRefresh();
    }
  }

  @Override
  public void onVerifyOtpResponse(BaseResponse baseResponse) {

    // Opens the mobile number screen after OTP verification, using code 1003, which
    // onFragmentResult handles.
    Fragment updateMobileNumberFragment = UpdateMobileNumberFragment.newInstance();
    updateMobileNumberFragment.setTargetFragment(this, 1003);

    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, updateMobileNumberFragment,
        getActivity().getSupportFragmentManager(), true, false);
  }

  private void showUpdateSuccessSnackbar() {
    snackbar = showSnackbar(getString(2131891418),
        getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
    snackbar.show();
  }

  @Override
  public void onClose2(int emailChange, int profileChange) {
    // Closing clears the fragment stack; neither argument is read.
    clearFragments(getFragmentManager());
  }

  /** Shows the biometric settings again after they changed. */
  public void refreshProfile() {
    // updateUI renders every row again, not only the biometric ones.
    updateUI();
  }
}
