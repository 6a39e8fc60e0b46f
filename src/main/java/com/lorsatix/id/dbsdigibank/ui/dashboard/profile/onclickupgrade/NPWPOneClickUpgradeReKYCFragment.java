/*
 * Lets the user pick a branch and either enter an NPWP number or say they have none and accept
 * terms, then sends this as a document update with the branch's SolId through the presenter. The
 * branch list arrives as a parcelable argument. The picker is a SelectItemFragment whose result
 * comes back through onActivityResult under request code 1001 and sets selectedBranch. Radio and
 * checkbox listeners switch which inputs show and whether Next is enabled, and isFormValid gates
 * the submit. Presenter callbacks then show success, a generic error, a segment summary or a terms
 * dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AuthConstants;
import com.lorsatix.BranchInfo;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.PersonalDetailsRequest;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.CustomerSegmentRequest;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SolDocuments;
import com.lorsatix.DocumentUpdateRequest;
import com.lorsatix.ReportView;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.UpdateNpwpView;
import com.lorsatix.SegmentCodes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NPWPOneClickUpgradeReKYCFragment extends AppBaseFragment<ReportView> implements UpdateNpwpView, AnalyticsTrackable2, AppLifecycleListener {
    /**
     * Set only from the picker result, by list position, and validateBankCode requires it to be
     * non-null, so a branch must be chosen before submit can reach getSolId.
     */
    private BranchInfo selectedBranch;
    /**
     * Read from the arguments in setUpFragmentUI; when that argument is absent it stays null and
     * the bank picker does nothing.
     */
    private BankBranchListResponse branchListResponse;

    @BindView(R.id.bankCode)
    DBSTextInputLayout bankCode;

    @BindView(R.id.radioBtnNPWP)
    RadioGroup radioBtnNPWP;

    @BindView(R.id.btnHaveNPWP)
    AppCompatRadioButton btnHaveNPWP;

    @BindView(R.id.btnNoNPWP)
    AppCompatRadioButton btnNoNPWP;

    @BindView(R.id.npwpValue)
    DBSTextInputLayout npwpValue;

    @BindView(R.id.rlTnC)
    RelativeLayout rlTnC;

    @BindView(R.id.tncCheckBox)
    CheckBox tncCheckBox;

    @BindView(R.id.shadow)
    View shadow;

    @BindView(R.id.btn_next)
    DBSButton btnNext;

    @Override
    public int layoutId() {
        return 2131559070;
    }

    @Override
    public void initViews() {
        // Tracking here happens only when ONECLICK_TYPE is stored as true; an absent key counts as
        // false.
        if (preferences2.getBoolean("ONECLICK_TYPE", false)) {
            trackAdobeAnalytic("NPWPOneClickUpgradeReKYCFragment_OneClick");
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle data, @NonNull View view) {
        showEventDialog(this);
        mainNavbar.setBackgroundColor(getResources().getColor(2131099968));
        if (mTextTextView != null)
            mTextTextView.setText(getString(2131889528));
        // Expects arguments to have been set, as newInstance does, with the branch list stored
        // under "BANK_BRANCH_LIST".
        branchListResponse = getArguments().getParcelable("BANK_BRANCH_LIST");
        radioBtnNPWP.setOnCheckedChangeListener((radioGroup, i) -> onNpwpOptionChanged(radioGroup, i));
        tncCheckBox.setOnCheckedChangeListener((compoundButton, b) -> onTncCheckedChanged(compoundButton, b));
        trackAdobeAnalytic("NPWPOneClickUpgradeReKYCFragment_OneClick");
    }

    @OnClick(R.id.bankCode)
    public void doBankCodeSelection() {
        // Opens nothing when the list is missing or empty, so no branch can be chosen and
        // validateBankCode keeps failing.
        if (branchListResponse != null && !CommonUtils.collectionIsEmpty(branchListResponse.getBranchList())) {
            // Names are copied in list order, so the position the picker returns indexes the same
            // BranchInfo in onActivityResult.
            String[] branchName = new String[branchListResponse.getBranchList().size()];
            for (int i = 0; i < branchListResponse.getBranchList().size(); i++) {
                BranchInfo info = branchListResponse.getBranchList().get(i);
                branchName[i] = info.getBranchName();
            }
            SelectItemFragment selectItemFragment = SelectItemFragment.newInstance();
            Bundle bundle = new Bundle();
            // Passing the current text as defaultVal lets the picker mark the earlier choice; an
            // empty field passes no default.
            if (StringUtils4.isNotEmpty(bankCode.getText().toString())) {
                bundle.putString("defaultVal", bankCode.getText().toString());
            }
            bundle.putStringArray("itemsList", branchName);
            bundle.putString("title", getString(2131890948));
            selectItemFragment.setArguments(bundle);
            // Request code 1001 must match the check in onActivityResult, where the chosen item
            // comes back.
            selectItemFragment.setTargetFragment(this, 1001);
            selectItemFragment.show(getFragmentManagerSafe(), selectItemFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // An OK result for 1001 is consumed here and not passed to super, even when data is null;
        // every other result goes to the base class.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (!(data == null || data.getExtras() == null)) {
                    String selectedValue = data.getStringExtra("selectedItem");
                    bankCode.setText(selectedValue);
                    // A missing position yields -1, which still updates the text but keeps the
                    // previous selectedBranch.
                    int selectedPosition = data.getIntExtra("selectedPosition", -1);
                    if (selectedPosition != -1)
                        selectedBranch = branchListResponse.getBranchList().get(selectedPosition);
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.btn_next)
    public void onClickContinue() {
        hideKeyboard(getView().getRootView()
                .getWindowToken());
        // A valid form implies selectedBranch is non-null, because validateBankCode fails without
        // it, so getSolId below always has a branch.
        if (isFormValid()) {
            SolDocuments solDocuments = new SolDocuments();
            DocumentUpdateRequest documentRequest = new DocumentUpdateRequest();
            if (btnHaveNPWP.isChecked()) {
                documentRequest.setCode(npwpValue.getText().toString());
            } else {
                // With no NPWP, a fixed string from resources is sent as the code in place of
                // typed input.
                documentRequest.setCode(getString(2131890960));
            }
            LoginResponse loginResponse = getLoginResponse();
            // If any stored customer document has type "26", the request is marked UPDATE and the
            // loop stops at the first match; otherwise the update type is left unset.
            if (loginResponse != null && loginResponse.getCustDocDetls() != null && loginResponse.getCustDocDetls().size() > 0) {
                for (LoginResponse.CustDocDetl detl : loginResponse.getCustDocDetls()) {
                    if ("26".equals(detl.getDocType())) {
                        documentRequest.setDocumentUpdateType("UPDATE");
                        break;
                    }
                }
            }
            List<DocumentUpdateRequest> documents = new ArrayList<>();
            documents.add(documentRequest);
            solDocuments.setDocuments(documents);
            solDocuments.setPrimarySolId(selectedBranch.getSolId());
            PersonalDetailsRequest request = new PersonalDetailsRequest();
            request.setPersonalDetails(solDocuments);
            presenter.showReport(request);
        }
    }


    private void onNpwpOptionChanged(RadioGroup radioGroup, int crBtnId) {
        updateNpwpViews(crBtnId);
    }

    /**
     * The Have option shows the number field, hides the terms block and enables Next outright. Any
     * other id, including the No option, hides the number, shows the terms and ties Next to the
     * checkbox's current state.
     */
    private void updateNpwpViews(int crBtnId) {
        if (crBtnId == btnHaveNPWP.getId()) {
            npwpValue.setVisibility(View.VISIBLE);
            rlTnC.setVisibility(View.GONE);
            shadow.setVisibility(View.GONE);
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(tncCheckBox.isChecked());
            rlTnC.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
            npwpValue.setVisibility(View.GONE);
        }
    }

    private void onTncCheckedChanged(CompoundButton compoundButton, boolean b) {
        btnNext.setEnabled(b);
    }

    /**
     * validateBankCode runs first on every call, so its error always shows, while validateNpwp
     * runs only when Have is checked. Example: Have checked with "12345" fails the NPWP check and
     * returns false even with a valid branch, and No checked with terms unticked also returns
     * false. Otherwise the bank code result decides.
     */
    private boolean isFormValid() {
        boolean isBankCodeValid = validateBankCode();
        return (btnHaveNPWP.isChecked() && !validateNpwp()) || (btnNoNPWP.isChecked() && !tncCheckBox.isChecked()) ? false : isBankCodeValid;
    }

    private boolean validateBankCode() {
        bankCode.setErrorEnabled(false);
        String error = null;
        String bankCodeTxt = bankCode.getText()
                .toString();
        // Text alone is not enough, because the field can hold text while selectedBranch is still
        // null; a branch must also have been picked.
        if (StringUtils4.isEmptyOrNull(bankCodeTxt) || selectedBranch == null) {
            error = getString(2131890949);
        }
        if (error != null) {
            bankCode.setError(error);
            return false;
        }
        return true;
    }

    private boolean validateNpwp() {
        npwpValue.setErrorEnabled(false);
        String npwp = npwpValue.getText()
                .toString();
        String error = null;
        // Empty input gets one message. Anything else must be numeric, must not be rejected by
        // isRepeatedDigits and must be exactly 15 characters, or it gets the format message; a
        // 14-digit value fails on length alone.
        if (StringUtils4.isEmptyOrNull(npwp)) {
            error = getString(2131890950);
        } else if (!(ValidationUtils2.isNumeric(npwp) && !ValidationUtils2.isRepeatedDigits(npwp)) || npwp.length() != 15) {
            error = getString(2131890952);
        }
        if (error != null) {
            npwpValue.setError(error);
            return false;
        }
        return true;
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
        // A null response, an empty status code, or a code outside AuthConstants.successCodes all
        // fall through to the generic error.
        if (baseResponse != null && StringUtils4.isNotEmpty(baseResponse.getStatusCode()) && AuthConstants.successCodes.contains(baseResponse.getStatusCode())) {
            // The success dialog is shown by the host activity and is skipped without notice when
            // the fragment is detached.
            if (getActivity() != null)
                ((AppBaseActivity) getActivity()).showSuccessDialog(getString(2131890964), getString(2131890963), getString(2131890965), getString(com.lorsatix.digiRM.R.string.done), 9, "SUCCESS_ONECLICK");
        } else {
            showGenericError();
        }
    }


    @Override
    public void doBackButtonAction() {
        trackEvents("NPWPOneClickUpgradeReKYCFragment_OneClick", "", getString(2131886279));
        clearFragments(getParentFragmentManager());
    }

    @Override
    public void showProgress5() {
        // This view callback shows the same generic error dialog as the failure paths.
        showGenericError();
    }

    @Override
    public void onSegmentResult(boolean result) {
        // On true, builds a segment request from the login response's segment and sub-segment
        // codes and asks the presenter for the summary. On false, the host activity returns to the
        // dashboard if the fragment is still attached.
        if (result) {
            SegmentCodes segmentCodes = new SegmentCodes();
            LoginResponse loginResponse = getLoginResponse();
            segmentCodes.setSegmentCode(loginResponse.getCustSegment());
            segmentCodes.setSubSegmentCode(loginResponse.getCustSubSegment());
            CustomerSegmentRequest customerSegmentRequest = new CustomerSegmentRequest();
            customerSegmentRequest.setSegmentClass(segmentCodes);
            presenter.showSummary(customerSegmentRequest);
        } else {
            if (getActivity() != null) {
                ((AppBaseActivity) getActivity()).navigateToDashboard();
            }
        }
    }

    @Override
    public void onUpdateNpwpSuccess(UpdateNPWPResponse response) {
        // The update counts as done only when the returned primarySolId matches the picked
        // branch's SolId, ignoring case. A match opens a terms dialog with this fragment as its
        // callback, and a missing profile or a mismatch shows the generic error.
        if (response != null && response.getPersonalProfile() != null && selectedBranch.getSolId().equalsIgnoreCase(response.getPersonalProfile().getPrimarySolId())) {
            Bundle arguments = new Bundle();
            arguments.putString("FLOW_TYPE", "POPUP_UPGRADE_TO_TREASURE");
            TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(arguments);
            termsAndConditionFragment.setCallback(this);
            termsAndConditionFragment.show(getFragmentManagerSafe(), "FragmentHelper");
        } else {
            showGenericError();
        }
    }

    @Override
    public void onUpdateNpwpFailure() {
        showGenericError();
    }

    private void showGenericError() {
        showWhiteThemeErrorDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471), getString(2131890925), 9, -1, "", "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN set here is paired with the ADJUST_RESIZE restore and the status bar reset in
        // onDestroy.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AnalyticsTracker.setStatusBarColor(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }

    @Override
    public void appInBackground() {
        try {
            // Tracks only while the fragment is added and visible; any exception is logged and not
            // rethrown.
            if (isAdded() && isVisible()) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.setAppActionBackground("1");
                trackWithVb(NPWPOneClickUpgradeReKYCFragment.class.getSimpleName(), analyticsEvent, getStringRes(2131886271));
            }
        } catch (Exception e) {
            Logger5.errorChunked("appInBackground " + NPWPOneClickUpgradeReKYCFragment.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    @Override
    public void appInForeground() {
        try {
            if (isAdded() && isVisible()) {
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.setAppActionRestore("1");
                trackWithVb(NPWPOneClickUpgradeReKYCFragment.class.getSimpleName(), analyticsEvent, getStringRes(2131886380));
            }
        } catch (Exception e) {
            Logger5.errorChunked("appInForeground " + NPWPOneClickUpgradeReKYCFragment.class.getSimpleName(), e.getLocalizedMessage());
        }
    }


    /**
     * Callers must put the branch list under "BANK_BRANCH_LIST" in the bundle, or the picker stays
     * inert.
     */
    public static NPWPOneClickUpgradeReKYCFragment newInstance(Bundle arguments) {
        NPWPOneClickUpgradeReKYCFragment fragment = new NPWPOneClickUpgradeReKYCFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
        }
    }
}
