/*
 * Shows the customer's recent overseas transfers as a list grouped by day, where a tap either
 * opens a delete confirmation or prepares a new transfer to the same payee. The landing response
 * comes from preferences2 under "TransferOverseasComposite". When nothing is stored,
 * setUpFragmentUI asks presenter37 for it and onRemittanceLandingLoaded stores the answer.
 * populateTransactions sorts it newest first and marks the first entry of each day with a header
 * for the nested adapter. A row tap records selectedTransaction and fills transferRequest. onData
 * later combines those with the chosen rate and the stored limits to open
 * RemittanceFundTransferFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BankCodeView;
import com.lorsatix.BaseRequest2;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.Logger5;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittancePresenter3;
import com.lorsatix.RemittanceResultListener;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RemittenceRecentTransferFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, RemittanceResultListener {
    /**
     * Sorted, header-tagged list that the adapter reads directly. It stays null until
     * populateTransactions accepts a response, and the adapter is created only after it is filled.
     */
    List<RemittanceLandingResponse.TransactionHistory> transactions;

    @BindView(2131363180)
    RecyclerView mListRemittenceTransaction;

    @Inject
    RemittancePresenter3 presenter37;
    /**
     * Formatted day strings already given a header during one populateTransactions pass.
     */
    ArrayList<String> dateHeaders;
    RemittanceLandingResponse landingResponse = new RemittanceLandingResponse();
    /**
     * Row chosen by the last tap. onData reads its receiving amount when the limit response
     * arrives, so a tap must come first.
     */
    RemittanceLandingResponse.TransactionHistory selectedTransaction = null;
    /**
     * First entry of the last ForexRateResponse, or null when that response had no rates.
     */
    private RateDetlResponse selectedRate;
    /**
     * Single request object that fillTransferRequest overwrites in place and onData passes on
     * under "commonRequest".
     */
    RemittanceCommonRequest transferRequest = new RemittanceCommonRequest();
    private RemittanceLandingResponse.Payee selectedPayee;

    @Override
    public int layoutId() {
        return 2131559075;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter37 with the base fragment.
        setPresenters(this.presenter37);
    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse response) {
        // Stored before it is drawn so a later setUpFragmentUI can reuse it without another fetch.
        preferences2.putData("TransferOverseasComposite",response);
        populateTransactions(response);
    }

    private void populateTransactions(RemittanceLandingResponse response) {
        List<RemittanceLandingResponse.TransactionHistory> _transactions = response.getTransactionHistories();
        // A null or empty history, or status code "206", skips the whole block, so no adapter is
        // set and the list keeps whatever it showed before.
        if (_transactions != null && !"206".equals(response.getStatusCode()) && _transactions.size() != 0) {
            // New lists on each call keep headers from an earlier response out of this pass.
            dateHeaders = new ArrayList<>();
            transactions = new ArrayList<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // newest first
            Collections.sort(_transactions, (left, right) -> compareByCreatedDate(simpleDateFormat, left, right));
            // only the first transaction of each day carries the date header
            for (int i = 0; i < _transactions.size(); i++) {
                RemittanceLandingResponse.TransactionHistory _tran = _transactions.get(i);
                // After sorting, two transfers on the same day format to the same string. The
                // first gets that string as its header and the second gets "", which the adapter
                // treats as no header.
                if (!dateHeaders.contains(AnalyticsTracker.formatDateDdMMM(_transactions.get(i).getCreated()))) {
                    dateHeaders.add(AnalyticsTracker.formatDateDdMMM(_transactions.get(i).getCreated()));

                    _tran.setHeader(AnalyticsTracker.formatDateDdMMM(_transactions.get(i).getCreated()));
                } else {
                    _tran.setHeader("");
                }
                transactions.add(_tran);

            }
            // A new layout manager and adapter are attached on every successful populate.
            mListRemittenceTransaction.setLayoutManager(new LinearLayoutManager(getActivity()));
            RemittenceRecentTransferAdapter remittenceRecentTransferAdapter = new RemittenceRecentTransferAdapter();
            mListRemittenceTransaction.setAdapter(remittenceRecentTransferAdapter);
        }
    }

    /**
     * Compares right to left, so the later created time sorts first. If either value fails to
     * parse with the pattern used above, the pair counts as equal and keeps no defined order.
     */
    private static int compareByCreatedDate(SimpleDateFormat simpleDateFormat, RemittanceLandingResponse.TransactionHistory left, RemittanceLandingResponse.TransactionHistory right) {
        try {
            return simpleDateFormat.parse(right.getCreated()).compareTo(simpleDateFormat.parse(left.getCreated()));

        } catch (ParseException e) {
            Logger5.printTrace(e);
        }
        return 0;
    }

    @Override
    public void showError(String m) {
    }

    @Override
    public void onData(Object model) {
        // Each model type is handled in its own branch. Any other type is ignored.
        if (model instanceof DashboardRefreshEvent) {
            clearFragmentsTillName(DashboardFragment.class.getSimpleName(), getFragmentManager());
        } else if (model instanceof ForexRateResponse) {
            ForexRateResponse rates = (ForexRateResponse) model;
            // Only the first rate detail is used. An empty list leaves selectedRate null.
            selectedRate = rates.getRateDetl().isEmpty() ? null : rates.getRateDetl().get(0);
            if (selectedRate != null) {
                OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
                // Every field except the base currency is fixed, and the quote currency is always
                // IDR.
                overseasTransferLimitRequest.setAccountType("SINGLE");
                overseasTransferLimitRequest.setBaseCurrency(selectedRate.getBaseCurrency().trim());
                overseasTransferLimitRequest.setQuoteCurrency("IDR");
                overseasTransferLimitRequest.setCustomerType("MB");
                overseasTransferLimitRequest.setRateType("BIM");
                presenter.openPayeeSelection(overseasTransferLimitRequest);
            } else {
                // The last argument is 5, the same value onConfirm checks to clear the back stack.
                showDialog(getString(2131892009), getString(2131891977), getString(2131890925), 5);
            }
        } else if (model instanceof OverSeasTransferLimitCompositeResponse) {
            Bundle bundle = new Bundle();
            // The limits are read from preferences2, not from the model passed in. The model only
            // signals that they are ready.
            OverSeasTransferLimitCompositeResponse overSeasTransferLimitCompositeResponse = (OverSeasTransferLimitCompositeResponse) preferences2.getData("OverseasTransferLimitComposite");
            bundle.putParcelable("selected_rate", this.selectedRate);
            bundle.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", overSeasTransferLimitCompositeResponse);
            bundle.putSerializable("commonRequest", transferRequest);
            // This lookup needs RemittenceLandingFragment to be present under its simple class
            // name as tag, because its USD board rate is read below.
            RemittenceLandingFragment dbxRmtLandingFragment = (RemittenceLandingFragment) getFragmentManager().findFragmentByTag(RemittenceLandingFragment.class.getSimpleName());
            bundle.putString("amount", selectedTransaction.getReceivingAmount().getValue());
            bundle.putString("RMT_NAVIGATION_FROM", RemittenceRecentTransferFragment.class.getSimpleName());
            bundle.putString("REMIT_USD_BOARDRATE", dbxRmtLandingFragment.getUsdBoardRate());
            // The fund transfer screen replaces the content frame, and the two true flags are
            // passed through to the base helper unchanged.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittanceFundTransferFragment.newInstance(bundle), getFragmentManager(), true,true);

        }
    }

    /**
     * Copies the payee's name, account, classification and bank details into the shared
     * transferRequest and returns that same object, not a copy. Most values come from
     * getBeneficiaryBankDtl, so a payee without bank details cannot be used here.
     */
    public RemittanceCommonRequest fillTransferRequest(RemittanceLandingResponse.Payee payee) {
        transferRequest.setFullName(payee.getFullName());
        transferRequest.setCurrency(payee.getBeneficiaryBankDtl().getCurrency());
        transferRequest.setBankName(payee.getBeneficiaryBankDtl().getBankName());
        transferRequest.setCountry(payee.getBeneficiaryBankDtl().getCountry());
        transferRequest.setPayeeType(payee.getPayeeType());
        transferRequest.setCountryIsoCode(payee.getCountryIsoCode());
        transferRequest.setFullName(payee.getFullName());
        transferRequest.setAccountNumber(payee.getAccountNumber());
        transferRequest.setBeneficiaryCategory(payee.getBeneficiaryCategory());
        transferRequest.setResidencyStatus(payee.getResidencyStatus());
        transferRequest.setRelationshipType(payee.getRelationshipType());
        transferRequest.setFirstName(payee.getFirstName());
        transferRequest.setIban(payee.getBeneficiaryBankDtl().getIban());
        transferRequest.setSwiftCode(payee.getBeneficiaryBankDtl().getSwiftCode());
        transferRequest.setBsbCode(payee.getBeneficiaryBankDtl().getBsbCode());
        transferRequest.setBankCode(payee.getBeneficiaryBankDtl().getBankCode());
        transferRequest.setTransitNumber(payee.getBeneficiaryBankDtl().getTransitNumber());
        transferRequest.setClearingCode(payee.getBeneficiaryBankDtl().getClearingCode());
        transferRequest.setSortCode(payee.getBeneficiaryBankDtl().getSortCode());
        transferRequest.setAccountType(payee.getBeneficiaryBankDtl().getAccountType());
        transferRequest.setRoutingNumber(payee.getBeneficiaryBankDtl().getRoutingNumber());
        transferRequest.setBranch(payee.getBeneficiaryBankDtl().getBranch());
        transferRequest.setBranchLocation(payee.getBeneficiaryBankDtl().getBranchLocation());
        transferRequest.setPayeeId(payee.getPayeeId());
        return transferRequest;
    }

    public static Fragment newInstance() {
        return new RemittenceRecentTransferFragment();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {
        super.setUpFragmentUI(intent, savedInstanceState, contentView);
        // A stored landing response is drawn at once. Otherwise the list stays empty until
        // onRemittanceLandingLoaded runs.
        landingResponse = (RemittanceLandingResponse) preferences2.getData("TransferOverseasComposite");
        if (landingResponse == null) {
            presenter37.getUsdRateOrDefault();
        } else {
            populateTransactions(landingResponse);
        }
    }

    private void showDeleteConfirmation(RemittanceLandingResponse.TransactionHistory transactionHistory) {
        // Two analytics events are sent before the dialog is shown, whatever the user later
        // chooses.
        showAlert(getString(2131891982));
        showAlert(getString(2131891981));
        showDialogWithCallbackAlt(0, getString(2131891995), getString(2131891992), getString(2131891994), getString(2131891993), new DialogCallback() {
            @Override
            public void onNegativeClick() {
                // Cancelling only records an analytics event. Nothing is deleted.
                trackEvents(getString(2131892042), "button click", getString(2131892041));
            }

            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131892042), "button click", getString(2131892043));
                DeleteRemittancePayeeRequest deleteRemittancePayeeRequest = new DeleteRemittancePayeeRequest();
                // The payee id and the customer id are both derived from the transaction's
                // send-payment-to id, the second one through presenter.formatAccountNumber.
                deleteRemittancePayeeRequest.setPayeeId(transactionHistory.getSendPaymentTo().getSendPaymentToId());
                deleteRemittancePayeeRequest.setCustomerId(presenter.formatAccountNumber(transactionHistory.getSendPaymentTo().getSendPaymentToId()));
                presenter.showBeneficiaries(deleteRemittancePayeeRequest);
            }
        });
    }

    @Override
    public void onConfirm(int tag, int which) {
        // which 5 is the value used for the no-rate dialog in onData. It clears the back stack,
        // and any other value goes to the base handling.
        if (which == 5) {
            clearBackStack();
        } else {
            super.onConfirm(tag, which);
        }
    }

    private void showAlert(String alertMsg) {
        // The event carries the user's account type and is sent through trackWithVbOnly under the
        // message text.
        AnalyticsEvent remittDetailEvent = AnalyticsManager.INSTANCE.createEvent(alertMsg);
        remittDetailEvent.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(alertMsg, remittDetailEvent);
    }

    /**
     * Inner class, so it reads the fragment's transactions list and presenter directly instead of
     * holding its own data.
     */
    public class RemittenceRecentTransferAdapter extends RecyclerView.Adapter<RemittenceRecentTransferAdapter.ViewHolder> {
        @Override
        @NonNull
        public RemittenceRecentTransferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches row views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131559554, parent, false);
            return new RemittenceRecentTransferAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RemittenceRecentTransferAdapter.ViewHolder holder, int position) {
            // This local shadows the fragment field, so binding a row never changes which
            // transaction is selected.
            RemittanceLandingResponse.TransactionHistory selectedTransaction = transactions.get(position);
            String uiStatusMsg = null;
            String status = selectedTransaction.getStatus();
            // Sub-description joins currency, payee name and account number with hyphens, for
            // example "USD-Name-123".
            String holder_text = selectedTransaction.getReceivingAmount().getCurrency() + "-" + selectedTransaction.getSendPaymentTo().getName() + "-" + selectedTransaction.getSendPaymentTo().getAccountNumber();
            if(presenter.isTransactionCancellable(selectedTransaction)){
                holder.mAlertIcon.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned.
                holder.mAlertIcon.setVisibility(View.INVISIBLE);
            }
            String payeeName = selectedTransaction.getSendPaymentTo().getName();
            String curency = selectedTransaction.getReceivingAmount().getCurrency();

            if (selectedTransaction.getSendPaymentTo().getName() != null)
                holder.mDescription.setText(selectedTransaction.getSendPaymentTo().getName());
            // Statuses are compared case-insensitively with three resource strings. A status
            // matching none leaves the text null and sets no color here.
            if (status.equalsIgnoreCase(getString(2131892750))) {
                uiStatusMsg = getString(2131892466);
                holder.mStatus.setTextColor(getResources().getColor(2131099949));

            } else if (status.equalsIgnoreCase(getString(2131892748))) {
                uiStatusMsg = getString(2131892467);
                holder.mStatus.setTextColor(getResources().getColor(2131099949));

            } else if (status.equalsIgnoreCase(getString(2131892749))) {
                uiStatusMsg = getString(2131892465);
                holder.mStatus.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
            }
            // The header decides only whether the date view is shown. Its text is replaced a few
            // lines below.
            if (StringUtils4.isNotEmpty(selectedTransaction.getHeader())) {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(selectedTransaction.getHeader());
            } else {
                holder.tvDate.setVisibility(View.GONE);
            }
            // separator only between items of the same day
            if (position != (getItemCount() - 1) &&
                    StringUtils4.isNotEmpty(transactions.get(position + 1).getHeader()) ||
                    (position == (getItemCount() - 1))
            ) {
                // With rows A and B on one day and C on the next, A shows a separator because B
                // has no header. B hides it because C has a header, and the last row always hides
                // it.
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }

            // The shown date text comes from formatHeaderDate on the created value. It overrides
            // the header text set above.
            holder.tvDate.setText(formatHeaderDate(selectedTransaction.getCreated()));
            holder.mDescription.setText(payeeName);
            holder.mSubDescription.setText(holder_text);
            holder.mStatus.setText(uiStatusMsg);
            holder.mCurrency.setText(curency);

            // pad a single decimal digit to two, drop a lone ".0"
            String amountValue = selectedTransaction.getReceivingAmount().getValue();
            // "12.5" becomes "12.50" and "12.0" becomes "12". "12.55" and "12" are left as they
            // are, because only a single decimal digit is changed.
            String[] splited = amountValue.split("\\.");
            if(splited.length == 2 && splited[1].length() ==1){
                if(splited[1].charAt(0)=='0'){
                    amountValue = splited[0];
                }else{
                    amountValue = String.format("%s.%s0", splited[0], splited[1].charAt(0));
                }
            }
            holder.mAmount.setText(AnalyticsTracker.formatAmountWithComma(amountValue));

        }

        @Override
        public int getItemCount() {
            // Safe to call because the adapter is created only after transactions is filled.
            return transactions.size();
        }

        private String formatDateWithCurrency(String day, String monthDesc) {
            // Gives the day, a space and the month name in upper case.
            return String.format("%s %s", day, monthDesc.toUpperCase());
        }

        /**
         * Uses only the first ten characters, split on "-" into year, month and day. A month part
         * of 03 with day 07 calls getMonthNameIdn(2) and returns "07" followed by that month name
         * in upper case. A value shorter than ten characters throws.
         */
        public String formatHeaderDate(String dateStr) {
            String datepart = dateStr.substring(0, 10);
            String[] parts = datepart.split("-");
            String month = null;
            String day = null;

            if (!ValidationUtils2.isEmptyExact(datepart)) {
                for (String part : parts) {
                    month = parts[1];
                    day = parts[2];
                }
            }
            // If month stays null or is not numeric, Integer.parseInt throws and the row cannot be
            // bound.
            return formatDateWithCurrency(day, AnalyticsTracker.getMonthNameIdn(Integer.parseInt(month) - 1));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_date)
            DBSTextView tvDate;

            @BindView(R.id.list_trx2_description)
            DBSTextView mDescription;

            @BindView(R.id.tv_sub_desc)
            DBSTextView mSubDescription;

            @BindView(R.id.tv_amount)
            DBSTextView mAmount;

            @BindView(R.id.tv_currency)
            DBSTextView mCurrency;

            @BindView(R.id.list_trx2_status)
            DBSTextView mStatus;

            @BindView(R.id.cl_trans_detail)
            ConstraintLayout clTransDetail;

            @BindView(R.id.separator)
            View separator;

            @BindView(R.id.iv_alert)
            ImageView mAlertIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields above from the row view and wires the row click to
                // OnClickViewAdapter.
                ButterKnife.bind(this, itemView);
            }

            @OnClick
            public void OnClickViewAdapter() {
                // The tapped row's transaction becomes the fragment's selection, which onData
                // later reads.
                selectedTransaction = transactions.get(getAdapterPosition());
                if(presenter.isTransactionCancellable(selectedTransaction)){
                    showDeleteConfirmation(selectedTransaction);
                }else{
                    // The trimmed payee name is compared case-insensitively with each payee's
                    // trimmed full name.
                    String payeeName = selectedTransaction.getSendPaymentTo().getName() == null ? null : selectedTransaction.getSendPaymentTo().getName().trim();
                    RemittanceLandingResponse response = (RemittanceLandingResponse) preferences2.getData("TransferOverseasComposite");
                    selectedPayee = null;
                    // Every payee is checked, so when several names match, the last one wins.
                    for(int i =0; i< response.getPayees().size();i++){
                        if(response.getPayees().get(i).getFullName().trim().equalsIgnoreCase(payeeName)){
                            selectedPayee = response.getPayees().get(i);
                        }
                    }
                    if(selectedPayee == null){
                        // With no matching payee, the tap does nothing further and transferRequest
                        // keeps its earlier values.
                        return;
                    }
                    transferRequest = fillTransferRequest(selectedPayee);
                    BaseRequest2 transactionRequest = new BaseRequest2();
                    // The request carries only the receiving currency of the tapped transaction.
                    transactionRequest.setBaseCurrency(selectedTransaction.getReceivingAmount().getCurrency().trim());
                    presenter.showBottomSheet(transactionRequest);
                }
            }
        }
    }
}
