/*
 * Shows a read-only summary of the KYC and FNA answers for SBN registration, then runs the submit
 * flow. setUpFragmentUI reads the cached answers from preferences2 under fixed keys and shows or
 * hides one row per answer. Submitting opens a terms sheet, and onTermsResult builds an
 * InvestmentProfileRequest from the answers' question codes. It then either creates investment
 * identifiers directly or hands the request to the presenter. onData continues the chain by
 * response type until the bonds composite arrives. flowType is set only in onTermsResult, so
 * onData expects terms to have been accepted first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.CreateInvestIdentifierResponse;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.InvestmentProfileRequest;
import com.lorsatix.Logger5;
import com.lorsatix.PhoneListView;
import com.lorsatix.ProviderContract;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import javax.inject.Inject;

public class SbnRegistrationSummaryFragment extends AppBaseFragment<PhoneListView> implements ProviderContract, BondSellView, AnalyticsTrackable2, DBSBottomSheetDialog.DBSBottomSheetDialogListener {

    /**
     * Filled by applySalaryRange from the second KYC answer; they stay null when no bracket
     * matches and are then left out of the request.
     */
    private String salaryRangeFrom;
    private String salaryRangeTo;
    /**
     * Each answer field is null when nothing was cached under its key; a non-null field both shows
     * a summary row and sets one request field.
     */
    private QuestionListResponse kycOneResponse;
    private QuestionListResponse kycTwoResponse;
    private QuestionListResponse kycThreeResponse;
    private QuestionListResponse fnaOneResponse;
    private QuestionListResponse fnaTwoResponse;
    private QuestionListResponse fnaThreeResponse;
    private QuestionListResponse fnaFourResponse;
    private AdminInvestDtlsResponse adminInvestDtlsResponse;
    private RetrieveBondsCompositeResponse bondsCompositeResponse;
    private InvestmentAccountResponse investmentAccountResponse;
    /**
     * Resolved from the fragment arguments in onTermsResult and read again in onData to pick the
     * next call.
     */
    private BondUtils.FlowResult flowType;

    @BindView(com.lorsatix.cc_loc_extn.R.id.kycOneLayout)
    LinearLayout kycOneLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.kycTwoLayout)
    LinearLayout kycTwoLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.kycThreeLayout)
    LinearLayout kycThreeLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.fnaOneLayout)
    LinearLayout fnaOneLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.fnaTwoLayout)
    LinearLayout fnaTwoLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.fnaThreeLayout)
    LinearLayout fnaThreeLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.fnaFourLayout)
    LinearLayout fnaFourLayout;

    @BindView(com.lorsatix.cc_loc_extn.R.id.separator1)
    View seperator1;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator2)
    View seperator2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator3)
    View seperator3;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator4)
    View seperator4;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator5)
    View seperator5;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator6)
    View seperator6;

    @BindView(com.lorsatix.cc_loc_extn.R.id.label1)
    DBSTextView label1;
    @BindView(com.lorsatix.cc_loc_extn.R.id.subValue)
    DBSTextView subValue;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label2)
    DBSTextView label2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.value2)
    DBSTextView value2;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label3)
    DBSTextView label3;
    @BindView(com.lorsatix.cc_loc_extn.R.id.value3)
    DBSTextView value3;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label4)
    DBSTextView label4;
    @BindView(com.lorsatix.cc_loc_extn.R.id.value4)
    DBSTextView value4;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label5)
    DBSTextView label5;
    @BindView(com.lorsatix.cc_loc_extn.R.id.subValue5)
    DBSTextView subValue5;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label6)
    DBSTextView label6;
    @BindView(com.lorsatix.cc_loc_extn.R.id.subValue6)
    DBSTextView subValue6;
    @BindView(com.lorsatix.cc_loc_extn.R.id.label7)
    DBSTextView label7;
    @BindView(com.lorsatix.cc_loc_extn.R.id.subValue7)
    DBSTextView subValue7;

    /**
     * Builds and sends the create-investment-account request in callCreateInvestmentIdentifiers.
     */
    @Inject
    SidFnaPresenter invoker;
    /**
     * Loads the bonds composite and hides loading at the end of the onData chain.
     */
    @Inject
    InvestmentDashboardPresenter presenter45;


    public static SbnRegistrationSummaryFragment newInstance(Bundle bundle) {
        SbnRegistrationSummaryFragment sbnRegistrationSummaryFragment = new SbnRegistrationSummaryFragment();
        sbnRegistrationSummaryFragment.setArguments(bundle);
        return sbnRegistrationSummaryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenters(this.presenter45, this.invoker);
    }

    @Override
    public int layoutId() {
        return 2131558835;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        setTitle(getString(2131892155));
        // The master bond list and the investment accounts are read before the argument check, so
        // they load even when there are no arguments; investmentAccountResponse later feeds
        // callCreateInvestmentIdentifiers.
        bondsCompositeResponse = (RetrieveBondsCompositeResponse) preferences2.getData("retrieveListofBondsMaster");
        investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData("RetrieveInvestmentAccounts");
        // With no arguments the answer fields stay null and updateSummaryViews is skipped, so the
        // rows keep their inflated visibility.
        if (getArguments() == null)
            return;
        // One preferences key per question; a missing entry gives null, which hides that row.
        kycOneResponse = (QuestionListResponse) preferences2.getData("SBNREGKYC01");
        kycTwoResponse = (QuestionListResponse) preferences2.getData("SBNREGKYC02");
        kycThreeResponse = (QuestionListResponse) preferences2.getData("SBNREGKYC03");
        fnaOneResponse = (QuestionListResponse) preferences2.getData("SBNREGFNA01");
        fnaTwoResponse = (QuestionListResponse) preferences2.getData("SBNREGFNA02");
        fnaThreeResponse = (QuestionListResponse) preferences2.getData("SBNREGFNA03");
        fnaFourResponse = (QuestionListResponse) preferences2.getData("SBNREGFNA04");
        updateSummaryViews();
    }

    @OnClick
    public void onBtnBackClick() {
        // Returns to the back-stack entry named by SbnRegistrationKycFragment's simple class name.
        popBackStackImmediate2(SbnRegistrationKycFragment.class.getSimpleName(), getFragmentManager(), 0, -1, null);
    }

    @OnClick
    public void onCLickSubmit() {
        trackEvents("button click", getString(2131887042));
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "sbnFlow");
        bundle.putString("sbnTncUrl", getAppInitResponse().getSBNRegTermsAndCondURL());
        bundle.putString("AA_EXTRA_TITLE", getString(2131892207));

        // Passes this fragment as the callback so the accept or decline choice can come back to
        // onTermsResult.
        TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(bundle);
        termsAndConditionFragment.setCallback(this);
        termsAndConditionFragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void onData(Object response) {
        if (response instanceof AdminInvestDtlsResponse) {
            Logger5.debug("SBNRegistrationSummaryFrag", "In AdminInvestDtlsResponse");
            adminInvestDtlsResponse = (AdminInvestDtlsResponse) response;
            // Caches the admin details under "administerInvestmentDtls" so they can be read back
            // from preferences2.
            preferences2.putData("administerInvestmentDtls", adminInvestDtlsResponse);
            if (this.flowType.equals(BondUtils.FlowResult.KYCANDFNA)) {
                // Sends the third KYC answer's question code, or "" when that answer is missing.
                callCreateInvestmentIdentifiers(this.kycThreeResponse != null ? this.kycThreeResponse.getQuestion() : "");
            } else {
                presenter45.loadBondsComposite();
            }
        } else if (response instanceof CreateInvestIdentifierResponse) {
            Logger5.debug("SBNRegistrationSummaryFrag", "In CreateInvestIdentifierResponse");
            switch (flowType) {
                case ONLY_KYC:
                case KYCANDFNA: {
                    presenter45.loadBondsComposite();
                    break;
                }
                // For ONLY_FNA the chain already loaded the composite in the admin-details branch,
                // so nothing more happens here.
                case ONLY_FNA:
                    break;

            }
        } else if (response instanceof RetrieveBondsCompositeResponse) {
            Logger5.debug("SBNRegistrationSummaryFrag", "In RetrieveBondsCompositeResponse");
            // The last step of the chain only hides loading; it navigates nowhere.
            presenter45.hideLoading();
        } else {
            // Reached for any unmatched type, and for null, because instanceof is false for null.
            showRiskProfile();
        }
    }

    private void showRiskProfile() {
        // Reuses this fragment's arguments so the risk profile screen sees the same flow settings.
        replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, SbnRegRiskProfileFragment.newInstance(getArguments()),
                true, false);
    }

    // Both dialog callbacks are forwarded to the base confirm handler with a fixed button code.
    @Override
    public void onBack(int requestCode, int button) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void onConfirm(int requestCode, int button) {
        super.onConfirm(requestCode, 16);
    }

    @Override
    public void cancelButtonClicked() {
        // Shows the literal text "cancelButtonClicked" in a red snackbar.
        showSnackbar("cancelButtonClicked", getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
    }

    @Override
    public void optionClicked(String itemName, int resId) {
        showSnackbar("itemName: " + itemName, getResources().getColor(2131100185));
    }

    /**
     * Sell-order results have no effect on this screen; the method exists to satisfy BondSellView.
     */
    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse sellOrderResponse) {

    }

    @Override
    public void onTermsResult(boolean accept) {
        if (accept) {
            trackEvents("button click", getString(2131887038));
            InvestmentProfileRequest investmentProfileRequest = new InvestmentProfileRequest();
            // The request carries each answer's question code (getQuestion), while the summary
            // rows show getAnswer.
            if (kycOneResponse != null) investmentProfileRequest.setEduLevel(kycOneResponse.getQuestion());
            // Must run before the two bound checks below, which read the fields it sets.
            if (kycTwoResponse != null) applySalaryRange(kycTwoResponse.getQuestion());
            if (salaryRangeFrom != null) investmentProfileRequest.setSalaryRangeFrom(salaryRangeFrom);
            if (salaryRangeTo != null) investmentProfileRequest.setSalaryRangeTo(salaryRangeTo);
            if (kycThreeResponse != null) investmentProfileRequest.setInvestmentPurpose(kycThreeResponse.getQuestion());
            if (fnaOneResponse != null) investmentProfileRequest.setInvestmentLen(fnaOneResponse.getQuestion());
            if (fnaTwoResponse != null) investmentProfileRequest.setInvestorExp(fnaTwoResponse.getQuestion());
            if (fnaThreeResponse != null) investmentProfileRequest.setInvestorRisk(fnaThreeResponse.getQuestion());
            if (fnaFourResponse != null) investmentProfileRequest.setInvestorDependency(fnaFourResponse.getQuestion());
            // Stored in the field because onData needs it for the later steps.
            flowType = BondUtils.resolveFlowResult(getArguments());
            switch (flowType) {
                // ONLY_KYC does not send the profile request built above; it goes straight to
                // account creation.
                case ONLY_KYC: {
                    callCreateInvestmentIdentifiers(this.kycThreeResponse != null ? this.kycThreeResponse.getQuestion() : "");
                    break;
                }
                case ONLY_FNA:
                case KYCANDFNA: {
                    // Sends the profile request through the base presenter; onData's
                    // AdminInvestDtlsResponse branch then uses flowType to decide whether
                    // identifiers are created.
                    presenter.setCallback(investmentProfileRequest);
                    break;
                }
            }
        } else {
            trackEvents("TermsAndConditionFragmentSBNTerms", "button click", getString(2131887045));
            showDialog(getString(2131892186), getString(2131892187),
                    getString(2131890925), 2);
        }
    }

    // Maps the selected income bracket to its salary range bounds.
    private void applySalaryRange(String question) {
        // A null code would make the String switch throw NullPointerException. A code outside
        // "1"–"6" leaves both bounds as they were, either null or from an earlier call. Example:
        // "3" sets from 1500000 to 10000000, and each bracket's upper bound equals the next
        // bracket's lower bound.
        switch (question) {
            case "1" : {
                salaryRangeFrom = "0";
                salaryRangeTo = "1000000";
                break;
            }
            case "2" : {
                salaryRangeFrom = "1000000";
                salaryRangeTo = "1500000";
                break;
            }
            case "3" : {
                salaryRangeFrom = "1500000";
                salaryRangeTo = "10000000";
                break;
            }
            case "4" : {
                salaryRangeFrom = "10000000";
                salaryRangeTo = "50000000";
                break;
            }
            case "5" : {
                salaryRangeFrom = "50000000";
                salaryRangeTo = "100000000";
                break;
            }
            case "6" : {
                salaryRangeFrom = "100000000";
                salaryRangeTo = "1000000000";
                break;
            }
        }
    }


    private void updateSummaryViews() {
        // Each answer toggles its layout together with its separator; separators 1–6 follow the
        // first six rows, and the rows display getAnswer text.
        if (kycOneResponse != null) {
            kycOneLayout.setVisibility(View.VISIBLE);
            seperator1.setVisibility(View.VISIBLE);
            label1.setText(getString(2131892170));
            subValue.setText(kycOneResponse.getAnswer());
        } else {
            kycOneLayout.setVisibility(View.GONE);
            seperator1.setVisibility(View.GONE);
        }

        if (kycTwoResponse != null) {
            kycTwoLayout.setVisibility(View.VISIBLE);
            seperator2.setVisibility(View.VISIBLE);
            label2.setText(getString(2131892172));
            value2.setText(kycTwoResponse.getAnswer());
        } else {
            kycTwoLayout.setVisibility(View.GONE);
            seperator2.setVisibility(View.GONE);
        }

        if (kycThreeResponse != null) {
            kycThreeLayout.setVisibility(View.VISIBLE);
            seperator3.setVisibility(View.VISIBLE);
            label3.setText(getString(2131892174));
            value3.setText(kycThreeResponse.getAnswer());
        } else {
            kycThreeLayout.setVisibility(View.GONE);
            seperator3.setVisibility(View.GONE);
        }
        if (fnaOneResponse != null) {
            fnaOneLayout.setVisibility(View.VISIBLE);
            seperator4.setVisibility(View.VISIBLE);
            label4.setText(getString(2131892158));
            value4.setText(fnaOneResponse.getAnswer());
        } else {
            fnaOneLayout.setVisibility(View.GONE);
            seperator4.setVisibility(View.GONE);
        }

        if (fnaTwoResponse != null) {
            fnaTwoLayout.setVisibility(View.VISIBLE);
            seperator5.setVisibility(View.VISIBLE);
            label5.setText(getString(2131892160));
            subValue5.setText(fnaTwoResponse.getAnswer());
        } else {
            fnaTwoLayout.setVisibility(View.GONE);
            seperator5.setVisibility(View.GONE);
        }

        if (fnaThreeResponse != null) {
            fnaThreeLayout.setVisibility(View.VISIBLE);
            seperator6.setVisibility(View.VISIBLE);
            label6.setText(getString(2131892162));
            subValue6.setText(fnaThreeResponse.getAnswer());
        } else {
            fnaThreeLayout.setVisibility(View.GONE);
            seperator6.setVisibility(View.GONE);
        }

        // The last FNA row has no separator, so only its layout is toggled.
        if (fnaFourResponse != null) {
            fnaFourLayout.setVisibility(View.VISIBLE);
            label7.setText(getString(2131892164));
            subValue7.setText(fnaFourResponse.getAnswer());
        } else {
            fnaFourLayout.setVisibility(View.GONE);
        }
    }

    public void callCreateInvestmentIdentifiers(String answer) {
        Logger5.debug("SBNRegistrationSummaryFrag", "In callCreateInvestmentIdentifiersAPI");
        // Combines the cached investment accounts, which may be null if nothing was cached, with
        // the given answer; onData's CreateInvestIdentifierResponse branch continues the chain.
        invoker.createInvestmentAccount(invoker.buildCreateAccountRequest(investmentAccountResponse, answer));
    }
}
