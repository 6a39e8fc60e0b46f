/*
 * Shows one stored payee's details and lets the user change its photo or remove it, in one of
 * three modes chosen by the "Activation" argument: remittance, ordinary transfer, or cashline.
 * setUpFragmentUI reads the arguments, fills the views and registers a back stack listener.
 * Removal runs as a dialog chain: deletePayee sets dialogMode and opens a confirm dialog,
 * dialogListener turns the click into a request for the presenter, and the results return through
 * processResponse and onSuccessResponse, which either open the next dialog or go back to the payee
 * list. The photo path runs changePhoto, onImageSelected, encodeImageAsync, submitPhotoUpdate and
 * onResponse, then onBackStackChanged passes the new image to the history screen. These methods
 * share the activation, payee, clPayee, dialogMode, photo, imageData and photoUpdated fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AdministerFtPayeeRequest;
import com.lorsatix.AccountsResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BitmapUtils;
import com.lorsatix.CreditCardView;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DeletePayeeRequest;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.FontCache3;
import com.lorsatix.PhotoPickerFragment;
import com.lorsatix.ResponseCallback3;
import com.lorsatix.StringUtils2;
import com.lorsatix.TerminatePayeeRequest;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements three callback interfaces: ResponseCallback3 receives presenter results,
 * PhotoPickerCallback receives the picked bitmap, and the back stack listener forwards an uploaded
 * photo to the history screen after navigation.
 */
public class PayeeDetailsFragment extends AppBaseFragment<CreditCardView> implements ResponseCallback3, PhotoPickerFragment.PhotoPickerCallback, FragmentManager.OnBackStackChangedListener {

    /**
     * Read from the "IBAN_STATUS" argument before the mode switch runs, because bindRemitDetails
     * uses it to choose the caption for the receiver account.
     */
    public boolean ibanEnabled = false;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_nonnickname_val1)
    DBSTextView payeeName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_photo)
    RoundedTextView btn_photo;

    @BindView(com.lorsatix.ut_landing_extn.R.id.profile_text)
    DBSButton profile_text;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_full_name_val1)
    DBSTextView payeeFullName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_banvation_val)
    DBSTextView payeeBankName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_acc_num_val)
    DBSTextView payeeAccNum;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_category_val)
    DBSTextView payeeCategory;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_clearingcode_val)
    DBSTextView remitClearingCodeLbl;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_category)
    LinearLayout payeeCategoryLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_resident_val)
    DBSTextView payeeResident;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_citizen_val)
    DBSTextView payeeCitizen;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_img_icon)
    ImageView removeBillerIcon;

    @BindView(com.lorsatix.ut_landing_extn.R.id.headerlayout)
    LinearLayout headerLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_nickname_val1)
    DBSTextView payeenicknameval1;

    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView removeBillerTitle;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_country_val)
    DBSTextView remitCountryLbl;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_fullname_val_account)
    DBSTextView remitFullNameLbl;


    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_accountnum_val)
    DBSTextView remitAccNumLbl;


    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_name_val)
    DBSTextView payeeNickname;

    @BindView(com.lorsatix.ut_landing_extn.R.id.text_residency_status)
    DBSTextView mTextresidencyStatus;

    @BindView(com.lorsatix.ut_landing_extn.R.id.text_benecat)
    DBSTextView mTextBeneCat;

    @BindView(com.lorsatix.ut_landing_extn.R.id.residency_rowlayout)
    LinearLayout residencyLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.benecat_rowlayout)
    LinearLayout beneCatLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_residence_value)
    DBSTextView remitResidenceLbl;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_beneficiaryval)
    DBSTextView remitBenecat;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_relationship_val)
    DBSTextView remitRelationLbl;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_nickname)
    LinearLayout nickNameLayout1;

    @BindView(com.lorsatix.ut_landing_extn.R.id.second_rowlayout)
    LinearLayout secondRowLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.third_rowlayout)
    LinearLayout thirdRowLayout;


    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_banvation_val_bank)
    DBSTextView remitBankLabel;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_swiftcode_val)
    DBSTextView remitSwiftCodeLbl;

    @BindView(com.lorsatix.ut_landing_extn.R.id.iban_rowlayout)
    LinearLayout ibanRowLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_iban_val)
    DBSTextView payeeIbanCode;


    /**
     * These three values are not activity request codes. They tag which confirm dialog is open,
     * and both showConfirmDialog and dialogListener branch on them through dialogMode.
     */
    private final static int REQUEST_CODE_DELETE = 100;
    private final static int REQUEST_CODE_SUCCESS = 101;
    /**
     * Dialog mode for the S219 notice. It has no cancel button, and its confirm click falls into
     * the listener's default branch.
     */
    private final static int REQUEST_CODE_S219 = 102;

    /**
     * Holds a dimension resource id, which resizeProfileImage passes to dpToPixels to size the
     * avatar.
     */
    private final static int PHOTO_WIDTH = com.lorsatix.changepin.R.dimen.dimen_64;

    /**
     * Set only in cashline mode. payee is set in remittance and transfer modes, and each later
     * branch picks one of the two by comparing activation with a string resource.
     */
    private PayeesListResponse.CLList clPayee;
    private PayeesListResponse.PayeeList payee;
    /**
     * Nickname, or full name when the nickname is null. In cashline mode it is the nickname only.
     * It leads the removal message and, in remittance mode, the header name.
     */
    private String displayName;
    /**
     * Appended after displayName in the first removal confirmation.
     */
    private String subtitle;
    /**
     * Defaults to "" when the argument is missing, so the switch in setUpFragmentUI falls to its
     * default case instead of failing on null.
     */
    private String activation;
    /**
     * Set to true only by onResponse after a successful upload. While true, onBackStackChanged
     * pushes the new image to the history screen and onDestroy keeps the listener registered.
     */
    private boolean photoUpdated;
    /**
     * The picked bitmap. encodeImageAsync replaces it with a scaled copy before encoding, so the
     * upload and the avatar both use the scaled image.
     */
    private Bitmap photo;
    /**
     * Base64 JPEG text produced by encodePhoto. It is sent in the upload request and copied onto
     * the payee once the upload succeeds.
     */
    private String imageData;
    /**
     * Kept so that onDestroy can tell whether encoding is still running and can cancel it.
     */
    private Subscription encodeSubscription;

    private RetrievePersonalFinanceTransactionsResponse personalFinanceResponse;
    /**
     * Stored so that onBackStackChanged and onDestroy reach the same manager the listener was
     * added to.
     */
    private FragmentManager fragmentManager;
    /**
     * Read from the same "selectedRemitPayee" argument as payee. bindRemitDetails uses only this
     * field.
     */
    private PayeesListResponse.PayeeList remitPayee;

    private int dialogMode;

    /**
     * Callers pass "Activation", plus "SELECTED_ROW" or "selectedRemitPayee" for the payee, and
     * "IBAN_STATUS" for remittance.
     */
    public static PayeeDetailsFragment newInstance(Bundle args) {
        PayeeDetailsFragment fragment = new PayeeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_payee_details;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle bundle, @NonNull View root) {

        // Cleared on each setup so that a flag left from earlier cannot trigger a push to the
        // history screen.
        photoUpdated = false;
        Bundle args = getArguments();
        // Without arguments nothing is bound and no back stack listener is registered, because the
        // registration comes after the switch.
        if (args == null) {
            return;
        }

        activation = args.getString("Activation", "");
        // The remove caption, text size, font and icon are set for all modes, and the remittance
        // case then overrides several of them.
        removeBillerTitle.setText(getString(R.string.label_remove_payee));
        removeBillerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.textsize_16));
        removeBillerTitle.setTypeface(FontCache3.getTypeface(getContext(), 1));
        removeBillerIcon.setImageResource(2131232131);

        personalFinanceResponse = (RetrievePersonalFinanceTransactionsResponse) preferences2.get("retrievePersonalFinanceTrans");

        ibanEnabled = getArguments().getBoolean("IBAN_STATUS");

        switch (activation) {
            case "REMIT_TRANSFER":

                // Remittance mode hides the header and icon and restyles the remove caption as red
                // text with padding.
                headerLayout.setVisibility(View.GONE);
                removeBillerTitle.setText(getString(R.string.label_remove_remitt_msg));
                removeBillerIcon.setVisibility(View.GONE);
                // Left, top and bottom padding come from dimen_20. Right padding comes from
                // dimen_0. Both are converted through dpToPixels.
                int padding10 = AnalyticsTracker.dpToPixels(getActivity(), com.lorsatix.changepin.R.dimen.dimen_20);
                int padding = AnalyticsTracker.dpToPixels(getActivity(), com.lorsatix.fd_create.R.dimen.dimen_0);
                removeBillerTitle.setPadding(padding10, padding10, padding, padding10);
                removeBillerTitle.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));

                // Both fields load the same key. remitPayee drives the binding here, while payee
                // serves removal, the photo upload, analytics and the response handlers.
                remitPayee = args.getParcelable("selectedRemitPayee");
                payee = args.getParcelable("selectedRemitPayee");

                subtitle = getString(R.string.message_remove_account_beneficiary);

                setTitle(getString(R.string.label_payees));
                if (remitPayee != null) {
                    // A null nickname falls back to the full name. An empty nickname is kept as it
                    // is.
                    displayName = remitPayee.getPayeeNickName() != null ? remitPayee.getPayeeNickName() : remitPayee.getFullName();

                    AnalyticsTracker.setProfileButton(getContext(), remitPayee.getPayeeImage(), profile_text, displayName);
                    // The button reads "add photo" when there is no image and "change photo"
                    // otherwise.
                    btn_photo.setText(remitPayee.getPayeeImage() == null ? R.string.action_add_photo : R.string.action_change_photo);

                    // Reached only when remitPayee is non-null, which bindRemitDetails
                    // dereferences throughout without checks.
                    bindRemitDetails();
                }

                break;
            case "Transfer":
                payee = args.getParcelable("SELECTED_ROW");
                subtitle = getString(R.string.message_remove_account_beneficiary);

                if (payee != null) {
                    displayName = payee.getPayeeNickName() != null ? payee.getPayeeNickName() : payee.getFullName();
                    AnalyticsTracker.setProfileButton(getContext(), payee.getPayeeImage(), profile_text, displayName);
                    btn_photo.setText(payee.getPayeeImage() == null ? R.string.action_add_photo : R.string.action_change_photo);
                    // The nickname is passed once and written to both the header name and the
                    // nickname row.
                    bindPayeeDetails(payee.getPayeeNickName(),
                            payee.getPayeeName(),
                            payee.getBankName(),
                            payee.getAcctId(),
                            payee.getPayeeCat(),
                            payee.isResident(),
                            payee.isCitizen());
                    // Enlarges the avatar only when an image URL exists. The remittance case skips
                    // this resize.
                    resizeProfileImage(payee.getPayeeImage());
                }
                break;

            case "Cashline":
                subtitle = getString(R.string.message_remove_payee_message);
                clPayee = args.getParcelable("SELECTED_ROW");

                if (clPayee != null) {
                    // Cashline payees show only the nickname, with no fallback to the full name.
                    displayName = clPayee.getPayeeNickName();
                    AnalyticsTracker.setProfileButton(getContext(), clPayee.getPayeeImage(), profile_text, clPayee.getPayeeNickName());
                    btn_photo.setText(clPayee.getPayeeImage() == null ? R.string.action_add_photo : R.string.action_change_photo);
                    bindPayeeDetails(clPayee.getPayeeNickName(),
                            clPayee.getPayeeName(),
                            clPayee.getClbankName(),
                            clPayee.getClacctId(),
                            clPayee.getPayeeCat(),
                            clPayee.isResident(),
                            clPayee.isCitizen());
                    resizeProfileImage(clPayee.getPayeeImage());
                }
                break;

            default:
                break;
        }

        // Registered only after a bound setup. onDestroy or onBackStackChanged removes it later.
        fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(this);
        }
    }

    /**
     * Makes the avatar a square of the converted width. A null or empty URL leaves the layout
     * untouched.
     */
    private void resizeProfileImage(String photoUrl) {
        if (StringUtils2.isNotEmpty(photoUrl)) {
            int newWidth = AnalyticsTracker.dpToPixels(getContext(), PHOTO_WIDTH);
            ViewGroup.LayoutParams params = profile_text.getLayoutParams();
            params.height = newWidth;
            params.width = newWidth;
            profile_text.setLayoutParams(params);
        }
    }

    /**
     * Shows progress and scales the bitmap on the calling thread. It then encodes on a new thread
     * and delivers the Base64 string on the main thread. Success stores the string and starts the
     * upload, and failure hides progress and shows the generic error.
     */
    private void encodeImageAsync() {
        showProgress("loading");
        int maxWidth = AnalyticsTracker.dpToPixels(getContext(), R.dimen.change_password_profile_size);
        // For example, a large camera image is scaled down to the profile size with its aspect
        // ratio kept before encoding, which keeps the Base64 payload small.
        photo = BitmapUtils.scaleKeepingAspect(photo, maxWidth);

        encodeSubscription = Observable.just("")
                .subscribeOn(Schedulers.newThread())
                // Encode photo in background
                .map(s -> encodePhoto(s))
                // Return the result to main thread
                .observeOn(AndroidSchedulers.mainThread())
                // Once encoded, upload the photo
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showSnackbarMessage(getString(R.string.error_message));
                    }

                    @Override
                    public void onNext(String image) {
                        // imageData must be assigned before submitPhotoUpdate, because that method
                        // reads the field into the request.
                        imageData = image;
                        hideProgress();
                        submitPhotoUpdate();
                    }
                });
    }

    /**
     * Resets photoUpdated, then adds the picker by tag without a container view and passes this
     * fragment as its callback. The picker's result therefore arrives in onImageSelected or
     * onCancel.
     */
    @OnClick
    public void changePhoto() {
        trackAdobeAnalytic(getString(R.string.analytics_app_change_photo));
        photoUpdated = false;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        PhotoPickerFragment photoPickerFragment = PhotoPickerFragment.newInstance(getString(R.string.msg_user_profile_picker),
                getResources().getStringArray(R.array.accounts_ft_delete_photo), getString(com.lorsatix.qris.R.string.ok), this);
        transaction.add(photoPickerFragment, photoPickerFragment.getClass().getSimpleName());

        transaction.commit();
    }

    /**
     * Ignores its argument and encodes whatever the photo field holds when the background step
     * runs, as a quality-100 JPEG in Base64.
     */
    private String encodePhoto(Object o) {
        return AnalyticsTracker.bitmapToBase64Jpeg100(photo);
    }

    /**
     * Sets the cached "retrievePayeeList" entry to null and adds IS_MENU to the caller's bundle.
     * It clears the back stack by the list screen's name, then replaces content_frame with a new
     * list screen pushed under that same name.
     */
    private void openPayeesListScreen(Bundle args) {
        preferences2.put("retrievePayeeList", null);
        args.putBoolean("IS_MENU", true);
        PayeesAndBillersFragment fragment = PayeesAndBillersFragment.newInstance(args);
        clearBackStackByName(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager());
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(com.lorsatix.fd_create.R.id.content_frame, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Shared by transfer and cashline modes. Residency and citizenship are shown as yes or no
     * strings.
     */
    private void bindPayeeDetails(String nickName,
                                  String fullName,
                                  String bankName,
                                  String accountNumber,
                                  String payeeCat,
                                  boolean resident,
                                  boolean citizen) {
        payeeName.setText(nickName);
        payeeFullName.setText(fullName);
        payeeNickname.setText(nickName);
        payeeBankName.setText(bankName);
        payeeAccNum.setText(accountNumber);
        payeeCategory.setText(payeeCat);
        payeeResident.setText(resident ? getString(R.string.label_yes) : getString(R.string.message_no));
        payeeCitizen.setText(citizen ? getString(R.string.label_yes) : getString(R.string.message_no));
    }

    /**
     * Requires remitPayee to be non-null and ibanEnabled to be set. The generic views are reused
     * with remittance meanings: payeeFullName shows the country, payeeBankName the clearing code,
     * payeeAccNum the bank name, payeeCategory the account number, payeeResident the full name,
     * payeeCitizen the relationship, and payeeNickname a bank routing code.
     */
    private void bindRemitDetails() {

        residencyLayout.setVisibility(View.VISIBLE);
        beneCatLayout.setVisibility(View.VISIBLE);

        remitResidenceLbl.setVisibility(View.VISIBLE);
        mTextresidencyStatus.setVisibility(View.VISIBLE);
        nickNameLayout1.setVisibility(View.VISIBLE);

        // These views hold captions, filled from string resources. The value views are filled at
        // the end of the method.
        remitCountryLbl.setText(getString(R.string.label_country));
        remitClearingCodeLbl.setText(getString(R.string.label_currency));

        remitBankLabel.setText(getString(R.string.label_bank_name));
        if (ibanEnabled)
            remitAccNumLbl.setText("IBAN Number");
        else
            remitAccNumLbl.setText(getString(R.string.receiver_account));
        remitFullNameLbl.setText(getString(R.string.label_beneficiary_name));
        remitRelationLbl.setText(getString(R.string.label_payee_residency));
        remitResidenceLbl.setText(getString(R.string.message_residency_status));
        remitBenecat.setText(getString(R.string.label_bene_cat));

        // For payees whose type matches a string resource, the routing row depends on currency.
        // CAD shows the transit number, AUD shows the BSB code, and GBP shows the sort code only
        // when it is non-empty.
        if (remitPayee.getPayeeType().equalsIgnoreCase(getString(2131892057))) {

            if (remitPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("CAD")) {
                remitSwiftCodeLbl.setText(getText(R.string.lbl_transit_num));
                payeeNickname.setText(remitPayee.getBeneficiaryBankDtl().getTransitNumber());
            } else if (remitPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("AUD")) {
                remitSwiftCodeLbl.setText(getText(R.string.lbl_bsb_num));
                payeeNickname.setText(remitPayee.getBeneficiaryBankDtl().getBsbCode());
            } else if (remitPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("GBP")) {
                if (!remitPayee.getBeneficiaryBankDtl().getSortCode().isEmpty()) {
                    remitSwiftCodeLbl.setText(getText(R.string.lbl_sort_code));
                    payeeNickname.setText(remitPayee.getBeneficiaryBankDtl().getSortCode());
                }
            }
        }

        // Runs after the currency branch, so a non-empty SWIFT code replaces any routing code set
        // there. For example, an AUD payee with both a BSB and a SWIFT code shows the SWIFT code.
        if (!remitPayee.getBeneficiaryBankDtl().getSwiftCode().isEmpty()) {
            remitSwiftCodeLbl.setText(getText(R.string.lbl_swift_code));
            payeeNickname.setText(remitPayee.getBeneficiaryBankDtl().getSwiftCode());
        }

        // A null or empty clearing code hides the third row.
        if (StringUtils2.isEmptyOrNull(remitPayee.getBeneficiaryBankDtl().getClearingCode())) {
            thirdRowLayout.setVisibility(View.GONE);
        }

        // The IBAN row is shown only when the IBAN is non-empty.
        if (!remitPayee.getBeneficiaryBankDtl().getIban().isEmpty()) {
            payeeIbanCode.setText(remitPayee.getBeneficiaryBankDtl().getIban());
            ibanRowLayout.setVisibility(View.VISIBLE);
        }

        // This layout carries the account number in remittance mode, so it is hidden when there is
        // none.
        if (StringUtils2.isEmptyOrNull(remitPayee.getAccountNumber())) {
            payeeCategoryLayout.setVisibility(View.GONE);
        }

        payeeName.setText(displayName);

        payeeFullName.setText(remitPayee.getBeneficiaryBankDtl().getCountry());
        payeeBankName.setText(remitPayee.getBeneficiaryBankDtl().getClearingCode());
        payeeAccNum.setText(remitPayee.getBeneficiaryBankDtl().getBankName());
        payeeCategory.setText(remitPayee.getAccountNumber());
        payeeResident.setText(remitPayee.getFullName());
        payeeCitizen.setText(remitPayee.getRelationshipType());
        mTextresidencyStatus.setText(remitPayee.getResidencyStatus());
        mTextBeneCat.setText(remitPayee.getBeneficiaryCategory());
        // Removes all whitespace, so "My Aunt" is shown as "MyAunt".
        payeenicknameval1.setText(remitPayee.getnickName().replaceAll("\\s", ""));
    }

    /**
     * Confirm clicks are routed by dialogMode as it stands at click time. In the first removal
     * step, cashline sends an AccountsResponse marked as a card payee to showRewardsSummary.
     * Remittance sends the remit payee id and customer id to showCardDetails. Any other mode sends
     * a DeletePayeeRequest marked as not a card payee to showLoanOffer.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onPositiveClick(DbsPopupDialog dialog) {
            switch (dialogMode) {
                case REQUEST_CODE_DELETE:
                    if (activation.equals(getString(R.string.label_cashLine))) {
                        AccountsResponse accountsResponse = new AccountsResponse();
                        accountsResponse.setPayeeType(clPayee.getPayeeType());
                        accountsResponse.setPayeeId(clPayee.getPayeeId());
                        accountsResponse.setPayeeNickName(clPayee.getPayeeNickName());
                        accountsResponse.setAccountNumber(clPayee.getClacctId());
                        accountsResponse.setBankNumber(clPayee.getClbankId());
                        accountsResponse.setBankName(clPayee.getClbankName());
                        accountsResponse.setCardPayee(true);

                        presenter.showRewardsSummary(accountsResponse);

                    } else if (activation.equals(getString(R.string.label_remit_msg))) {
                        DeleteRemittancePayeeRequest deleteRemittancePayeeRequest = new DeleteRemittancePayeeRequest();
                        deleteRemittancePayeeRequest.setPayeeId(payee.getRemitPayeeId());
                        deleteRemittancePayeeRequest.setCustomerId(payee.getCustomerId());
                        presenter.showCardDetails(deleteRemittancePayeeRequest);


                    } else {
                        DeletePayeeRequest loanOfferRequest = new DeletePayeeRequest();
                        loanOfferRequest.setPayeeId(payee.getPayeeId());
                        loanOfferRequest.setPayeeNickName(payee.getPayeeNickName());
                        loanOfferRequest.setAccountNumber(payee.getAcctId());
                        loanOfferRequest.setBankNumber(payee.getBankId());
                        loanOfferRequest.setBankName(payee.getBankName());
                        loanOfferRequest.setCardPayee(false);
                        presenter.showLoanOffer(loanOfferRequest);
                    }
                    break;
                // The second confirmation, opened after S220. It sends the same payee identifiers
                // with deleteStatus true through showTransactionHistory.
                case REQUEST_CODE_SUCCESS:
                    TerminatePayeeRequest terminatePayeeRequest = new TerminatePayeeRequest();
                    if (activation.equals(getString(R.string.label_cashLine))) {
                        terminatePayeeRequest.setPayeeId(clPayee.getPayeeId());
                        terminatePayeeRequest.setPayeeNickName(clPayee.getPayeeNickName());
                        terminatePayeeRequest.setAccountNumber(clPayee.getClacctId());
                        terminatePayeeRequest.setBankNumber(clPayee.getClbankId());

                    } else {
                        terminatePayeeRequest.setPayeeId(payee.getPayeeId());
                        terminatePayeeRequest.setPayeeNickName(payee.getPayeeNickName());
                        terminatePayeeRequest.setAccountNumber(payee.getAcctId());
                        terminatePayeeRequest.setBankNumber(payee.getBankId());

                    }
                    terminatePayeeRequest.setDeleteStatus(true);

                    presenter.showTransactionHistory(terminatePayeeRequest);
                    break;

                // Covers the S219 notice and any other mode. It opens the payee list with a bundle
                // that has no "Activation" or "deletedPayee" entry.
                default:
                    Bundle args = new Bundle();
                    openPayeesListScreen(args);
                    break;
            }
        }

        // Cancel sends no request and leaves dialogMode unchanged.
        @Override
        public void onNegativeClick(DbsPopupDialog dialog) {
        }
    };

    /**
     * Reads dialogMode, so callers must set it first. Inflates with a null parent and shows the
     * dialog under this class's simple name. Every dialog shares dialogListener.
     */
    private void showConfirmDialog(String title, String message, String ok, String cancel) {
        ViewGroup container = null;
        View view = getLayoutInflater().inflate(R.layout.dbs_customized_dialog, container);
        DbsPopupDialog cifConfirmDialog = DbsPopupDialog.newInstance(view);

        DBSTextView dialogTitle = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        dialogTitle.setText(title);
        DBSTextView dialogMessage = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        dialogMessage.setText(message);

        DBSButton okButton = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        okButton.setText(ok);
        DBSButton cancelButton = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        // S219 hides the cancel button, so its null cancel text is never applied to the view.
        if (dialogMode == REQUEST_CODE_S219) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancel);
        }
        cifConfirmDialog.setClickListener(dialogListener);
        cifConfirmDialog.show(getFragmentManagerSafe(), this.getClass().getSimpleName());
    }

    /**
     * Remittance logs a button event, and other modes log a delete event. The message is
     * displayName, a space and subtitle, for example "Mom" followed by the remove-beneficiary
     * text.
     */
    @OnClick
    public void deletePayee() {
        if (activation.equals(getString(R.string.label_remit_msg))) {
            trackEvents("button click", getString(R.string.adobe_signout));
        } else {
            trackAdobeAnalytic(getString(R.string.analytics_delete_payee));
        }
        dialogMode = REQUEST_CODE_DELETE;
        showConfirmDialog(getString(R.string.label_remove_payee_message),
                String.format("%s %s", displayName, subtitle),
                getString(R.string.label_remove_payee),
                getString(R.string.cancel));

    }

    /**
     * Shows the new bitmap as the round avatar at once and makes the initials text transparent.
     * The update type is "U" when the payee already has an image and "A" otherwise. The upload
     * result arrives in onResponse.
     */
    private void submitPhotoUpdate() {
        profile_text.setBackground(AnalyticsTracker.roundBitmapDrawable(getContext(), photo));
        profile_text.setTextColor(getResources().getColor(android.R.color.transparent));

        boolean isCashline = activation.equals(getString(R.string.label_cashLine));
        String payeeId = isCashline ? clPayee.getPayeeId() : payee.getPayeeId();
        String photoUrl = isCashline ? clPayee.getPayeeImage() : payee.getPayeeImage();

        AdministerFtPayeeRequest administerFtPayeeRequest = new AdministerFtPayeeRequest();
        administerFtPayeeRequest.setDocContent(imageData);
        administerFtPayeeRequest.setUpdateType(StringUtils2.isNotEmpty(photoUrl) ? "U" : "A");
        administerFtPayeeRequest.setPayeeRecId(payeeId);
        presenter.showStatement(administerFtPayeeRequest);
    }

    /**
     * A null bitmap shows the generic error and does not start encoding.
     */
    @Override
    public void onImageSelected(Bitmap photo) {
        if (photo != null) {
            this.photo = photo;
            encodeImageAsync();

        } else {
            showSnackbarMessage(getString(R.string.error_message));
        }
    }

    /**
     * Every warning shows the same generic error.
     */
    @Override
    public void onWarning(String msg) {
        showSnackbarMessage(getString(R.string.error_message));
    }

    /**
     * Shows the generic error, and the message argument is not displayed.
     */
    @Override
    public void onError3(String s) {
        showSnackbarMessage(getString(R.string.error_message));
    }

    /**
     * S220, given either as the status code or as the custom status code, opens the second removal
     * confirmation. S219 as the status code opens a one-button notice with the payee name in its
     * title. Any other code shows the generic error. For example, status "0" with custom code
     * "S220" takes the first branch.
     */
    @Override
    public <E extends BaseResponse> void processResponse(E response) {
        String payeeNickName;
        if (activation.equals(getString(R.string.label_cashLine))) {
            payeeNickName = clPayee.getPayeeNickName();
        } else {
            payeeNickName = payee.getPayeeNickName() != null ? payee.getPayeeNickName() : payee.getFullName();
        }
        if (response.getStatusCode().equalsIgnoreCase("S220") || (StringUtils2.isNotEmpty(response.getCustomStatusCode())
                && response.getCustomStatusCode().equalsIgnoreCase("S220"))) {
            dialogMode = REQUEST_CODE_SUCCESS;
            showConfirmDialog(getString(R.string.label_remove_payee_message),
                    String.format(getString(R.string.label_soa_message), payeeNickName),
                    getString(R.string.label_remove_payee),
                    getString(R.string.cancel));

        } else if (response.getStatusCode().equalsIgnoreCase("S219")) {
            dialogMode = REQUEST_CODE_S219;
            showConfirmDialog(String.format(getString(R.string.label_s219_title), payeeNickName),
                    String.format(getString(R.string.label_s219_message), payeeNickName),
                    getString(R.string.action_gotit),
                    null);
        } else {
            showSnackbarMessage(getString(R.string.error_message));
        }
    }

    /**
     * Delegates every response to processResponse.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        processResponse(baseResponse);
    }

    /**
     * Shows the generic error, and the message argument is not displayed.
     */
    @Override
    public void onError4(String s) {
        showSnackbarMessage(getString(R.string.error_message));
    }

    /**
     * Status "0" with custom code S220 hands the response to processResponse for the second
     * confirmation. Any other "0" means removal is finished: it logs success outside remittance
     * mode and returns to the list with the removed payee. A status other than "0" shows the
     * generic error.
     */
    @Override
    public void onSuccessResponse(BaseResponse baseResponse) {
        if (baseResponse.getStatusCode().equals("0")) {
            if (StringUtils2.isNotEmpty(baseResponse.getCustomStatusCode()) && baseResponse.getCustomStatusCode().equalsIgnoreCase("S220")) {
                processResponse(baseResponse);
            } else {
                if (!activation.equals(getString(R.string.label_remit_msg))) {
                    trackAdobeAnalytic(getString(R.string.label_sucess_delete));
                }
                Bundle args = new Bundle();
                args.putString("Activation", activation);
                // Cashline passes clPayee, and all other modes pass payee.
                args.putParcelable("deletedPayee", activation.equals(getString(R.string.label_cashLine)) ? clPayee : payee);
                openPayeesListScreen(args);
            }
        } else {
            showSnackbarMessage(getString(R.string.error_message));
        }
    }

    /**
     * A DashboardRefreshEvent returns to the payee list with the activation and the payee field.
     * Other data is ignored.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof DashboardRefreshEvent) {
            Bundle args = new Bundle();
            args.putString("Activation", activation);
            args.putParcelable("deletedPayee", payee);
            openPayeesListScreen(args);
        }
    }

    /**
     * Only in remittance mode, and only when the payee type is known, it fills the screen name,
     * hierarchy and product name from the lower-cased type. Otherwise the event is returned
     * unchanged.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent currentEvent) {

        if (StringUtils2.isNotEmpty(activation) && activation.equals(getString(R.string.label_remit_msg))) {
            if (payee != null && payee.getPayeeType() != null) {

                currentEvent.setAppScreeninfoName(String.format("%s%s:%s", getString(R.string.analytics_cc_transfer),
                        payee.getPayeeType().toLowerCase(), getString(R.string.analytics_summary_page)));
                currentEvent.setAppScreeninfoHierarchy(String.format("%s%s|%s", getString(R.string.analytics_cc_transfer_hierarchy),
                        payee.getPayeeType().toLowerCase(), getString(R.string.analytics_summary_page)));
                currentEvent.setAppUserProductname(String.format(getString(R.string.adobe_launch_remittance_summary_en),
                        payee.getPayeeType().toLowerCase()));
                currentEvent.setAppUserProducttype(getString(R.string.adobe_launch_remittance_product_en));
            }
        }

        return currentEvent;
    }

    /**
     * Closing the picker leaves the photo and the flags as they were.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Status "0" marks the photo as updated and stores the Base64 data as the payee's image, so
     * the next upload uses update type "U". Other statuses change nothing.
     */
    @Override
    public void onResponse(BaseResponse response) {
        if (response.getStatusCode().equals("0")) {
            photoUpdated = true;
            if (activation.equals(getString(R.string.label_cashLine))) {
                clPayee.setPayeeImage(imageData);
            } else {
                payee.setPayeeImage(imageData);
            }
        }
    }

    /**
     * Runs on every back stack change but acts only once per successful upload, because it clears
     * the flag first. If the history screen is on the stack, it receives the updated payee. If
     * not, the listener removes itself.
     */
    @Override
    public void onBackStackChanged() {
        if (photoUpdated) {
            photoUpdated = false;
            Fragment fragment = fragmentManager
                    .findFragmentByTag(PayeeHistoryFragment.class.getSimpleName());
            if (fragment != null && fragment instanceof PayeeHistoryFragment) {
                if (activation.equals(fragment.getContext().getString(R.string.label_cashLine))) {
                    ((PayeeHistoryFragment) fragment).setPayeeData(clPayee, activation);
                } else {
                    ((PayeeHistoryFragment) fragment).setPayeeData(payee, activation);
                }
            } else {
                fragmentManager.removeOnBackStackChangedListener(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A pending photo update keeps the listener so it can still reach the history screen.
        if (fragmentManager != null && !photoUpdated) {
            fragmentManager.removeOnBackStackChangedListener(this);
        }

        // Captured before unsubscribe, because unsubscribing marks the subscription as
        // unsubscribed and would hide whether encoding was still running.
        boolean encoding = encodeSubscription != null && !encodeSubscription.isUnsubscribed();
        if (encodeSubscription != null) {
            encodeSubscription.unsubscribe();
        }

        // Releases the held bitmap's memory unless it may still be being encoded. It may be the
        // scaled copy made in encodeImageAsync.
        if (photo != null && !encoding) {
            photo.recycle();
        }

        // Drops the Base64 text so the encoded image is not kept after destruction.
        imageData = null;
    }
}
