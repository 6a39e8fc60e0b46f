/*
 * Shows the result of the risk-profile questionnaire and offers the next steps. setUpFragmentUI
 * reads an optional RiskScoreResponse from the arguments under "RISK_RESPONSE" and turns its risk
 * level into a SlotType. It then fills the meter image and texts through sidFnaPresenter's
 * resource lookups and shows one of three layouts for the flow resolved from the same arguments.
 * The close and done buttons clear the stored FNA answers and return to the dashboard. Retake
 * clears them too and opens NewSBNRegSplashFragment with FNA-only question codes. Analytics names
 * come from buildSubtitle, which needs entryPoint and flowType set first, so the setup order
 * matters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDetailWebVIewFragment;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.DateFormatter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LogUtil;
import com.lorsatix.MvpViewContract;
import com.lorsatix.RemoteConfig;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.SlotType;
import com.lorsatix.StringUtil;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.RiskScoreResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Also a BondSellView, but the sell-order callback does nothing here; the class only uses the
 * analytics transform and the data callback from that side.
 */
public class InvestmentRiskMeterFragment extends AppBaseFragment<MvpViewContract> implements BondSellView {

    @BindView(com.lorsatix.digiprime_extn.R.id.risk_meter_graph_image_view)
    ImageView riskMeterImageView;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_score_value_tv)
    DBSTextView riskScoreValueTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_score_value_desc_tv)
    DBSTextView riskScoreValueDescTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_meter_score_content)
    DBSTextView riskMeterScoreContent;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_meter_info_title)
    DBSTextView riskMeterInfoTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_meter_info_sub_title)
    DBSTextView riskMeterInfoSubTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.in_cc_completed_lbl)
    DBSTextView completedTV;
    @BindView(com.lorsatix.digiprime_extn.R.id.learn_more_tv)
    DBSTextView learnMoreTv;
    @BindView(com.lorsatix.digiprime_extn.R.id.kyc_in_progress_view)
    ConstraintLayout kycInProgressView;
    @BindView(com.lorsatix.digiprime_extn.R.id.risk_meter_view)
    ConstraintLayout riskMeterView;
    @BindView(com.lorsatix.digiprime_extn.R.id.only_kyc_in_progress_view)
    ConstraintLayout onlyKYCInProgressView;
    @BindView(com.lorsatix.digiprime_extn.R.id.new_page_title)
    DBSTextView newPageTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    DBSImageBadgeView btnClose;
    @BindView(com.lorsatix.digiprime_extn.R.id.page_desc)
    DBSTextView pageDesc;
    @BindView(com.lorsatix.digiprime_extn.R.id.progress)
    ProgressBar progressBar;
    @BindView(com.lorsatix.digiprime_extn.R.id.retake_btn)
    DBSButton retakeBtn;
    @BindView(com.lorsatix.cc_loc.R.id.btn_done)
    DBSButton doneBtn;

    @Inject
    SidFnaPresenter sidFnaPresenter;

    /**
     * Set once per setUpFragmentUI; SlotType.NONE means no usable risk level arrived, and the
     * meter keeps its inflated contents.
     */
    SlotType riskLevel;

    /**
     * Stays null until updateLayoutForFlow runs with arguments present; buildSubtitle substitutes
     * an empty flow name while it is null.
     */
    private BondUtils.FlowResult flowType;
    /**
     * Read from the "SID_ENTRY_POINT_KEY" argument and turned into the product label used in
     * analytics and in the learn-more page's title bundle.
     */
    private String entryPoint;

    /**
     * Registered with the base fragment in onCreate and used to reset the SID flag when the UI is
     * built.
     */
    @Inject
    InvestmentDashboardPresenter controller;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new InvestmentRiskMeterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Picks which of the three containers is visible and sets the title for the resolved flow.
     * Only ONLY_KYC hides the meter and the retake button; the other two cases leave the retake
     * button as inflated. A flow outside these three cases changes no visibility, and with no
     * arguments flowType keeps its earlier value.
     */
    private void updateLayoutForFlow() {
        if (getArguments() != null) {
            flowType = BondUtils.resolveFlowResult(getArguments());
            switch (flowType) {
                case ONLY_KYC:
                    onlyKYCInProgressView.setVisibility(View.VISIBLE);
                    riskMeterView.setVisibility(View.GONE);
                    kycInProgressView.setVisibility(View.GONE);
                    newPageTitle.setText("");
                    retakeBtn.setVisibility(View.GONE);
                    break;
                case ONLY_FNA:
                    onlyKYCInProgressView.setVisibility(View.GONE);
                    riskMeterView.setVisibility(View.VISIBLE);
                    kycInProgressView.setVisibility(View.GONE);
                    newPageTitle.setText(getString(R.string.your_risk_profile_title));
                    break;
                case KYCANDFNA:
                    onlyKYCInProgressView.setVisibility(View.GONE);
                    riskMeterView.setVisibility(View.VISIBLE);
                    kycInProgressView.setVisibility(View.VISIBLE);
                    newPageTitle.setText(getString(R.string.fna_success_title));
                    break;
            }
        }
    }

    private void trackPageView() {
        AnalyticsEvent event = AnalyticsManager.instance.createEvent(getString(R.string.riskMeter));
        trackWithVbOnly(getString(R.string.riskMeter), transform(event));
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse sellOrderResponse) {
        // DO Nothing
    }

    /**
     * Fills the event's subcategory with the product label and its name with buildSubtitle. The
     * hierarchy is that name with every ':' replaced by '|', so a name of "a:b:c" becomes "a|b|c".
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppScreeninfoSubcategory(BondUtils.getProductTypeLabel(entryPoint));
        event.setAppScreeninfoName(buildSubtitle());
        event.setAppScreeninfoHierarchy(event.getAppScreeninfoName().replaceAll("[:]", "|"));
        return event;
    }

    /**
     * Only a RetrieveBondsCompositeResponse is noticed, and only to log it; all other data is
     * ignored.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof RetrieveBondsCompositeResponse) {
            LogUtil.logError("FragmentHelper", "RetrieveBondsCompositeResponse refreshed");
        }
    }

    /**
     * Makes part of the learn-more text tappable. Tapping opens the risk-profile info page, whose
     * URL comes from remote config, in a web-view fragment on the back stack.
     */
    void setupLearnMoreLink() {
        SpannableString spannableString = new SpannableString(getString(R.string.risk_meter_learn_more_next));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                trackEvents(getString(R.string.riskMeter), "", getString(R.string.read_more), buildSubtitle());
                Bundle bundle = new Bundle();
                String url = RemoteConfig.getInstance().getConfigMap().get("Inv_risk_profile_info_pweb_url");
                bundle.putString("fileUrl", url);
                bundle.putString("fileTitle", getString(R.string.risk_meter_learn_more_pg_title));
                bundle.putString("AATITLE", BondUtils.getProductTypeLabel(entryPoint));
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, FundDetailWebVIewFragment.newInstance(bundle),
                        getFragmentManager(), true, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super sets the default link colour and underline; the pink colour is applied
                // after it so it wins while the underline stays.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_pink));
            }
        };
        // The span covers characters 32 to 44 (end exclusive at 45) of the string. The string must
        // be at least 45 characters long, or setSpan throws. Without LinkMovementMethod on the
        // next lines, taps would not reach the span.
        spannableString.setSpan(clickableSpan, 32, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        learnMoreTv.setText(spannableString);
        learnMoreTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int layoutId() {
        return R.layout.invest_risk_meter;
    }

    /**
     * The format string receives the product label and then the flow name, or "" when flowType is
     * still null.
     */
    private String buildSubtitle() {
        return String.format(getString(R.string.dbs_invest), BondUtils.getProductTypeLabel(entryPoint),
                null != flowType ? flowType.getFlowName() : "");
    }

    void clearSidFlag() {
        controller.setSidFlag(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(controller);
    }

    /**
     * Shared by the close (btn_back) and done buttons; the clicked view's id selects the analytics
     * label. Stored FNA data is cleared before returning to the dashboard.
     */
    @OnClick
    public void onDoneBtn(View view) {
        trackEvents(getString(R.string.riskMeter), "", (view.getId() == com.lorsatix.digiprime_extn.R.id.btn_back) ? getString(R.string.in_sbn_return_to_dashboard) : getString(R.string.in_sbn_done), buildSubtitle());
        sidFnaPresenter.clearAllFnaData();
        ((AppBaseActivity) getActivity()).navigateToDashboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The close icon is reapplied on every resume, not only once at setup.
        btnClose.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    }

    /**
     * FNA data is cleared and the click tracked even when no question codes come back. Then
     * nothing else happens and the user stays on this screen. Otherwise the splash fragment gets
     * an FNA-only request marked as a retake, with the same entry point.
     */
    @OnClick
    public void onRetakeBtn() {
        trackEvents(getString(R.string.riskMeter), "", getString(R.string.retake_fna), buildSubtitle());
        sidFnaPresenter.clearAllFnaData();
        ArrayList<String> kycFnaCodesList = BondUtils.getKycFnaCodes(false, getLoginResponse(), true, getAppInitResponse().getReKycServerDate());
        if (!CollectionUtils.isEmpty(kycFnaCodesList)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("SBN_QUESTIONS_LIST", kycFnaCodesList);
            bundle.putBoolean("requireKYC", false);
            bundle.putBoolean("requireFNA", true);
            bundle.putBoolean("FNA_FROM_RISK_METER_RETAKE", true);
            bundle.putString("SID_ENTRY_POINT_KEY", getArguments().getString("SID_ENTRY_POINT_KEY"));
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, NewSBNRegSplashFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        clearSidFlag();
        progressBar.setVisibility(View.GONE);
        pageDesc.setVisibility(View.GONE);
        RiskScoreResponse response = getArguments().getParcelable("RISK_RESPONSE");
        if (null != response) {
            // A blank risk level falls back to NONE. Any other string must match a SlotType
            // constant exactly, or valueOf throws IllegalArgumentException.
            riskLevel = SlotType.valueOf(StringUtil.isNotEmpty(response.getCustomerRiskProfile().getRiskProfile().getRiskLevel()) ?
                    response.getCustomerRiskProfile().getRiskProfile().getRiskLevel() : SlotType.NONE.name());
        } else {
            riskLevel = SlotType.NONE;
        }
        // The extra info title and subtitle appear only for level C0.
        riskMeterInfoTitle.setVisibility(riskLevel == SlotType.C0 ? View.VISIBLE : View.GONE);
        riskMeterInfoSubTitle.setVisibility(riskLevel == SlotType.C0 ? View.VISIBLE : View.GONE);
        if (riskLevel != SlotType.NONE) {
            riskScoreValueTv.setText(riskLevel.name());
            riskMeterImageView.setImageResource(sidFnaPresenter.getIconResId(riskLevel));
            riskScoreValueDescTv.setText(getString(sidFnaPresenter.getDescriptionResId(riskLevel)));
            riskMeterScoreContent.setText(getString(sidFnaPresenter.getTitleResId(riskLevel)));
        }
        // entryPoint is set before the analytics calls below, because buildSubtitle and transform
        // read it.
        entryPoint = getArguments().getString("SID_ENTRY_POINT_KEY");
        // The re-KYC server date arrives as "yyyy-MM-dd" and is shown as "dd MMM yyyy" inside the
        // completed-label format.
        completedTV.setText(String.format(getString(R.string.completed_kyc_fna), DigibankUtils.reformatDateWithPattern(getAppInitResponse().getReKycServerDate(), "yyyy-MM-dd", "dd MMM yyyy")));
        learnMoreTv.setText(getString(R.string.risk_meter_learn_more_next));
        // setupLearnMoreLink replaces the plain text set just above with the spanned version of
        // the same string.
        setupLearnMoreLink();
        // flowType is resolved here, so trackPageView must stay after this call for the page name
        // to include the flow.
        updateLayoutForFlow();
        trackPageView();
    }
}
