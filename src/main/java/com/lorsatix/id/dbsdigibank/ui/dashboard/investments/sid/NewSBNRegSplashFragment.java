/*
 * Runs the splash screen in front of the question flow. On setup it styles the header, picks a
 * description from the flow result in its arguments, records a screen view and asks the presenter
 * for the answer options. Continue either pushes SBNQuestionsFragment with the same arguments,
 * when answers are already cached in the session store, or starts another fetch. Back either
 * clears the stored data and returns to the dashboard or performs the default back action. The
 * arguments bundle is read throughout, so it has to be supplied through newInstance or
 * onRefreshFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BondUtils;
import com.lorsatix.MvpViewContract;
import com.lorsatix.SidFnaPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import javax.inject.Inject;

public class NewSBNRegSplashFragment extends AppBaseFragment<MvpViewContract> {

    @Inject
    SidFnaPresenter presenter27;

    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSTextView flowHeader;

    @BindView(com.lorsatix.digiprime_extn.R.id.tv_description)
    DBSTextView tvDescription;

    @BindView(com.lorsatix.digiRM.R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(com.lorsatix.digiRM.R.id.cl_header)
    ConstraintLayout rootHeaderView;

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setAppScreeninfoSubcategory(BondUtils.getProductTypeLabel(getArguments().getString("SID_ENTRY_POINT_KEY")));
        analyticsEvent.setAppScreeninfoName(buildDescription());
        // The character class matches every colon, so a screen name such as "X:Y:Z" becomes the
        // hierarchy "X|Y|Z".
        analyticsEvent.setAppScreeninfoHierarchy(analyticsEvent.getAppScreeninfoName().replaceAll("[:]", "|"));
        return analyticsEvent;
    }

    private String buildDescription() {
        // Passes the format string two arguments: the entry point's product label first, then a
        // fixed string. transform and both click handlers share this method, so the names they
        // track match.
        return String.format(getString(2131886439), BondUtils.getProductTypeLabel(getArguments().getString("SID_ENTRY_POINT_KEY")), getString(2131886497));
    }

    public static NewSBNRegSplashFragment newInstance(Bundle arguments) {
        NewSBNRegSplashFragment fragment = new NewSBNRegSplashFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void updateDescription() {
        // When there are no arguments, this stays empty and the view's text is left untouched,
        // since setText is only reached inside the check.
        String description = "";
        if (getArguments() != null) {
            BondUtils.FlowResult flowResult = BondUtils.resolveFlowResult(getArguments());
            // ONLY_KYC and ONLY_FNA each get their own text. Every other flow result falls through
            // to the default text.
            switch (flowResult) {
                case ONLY_KYC:
                    description = getString(2131892318);
                    break;
                case ONLY_FNA:
                    description = getString(2131892317);
                    break;
                default:
                    description = getString(2131892316);
                    break;
            }

            tvDescription.setText(description);
        }
    }

    private void loadHeader() {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131886533));
        // Uses the same resource string as both the event name and the screen name, and transform
        // decorates the event before it is sent.
        trackWithVbOnly(getString(2131886533), transform(analyticsEvent));
    }

    @OnClick
    public void backPressed() {
        trackEvents(getString(2131886533), "", getString(2131886308), buildDescription());
        // The flag defaults to false, so when it is missing the plain back path is taken.
        if (getArguments().getBoolean("FNA_FROM_RISK_METER_RETAKE", false)) {
            // Stored data is cleared before leaving, so the flow's state does not carry over past
            // the retake.
            presenter27.clearAllFnaData();
            ((AppBaseActivity) getActivity()).navigateToDashboard();
        } else
            super.doBackButtonAction();
    }

    void openQuestions() {
        presenter27.clearSelectedOptions();
        // Passes on the same arguments bundle, from which SBNQuestionsFragment reads its question
        // list and entry point.
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, SBNQuestionsFragment.newInstance(getArguments()), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131559017;
    }


    @OnClick
    public void moveToNextQuestion() {
        trackEvents(getString(2131886533), "", getString(2131886697), buildDescription());
        // A non-null cached answers entry leads straight to the questions. Otherwise only a fetch
        // is started and nothing opens from here.
        if (sessionStore.get("investments/customer-risk-profile/efna/answers") != null) {
            openQuestions();
        } else {
            presenter27.fetchFnaOptions();
        }
    }

    @Override
    public void onRefreshFragment(Bundle arguments) {
        // Only the arguments and the screen tracking are refreshed; the description text set in
        // setUpFragmentUI is not recomputed.
        setArguments(arguments);
        loadHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackIcon(com.lorsatix.ut_landing_extn.R.drawable.back_img);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent callingIntent, @Nullable Bundle savedInstanceState, @NonNull View root) {
        progressBar.setVisibility(View.GONE);
        flowHeader.setTypeface(Typeface.DEFAULT_BOLD);
        rootHeaderView.setBackgroundColor(getResources().getColor(com.lorsatix.fd_create.R.color.otp_badge_text_color));
        setPageTitle("");
        updateDescription();
        loadHeader();
        // Fetches on every setup, regardless of the session cache check that moveToNextQuestion
        // makes.
        presenter27.fetchFnaOptions();
    }
}
