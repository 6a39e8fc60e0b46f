/*
 * Lists the user's questionnaire answers for review before submitting them. Submit opens an
 * important-note sheet, and only agreeing there calls submitApplication. That creates an
 * investment account for flows that include KYC and submits the risk score otherwise. Results
 * return through onData and onRiskProfileLoaded. Both end by opening InvestmentRiskMeterFragment
 * with this fragment's own arguments, which are extended with the risk response when one arrives.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BondUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.KycRefreshEvent;
import com.lorsatix.MvpView;
import com.lorsatix.MvpViewContract;
import com.lorsatix.RiskProfile;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.RiskScoreResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewSBNPreviewScreenFragment extends AppBaseFragment<MvpViewContract> implements MvpView {

    /**
     * The analytics screen tag borrows another fragment's simple class name.
     */
    public static final String screenTag = SbnRegistrationSummaryFragment.class.getSimpleName();
    /**
     * Question codes from "SBN_QUESTIONS_LIST"; they decide both which descriptions and which
     * selected answers the preview shows.
     */
    ArrayList<String> questionList;
    BondUtils.FlowResult flowType;
    @BindView(com.lorsatix.digiprime_extn.R.id.page_desc)
    DBSTextView pageDesc;
    @BindView(com.lorsatix.digiprime_extn.R.id.progress)
    ProgressBar progressBar;
    @BindView(com.lorsatix.digiprime_extn.R.id.preview_recycler_view)
    RecyclerView previewRecyclerView;
    @Inject
    SidFnaPresenter sidFnaPresenter;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new NewSBNPreviewScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dismissing the sheet by tapping outside does nothing, so the user stays on the preview until
     * they agree.
     */
    private void showAgreeSheet() {
        ImportantNoteSheet importantNoteSheet = ImportantNoteSheet.newInstance();
        importantNoteSheet.setListener(new ImportantNoteSheet.ImportantNoteListener() {
            @Override
            public void onAgreeOnNote() {
                trackEvents(getString(R.string.engnA717), "", String.format(getString(R.string.in_gen_what_next_title), getString(R.string.in_sbn_preview_submit)));
                submitApplication();
            }

            @Override
            public void onSheetDismissByTappingOutside() {
            }
        });
        trackAdobeAnalytic(getString(R.string.engnA717));
        importantNoteSheet.show(getFragmentManager(), ImportantNoteSheet.class.getSimpleName());
    }

    /**
     * In the combined KYC and FNA flow, a KycRefreshEvent chains straight into submitting the risk
     * score. Any other data, or a KycRefreshEvent in another flow, clears the stored FNA flag and
     * opens the risk meter with the current arguments.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof KycRefreshEvent && BondUtils.FlowResult.KYCANDFNA == flowType) {
            sidFnaPresenter.submitRiskScore(sidFnaPresenter.getKycFnaDescription(getContext(), flowType));
        } else {
            appPreferences.removeData("FNA_FLAG");
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, InvestmentRiskMeterFragment.newInstance(getArguments()),
                    getFragmentManager(), true, false);
        }
    }

    @OnClick
    public void doSubmit() {
        trackEvents(screenTag, "", String.format(getString(R.string.in_gen_what_next_title), getString(R.string.key_preview)));
        showAgreeSheet();
    }

    /**
     * For ONLY_KYC and KYCANDFNA the account request is built from the cached investment-accounts
     * response and the answer to question "KYC03". Every other flow goes straight to risk-score
     * submission.
     */
    void submitApplication() {
        if (flowType == BondUtils.FlowResult.ONLY_KYC || flowType == BondUtils.FlowResult.KYCANDFNA) {
            InvestmentAccountResponse accountResponse = (InvestmentAccountResponse) appPreferences.getCachedResponse("RetrieveInvestmentAccounts");
            sidFnaPresenter.createInvestmentAccount(sidFnaPresenter.buildCreateAccountRequest(accountResponse,
                    String.valueOf(sidFnaPresenter.getSelectedOption("KYC03").getAnswerValue())));
        } else {
            sidFnaPresenter.submitRiskScore(sidFnaPresenter.getKycFnaDescription(getContext(), flowType));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.sbn_preview_questionnaire_screen;
    }

    /**
     * A response without a customer risk profile sends the user to a generic error screen with its
     * close button disabled. Otherwise the FNA flag is cleared and the score is stored. When risk
     * profiles are enabled, the login response also gets the expiry date and score, and the score
     * goes in saveRiskScore's first slot rather than its second.
     */
    @Override
    public void onRiskProfileLoaded(RiskScoreResponse response) {
        if (null == response.getCustomerRiskProfile()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CLOSE_BUTTON_DISABLE", true);
            navigateWithBundle(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.sb_tac_desc), getString(R.string.sbn_ref_number_info), 6, -1, 100, bundle);
        } else {
            Bundle bundle = getArguments();
            appPreferences.removeData("FNA_FLAG");
            RiskProfile riskProfile = response.getCustomerRiskProfile().getRiskProfile();
            if (DigibankUtils.isRiskProfileEnabled()) {
                getLoginResponse().setRiskProfileExpDt(riskProfile.getExpiryDate());
                getLoginResponse().setCustRiskScore(String.valueOf(riskProfile.getRiskScore()));
                FnaFlagHelper.INSTANCE.saveRiskScore(appPreferences, String.valueOf(riskProfile.getRiskScore()), null);
            } else {
                FnaFlagHelper.INSTANCE.saveRiskScore(appPreferences, null, String.valueOf(riskProfile.getRiskScore()));
            }
            // The response is put into the fragment's own arguments bundle, and that same bundle
            // is handed to the risk meter. This is how the meter finds it under "RISK_RESPONSE".
            bundle.putParcelable("RISK_RESPONSE", response);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, InvestmentRiskMeterFragment.newInstance(getArguments()),
                    getFragmentManager(), true, false);
        }
    }

    /**
     * With no arguments, questionList and flowType stay as before, which is null on first setup.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        if (null != getArguments()) {
            questionList = getArguments().getStringArrayList("SBN_QUESTIONS_LIST");
            flowType = BondUtils.resolveFlowResult(getArguments());
        }
        trackAdobeAnalytic(screenTag);
        setPageTitle(getString(R.string.sbn_preview_title));
        progressBar.setVisibility(View.GONE);
        pageDesc.setVisibility(View.GONE);
        // Descriptions and selected answers are both looked up from the same question-code list,
        // so the adapter receives them in matching order.
        SBNQuestionsPreviewAdapter previewAdapter = new SBNQuestionsPreviewAdapter(getActivity(),
                sidFnaPresenter.getCodeDescriptions(getActivity(), questionList), sidFnaPresenter.getSelectedAnswerValues(questionList));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        previewRecyclerView.setLayoutManager(mLayoutManager);
        previewRecyclerView.setNestedScrollingEnabled(false);
        previewRecyclerView.setAdapter(previewAdapter);
    }
}
