/*
 * Shows an editable form for re-confirming a customer's employment, income, address and FATCA
 * details, and sends it back as a re-KYC update. setUpFragmentUI loads the logged-in profile and
 * the bundled source-of-fund list, fills every field, and then applies styling for the
 * "POPUP_UPGRADE_TO_TREASURE" or "POPUP_DORMANT_ACCOUNT" flow taken from the arguments. Each
 * picker opens a dialog or fragment with its own request code, and onActivityResult stores both
 * the chosen label and the code behind it. Continue validates everything, may ask for FATCA
 * confirmation, then calls presenter34.invokeRechargeFlow; the form itself is built and submitted
 * only from onTwoFactorSuccess. onBaseResponse then branches on flowType to load bank branches,
 * reactivate a dormant account, or return to the dashboard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AddressSearchSubcomponentImpl;
import com.lorsatix.AdobeTracker;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BankBranchListPresenter;
import com.lorsatix.BankBranchListView;
import com.lorsatix.CardListActions;
import com.lorsatix.DepositAccountsRequest;
import com.lorsatix.DeviceKeyProvider;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigiPrimeFlowManager;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.FileUtils2;
import com.lorsatix.Logger2;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.ResponseCallback;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.StringUtils2;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.SourceOfFundListResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the view for several presenters at once: the re-KYC submit result comes through
 * onBaseResponse, the branch list through onBranchListLoaded, and dormant reactivation through
 * onResponse2 and onError. The loan callbacks from UnsecuredLoanEtbCallback are left empty.
 */
public class ReKYCFragment extends AppBaseFragment<EtbPresenterContract>
        implements UnsecuredLoanEtbCallback, BankBranchListView, ResponseCallback, CardListActions, AppLifecycleListener {

    /**
     * Set to 1 just before the residential city dialog opens; results for request 103 are applied
     * only while it holds 1.
     */
    private int citySelectionFlag;
    /**
     * Purpose code sent as accPurpose. It is seeded from the profile and replaced by request 108;
     * "09" stands for more than one purpose, and the field then shows "Multiple".
     */
    private String accOpenPurpose;

    /**
     * Its label is replaced in the treasure-upgrade and dormant flows, so the same button reads
     * differently per flow while still running onClickContinue.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
    DBSButton btnNext;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_name_of_employer)
    DBSTextInputLayout mBankName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_occupation)
    DBSTextInputLayout mOccupationList;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_position)
    DBSTextInputLayout mPositionList;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_source_fund)
    DBSTextInputLayout mSourceOfFund;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_industry)
    DBSTextInputLayout mIndustryList;
    /**
     * Income bracket chosen from a list (request 102), kept separate from mMonthlyIncome below,
     * which is a free-typed amount sent as net worth.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_monthly_income_range)
    DBSTextInputLayout mMonthlyIncomeRange;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_monthly_transaction)
    DBSTextInputLayout mMonthlyTransaction;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_fatca)
    DBSTextInputLayout mFatca;
    /**
     * Unit or floor text. It is only required once an address has been picked from the search
     * dialog, and it is appended to the address before the address is split into lines.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_floor_no)
    DBSTextInputLayout mEditTextFloor;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_home_address)
    DBSTextInputLayout mEditTextAddress;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_residential_postal_code)
    DBSTextInputLayout mResidentialPostalCode;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_residential_city)
    DBSTextInputLayout mResidencialCityList;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_purpose_of_account_opening)
    DBSTextInputLayout mPurposeOfAccOpen;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rekyc_monthly_income)
    DBSTextInputLayout mMonthlyIncome;

    /**
     * Supplies the item arrays for the occupation, income, transaction and purpose pickers, and
     * turns stored range codes back into display labels.
     */
    @Inject
    AddressSearchSubcomponentImpl dataProvider;

    /**
     * Its invokeRechargeFlow call is the last step of onClickContinue and of the FATCA
     * confirmation dialog.
     */
    @Inject
    RechargePresenter2 presenter34;

    /**
     * Used only in the treasure-upgrade flow, to fetch bank branches after the re-KYC submit
     * succeeds.
     */
    @Inject
    BankBranchListPresenter upgradePresenter;

    /**
     * Used only in the dormant flow to send the reactivation request; its answer arrives in
     * onResponse2 or onError.
     */
    @Inject
    AdobeTracker dormantPresenter;

    /**
     * Sent as both custStatusRemarks and taxReviewStatus. populateFields seeds it from the
     * profile's FATCA state, a FATCA result (request 109) overwrites it, and a true "COMPLETED"
     * argument forces it to "COMPLETED" at submit time.
     */
    private String custStatusRemarks;

    // Listeners
    DialogCallback popupListener = new DialogCallback() {
        @Override
        public void onNegativeClick() {

        }

        // Confirms a FATCA decline and continues exactly as onClickContinue does when FATCA was
        // accepted. The negative button does nothing, so the user stays on the form.
        @Override
        public void onPositiveClick() {
            // Confirm for RE_KYC
            presenter34.invokeRechargeFlow();
        }
    };

    /**
     * Guard for the income watcher. It is true while the watcher may reformat and false only
     * during its own setText.
     */
    boolean isFormatting = true;

    // Monthly content handling
    private String monthlyIncomeValue;
    /**
     * Labels of the currently chosen account purposes. It is passed to the purpose dialog as
     * "OtherValue" so earlier choices show as selected, and it is replaced by the "position" list
     * that the dialog returns.
     */
    private ArrayList<String> purposeList = new ArrayList<>();
    private final TextWatcher monthlyIncomeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag is cleared before setText, so a nested afterTextChanged raised by that
            // setText skips this block instead of reformatting again and again. Both the nested
            // pass and this pass end by setting the flag back to true.
            if (isFormatting) {
                isFormatting = false;
                // Remove formatting from the current text
                String cleanText = AnalyticsTracker.stripAmountFormat(mMonthlyIncome.getText().toString());

                // Update the value
                monthlyIncomeValue = AnalyticsTracker.normalizeAmount(cleanText);

                // Reformat the text with standardized formatting
                String formattedText = AnalyticsTracker.formatAmount(monthlyIncomeValue);

                // Update the text in the EditText
                mMonthlyIncome.setText(formattedText);
            }
            // Runs on every call, so after the nested pass the outer pass still leaves the guard
            // open for the next keystroke.
            isFormatting = true;
        }
    };

    // Variables
    private LoginResponse loginResponse;
    /**
     * Codes sent in the request. They start as the profile's values in setUpFragmentUI and change
     * only when a picker returns; the text fields hold the labels, not these codes.
     */
    private String occupationCode;
    private String incomeSourceCode;
    private String positionCode;
    private String salaryRangeCode;
    private String industryCode;
    private String transactionRangeCode;
    /**
     * When it equals "ReKycMandatory", the back button logs out and shows a close icon instead of
     * leaving the screen.
     */
    private String reKycMandatory;

    /**
     * Set only when request 100 returns a place; from then on the floor field becomes required.
     */
    private boolean addressSelected;
    /**
     * Parsed from an asset file; both key lookups below and the source picker read it, so it must
     * be loaded before populateFields runs.
     */
    private SourceOfFundListResponse sourceOfFundList;
    /**
     * Read from the "flowType" argument; null or any other value means the plain re-KYC path.
     */
    private String flowType;
    /**
     * Maps a displayed source name back to its key for the request, ignoring case and returning
     * the first match. It returns an empty string when nothing matches.
     */
    private String getPefindoKeyByEduValue(String eduValue) {
        String pefindoKey = "";
        for (int i = 0; i < sourceOfFundList.getSourceOfFundList().size(); i++) {
            SourceOfFundListResponse.SourceOfFund sd = sourceOfFundList.getSourceOfFundList().get(i);

            if (sd.getEduValue().equalsIgnoreCase(eduValue)) {
                return sd.getPefindoKey();
            }
        }
        return pefindoKey;
    }

    /**
     * On malformed JSON it only logs, so the field keeps whatever it held before, which is null on
     * first use.
     */
    private SourceOfFundListResponse loadSourceOfFundList() {
        try {
            // Read the source of fund list JSON file
            String jsonString = FileUtils2.readAssetFile(getContext(), "sourceoffundlist.json");
            sourceOfFundList = new Gson().fromJson(jsonString, SourceOfFundListResponse.class);

        } catch (JsonSyntaxException ex) {
            Logger2.debug("GetSourceOfFundList Failed:", ex.getMessage());
        }
        return sourceOfFundList;
    }

    /**
     * The reverse lookup, from the stored key to the name shown in the field and picker. Unlike
     * the forward lookup, it returns null when no entry matches.
     */
    private String getEduValueByPefindoKey(String pefindoKey) {
        String eduValue = null;
        for (int i = 0; i < sourceOfFundList.getSourceOfFundList().size(); i++) {
            SourceOfFundListResponse.SourceOfFund sd = sourceOfFundList.getSourceOfFundList().get(i);

            if (sd.getPefindoKey().equalsIgnoreCase(pefindoKey)) {
                return sd.getEduValue();
            }
        }
        return eduValue;
    }

    public static ReKYCFragment newInstance() {
        return new ReKYCFragment();
    }

    /**
     * The caller's bundle may carry "flowType", "ReKycMandatory" and "COMPLETED"; all three are
     * read later from getArguments().
     */
    public static ReKYCFragment newInstanceWithBundle(Bundle bundle) {
        ReKYCFragment reKYCFragment = new ReKYCFragment();
        reKYCFragment.setArguments(bundle);
        return reKYCFragment;
    }

    /**
     * "COMPLETED" makes submitReKyc send "COMPLETED" as the status remarks whatever FATCA choice
     * was made; "ReKycMandatory" controls the back behaviour.
     */
    public static ReKYCFragment newInstanceWithFlags(boolean isCompleted, String rekycMand) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("COMPLETED", isCompleted);
        bundle.putString("ReKycMandatory", rekycMand);
        ReKYCFragment fragment = new ReKYCFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the picker items in list order, so index i of the array matches entry i of
     * sourceOfFundList.
     */
    private String[] getSourceOfFundNames() {
        String[] sources = new String[sourceOfFundList.getSourceOfFundList().size()];
        for (int i = 0; i < sourceOfFundList.getSourceOfFundList().size(); i++) {
            SourceOfFundListResponse.SourceOfFund sd = sourceOfFundList.getSourceOfFundList().get(i);
            sources[i] = sd.getEduValue();
        }
        return sources;
    }

    /**
     * Fills the address fields from each "WORK" address in the profile; if there are several, the
     * last one wins because nothing stops the loop. Non-empty lines are joined with a comma and no
     * space, so "Jl A" and "No 5" become "Jl A,No 5".
     */
    private void populateWorkAddress() {
        for (LoginResponse.CustAddr addr : loginResponse.getCustAddr()) {
            if (addr.getAddrType().equalsIgnoreCase("WORK")) {
                mResidentialPostalCode.setText(addr.getPostalCode());
                mResidencialCityList.setText(addr.getCity());

                String address = "";
                if (StringUtils2.isNotEmpty(addr.getAddrLine1())) {
                    address = address.concat(addr.getAddrLine1());
                }

                if (StringUtils2.isNotEmpty(addr.getAddrLine2())) {
                    address = address.concat(String.format(",%s", addr.getAddrLine2()));
                }

                if (StringUtils2.isNotEmpty(addr.getAddrLine3())) {
                    address = address.concat(String.format(",%s", addr.getAddrLine3()));
                }

                mEditTextAddress.setText(address);
            }
        }
        // Move the cursor to the start of the text
        mEditTextAddress.setSelection(0);
    }

    /**
     * The field is disabled while the search dialog is open, so a second tap cannot open another
     * dialog. onActivityResult turns it back on when a RESULT_OK result arrives.
     */
    @OnClick
    public void doEditAddressAction() {
        if (!mEditTextAddress.isEnabled()) {
            return;
        }

        mEditTextAddress.setEnabled(false);
        hideKeyboard(mEditTextAddress.getWindowToken());
        AddressSearchFragment dialogFragment = AddressSearchFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", "address");
        bundle.putString("title", getString(R.string.select_location));
        bundle.putString("hint", getString(R.string.enter_address_hint));
        bundle.putString("text", mEditTextAddress.getText().toString());
        dialogFragment.setArguments(bundle);
        // Request code 100 routes the chosen place to the address branch of onActivityResult.
        dialogFragment.setTargetFragment(this, 100);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());

    }

    /**
     * The dialog preselects the profile label for the current occupation code, or the field text
     * when the presenter gives nothing for that code.
     */
    @OnClick
    public void doOccupationSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.occupation_label)));

        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ETBFlow", false);
        if (StringUtils2.isNotEmpty(presenter.getTypeFor(occupationCode))) {
            bundle.putString("defaultVal", presenter.getTypeFor(occupationCode));
        } else {
            bundle.putString("defaultVal", mOccupationList.getText().toString());
        }
        bundle.putStringArray("itemsList", dataProvider.getOccupationItems());
        bundle.putString("title", getString(R.string.select_occupation_title));
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 101);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Does nothing beyond the analytics event when the presenter treats the current occupation as
     * a non-earner; the same check guards the source and transaction pickers.
     */
    @OnClick
    public void doMonthlyIncomeSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.monthly_income)));
        if (!presenter.isNonEarner(occupationCode)) {
            SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ETBFlow", true);
            bundle.putStringArray("itemsList", dataProvider.getMonthlyIncomeItems());
            bundle.putString("title", getString(R.string.monthly_pop));
            dialogFragment.setArguments(bundle);
            dialogFragment.setTargetFragment(this, 102);
            dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
        }
    }

    @OnClick
    public void doResidentialCitySelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.residetial_city)));

        // Marks this dialog as the source of the next request 103 result.
        citySelectionFlag = 1;
        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ETBFlow", false);
        bundle.putStringArray("itemsList", presenter.getCities());
        bundle.putString("title", getString(R.string.personal_info_residential_address));
        bundle.putString("hint", getString(R.string.alert_search_municipality));
        bundle.putBoolean("searchable", true);
        bundle.putString("text", mResidencialCityList.getText().toString());
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 103);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Preselects presenter.getErrorFor(industryCode), the same lookup populateFields uses to show
     * the saved industry.
     */
    @OnClick
    public void doIndustrySelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.industry)));

        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ETBFlow", false);
        bundle.putString("defaultVal", presenter.getErrorFor(industryCode));
        bundle.putStringArray("itemsList", presenter.getPurposes());
        bundle.putString("title", getString(R.string.select_industry_title));
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 104);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    @OnClick
    public void doPositionSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.position)));


        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ETBFlow", false);
        bundle.putString("defaultVal", presenter.getMappedValue(positionCode, occupationCode));
        // The options depend on occupationCode, which is why choosing a new occupation empties the
        // position field.
        bundle.putStringArray("itemsList", presenter.getOptionsFor(occupationCode));
        bundle.putString("title", getString(R.string.select_position_title));
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 105);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    @OnClick
    public void doPurposeOfAccOpeningSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.purpose_of_opening_acc)));

        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ETBFlow", false);
        bundle.putStringArray("itemsList", dataProvider.getAccountPurposeItems());
        bundle.putString("title", getString(R.string.dialog_purpose_account_opening));
        // Sends the current selections and a "ReKYC" flow tag, and the dialog returns a possibly
        // multi-item list under "position" (request 108).
        bundle.putStringArrayList("OtherValue", purposeList);
        bundle.putString("flowType", "ReKYC");
        dialogFragment.setArguments(bundle);
        dialogFragment.setTargetFragment(this, 108);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    @OnClick
    public void doSourceOfFundSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.source_of_fund_label)));

        if (!presenter.isNonEarner(occupationCode)) {
            SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ETBFlow", true);
            // The preselection comes from the profile's income source, not from a source picked
            // earlier on this screen.
            if (StringUtils2.isNotEmpty(getEduValueByPefindoKey(loginResponse.getIncomeSource()))) {
                bundle.putString("defaultVal", getEduValueByPefindoKey(loginResponse.getIncomeSource()));
            } else {
                bundle.putString("defaultVal", mSourceOfFund.getText().toString());
            }

            bundle.putStringArray("itemsList", getSourceOfFundNames());
            bundle.putString("title", getString(R.string.checkboxsource));
            dialogFragment.setArguments(bundle);
            dialogFragment.setTargetFragment(this, 106);
            dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
        }
    }

    @OnClick
    public void doMonthlyTransactionSelection() {
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.monthly_transaction_label)));
        if (!presenter.isNonEarner(occupationCode)) {
            SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ETBFlow", false);
            bundle.putStringArray("itemsList", dataProvider.getMonthlyTransactionItems());
            bundle.putString("title", getString(R.string.select_monthly_transaction));
            dialogFragment.setArguments(bundle);
            dialogFragment.setTargetFragment(this, 107);
            dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
        }
    }

    /**
     * Fatca declaration selection
     */
    @OnClick
    public void doFatcaSelection() {
        // Opens the declaration as a back-stack fragment rather than a dialog; its choice comes
        // back through onActivityResult with request 109 as "FATCA_DECLINE" or another value.
        trackEvents(getScreenName(), "button click",
                String.format(getString(R.string.label_rekyc_select), getString(R.string.tab_menu_fatca_declaration)));
        Bundle bundle = new Bundle();
        bundle.putBoolean("non_earner", false);
        bundle.putString("flowType", "ReKYC");
        Fragment fragment = FatcaDeclarationFragment.newInstance(bundle);
        fragment.setTargetFragment(this, 109);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    /**
     * Gaining focus only clears the error. Losing focus validates just that layout, because
     * validateInput checks only the field whose id matches.
     */
    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {
        DBSTextInputLayout targetEditText = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateInput(targetEditText);
        } else {
            targetEditText.setErrorEnabled(false);
        }
    }

    /**
     * Analytics differ by flow: dormant logs its own event, and the generic event is skipped while
     * the "ONECLICK_TYPE" preference is true.
     */
    @OnClick
    public void onClickContinue() {
        if ("POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {
            trackEvents("ReKYCFragment_Dormant_Account", "", getString(R.string.confirm_extend_onb));
        } else if (!"POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)
                && !preferences2.getBoolean("ONECLICK_TYPE", false)) {
            trackEvents("ReKYCFragment_PopUp", "button click",
                    String.format(getString(R.string.label_rekyc_select), getString(R.string.label_text_continue)));
        }
        hideKeyboard(getView().getRootView().getWindowToken());
        // A null layout validates every field, so all errors are shown together before anything is
        // sent.
        if (validateInput(null)) {
            // Compares against the displayed text, ignoring case; "Tidak" is the label set for a
            // FATCA decline, and it triggers the confirmation dialog first.
            if (mFatca.getText().toString().
                    equalsIgnoreCase("TIDAK")) {
                showConfirmDialog();
            } else {
                presenter34.invokeRechargeFlow();
            }
        }
    }

    private void showConfirmDialog() {
        showDialogWithCallbackId(R.drawable.fatca_popup, getString(R.string.fatca_pop_back),
                getString(R.string.fatca_pop_content),
                getString(R.string.fatca_pop_confirm), null, popupListener);
    }

    /**
     * Builds the update from the codes held in fields and the current text of the inputs, then
     * passes it to presenter.submitReKyc. It is called only from onTwoFactorSuccess.
     */
    private void submitReKyc() {
        ReKycAdministerPartyRequest request = new ReKycAdministerPartyRequest();
        request.setUpdTypeEmployee("U");
        request.setEmpName(mBankName.getText().toString());
        request.setJobTitle(positionCode);
        request.setOccupation(occupationCode);

        // Uses the chosen salary bracket when the presenter can resolve its lower bound. Otherwise
        // it falls back to the profile's own range, so an untouched picker resends the existing
        // values.
        if (StringUtils2.isNotEmpty(presenter.getRangeFrom(salaryRangeCode))) {
            request.setSalRangeTo(presenter.getRangeTo(salaryRangeCode));
            request.setSalRangeFrom(presenter.getRangeFrom(salaryRangeCode));
        } else {
            request.setSalRangeTo(loginResponse.getSalaryRangeTo());
            request.setSalRangeFrom(loginResponse.getSalaryRangeFrom());
        }

        request.setInComeSrc(incomeSourceCode);
        request.setAccPurpose(accOpenPurpose);

        // Same fallback for the transaction range: the profile value is sent unless a picked code
        // resolves to a non-empty value.
        if (StringUtils2.isNotEmpty(presenter.getRangeFrom(transactionRangeCode))) {
            request.setTranRange(presenter.getRangeFrom(transactionRangeCode));
        } else {
            request.setTranRange(loginResponse.getTransactionRange());
        }

        // Net worth is parsed back from the formatted text in the income field.
        request.setNetWorth(AnalyticsTracker.parseAmount(mMonthlyIncome.getText().toString()));
        request.setIndustry(industryCode);
        request.setUpdTypeAddress("U");
        request.setAddrsInternalID("Work");
        request.setAddrsType("WORK");
        request.setEmpAddress(mEditTextAddress.getText().toString());
        String[] addressPart;
        // With a unit, the address is cut so that address plus unit fit 134 characters before the
        // space. With a unit "5A" (2 characters), a 140-character address is cut to 132 and the
        // merged text is 132 + 1 + 2 = 135 characters.
        if (StringUtils2.isNotEmpty(mEditTextFloor.getText().toString())) {
            int unitLength = mEditTextFloor.getText().toString().length();
            int addressLength = mEditTextAddress.getText().toString().length();
            int maxAddressLength = 134 - unitLength;

            String mergedAddress = String.format("%s %s",
                    addressLength > maxAddressLength ? mEditTextAddress.getText().toString().substring(0, maxAddressLength) : mEditTextAddress.getText().toString(),
                    mEditTextFloor.getText().toString());

            // The three lines below read indexes 0 to 2, so splitAddressLines must return at least
            // three entries.
            addressPart = AnalyticsTracker.splitAddressLines(mergedAddress);
        } else {
            addressPart = AnalyticsTracker.splitAddressLines(mEditTextAddress.getText().toString());
        }


        request.setAddrsLine1(addressPart[0]);
        request.setAddrsLine2(addressPart[1]);
        request.setAddrsLine3(addressPart[2]);
        request.setUnit(mEditTextFloor.getText().toString());
        request.setPostalCode(mResidentialPostalCode.getText().toString());
        request.setCity(mResidencialCityList.getText().toString());
        // Overrides any FATCA-based value just before both status fields are set.
        if (getArguments() != null && getArguments().getBoolean("COMPLETED")) {
            custStatusRemarks = "COMPLETED";
        }
        request.setCustStatusRemarks(custStatusRemarks);
        request.setTaxReviewStatus(custStatusRemarks);

        // Sends the mailing effective date of the profile's "WORK" address when the feature check
        // passes; with several such entries, the last one's date is sent.
        if (AnalyticsTracker.isAddressStartDateEnabled() && !CollectionUtils.isEmpty(loginResponse.getCustAddr())) {
            for (LoginResponse.CustAddr custAddr : loginResponse.getCustAddr()) {
                if ("WORK".equalsIgnoreCase(custAddr.getAddrType())) {
                    request.setAddressStartDate(custAddr.getMailingEffDate());
                }
            }
        }
        presenter.submitReKyc(request);
    }

    /**
     * Matches layouts by view id, and returns false if either is null, which is how a null
     * argument to validateInput means "all fields".
     */
    private boolean isSameLayout(DBSTextInputLayout textInputLayout1, DBSTextInputLayout textInputLayout2) {
        return textInputLayout1 != null && textInputLayout2 != null
                && textInputLayout1.getId() == textInputLayout2.getId();
    }

    /**
     * Each block checks its field either when it is the given layout or when the layout is null.
     * Failures never stop the walk, so every invalid field gets its error. A layout that matches
     * no block, such as the address field, returns true.
     */
    private boolean validateInput(DBSTextInputLayout layout) {
        boolean allValid = true;
        boolean currentValid;
        if (isSameLayout(layout, mMonthlyIncome)) {
            currentValid = validateMonthlyIncome();
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateMonthlyIncome();
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mSourceOfFund)) {
            currentValid = validateRequired(mSourceOfFund);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mSourceOfFund);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mOccupationList)) {
            currentValid = validateRequired(mOccupationList);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mOccupationList);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mMonthlyIncomeRange)) {
            currentValid = validateRequired(mMonthlyIncomeRange);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mMonthlyIncomeRange);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mMonthlyTransaction)) {
            currentValid = validateRequired(mMonthlyTransaction);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mMonthlyTransaction);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mFatca)) {
            currentValid = validateRequired(mFatca);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mFatca);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mPurposeOfAccOpen)) {
            currentValid = validateRequired(mPurposeOfAccOpen);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mPurposeOfAccOpen);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mBankName)) {
            currentValid = AnalyticsTracker.hasText(mBankName);
            if (!currentValid) {
                mBankName.setError(getString(R.string.error_required_field));
                allValid = false;
            } else {
                currentValid = ValidationUtils2.isValidName(mBankName.getText().toString());
                if (!currentValid) {
                    mBankName.setError(getString(R.string.error_invalid_cm_name));
                    allValid = false;
                }
            }
        } else {
            if (layout == null) {
                currentValid = AnalyticsTracker.hasText(mBankName);
                if (!currentValid) {
                    mBankName.setError(getString(R.string.error_required_field));
                    allValid = false;
                } else {
                    currentValid = ValidationUtils2.isValidName(mBankName.getText().toString());
                    if (!currentValid) {
                        mBankName.setError(getString(R.string.error_invalid_cm_name));
                        allValid = false;
                    }
                }
            }
        }

        if (isSameLayout(layout, mPositionList)) {
            currentValid = validateRequired(mPositionList);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mPositionList);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mIndustryList)) {
            currentValid = validateRequired(mIndustryList);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mIndustryList);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        // The floor is required only after an address was picked from the search dialog
        // (addressSelected).
        if (addressSelected && (isSameLayout(layout, mEditTextFloor) || layout == null)) {
            currentValid = AnalyticsTracker.hasText(mEditTextFloor);
            if (!currentValid) {
                mEditTextFloor.setError(getString(R.string.error_required_field));
                allValid = false;
            }
        }

        if (isSameLayout(layout, mResidencialCityList)) {
            currentValid = validateRequired(mResidencialCityList);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validateRequired(mResidencialCityList);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        if (isSameLayout(layout, mResidentialPostalCode)) {
            currentValid = validatePostalCode(mResidentialPostalCode);
            if (!currentValid) {
                allValid = false;
            }
        } else {
            if (layout == null) {
                currentValid = validatePostalCode(mResidentialPostalCode);
                if (!currentValid) {
                    allValid = false;
                }
            }
        }

        // True only if no block above found an error.
        return allValid;
    }

    /**
     * Clears any old error first, so a field that now has text loses its message.
     */
    private boolean validateRequired(DBSTextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
        String error = null;
        if (StringUtils2.isEmpty(textInputLayout.getText().toString())) {
            error = getString(R.string.error_required_field);
        }

        if (error != null) {
            textInputLayout.setError(error);
            return false;
        }
        return true;
    }

    /**
     * Needs non-empty text of at least seven characters in the formatted field; on success it
     * refreshes monthlyIncomeValue from that text.
     */
    private boolean validateMonthlyIncome() {
        mMonthlyIncome.setErrorEnabled(false);
        String monthlyIncome = mMonthlyIncome.getText().toString();
        String error = null;
        if (StringUtils2.isEmpty(monthlyIncome)) {
            error = getString(R.string.error_required_field);
        }

        // The length check also covers empty text, so both failures set the same required-field
        // message.
        if (monthlyIncome.length() < 7) {
            error = getString(R.string.error_required_field);
        }

        if (error != null) {
            mMonthlyIncome.setError(error);
            return false;
        }
        monthlyIncomeValue = AnalyticsTracker.normalizeAmount(AnalyticsTracker.formatAmount(monthlyIncome));
        return true;
    }

    /**
     * An empty value gets the required message; otherwise the text must pass isValidFiveDigitCode
     * or it gets the postal code error.
     */
    private boolean validatePostalCode(DBSTextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
        String error = null;
        if (StringUtils2.isEmpty(textInputLayout.getText().toString())) {
            error = getString(R.string.error_required_field);
        } else if (!ValidationUtils2.isValidFiveDigitCode(textInputLayout.getText().toString())) {
            error = getString(R.string.error_pinnum);
        }

        if (error != null) {
            textInputLayout.setError(error);
            return false;
        }
        return true;
    }

    /**
     * The only caller of submitReKyc, so the form is sent only after this callback fires.
     */
    @Override
    public void onTwoFactorSuccess(BaseResponse baseResponse) {
        submitReKyc();
    }

    /**
     * A mandatory re-KYC logs out instead of going back. The treasure-upgrade flow starts the
     * prime flow with the stored "USER_NAME" preference, decrypted with a device-derived key, and
     * does not call super. The dormant flow logs an event and then goes back normally.
     */
    @Override
    public void doBackButtonAction() {
        if ("ReKycMandatory".equals(reKycMandatory)) {
            logout();
        } else if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)) {
            trackEvents("ReKYCFragment_OneClick", "", getString(2131886309));

            Bundle bundle = new Bundle();
            bundle.putString("SUBSEGMENT", loginResponse.getCustSubSegment());

            // The activity must be an AppBaseActivity and the presenter a
            // ProspectProfilePresenter, or these casts throw.
            DigiPrimeFlowManager.create(new WeakReference<>((AppBaseActivity) getActivity()), (ProspectProfilePresenter) presenter).
                    startPrimeFlow(AnalyticsTracker.mapCpcToSource("CPC64UP238"), AesCipherUtils2.decryptString(DeviceKeyProvider.generateDeviceKey(getContext2()), PreferenceUtils.getString(getContext2(), "USER_NAME"))
                            , "CONGRATS_FROM_DEEPLINK", bundle);

        } else if ("POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {
            trackEvents("ReKYCFragment_Dormant_Account", "", getString(2131886309));

            super.doBackButtonAction();
        } else {
            super.doBackButtonAction();
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        super.handleResponse(response);
    }

    /**
     * Refreshes the back icon each time the fragment becomes visible, since the flow arguments
     * decide whether it shows a close icon.
     */
    @Override
    public void onFragmentVisible() {
        if (preferences2.getBoolean("ONECLICK_TYPE", false)) {
            trackAdobeAnalytic("ReKYCFragment_OneClick");
        }
        updateBackButton();
    }

    /**
     * Reports backgrounding only while the fragment is attached and visible; any exception is
     * logged and swallowed so analytics cannot crash the app.
     */
    @Override
    public void appInBackground() {
        try {
            if (isAdded() && isVisible()) {
                AnalyticsEvent aEvent = new AnalyticsEvent();
                aEvent.setAppActionBackground("1");
                trackWithVb(ReKYCFragment.class.getSimpleName(), aEvent, getStringRes(R.string.app_background_to_vb));
            }
        } catch (Exception e) {
            Logger2.error("appInBackground ReKYCFragment", e.getLocalizedMessage());
        }
    }

    @Override
    public void appInForeground() {
        try {
            if (isAdded() && isVisible()) {
                AnalyticsEvent aEvent = new AnalyticsEvent();
                aEvent.setAppActionRestore("1");
                trackWithVb(ReKYCFragment.class.getSimpleName(), aEvent, getStringRes(R.string.app_restore_to_vb));
            }
        } catch (Exception e) {
            Logger2.error("appInForeground ReKYCFragment", e.getLocalizedMessage());
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_rekyc;
    }

    /**
     * Dispatches picker results by request code, 100 to 109, one per field. Each branch stores the
     * code behind the choice (where there is one), shows its label, and clears the field's error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        // Re-enables the address field that the address picker disabled; this runs for every
        // RESULT_OK result, before the extras check.
        mEditTextAddress.setEnabled(true);
        if (data.getExtras() == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                PlacesResponse.Prediction address = data.getParcelableExtra("address");
                if (address != null) {
                    String description = address.description.trim();
                    String placeId = address.placeId;
                    mEditTextAddress.setText(description);
                    mEditTextAddress.setSelection(mEditTextAddress.getText().toString().length());
                    mEditTextAddress.setErrorEnabled(false);
                    presenter.setSelectedId(placeId);
                    addressSelected = true;
                }
                break;
            // A new occupation empties source of fund and position, because those options depend
            // on occupation.
            case 101:
                String selectedItem = data.getStringExtra("selectedItem");
                if (selectedItem != null) {
                    occupationCode = presenter.getId(selectedItem);
                    mOccupationList.setText(presenter.getDescription(selectedItem));
                    mOccupationList.setErrorEnabled(false);
                    mSourceOfFund.setText("");
                    mPositionList.setText("");
                    mOccupationList.setSelection(mOccupationList.getText().toString().length());
                }
                break;

            case 102:
                String monthlyIncome = data.getStringExtra("selectedItem");
                if (monthlyIncome != null) {
                    salaryRangeCode = presenter.getId(monthlyIncome);
                    mMonthlyIncomeRange.setText(presenter.getDescription(monthlyIncome));
                    mMonthlyIncomeRange.setErrorEnabled(false);
                    mMonthlyIncomeRange.setSelection(mMonthlyIncomeRange.getText().toString().length());
                    mMonthlyIncomeRange.setEnabled(true);
                }
                break;
            case 103:
                String residentialCity = data.getStringExtra("selectedItem");
                // Applied only when the city dialog set citySelectionFlag. Only the label is kept;
                // no city code is stored.
                if (residentialCity != null && citySelectionFlag == 1) {
                    mResidencialCityList.setText(presenter.getDescription(residentialCity));
                    mResidencialCityList.setErrorEnabled(false);
                    mResidencialCityList.setSelection(mResidencialCityList.getText().toString().length());
                }
                break;
            case 104:
                String industry = data.getStringExtra("selectedItem");
                if (industry != null) {
                    industryCode = presenter.getId(industry);
                    mIndustryList.setText(presenter.getDescription(industry));
                    mIndustryList.setSelection(mIndustryList.getText().toString().length());
                    mIndustryList.setErrorEnabled(false);
                }
                break;
            case 105:
                mPositionList.setEnabled(true);
                String position = data.getStringExtra("selectedItem");
                if (position != null) {
                    positionCode = presenter.getId(position);
                    mPositionList.setText(presenter.getDescription(position));
                    mPositionList.setErrorEnabled(false);
                    mPositionList.setSelection(mPositionList.getText().toString().length());
                }
                break;
            case 106:
                String source = data.getStringExtra("selectedItem");
                if (source != null) {
                    // Source items are display names, so the request key is found through the JSON
                    // list rather than the presenter.
                    incomeSourceCode = getPefindoKeyByEduValue(source);
                    mSourceOfFund.setText(presenter.getDescription(source));
                    mSourceOfFund.setErrorEnabled(false);
                    mSourceOfFund.setSelection(mSourceOfFund.getText().toString().length());
                    mSourceOfFund.setEnabled(true);
                }
                break;
            case 107:
                String monthlyTransaction = data.getStringExtra("selectedItem");
                if (monthlyTransaction != null) {
                    transactionRangeCode = presenter.getId(monthlyTransaction);
                    mMonthlyTransaction.setText(presenter.getDescription(monthlyTransaction));
                    mMonthlyTransaction.setErrorEnabled(false);
                    mMonthlyTransaction.setSelection(mMonthlyTransaction.getText().toString().length());
                    mMonthlyTransaction.setEnabled(true);
                }
                break;
            case 108:
                String purposeOfAcc = data.getStringExtra("selectedItem");
                // The dialog's full selection replaces purposeList, and is sent back as
                // "OtherValue" the next time the dialog opens.
                purposeList = data.getStringArrayListExtra("position");
                if (purposeOfAcc != null) {
                    // More than one purpose is stored as code "09" with the label "Multiple"; a
                    // single purpose uses its own code and label.
                    if (purposeList.size() > 1) {
                        accOpenPurpose = "09";
                        mPurposeOfAccOpen.setText("Multiple");
                    } else {
                        accOpenPurpose = presenter.getId(purposeOfAcc);
                        mPurposeOfAccOpen.setText(presenter.getDescription(purposeOfAcc));
                    }
                    mPurposeOfAccOpen.setErrorEnabled(false);
                    mPurposeOfAccOpen.setSelection(mPurposeOfAccOpen.getText().toString().length());
                    mPurposeOfAccOpen.setEnabled(true);
                }
                break;
            case 109:
                String fatcaType = data.getStringExtra("selectedItem");
                if (fatcaType != null) {
                    // Only "FATCA_DECLINE" shows "Tidak"; any other value shows "Setuju". The raw
                    // value is kept for the status remarks.
                    if (fatcaType.equalsIgnoreCase("FATCA_DECLINE")) {
                        mFatca.setText("Tidak");
                    } else {
                        mFatca.setText("Setuju");
                    }
                    custStatusRemarks = fatcaType;
                }
                break;
        }
    }


    /**
     * Called after the re-KYC submit. The upgrade flow goes on to load branches, the dormant flow
     * goes on to reactivation, and other flows report request 400 to the dashboard or go back.
     */
    @Override
    public void onBaseResponse(BaseResponse response) {

        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)) {
            upgradePresenter.loadBankBranches();
        } else if ("POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {

            // Reactivation is sent only when a "GLOBAL_ACCOUNTID" preference is present; with
            // none, nothing further happens.
            if (StringUtils2.isNotEmpty(preferences2.getString("GLOBAL_ACCOUNTID", ""))) {
                DepositAccountsRequest request = new DepositAccountsRequest();
                request.setGlobalAccountId(preferences2.getString("GLOBAL_ACCOUNTID", ""));
                request.setAdobeId(((AppBaseActivity) getActivity()).getAccessToken());
                dormantPresenter.reactivateDormantAccount(request);
            }
        } else {
            // On the dashboard activity the result is handed back with request code 400 and
            // RESULT_OK; elsewhere the back logic runs, including a logout for a mandatory re-KYC.
            if (getActivity() instanceof DashBoardActivity) {
                ((DashBoardActivity) getActivity()).onFragmentResult2(400, Activity.RESULT_OK, null, 0);
            } else {
                doBackButtonAction();
            }
        }
    }

    /**
     * Opens the upgrade screen only with at least one branch. A null response, a null list or an
     * empty list shows the technical error dialog instead.
     */
    @Override
    public void onBranchListLoaded(BankBranchListResponse branchListResponse) {
        if (branchListResponse != null && branchListResponse.getBranchList() != null && branchListResponse.getBranchList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BANK_BRANCH_LIST", branchListResponse);
            Fragment fragment = NPWPOneClickUpgradeReKYCFragment.newInstance(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getParentFragmentManager(),
                    true, false);
        } else {
            showTechnicalError();
        }
    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse additionalDetailsResponse) {

    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse checkLoanAvailablityResponse) {

    }

    /**
     * Error dialog with a retry action, used when the branch list cannot be used.
     */
    @Override
    public void showTechnicalError() {
        showWhiteThemeErrorDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.technical_issue_message),
                getString(R.string.label_error_dialog_action_try_again), 9, -1, "", "", "");
    }

    /**
     * Any other status, a blank status or a null response falls through to the generic error
     * dialog.
     */
    @Override
    public void onResponse2(BaseResponse response) {
        // Status code "01" means the dormant account was reactivated
        if (response != null && StringUtils2.isNotEmpty(response.getStatusCode())
                && "01".equalsIgnoreCase(response.getStatusCode())) {
            if (getActivity() != null) {
                ((AppBaseActivity) getActivity()).showSuccessDialog(getString(2131888845), getString(2131888844), "",
                        getString(2131887542), 16, "SUCCESS_DORMANT");
            }
        } else {
            showErrorDialog();
        }
    }

    @Override
    public void onError() {
        showErrorDialog();
    }

    public void showErrorDialog() {
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.technical_issue_message), getString(R.string.dialog_close),
                2);
    }

    /**
     * Undoes onCreate's pan mode and the black status bar that the upgrade and dormant flows set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
        }
    }

    /**
     * Pan mode keeps the focused field visible without resizing the layout. onDestroy later sets
     * the resize mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Registers all four injected presenters with the base fragment, so injection must have
        // happened before this call.
        setPresenters(dataProvider, presenter34, upgradePresenter, dormantPresenter);
    }

    /**
     * The order matters: the source list and profile load first, the saved codes are copied, the
     * fields are filled, and the income watcher is added only after populateFields has set the
     * initial amount, so that value is not reformatted by the watcher.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View inflatedView) {
        showEventDialog(this);
        tvToolbarTitle.setText(getString(R.string.label_rekyc_update_detail));
        sourceOfFundList = loadSourceOfFundList();
        loginResponse = getLoginResponse();
        occupationCode = loginResponse.getOccupation();
        incomeSourceCode = loginResponse.getIncomeSource();
        positionCode = loginResponse.getJobNature();
        industryCode = loginResponse.getIndustry();
        accOpenPurpose = loginResponse.getAccOpenPurpose();
        populateFields();
        mMonthlyIncome.getEditText().addTextChangedListener(monthlyIncomeWatcher);

        // Flow arguments are read after the fields are filled, so they change only styling, the
        // back behaviour and later branching, not the initial values.
        if (getArguments() != null) {
            reKycMandatory = getArguments().getString("ReKycMandatory", null);
            flowType = getArguments().getString("flowType");
            updateBackButton();
        }

        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)) {
            mainNavbar.setBackgroundColor(getResources().getColor(R.color.black));
            // This preference later suppresses the generic continue event and triggers the
            // one-click analytics in onFragmentVisible.
            preferences2.putData("ONECLICK_TYPE", Boolean.TRUE);
            mSourceOfFund.setHintForTextInputLayout(getString(R.string.checkboxsource));
            btnNext.setText(getString(R.string.label_text_confirm_select_branch));
            AnalyticsTracker.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        }

        if ("POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {
            preferences2.putData("DORMANT_TYPE", Boolean.TRUE);
            btnNext.setText(getString(R.string.dial_cs));
            AnalyticsTracker.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        }

        // Exactly one screen-view event is sent per setup, chosen by flowType.
        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)) {
            trackAdobeAnalytic("ReKYCFragment_OneClick");
        } else if ("POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {
            trackAdobeAnalytic("ReKYCFragment_Dormant_Account");
        } else {
            trackAdobeAnalytic("ReKYCFragment_PopUp");
        }
    }

    /**
     * Shows a close icon for a mandatory re-KYC and for the upgrade and dormant flows; other cases
     * keep the base fragment's icon.
     */
    private void updateBackButton() {
        if (mBtnBack != null && "ReKycMandatory".equals(reKycMandatory)) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        } else if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType) || "POPUP_DORMANT_ACCOUNT".equalsIgnoreCase(flowType)) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
    }

    /**
     * Fills every field from the profile before the user edits. It reads occupationCode,
     * positionCode and accOpenPurpose, which setUpFragmentUI must set first.
     */
    private void populateFields() {
        AppInitResponse appInitResponse = getAppInitResponse();
        String occupations = appInitResponse == null ? null : appInitResponse.getOccupationList();
        // The occupation label is shown only when the app-init occupation string contains the code
        // as a substring.
        if (StringUtils2.isNotEmpty(occupations) && occupations.contains(occupationCode)) {
            mOccupationList.setText(presenter.getTypeFor(occupationCode));
        }

        if (StringUtils2.isNotEmpty(loginResponse.getIncomeSource())) {
            mSourceOfFund.setText(getEduValueByPefindoKey(loginResponse.getIncomeSource()));
        }

        // Both decline remarks show "Tidak" but are stored as "FATCA_DECLINE"; every other remark
        // shows "Setuju" and is stored as "COMPLETED".
        if (loginResponse.getCustStatusRemarks().equalsIgnoreCase("FATCA_DECLINE")
                || loginResponse.getCustStatusRemarks().equalsIgnoreCase("FATCA_DECLINE_FORCE")) {
            mFatca.setText("Tidak");
            custStatusRemarks = "FATCA_DECLINE";
        } else {
            mFatca.setText("Setuju");
            custStatusRemarks = "COMPLETED";
        }

        mIndustryList.setText(presenter.getErrorFor(loginResponse.getIndustry()));
        mPositionList.setText(presenter.getMappedValue(positionCode, occupationCode));

        // Mirrors request 108: code "09" shows "Multiple", and any other code shows its label from
        // the presenter.
        if (accOpenPurpose.equalsIgnoreCase("09")) {
            mPurposeOfAccOpen.setText("Multiple");
        } else {
            mPurposeOfAccOpen.setText(presenter.getCurrency(accOpenPurpose));
        }

        // Seeds purposeList with the current purpose label, so the purpose dialog opens with it
        // selected.
        if (StringUtils2.isNotEmpty(presenter.getCurrency(accOpenPurpose))) {
            purposeList.add(presenter.getCurrency(accOpenPurpose));
        }

        populateWorkAddress();
        // Set before the watcher is attached, so the amount is formatted here directly.
        mMonthlyIncome.setText(AnalyticsTracker.formatAmount(loginResponse.getNetWorth()));

        // Builds the lookup key from the profile bounds joined by "#@", so from "1" and to "2"
        // give "1#@2". This local shadows the field, which stays unset until request 102 returns.
        String salaryRangeCode = String.format("%s#@%s", loginResponse.getSalaryRangeFrom(), loginResponse.getSalaryRangeTo());
        mMonthlyIncomeRange.setText(dataProvider.getSalaryRangeLabel(salaryRangeCode));

        mMonthlyTransaction.setText(dataProvider.getTransactionRangeLabel(loginResponse.getTransactionRange()));
        mBankName.setText(loginResponse.getEmpName());
    }

}
