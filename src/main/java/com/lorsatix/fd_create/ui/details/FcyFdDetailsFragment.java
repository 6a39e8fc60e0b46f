/*
 * Shows one foreign-currency fixed deposit's details and its transaction history. setupFragmentUI
 * reads the "depositInput" parcel, builds the tabs and wires the buttons. Each onResume then asks
 * FcyFdDetailsViewModel for the deposit details and fills the summary views from the first deposit
 * returned. It also builds two derived models: one handed to the manage-deposit screen and one
 * used as the request for the transaction history. The history response becomes date header rows
 * plus transaction rows for FcyFdTransactionHistoryAdapter, with the input model, both derived
 * models and transactionModelList carrying state between these steps.
 */
package com.lorsatix.fd_create.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.model.FdInputDataModel;
import com.lorsatix.fd_create.model.FdManageInputDataModel;
import com.lorsatix.fd_create.ui.details.model.FDTransactionHistoryResponseModel;
import com.lorsatix.fd_create.ui.details.model.FDTransactionHistoryResponseModel.Transaction;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailResponseModel;
import com.lorsatix.fd_create.ui.details.model.TransactionModel;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.fd_create.viewmodel.FcyFdDetailsViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FcyFdDetailsFragment extends FycFdBaseFragment<FcyFdDetailsViewModel> {

    private ImageButton backButton;
    private DBSTextView title;
    private DBSTextView subtitle;
    private DBSTextView maturityAmountCurrencyLabel;
    private DBSTextView maturityAmountText;
    private DBSTextView tenureDates;
    private DBSTextView tenureMonths;
    private DBSTextView principleAmountCurrencyLabel;
    private DBSTextView principleAmountText;
    private DBSTextView interestCurrencyLabel;
    private DBSTextView interestAmountText;
    private DBSTextView currentCurrencyLabel;
    private DBSTextView currentAmountText;
    private DBSTextView interestRateText;
    /**
     * Request model for the history call, built by getFdTransactDetails and read by
     * getFdTransactionHistoryDetails; it stays null until the first details response with a
     * deposit arrives.
     */
    private FdDespositDataModel fdDespositDataModel;
    private ProgressBar progressBar;
    private FcyFdTransactionHistoryAdapter historyAdapter;
    private TabLayout tabLayout;
    /**
     * Set from the "depositInput" argument in setupFragmentUI; the details request, the subtitle
     * and both derived models all take the deposit number or account data from it.
     */
    private FdInputDataModel fdInputDataModel;
    /**
     * Stays null until a details response with at least one deposit arrives, which keeps the
     * manage-deposit button inert until then.
     */
    private FdManageInputDataModel fdManageInputDataModel;
    /**
     * This same list instance is handed to the adapter by submitList, so clearing it here also
     * empties the list the adapter reads.
     */
    private List<TransactionModel> transactionModelList = new ArrayList<>();

    /**
     * Finds every view that the later setters write to, so it must run before any details response
     * is rendered.
     */
    private void initView(View view) {
        backButton = view.findViewById(R.id.btn_fcy_header_back);
        backButton.setImageResource(R.drawable.fcyfdmfe_ic_back_grey);

        title = view.findViewById(R.id.fcy_txt_header_title);
        subtitle = view.findViewById(R.id.fcy_txt_header_subtitle);
        maturityAmountCurrencyLabel = view.findViewById(R.id.tv_currency_lbl);
        maturityAmountText = view.findViewById(R.id.tv_amount_spent);
        tenureDates = view.findViewById(R.id.tv_tenure_dates);
        tenureMonths = view.findViewById(R.id.tv_total_tenure_months);
        principleAmountCurrencyLabel = view.findViewById(R.id.fcyfd_principal_amount_curr);
        principleAmountText = view.findViewById(R.id.fcyfd_principal_amount);
        interestCurrencyLabel = view.findViewById(R.id.fcyfd_total_interest_amount_curr);
        interestAmountText = view.findViewById(R.id.fcyfd_total_interest_amount);
        currentCurrencyLabel = view.findViewById(R.id.fcyfd_asoftoday_amount_curr);
        currentAmountText = view.findViewById(R.id.fcyfd_asoftoday_amount);
        interestRateText = view.findViewById(R.id.fcyfd_rate_percent);
        progressBar = view.findViewById(R.id.progress_bar);
        ImageView icExpandCollapse = view.findViewById(R.id.iv_expand_collapse);
        Group group = view.findViewById(R.id.group);
        // Each press flips the group between shown and gone and adds 180 degrees to the icon's
        // rotation, so the arrow turns around on every toggle (0, 180, 360 and so on).
        b.B(icExpandCollapse, v -> {
            int visibility = group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            group.setVisibility(visibility);
            icExpandCollapse.setRotation(icExpandCollapse.getRotation() + 180);
        });

        // Logs the check-rate analytics event, then replaces the container's content with a fresh
        // FcyFdCheckRatesFragment.
        b.B(view.findViewById(R.id.dbid_fd_check_rates_icon), v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_aa_check_rate));
            MFEFragmentHelper.replaceFragment(getContainerId(), FcyFdCheckRatesFragment.newInstance(), getMFEFragmentManager(), true);
        });

        // fdManageInputDataModel is only filled in by setMfdDepositDetails, so a press before the
        // details arrive logs the event but does not navigate.
        b.B(view.findViewById(R.id.dbid_fd_manage_deposit_icon), v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_aa_mangage_deposit));
            if (fdManageInputDataModel != null) {
                getProvider().navigateToManageFD(fdManageInputDataModel);
            }
        });

        b.B(view.findViewById(R.id.btn_fcy_header_back), v -> getProvider().navigateToDashboard());
        // The adapter starts empty; rows appear only when setTransactionHistory submits a list.
        RecyclerView transactions = view.findViewById(R.id.fd_transactions);
        historyAdapter = new FcyFdTransactionHistoryAdapter();
        transactions.setAdapter(historyAdapter);
    }

    /**
     * backButton is assigned in initView, so this has to run after it.
     */
    private void initViewAction() {
        b.B(backButton, view -> {
            getProvider().navigateToDashboard();
        });
    }

    public static FcyFdDetailsFragment newInstance(Bundle bundle) {
        FcyFdDetailsFragment depositDetailsFragment = new FcyFdDetailsFragment();
        depositDetailsFragment.setArguments(bundle);
        return depositDetailsFragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fcyfdmfe_fragment_deposit_details;
    }

    /**
     * Creates a new view model against the application context on each call.
     */
    @Override
    public FcyFdDetailsViewModel getViewModel() {
        return new FcyFdDetailsViewModel(getAppContext());
    }

    /**
     * Runs on every resume and needs fdInputDataModel from setupFragmentUI. A null response or an
     * empty deposit list leaves the screen as it was; otherwise only the first deposit is used.
     * The call order matters: getFdTransactDetails must come before getFdTransactionHistoryDetails
     * because the history request reads the fdDespositDataModel it builds.
     */
    private void setViewModelData() {
        viewModel.getFdDetails(fdInputDataModel.getDepositNumber()).observe(this, fcyFdDetailResponseModel -> {
            if (fcyFdDetailResponseModel != null) {
                List<FcyFdDetailResponseModel.Deposit> deposits = fcyFdDetailResponseModel.getDeposits();
                if (deposits != null && !deposits.isEmpty()) {
                    setDepositDetails(deposits.get(0));
                    setMfdDepositDetails(deposits.get(0));
                    getFdTransactDetails(deposits.get(0));
                    getFdTransactionHistoryDetails();

                }
            }
        });
    }

    /**
     * Fills the summary card from one deposit. The subtitle shows the deposit number from the
     * input model, not from the response. Maturity and principal use their own currency fields,
     * while interest and the as-of-today amount use the deposit currency code.
     */
    private void setDepositDetails(FcyFdDetailResponseModel.Deposit deposit) {
        String depositName = deposit.getDepositAccountName();
        title.setText(depositName);
        title.setVisibility(View.VISIBLE);

        String depositNumber = fdInputDataModel.getDepositNumber();
        subtitle.setText(depositNumber);
        subtitle.setVisibility(View.VISIBLE);

        // The period must be a plain integer string, or Integer.parseInt throws
        // NumberFormatException; the parsed value becomes the progress bar's maximum.
        int tenure = Integer.parseInt(deposit.getDepositPeriodInMonths());
        progressBar.setMax(tenure);

        maturityAmountCurrencyLabel.setText(Utils.getCurrencyCode(deposit.getDepositMaturityCurrencyCode()));
        maturityAmountText.setText(Utils.getFormattedAmount(deposit.getDepositMaturityCurrencyCode(), deposit.getDepositMaturityAmount()));

        tenureDates.setText(String.format("%s - %s",
                CommonUtils.getFormattedDate("yyyy-MM-dd", "dd MMM yyyy", deposit.getDepositEffectiveDate()),
                CommonUtils.getFormattedDate("yyyy-MM-dd", "dd MMM yyyy", deposit.getDepositMaturityDate())));

        // Example: with a 12-month tenure, a value of 5 gives "5/12 bulan", while a value of 15
        // gives "12/12 bulan" and the progress is set to 15.
        int remainingTenure = Utils.getElapsedMonths("yyyy-MM-dd", deposit.getDepositEffectiveDate());
        // the label is capped at the full tenure, the progress bar is given the raw value
        tenureMonths.setText(String.format("%s/%s %s", remainingTenure < tenure ? remainingTenure : tenure, tenure, "bulan"));
        progressBar.setProgress(remainingTenure);

        principleAmountCurrencyLabel.setText(Utils.getCurrencyCode(deposit.getDepositPrincipalCurrency()));
        principleAmountText.setText(Utils.getFormattedAmount(deposit.getDepositPrincipalCurrency(), deposit.getDepositPrincipalAmount()));

        interestCurrencyLabel.setText(Utils.getCurrencyCode(deposit.getDepositCurrencyCode()));
        interestAmountText.setText(Utils.getFormattedAmount(deposit.getDepositCurrencyCode(), deposit.getDepositInterestAmount()));

        interestRateText.setText(CommonUtils.getFormattedInterestRate(deposit.getDepositInterestRate()));

        currentCurrencyLabel.setText(Utils.getCurrencyCode(deposit.getDepositCurrencyCode()));
        // The as-of-today figure is principal plus accrued interest, summed by asOfTodayAmount
        // before it is formatted.
        currentAmountText.setText(Utils.getFormattedAmount(deposit.getDepositCurrencyCode(), asOfTodayAmount(deposit.getDepositPrincipalAmount(), deposit.getDepositAccruedInterestAmount())));

    }

    /**
     * Both strings must parse as doubles, or Double.parseDouble throws. The sum goes through
     * Double's string form, so "1000.50" and "25.25" give "1025.75", and "1000" and "0" give
     * "1000.0".
     */
    public String asOfTodayAmount(String firstVal, String secondVal) {
        Double result = Double.parseDouble(firstVal) + Double.parseDouble(secondVal);
        return String.valueOf(result);
    }

    /**
     * Builds the payload for the manage-deposit screen. It mixes account-level values from the
     * input model with deposit values from the details response.
     */
    private void setMfdDepositDetails(FcyFdDetailResponseModel.Deposit deposit) {
        fdManageInputDataModel = new FdManageInputDataModel();
        fdManageInputDataModel.setDepositNumber(fdInputDataModel.getDepositNumber());
        fdManageInputDataModel.setAccountNumber(fdInputDataModel.getAcctId());
        fdManageInputDataModel.setDepositName(deposit.getDepositAccountName());
        fdManageInputDataModel.setAccruedInterestAmount(deposit.getDepositAccruedInterestAmount());
        fdManageInputDataModel.setAccruedInterestAmountCurrency(deposit.getDepositAccruedInterestCurrency());
        fdManageInputDataModel.setMaturityDate(deposit.getDepositMaturityDate());
        fdManageInputDataModel.setMaturityInstruction(deposit.getDepositMaturityInstructionCode());
        fdManageInputDataModel.setDepositPeriodInMonths(deposit.getDepositPeriodInMonths());
        fdManageInputDataModel.setDepositSchemeName(deposit.getDepositProductCode());
        fdManageInputDataModel.setFdNameList(fdInputDataModel.getFdNameList());
        fdManageInputDataModel.setAccountName(fdInputDataModel.getAccountName());
        fdManageInputDataModel.setDepositCurrencyCode(deposit.getDepositCurrencyCode());
        fdManageInputDataModel.setDepositPrincipalAmount(deposit.getDepositPrincipalAmount());
        fdManageInputDataModel.setDepositMaturityDate(deposit.getDepositMaturityDate());
        fdManageInputDataModel.setDepositInterestAmount(deposit.getDepositInterestAmount());
        fdManageInputDataModel.setDepositInterestRate(deposit.getDepositInterestRate());
        fdManageInputDataModel.setDepositMaturityAmount(deposit.getDepositMaturityAmount());
    }

    /**
     * Copies one history entry into a row model without calling setDate; the adapter treats rows
     * with an empty date as transactions.
     */
    private TransactionModel mapToTransactionModel(Transaction transaction) {
        TransactionModel transactionModel = new TransactionModel();
        transactionModel.setTitle(transaction.getTranCodeDesc());
        transactionModel.setSubtitle(transaction.getDescriptionLine1());
        transactionModel.setCurrency(transaction.getTransCur());
        transactionModel.setAmount(transaction.getTransAmt());
        transactionModel.setCrDr(transaction.getCrDr());

        return transactionModel;
    }

    /**
     * Makes no request itself. It only builds the history request model from the input model and
     * the deposit, and sets the FCY-flow marker as the string "true".
     */
    public void getFdTransactDetails(FcyFdDetailResponseModel.Deposit deposit) {
        fdDespositDataModel = new FdDespositDataModel();
        fdDespositDataModel.setDepositNumber(fdInputDataModel.getDepositNumber());
        fdDespositDataModel.setDepositName(fdInputDataModel.getDepositName());
        fdDespositDataModel.setProdType(fdInputDataModel.getProdType());
        fdDespositDataModel.setAcctId(fdInputDataModel.getAcctId());
        fdDespositDataModel.setLastTranRef(fdInputDataModel.getLastTranRef());
        fdDespositDataModel.setEndDate(deposit.getDepositMaturityDate());
        fdDespositDataModel.setIntrestAsOfToday(deposit.getDepositAccruedInterestAmount());
        fdDespositDataModel.setMaturityAmount(deposit.getDepositMaturityAmount());
        fdDespositDataModel.setMaturityInstruction(deposit.getDepositMaturityInstructionCode());
        fdDespositDataModel.setIntrestRate(deposit.getDepositInterestRate());
        fdDespositDataModel.setPlacementPeriod(deposit.getDepositPeriodInMonths());
        fdDespositDataModel.setIsFcyFlow("true");
        fdDespositDataModel.setIntrestAmount(deposit.getDepositInterestAmount());
    }

    /**
     * Every emission resets the status bar to black before the model is handled. A null model or
     * an empty history leaves the rows already shown in place.
     */
    public void getFdTransactionHistoryDetails() {

        viewModel.getFdTransactionHistory(fdDespositDataModel).observe(this, model -> {
            CommonUtils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.black);
            if (model != null) {
                List<Transaction> depositData = model.getTransactionHistory();
                if (depositData != null && !depositData.isEmpty()) {

                    setTransactionHistory(depositData);
                }
            }
        });
    }

    /**
     * Rebuilds the row list from scratch. Example: dates A, A, B give header A, two rows, header
     * B, one row. Seen dates are kept in a set, so returning to an earlier date (A, B, A) adds no
     * second header, and the last row sits under header B.
     */
    private void setTransactionHistory(List<Transaction> transactions) {
        Set<String> strings = new HashSet<>();
        transactionModelList.clear();
        for (Transaction transaction : transactions) {
            String date = transaction.getTrandate();
            // a date header row precedes the first transaction of each date
            if (!strings.contains(date)) {
                strings.add(date);
                TransactionModel dateModel = new TransactionModel();
                dateModel.setDate(date);
                transactionModelList.add(dateModel);
            }
            TransactionModel transactionModel = mapToTransactionModel(transaction);
            transactionModelList.add(transactionModel);
        }

        // Passes the field itself rather than a copy, so the adapter and this fragment share one
        // list.
        historyAdapter.submitList(transactionModelList);
    }

    /**
     * Sets the status bar to black before the base class inflates the layout.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Fetches the details again each time the screen comes back to the foreground, not only on
     * first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        setViewModelData();
    }

    /**
     * The "depositInput" parcel must be in the arguments, as the bundle from newInstance supplies,
     * before onResume triggers the first request. tabLayout is looked up before setupTabs uses it,
     * and initView must come before initViewAction, which reads backButton.
     */
    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        fdInputDataModel = getArguments().getParcelable("depositInput");
        tabLayout = view.findViewById(R.id.tab_layout);
        setupTabs();
        initView(view);
        initViewAction();
    }

    private void setUpTabView() {
        getProvider().prepareTabLayout(tabLayout);
    }

    /**
     * When the provider asks for the bottom bar to be hidden, the tab strip is simply hidden.
     * Otherwise the existing tabs are removed so the provider fills an empty strip. The listener
     * reports both selection and reselection of a tab's position to the provider.
     */
    private void setupTabs() {
        if (getProvider().hideBottomBar()) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.removeAllTabs();
            setUpTabView();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    getProvider().onNavTabSelected(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    getProvider().onNavTabSelected(tab.getPosition());
                }
            });
        }
    }
}
