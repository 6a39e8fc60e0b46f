/*
 * Shows the result screen after a card loan application is submitted, built from a
 * LoanConfirmationModel read from the fragment arguments. setUpFragmentUI drives the order: it
 * reads the model, sends submission and campaign analytics, creates the header and the two item
 * lists, fills them in setupData, then creates the adapter with only the collapsed items showing.
 * Toggling the expand control rebuilds the adapter's list from the collapsed items plus, when
 * expanded, the extra detail items. The info icon in the header loads an amortization schedule for
 * the displayed plan, and the done and back actions both log an analytics event and leave for the
 * card servicing screen.
 */
package com.lorsatix.cc_loc.ui.disburse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.LifecycleListener;
import com.lorsatix.cc_loc.databinding.LocLoanconfirmationFragmentBinding;
import com.lorsatix.cc_loc.databinding.LocSnakeBarBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.MFEStringUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class LoanConfirmationFragment extends BaseFragment<LocLoanconfirmationFragmentBinding>
        implements LifecycleListener, LoanConfirmationAdapter.LoanConfirmItemClickListener {

    /**
     * Set only in setUpFragmentUI when hasCasaAccounts is false; otherwise it stays null and
     * onCrossCellBannerClick reports a null campaign.
     */
    private String campaign;
    private HeaderModal headerModal;
    /**
     * Rows always listed: the from and to accounts.
     */
    private List<LoanSuccessItemModal> loanSuccessItemModalListCollapsed;
    /**
     * Rows appended after the collapsed ones only while isCollapsed is false: transfer method, an
     * optional nickname, optional notes and the date.
     */
    private List<LoanSuccessItemModal> loanSuccessItemModalListExpanded;
    private LoanConfirmationAdapter adapter;
    /**
     * Starts false as a field, but setUpFragmentUI sets it to true before the adapter is first
     * filled.
     */
    private boolean isCollapsed;
    private boolean hasCasaAccounts;
    private LoanConfirmationModel confirmationModel;

    public static LoanConfirmationFragment newInstance(Bundle bundle) {
        LoanConfirmationFragment fragment = new LoanConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_loanconfirmation_fragment;
    }

    /**
     * Fills headerModal and both lists, so they must already exist; does nothing when the model is
     * null. Every header value comes from index 0 of the instalment plans, of that plan's plans,
     * and of its tenors, so each of those lists must be non-empty. Calling it twice would append
     * duplicate rows.
     */
    private void setupData() {
        if (confirmationModel != null) {
            headerModal.setAmountLabel(getString(R.string.loc_disburse_amount_label));
            // The label is looked up in the currency display map by the loan currency code; an
            // unmapped code gives a null label.
            headerModal.setCurrencyLabel(CcLocMfeUtils.getCurrencyDisplayMap().get(confirmationModel.getLoanAmount().getCurrency()));
            headerModal.setTotalAmount(CcLocMfeUtils.formatCurrency(confirmationModel.getLoanAmount().getValue(), confirmationModel.getLoanAmount().getCurrency(), false));
            headerModal.setMonthlyPaymentLabel(getString(R.string.loc_monthly_inst_label));
            headerModal.setMonthlyAmount(CcLocMfeUtils.formatCurrency(confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getMonthlyInstalmentAmount(), confirmationModel.getLoanAmount().getCurrency(), false));
            headerModal.setInterestLabel(getString(R.string.loc_insterest_label));
            headerModal.setInterestValue(String.format(getString(R.string.loc_interest_rate), confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getFormattedInterestRate()));
            headerModal.setTenorLabel(getString(R.string.loc_tenor_label));
            headerModal.setTenorValue(String.format(getString(R.string.loc_month), confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0).getPlans().get(0).getInstalmentTenor().get(0).getTenor()));

            // The from row shows the card holder, card name and the card id masked with dash
            // delimiters.
            LoanSuccessItemModal fromItems = new LoanSuccessItemModal();
            fromItems.setLabel(getString(R.string.loc_from_label));
            fromItems.setValue1(confirmationModel.getCardDetails().getCardCustomerName());
            fromItems.setValue2(confirmationModel.getCardDetails().getCardName());
            fromItems.setValue3(CcLocMfeUtils.maskCardNumberWithDelimiter(confirmationModel.getCardDetails().getCardId(), "-"));
            loanSuccessItemModalListCollapsed.add(fromItems);

            LoanSuccessItemModal toItems = new LoanSuccessItemModal();
            toItems.setLabel(getString(R.string.loc_to_label));
            // For the Intrabank mode the row is taken from the credit account; any other mode,
            // including SKN, reads the payee details instead.
            toItems.setValue1("Intrabank".equals(confirmationModel.getTransferMode()) ? confirmationModel.getCreditDetails().getCreditAccount().getCustomerName() : confirmationModel.getCreditDetails().getPayeeDetails().getPayeeName());
            toItems.setValue2("Intrabank".equals(confirmationModel.getTransferMode()) ? confirmationModel.getCreditDetails().getCreditAccount().getAccountName() : confirmationModel.getCreditDetails().getPayeeDetails().getPayeeBankName());
            toItems.setValue3("Intrabank".equals(confirmationModel.getTransferMode()) ? confirmationModel.getCreditDetails().getCreditAccount().getAccountNumber() : confirmationModel.getCreditDetails().getPayeeDetails().getPayeeAccountNumber());
            loanSuccessItemModalListCollapsed.add(toItems);

            LoanSuccessItemModal transferItem = new LoanSuccessItemModal();
            transferItem.setLabel(getString(R.string.loc_method_transfer_label));
            transferItem.setValue1(confirmationModel.getTransferMode());
            loanSuccessItemModalListExpanded.add(transferItem);

            // The nickname row is added only for SKN, the same transfer mode that setUpFragmentUI
            // checks before showing the new payee snackbar.
            if ("SKN".equals(confirmationModel.getTransferMode())) {
                LoanSuccessItemModal SKNinfo = new LoanSuccessItemModal();
                SKNinfo.setLabel(getString(R.string.loc_nickname_hint));
                SKNinfo.setValue1(confirmationModel.getCreditDetails().getPayeeDetails().getPayeeNickName());
                loanSuccessItemModalListExpanded.add(SKNinfo);
            }

            if (MFEStringUtils.isNotEmpty(confirmationModel.getTransactionNotes())) {
                LoanSuccessItemModal comments = new LoanSuccessItemModal();
                comments.setLabel(getString(R.string.loc_comments_label));
                comments.setValue1(confirmationModel.getTransactionNotes());
                loanSuccessItemModalListExpanded.add(comments);
            }

            LoanSuccessItemModal dateItem = new LoanSuccessItemModal();
            dateItem.setLabel(getString(R.string.loc_trans_date_label));
            // The date is split at its last space: value1 gets everything before it and value2 the
            // rest including that space, so for "A B C" value1 is "A B" and value2 is " C". A
            // non-empty date needs at least one space for this split; an empty one leaves both
            // values empty.
            dateItem.setValue1(MFEStringUtils.isNotEmpty(confirmationModel.getTransactionDate()) ? confirmationModel.getTransactionDate().substring(0,confirmationModel.getTransactionDate().lastIndexOf(" ")) : "");
            dateItem.setValue2(MFEStringUtils.isNotEmpty(confirmationModel.getTransactionDate()) ? confirmationModel.getTransactionDate().substring(confirmationModel.getTransactionDate().lastIndexOf(" ")) : "");
            loanSuccessItemModalListExpanded.add(dateItem);
        }
    }

    /**
     * Needs headerModal, both lists and isCollapsed ready, because updateList runs immediately and
     * hands them to the new adapter.
     */
    private void setupRecyclerView() {
        RecyclerView list = viewBinding.loanItemList;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LoanConfirmationAdapter();
        list.setAdapter(adapter);
        updateList();
    }

    /**
     * The message is formatted with the payee nickname, and the close text is the literal close.
     */
    private void showSnackBar() {
        Snackbar snackbar = getSnakeBar(getString(R.string.loc_new_payee_snack_bar_msg, confirmationModel.getCreditDetails().getPayeeDetails().getPayeeNickName()), "close");
        snackbar.show();
    }

    /**
     * Turns a standard Snackbar into a custom one: it is anchored to the window's content view,
     * made transparent with no padding, its own text is hidden but still takes its space, and the
     * inflated loc_snake_bar view is inserted at index 0 so it sits before the default content.
     */
    private Snackbar getSnakeBar(String locSnakeBarMesageText, String locSnakeBarCloseText) {
        Snackbar snackbar = Snackbar.make(getView().getRootView().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout mainView = (Snackbar.SnackbarLayout) snackbar.getView();
        mainView.setPadding(0, 0, 0, 0);
        TextView textView = mainView.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        LocSnakeBarBinding locSnakeBarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.loc_snake_bar, null, false);
        locSnakeBarBinding.locSnakeBarContent.setText(locSnakeBarMesageText);
        locSnakeBarBinding.locSnakeBarClose.setText(locSnakeBarCloseText);
        // Click listener registered through the AppDynamics instrumentation hook
        b.B(locSnakeBarBinding.locSnakeBarClose, view -> snackbar.dismiss());
        mainView.addView(locSnakeBarBinding.getRoot(), 0);
        return snackbar;
    }

    private void updateList() {
        // Builds a new list on every call so the adapter never shares a list with the fragment's
        // own collections; collapsed rows always come first.
        List<LoanSuccessItemModal> tmpItems = new ArrayList<>();
        tmpItems.addAll(loanSuccessItemModalListCollapsed);
        if (!isCollapsed) {
            tmpItems.addAll(loanSuccessItemModalListExpanded);
        }
        adapter.setData(headerModal, tmpItems, this);
    }

    /**
     * Logs the click with the campaign string, then opens the savings cross-sell screen through
     * launchDIGISavingCrossCellScreen on the provider.
     */
    public void onCrossCellBannerClick() {
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.internalcampaign.details", campaign);
        analytics.createAnalytic("app.internalcampaign.clickthrough", "1");
        trackAdobeSpecificAction(getScreenName(), analytics.getAAValues(), campaign);
        getProvider().launchDIGISavingCrossCellScreen();
    }

    @Override
    public void onInfoItemClick() {
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.cta.name", "info monthly payment");
        analytics.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
        trackAdobeEvent(analytics.getAAValues());
        // Uses the same first plan and first tenor as setupData, so the schedule matches the
        // monthly amount shown in the header.
        LoanConfirmationModel.InstalmentPlan plan = confirmationModel.getInstalmentPlanDetails().getInstalmentPlans().get(0);
        LoanConfirmationModel.Plan planDetails = plan.getPlans().get(0);
        LoanConfirmationModel.InstalmentTenor tenor = planDetails.getInstalmentTenor().get(0);
        // The result is observed with the fragment's view as lifecycle owner. Navigation happens
        // only for a non-empty schedule.
        getAmortizations(planDetails.getPlanId(), tenor.getTenor(), tenor.getInterestRateForMonth(), confirmationModel.getLoanAmount().getValue()).observe(getViewLifecycleOwner(), list ->{
            if (list != null && !list.isEmpty())
                navigateToAmortizationFragment(tenor.getTenor(), list);
        });
    }

    /**
     * Differs from doBackBtnAction only in the cta name sent, done here and close there.
     */
    @Override
    public void onClickContinue() {
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.cta.name", "done");
        analytics.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
        trackAdobeEvent(analytics.getAAValues());
        getProvider().launchCreditCardServicingScreen();
    }

    public void onCollapseExpandClick() {
        // Rotation 0 marks the collapsed state and 180 the expanded one; the list is rebuilt after
        // the flag flips so it reflects the new state.
        isCollapsed = !isCollapsed;
        viewBinding.ivExpand.setRotation(isCollapsed ? 0.0F : 180.0F);
        updateList();
    }

    /**
     * Uses the base fragment's analytics object rather than a new one, and needs confirmationModel
     * for the reference number, so it runs only after the model is read. The events entry is
     * event250 and the provider's serialization id joined by a colon.
     */
    private String getAnalyticsData() {
        AnalyticSupport analytics = getAnalytics();
        analytics.createAnalytic("app.form.step", "card loan application:loan application submitted:complete");
        analytics.createAnalytic("app.transaction.id", confirmationModel.getApplicationRefNumber());
        analytics.createAnalytic("&&events", String.format("%s:%s", "event250", getProvider().getAASerializationID()));
        analytics.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
        analytics.createAnalytic("app.screeninfo.hierarchy", getAAScreenInfoHierarchy(getPageName()));
        analytics.createAnalytic("app.user.productdetails", getProductDetails());
        return analytics.getAAValues();
    }

    private String getPageName() {
        return "loan application submitted";
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View view) {
        viewBinding.setLoanConfirmFragment(this);
        // Read first because getAnalyticsData, setupData and the snackbar check all use it; the
        // arguments must hold the model under confirmationData.
        confirmationModel = getArguments().getParcelable("confirmationData");
        trackTimedActionEnd("loc application");
        trackAdobeAnalyticSpecific(getScreenName(), getAnalyticsData());
        hasCasaAccounts = getProvider().hasCasaAccounts();
        // The campaign string and its impression are only set up when the provider reports no such
        // accounts.
        if (!hasCasaAccounts) {
            campaign = getString(R.string.loc_aa_campaign, "loan application submitted", "open digisavings account", "na", "banner", "1");
            AnalyticSupport analyticsImpression = new AnalyticSupport();
            analyticsImpression.createAnalytic("app.internalcampaign.details", campaign);
            analyticsImpression.createAnalytic("app.internalcampaign.impression", "1");
            trackAdobeSpecificAction(getScreenName(), analyticsImpression.getAAValues(), campaign);

        }
        // Created before setupData, which writes into them.
        headerModal = new HeaderModal();
        loanSuccessItemModalListCollapsed = new ArrayList<>();
        loanSuccessItemModalListExpanded = new ArrayList<>();
        // Raises the expand icon above its siblings in drawing order.
        viewBinding.ivExpand.bringToFront();
        viewBinding.layoutSuccessHeader.setHeader(getString(R.string.loc_loan_header));
        viewBinding.layoutSuccessHeader.setDesc(getString(R.string.loc_loan_header_desc));
        setupData();
        // Set after setupData and before setupRecyclerView, so the first list shown holds only the
        // from and to rows.
        isCollapsed = true;
        setupRecyclerView();
        // Shown only when the payee was added during this application and the transfer mode is
        // SKN.
        if (confirmationModel.getAddPayee() && "SKN".equals(confirmationModel.getTransferMode()))
            showSnackBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment for the foreground and background callbacks before the base
        // class handles the view.
        setLifecycleListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void doBackBtnAction() {
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.cta.name", "close");
        analytics.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
        trackAdobeEvent(analytics.getAAValues());
        getProvider().launchCreditCardServicingScreen();
    }

    @Override
    public void appInForeground() {
        // Events are logged only while the fragment is visible, so hidden instances do not report
        // restores.
        if (isVisible()) {
            AnalyticSupport analyticsNavigate = new AnalyticSupport();
            analyticsNavigate.createAnalytic("app.action.restore", "1");
            analyticsNavigate.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
            trackAdobeSpecificAction("", analyticsNavigate.getAAValues(), "Form Restored From Background");
        }
    }

    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticSupport analyticsBackground = new AnalyticSupport();
            analyticsBackground.createAnalytic("app.action.background", "1");
            analyticsBackground.createAnalytic("app.screeninfo.name", getAAScreenInfoName(getPageName()));
            trackAdobeSpecificAction("", analyticsBackground.getAAValues(), "Form Sent to Background");
        }
    }

    /**
     * False until setUpFragmentUI caches the provider's answer.
     */
    public boolean hasCasaAccounts() {
        return hasCasaAccounts;
    }
}
