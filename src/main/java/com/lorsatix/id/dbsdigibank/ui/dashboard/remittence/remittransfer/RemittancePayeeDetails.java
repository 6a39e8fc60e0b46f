/*
 * Shows the details of one remittance payee and runs the flow for deleting that payee.
 * setUpFragmentUI reads the payee from the arguments and calls bindPayeeDetails to fill the labels
 * and values. The deletion is driven by the shared field dialogType. deletePayee opens a
 * confirmation dialog, and a positive click sends a delete request for selectedPayee.
 * processResponse turns the replies into a further confirmation (101) or a success dialog (102). A
 * DashboardRefreshEvent in onData reloads the landing data, and onRemittanceLandingLoaded then
 * replaces this screen with the landing fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CreditCardView;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.PhotoPickerFragment;
import com.lorsatix.RemittanceLandingView;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.ResponseCallback3;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;

import javax.inject.Inject;

/**
 * Registers itself as a back-stack listener in setUpFragmentUI and removes that listener in
 * onDestroy.
 */
public class RemittancePayeeDetails extends AppBaseFragment<CreditCardView> implements ResponseCallback3,RemittanceLandingView, PhotoPickerFragment.PhotoPickerCallback, FragmentManager.OnBackStackChangedListener {
    /**
     * Dialog state: 100 is the first delete prompt, 101 follows a reply carrying S220, and 102 is
     * the success dialog. showAlertDialog and alertButtonListener both read it.
     */
    private int dialogType;
    private static final String KEY_SELECTED_PAYEE = "REMIT_PAYEE_SELECTED";
    private String payeeDisplayName;
    private RemittanceLandingResponse.Payee selectedPayee;
    /**
     * Set by onResponse when the status is "0", and cleared by onBackStackChanged, changePhoto and
     * setUpFragmentUI.
     */
    private boolean historyRefreshPending;
    /**
     * Kept from setUpFragmentUI so onDestroy removes the listener from the same manager it was
     * added to.
     */
    private FragmentManager fragmentManager;
    @Nullable
    private Bitmap photoBitmap;
    @Inject
    RemittanceRatePresenter remittancePresenter;
    /**
     * Text placed after the payee's display name in the first delete prompt.
     */
    private String deleteConfirmSuffix;

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Runs only when a payee is loaded, and getPayeeType must then be non-null. The type is
        // lowercased and put into each format string, so "Conventional" becomes "conventional" in
        // the screen name, hierarchy and product name.
        if (selectedPayee!=null){
            event.setAppScreeninfoName(String.format(getString(R.string.ANALYTICS_SCREEN_INFO_NAME),selectedPayee.getPayeeType().toLowerCase()));
            event.setAppScreeninfoHierarchy(String.format(getString(R.string.ANALYTICS_APP_SCREEN_INFO_HIERARCHY),selectedPayee.getPayeeType().toLowerCase()));
            event.setAppUserProductname(String.format(getString(R.string.ADOBE_ANALYTICS_PRODUCTNAME),selectedPayee.getPayeeType().toLowerCase()));
        }return event;
    }

    /**
     * Read from the "IBAN_STATUS" argument in bindPayeeDetails. A missing key gives false, so the
     * bank account label is used.
     */
    public boolean ibanStatus = false;

    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_first_row)
    LinearLayout headerLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_photo)
    RoundedTextView btn_photo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_name)
    DBSTextView payeeName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_nickname)
    DBSTextView payeeNickname;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_full_name)
    DBSTextView payeeFullName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_bank_name)
    DBSTextView payeeBankName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_second_row)
    LinearLayout secondRowLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_third_row)
    LinearLayout thirdRowLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_acc_num)
    DBSTextView payeeAccNum;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_iban_code)
    DBSTextView payeeIbanCode;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_iban_row)
    LinearLayout ibanRowLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.layoutNickname_single)
    LinearLayout nickNameLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_category)
    DBSTextView payeeCategory;
    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_category_layout)
    LinearLayout payeeCategoryLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_residence_layout)
    LinearLayout residencyLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_resident)
    DBSTextView payeeResident;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_citizen)
    DBSTextView payeeCitizen;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_ben_cat_layout)
    LinearLayout beneCatLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_residence)
    DBSTextView mTextresidencyStatus;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_benecat)
    DBSTextView mTextBeneCat;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_nickname_single_lbl)
    DBSTextView payeenicknamelbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_nickname_single_val)
    DBSTextView payeenicknameval;
    @BindView(com.lorsatix.ut_landing_extn.R.id.profile_text)
    DBSButton profile_text;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_full_name_lbl)
    DBSTextView remitFullNameLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_acc_num_lbl)
    DBSTextView remitAccNumLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_bank_lbl)
    DBSTextView remitBankLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_clearing_code)
    DBSTextView remitClearingCodeLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_swift_code)
    DBSTextView remitSwiftCodeLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_country)
    DBSTextView remitCountryLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_relation_lbl)
    DBSTextView remitRelationLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_residence_lbl)
    DBSTextView remitResidenceLbl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_payee_benecat_lbl)
    DBSTextView remitBenecat;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_img_icon)
    ImageView removeBillerIcon;
    @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
    DBSTextView removeBillerTitle;

    private String savedPayeeId;

    /**
     * Removes existing back-stack entries named after the landing fragment, then replaces
     * content_frame with a new instance. That instance goes on the back stack under its simple
     * class name, so a later call can find and clear it the same way.
     */
    private void showRemittanceLanding(Bundle bundle) {
        RemittenceLandingFragment remittanceLanding = RemittenceLandingFragment.newInstance(bundle);
        String tag = remittanceLanding.getClass().getSimpleName();
        clearBackStackByName(RemittenceLandingFragment.class.getSimpleName(),getFragmentManager());
        final FragmentManager fragmentManager = getFragmentManager();
        popBackStackImmediate2(RemittenceLandingFragment.class.getSimpleName(),getFragmentManager(),63,-1,bundle);
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(com.lorsatix.fd_create.R.id.content_frame, remittanceLanding, tag);
        ft.addToBackStack(remittanceLanding.getClass().getSimpleName());
        ft.commit();
    }

    /**
     * The bundle should carry the payee under "REMIT_PAYEE_SELECTED" and may carry "IBAN_STATUS".
     * Without arguments, setUpFragmentUI shows no payee data.
     */
    public static RemittancePayeeDetails newInstance(Bundle bundle) {
        RemittancePayeeDetails remittancePayeeDetails = new RemittancePayeeDetails();
        remittancePayeeDetails.setArguments(bundle);
        return remittancePayeeDetails;
    }

    /**
     * Requires getArguments, selectedPayee and its beneficiary bank detail to be non-null. It also
     * calls isEmpty directly on the sort, SWIFT and IBAN codes, so those must be non-null strings.
     */
    private void bindPayeeDetails() {
        residencyLayout.setVisibility(View.VISIBLE);
        beneCatLayout.setVisibility(View.VISIBLE);
        remitResidenceLbl.setVisibility(View.VISIBLE);
        mTextresidencyStatus.setVisibility(View.VISIBLE);
        nickNameLayout.setVisibility(View.VISIBLE);
        remitCountryLbl.setText(getString(R.string.bank_country));
        remitClearingCodeLbl.setText(getString(R.string.remitcode));
        remitBankLabel.setText(getString(R.string.bank_name));
        ibanStatus = getArguments().getBoolean("IBAN_STATUS");
        if (!ibanStatus) {
            remitAccNumLbl.setText(getString(R.string.label_bank_acc_number));
        } else {
            remitAccNumLbl.setText("IBAN Number");
        }
        remitFullNameLbl.setText(getString(R.string.bank_fullname));
        remitRelationLbl.setText(getString(R.string.bank_relationship));
        remitResidenceLbl.setText(getString(R.string.remittance_residency));
        remitBenecat.setText(getString(R.string.beneficiary_category_payee_hdr));

        // For conventional payees, the currency picks the local routing code shown in the code
        // row: CAD shows the transit number and AUD the BSB code. GBP shows the sort code only
        // when it is non-empty, and other currencies leave the row untouched here.
        if (selectedPayee.getPayeeType().equalsIgnoreCase(getString(R.string.conventional_payee))){
            if (selectedPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("CAD")) {
                remitSwiftCodeLbl.setText(getText(R.string.transit_num_lbl));
                payeeNickname.setText(selectedPayee.getBeneficiaryBankDtl().getTransitNumber());
            } else if (selectedPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("AUD")) {
                remitSwiftCodeLbl.setText(getText(R.string.bsb_code_lbl));
                payeeNickname.setText(selectedPayee.getBeneficiaryBankDtl().getBsbCode());
            } else if (selectedPayee.getBeneficiaryBankDtl().getCurrency().equalsIgnoreCase("GBP") &&
                    !selectedPayee.getBeneficiaryBankDtl().getSortCode().isEmpty()) {
                remitSwiftCodeLbl.setText(getText(R.string.sort_code_lbl));
                payeeNickname.setText(selectedPayee.getBeneficiaryBankDtl().getSortCode());
            }
        }
        // A non-empty SWIFT code replaces whatever the currency branch set, for any payee type.
        // For example, a GBP payee with both a sort code and a SWIFT code shows the SWIFT code.
        if (!selectedPayee.getBeneficiaryBankDtl().getSwiftCode().isEmpty()) {
            remitSwiftCodeLbl.setText(getText(R.string.msg_str_swift_code));
            payeeNickname.setText(selectedPayee.getBeneficiaryBankDtl().getSwiftCode());
        }

        // Rows are only ever hidden here, never shown again, so an empty clearing code hides the
        // third row for as long as this view lives.
        if (StringUtils2.isEmpty(selectedPayee.getBeneficiaryBankDtl().getClearingCode())) {
            thirdRowLayout.setVisibility(View.GONE);
        }
        // The IBAN row is revealed only when the payee has an IBAN.
        if (!selectedPayee.getBeneficiaryBankDtl().getIban().isEmpty()) {
            payeeIbanCode.setText(selectedPayee.getBeneficiaryBankDtl().getIban());
            ibanRowLayout.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isEmpty(selectedPayee.getAccountNumber())) {
            payeeCategoryLayout.setVisibility(View.GONE);
        }
        payeeName.setText(payeeDisplayName);
        payeeFullName.setText(selectedPayee.getBeneficiaryBankDtl().getCountry());
        payeeBankName.setText(selectedPayee.getBeneficiaryBankDtl().getClearingCode());
        payeeAccNum.setText(selectedPayee.getBeneficiaryBankDtl().getBankName());
        payeeCategory.setText(selectedPayee.getAccountNumber());
        payeeResident.setText(selectedPayee.getFullName());
        payeeCitizen.setText(selectedPayee.getRelationshipType());
        mTextresidencyStatus.setText(selectedPayee.getResidencyStatus());
        mTextBeneCat.setText(selectedPayee.getBeneficiaryCategory());
        payeenicknamelbl.setText("Nama panggilan");
        // All whitespace is removed with the \s regex, so "My Sister" is shown as "MySister".
        // getNickName must be non-null.
        payeenicknameval.setText(selectedPayee.getNickName().replaceAll("\\s",""));


    }

    /**
     * Builds a popup from modal_alert_dialog. Which buttons it shows and what a positive click
     * does depend on dialogType, which the caller must set before calling.
     */
    private void showAlertDialog(String message, String message2, String button, @Nullable String negativeButton) {
        final View contentView = getLayoutInflater().inflate(R.layout.modal_alert_dialog, null);
        final DbsPopupDialog dialog = DbsPopupDialog.newInstance(contentView);
        ((DBSTextView) contentView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle)).setText(message);
        ((DBSTextView) contentView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage)).setText(message2);
        ((DBSButton) contentView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done)).setText(button);
        final DBSButton cancelButton = (DBSButton) contentView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        // the success dialog only offers a single button
        if (dialogType == 102) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(negativeButton);
        }
        // All dialogs share one listener. A positive click sends a delete request for
        // selectedPayee, except on the success dialog (dialogType 102).
        dialog.setClickListener(alertButtonListener);
        dialog.show(getFragmentManagerSafe(), getClass().getSimpleName());
    }

    /**
     * Positive clicks for dialogType 100 or 101 build a delete request from selectedPayee's payee
     * and customer ids and pass it to the base presenter's showCardDetails. Negative clicks do
     * nothing and leave dialogType unchanged.
     */
    private final DbsPopupDialog.ClickListener alertButtonListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onPositiveClick(DbsPopupDialog dialog) {
            if (dialogType == 102) {
                return;
            }
            final DeleteRemittancePayeeRequest request = new DeleteRemittancePayeeRequest();
            request.setPayeeId(selectedPayee.getPayeeId());
            request.setCustomerId(selectedPayee.getCustomerId());
            presenter.showCardDetails(request);
        }
        @Override
        public void onNegativeClick(DbsPopupDialog dbsPopupDialog) {
        }
    };

    /**
     * A reply is processed only when the status is "0" and the custom code is S220. Status "0"
     * with any other custom code is ignored, and any other status shows a server error.
     * getStatusCode must be non-null.
     */
    @Override
    public void onSuccessResponse(BaseResponse response) {
        if (response.getStatusCode().equals("0")) {
            if (StringUtils2.isNotEmpty(response.getCustomStatusCode()) && response.getCustomStatusCode().equalsIgnoreCase("S220")) {
                processResponse(response);
            }
        } else {
            showSnackbarMessage(getString(R.string.server_error_msg));
        }
    }

    /**
     * Passes every reply straight to processResponse with no status filtering.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        processResponse(baseResponse);
    }

    @Override
    public void onWarning(String s) {
        showSnackbarMessage(getString(R.string.server_error_msg));
    }

    @Override
    public void onError3(String s) {

    }

    @Override
    public void onError4(String s) {
        showSnackbarMessage(getString(R.string.server_error_msg));
    }

    /**
     * A DashboardRefreshEvent triggers a landing reload, which ends in onRemittanceLandingLoaded.
     * Other objects are ignored.
     */
    @Override
    public void onData(Object o) {
        if (o instanceof DashboardRefreshEvent) {
            remittancePresenter.loadRemittanceLanding();
        }
    }

    /**
     * Registering the presenter here, before the view is set up, lets the base fragment manage it
     * alongside this screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(remittancePresenter);
    }

    /**
     * The loaded response is not read. The landing screen receives the payee just shown, under
     * "deletedRemitPayee".
     */
    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse payeeResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("deletedRemitPayee", selectedPayee);
        showRemittanceLanding(bundle);

    }

    /**
     * Adds the picker as a fragment with a tag but no container, passing this fragment as its
     * callback. It also drops any pending history refresh.
     */
    @OnClick
    public void changePhoto() {
        trackAdobeAnalytic(getString(R.string.omni_edit_img));
        historyRefreshPending = false;
        final FragmentTransaction ft = getFragmentManager()
                .beginTransaction();
        final PhotoPickerFragment fragment = PhotoPickerFragment.newInstance(
                getString(R.string.profile_picture_selction_popup),
                getResources().getStringArray(R.array.image_picker_source),
                getString(com.lorsatix.qris.R.string.ok), this);
        ft.add(fragment, fragment.getClass().getSimpleName());
        ft.commit();
    }

    /**
     * The prompt reads as the display name, a space, then deleteConfirmSuffix. Setting dialogType
     * to 100 makes a positive click send the delete request.
     */
    @OnClick
    public void deletePayee() {
        trackEvents("button click", getString(R.string.omni_other_delete));
        dialogType = 100;
        showAlertDialog(getString(R.string.popup_hdr_str_delete), String.format("%s %s", payeeDisplayName, deleteConfirmSuffix), getString(R.string.delete), getString(R.string.btn_cancel));
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public int layoutId() {
        return R.layout.payee_details_screen;
    }

    /**
     * The flag is cleared before the lookup, so one successful reply affects only the next
     * back-stack change.
     */
    @Override
    public void onBackStackChanged() {
        if (historyRefreshPending) {
            historyRefreshPending = false;
            fragmentManager.findFragmentByTag(PayeeHistoryFragment.class.getSimpleName());
        }
    }

    /**
     * The null checks cover the early return in setUpFragmentUI, where no listener was registered,
     * and the case where no bitmap was ever set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != fragmentManager) {
            fragmentManager.removeOnBackStackChangedListener(this);
        }
        if (null != photoBitmap) {
            photoBitmap.recycle();
        }
        savedPayeeId = null;
    }

    /**
     * The first name is used, falling back to the full name. S220 in either the status or the
     * custom code is checked first and leads to dialog 101, whose positive click sends the request
     * again. S219 is checked only in the status code and leads to the single-button success dialog
     * 102. Anything else shows a server error.
     */
    @Override
    public <E extends BaseResponse> void processResponse(E baseResponse) {
        String selectedName;

        if(selectedPayee.getFirstName()!=null){
            selectedName = selectedPayee.getFirstName();
        }else{
            selectedName = selectedPayee.getFullName();
        }

        if (baseResponse.getStatusCode().equalsIgnoreCase("S220") || (StringUtils2.isNotEmpty(baseResponse.getCustomStatusCode()) && baseResponse.getCustomStatusCode().equalsIgnoreCase("S220"))) {
            dialogType = 101;
            showAlertDialog(getString(R.string.popup_hdr_str_delete), String.format(getString(R.string.delete_payee_msg), selectedName), getString(R.string.delete), getString(R.string.btn_cancel));
        } else if (baseResponse.getStatusCode().equalsIgnoreCase("S219")) {
            dialogType = 102;
            showAlertDialog(String.format(getString(R.string.delete_payee_success_header), selectedName), String.format(getString(R.string.delete_payee_success_msg), selectedName), getString(R.string.Done), null);
        } else {
            showSnackbarMessage(getString(R.string.server_error_msg));
        }
    }

    /**
     * Without arguments this returns before registering the back-stack listener, leaving
     * selectedPayee null and the layout at its defaults.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle intentExtras, @NonNull View view) {
        historyRefreshPending = false;
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        headerLayout.setVisibility(View.GONE);
        removeBillerTitle.setText(getString(R.string.remove_remittance_payee));
        removeBillerIcon.setVisibility(View.GONE);
        // The remove title gets dimen_20 padding on the left, top and bottom, and dimen_0 on the
        // right.
        int dimenPadding = AnalyticsTracker.dpToPixels(getActivity(),com.lorsatix.changepin.R.dimen.dimen_20);
        int dimenPaddingNone = AnalyticsTracker.dpToPixels(getActivity(),com.lorsatix.fd_create.R.dimen.dimen_0);
        removeBillerTitle.setPadding(dimenPadding,dimenPadding,dimenPaddingNone,dimenPadding);
        removeBillerTitle.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
        selectedPayee = bundle.getParcelable(KEY_SELECTED_PAYEE);
        deleteConfirmSuffix = getString(R.string.delete_remittance_payee);
        setTitle(getString(R.string.add_money_from_remittance));
        // A missing payee skips binding, so the rows keep their layout defaults and
        // payeeDisplayName stays null.
        if (null != selectedPayee) {
                if (selectedPayee.getFirstName()!=null){
                    payeeDisplayName = selectedPayee.getFirstName();
                }else{
                    payeeDisplayName = selectedPayee.getFullName();
                }
            bindPayeeDetails();
        }
        fragmentManager = getFragmentManager();
        if (null != fragmentManager) {
            fragmentManager.addOnBackStackChangedListener(this);
        }
    }

    /**
     * Only status "0" arms historyRefreshPending, which the next back-stack change then consumes.
     */
    @Override
    public void onResponse(BaseResponse resp) {
        if (resp.getStatusCode().equals("0")) {
            historyRefreshPending = true;
        }
    }

}
