/*
 * Shows one remittance payee with name, profile button and past transfers, read from values cached
 * in preferences2 and from the fragment's arguments; setUpFragmentUI must run first, as it sets
 * args, payee and history before populateView lays out the screen. Tapping transfer stores a
 * RemittanceCommonRequest built from the payee in args and asks the navigator to load the
 * remittance landing; onRemittanceLandingLoaded picks a rate and requests a transfer limit, and
 * onData, on the limit response, adds rate and limit to args and opens
 * RemittanceFundTransferFragment. The info icon fetches IBAN countries, and onData then opens
 * payee details.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceLandingView;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.BankCodeView;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.IbanCountriesListRequest;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.ut_landing_extn.R2;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements RemittanceLandingView so that the landing load can resume the transfer flow, and
 * receives request results through onData and handleResponse.
 */
public class RemitRecipientTransactionHistoryFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, RemittanceLandingView {

    // this list stores all remittance transactions in local instance for the selected payee
    List<GetRemittanceHistoryResponse.TransactionHistory> transactionHistories;

    /**
     * Used for rate lookup, transfer-limit requests and the IBAN country list; onCreate registers
     * it with the base class alongside navigator.
     */
    @Inject
    RemittancePresenter remitPresenter;
    private IbanCountriesListRequest payeeDetailsData;

    // -- START BIND VIEWS --
    @BindView(R2.id.profile_text)
    DBSButton profile_text;
    @BindView(R2.id.payee_name)
    DBSTextView payeeName;
    @BindView(R2.id.btn_transfer)
    RoundedTextView btnTransfer;
    @BindView(R2.id.payees_list_view)
    RecyclerView payeesListView;
    @BindView(R2.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    @BindView(R2.id.empty_results)
    View emptyResults;

    @BindView(R2.id.separator)
    View separator;
    @BindView(R2.id.tv_empty_message)
    DBSTextView emptyTransactionsMessage;

    @BindView(R2.id.minfo_icon)
    @Nullable
    DBSImageBadgeView minfoIcon;
    @BindView(R2.id.delete_payee_layout)
    LinearLayout deletePayeeLayout;

    @BindView(R2.id.rv_recycler_view)
    LinearLayout llRecyclerView;

    @Inject
    RemittanceRatePresenter navigator;

    /**
     * Read from preferences2 in setUpFragmentUI. The fragment does not fetch it itself.
     */
    private GetRemittanceHistoryResponse historyResponse;

    private String payeeFullName;

    private RemittanceCommonRequest remitRequest = new RemittanceCommonRequest();

    private final AddRemittancePayeeRequest viewHelper = new AddRemittancePayeeRequest();

    /**
     * The fragment's own arguments, taken in setUpFragmentUI; it stays null when none were passed.
     * Later steps add commonRequest, RMT_NAVIGATION_FROM, selected_rate, the limit, the USD board
     * rate, IBAN_STATUS and flowType to this one Bundle before it is handed to the next fragment.
     */
    private Bundle args;

    /**
     * Set by loadRateQuote or by a ForexRateResponse in onData, then put into args as
     * selected_rate when the limit response arrives.
     */
    private RateDetlResponse selectedRate;

    /**
     * Filled from preferences2 in loadRateQuote and read again in onData for the USD rate, so
     * loadRateQuote has to have run first.
     */
    private RemittanceLandingResponse landingResponse;
    private RemittanceLandingResponse.Payee payee;

    /**
     * The bundle becomes the arguments; it should carry the payee under REMIT_PAYEE_SELECTED,
     * which setUpFragmentUI reads.
     */
    public static RemitRecipientTransactionHistoryFragment newInstance(final Bundle bundle) {
        RemitRecipientTransactionHistoryFragment fragment = new RemitRecipientTransactionHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An account-type payee, compared case-insensitively with the account string resource, gets
     * the rate for its beneficiary bank currency; any other type gets the presenter's default
     * rate. The limit request then uses that rate's base currency, IDR as quote currency, and
     * fixed account, customer and rate types.
     */
    private void loadRateQuote() {
        landingResponse = (RemittanceLandingResponse) preferences2.get("TransferOverseasComposite");
        if (payee.getPayeeType().equalsIgnoreCase(getString(R.string.account))) {
            selectedRate = remitPresenter.getRateForCurrency(landingResponse, payee.getBeneficiaryBankDtl().getCurrency());
        } else {
            selectedRate = remitPresenter.getDefaultRate(landingResponse);
        }
        // A null rate means no limit request is sent, and the transfer flow stops at the dialog.
        if (selectedRate != null) {
            OverseasTransferLimitRequest limitRequest = new OverseasTransferLimitRequest();
            limitRequest.setAccountType("SINGLE");
            limitRequest.setBaseCurrency(selectedRate.getBaseCurrency());
            limitRequest.setQuoteCurrency("IDR");
            limitRequest.setCustomerType("MB");
            limitRequest.setRateType("BIM");

            remitPresenter.requestTransferLimit(limitRequest);
        } else {
            // request code 5 is handled in onConfirm
            showDialog(getString(R.string.ut_msg_remittance_service_unavailable), getString(R.string.ut_ok), getString(R.string.ut_cancel), 5);
        }
    }

    /**
     * Hides the empty view first, then picks one of four states: no cached history, status "206",
     * an empty list, or a filled list. Only the last state shows the list and builds a new
     * adapter. The separator is only ever hidden here, never shown again.
     */
    private void populateView() {
        // populate recycler view
        emptyResults.setVisibility(View.GONE);
        btnTransfer.setText(getString(R.string.transfer_now));
        // With no payee, payeeFullName keeps its previous value, which is null on first display,
        // and the name view is set to that.
        if (payee != null) {
            payeeFullName = payee.getFullName();
            // load profile picture button
            DigibankUtils.setProfileButton(getContext(), payee.getPayeeImage(),
                    profile_text, payeeFullName);
        }

        payeeName.setText(payeeFullName);

        if (historyResponse != null) {
            transactionHistories = historyResponse.getTransactionHistories();
            // This status check comes before the size check, so a "206" response shows the empty
            // state whatever its list holds.
            if ("206".equals(historyResponse.getStatusCode())) {
                emptyResults.setVisibility(View.VISIBLE);
                separator.setVisibility(View.GONE);
                llRecyclerView.setVisibility(View.GONE);
            } else if (transactionHistories.size() == 0) {
                emptyResults.setVisibility(View.VISIBLE);
                llRecyclerView.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            } else {
                llRecyclerView.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                payeesListView.setLayoutManager(layoutManager);
                payeesListView.setItemAnimator(new DefaultItemAnimator());
                payeesListView.getItemAnimator().setChangeDuration(0);
                transactionHistories = historyResponse.getTransactionHistories();
                final RemitRecipientTransactionHistoryAdapter payeeListAdapter = new RemitRecipientTransactionHistoryAdapter();
                payeesListView.setAdapter(payeeListAdapter);
            }
        } else {
            emptyResults.setVisibility(View.VISIBLE);
            llRecyclerView.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
    }

    /**
     * A resultCode of 5 clears back to the remittance landing; every other result goes to the base
     * handling.
     */
    @Override
    public void onConfirm(int reqCode, int resultCode) {
        if (resultCode == 5) {
            navigateToLanding();
        } else {
            super.onConfirm(reqCode, resultCode);
        }
    }

    @Override
    public void handleResponse(final BaseResponse responseBody) {
        // Only a history response with status "409" is acted on, switching to the empty state;
        // every other response is ignored here.
        if (responseBody instanceof GetRemittanceHistoryResponse) {
            if (responseBody.getStatusCode().equals("409")) {
                emptyResults.setVisibility(View.VISIBLE);
                llRecyclerView.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets screen name, hierarchy and product name from three format strings, each filled with the
     * payee type in lower case; for example, a type of "Account" fills them with "account".
     * Without a payee or payee type, the event is returned unchanged.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (payee != null && payee.getPayeeType() != null) {
            event.setAppScreeninfoName(String.format(getString(R.string.remittance_tracker_screen), payee.getPayeeType().toLowerCase()));
            event.setAppScreeninfoHierarchy(String.format(getString(R.string.remittance_tracker_screen_hierarchy), payee.getPayeeType().toLowerCase()));
            event.setAppUserProductname(String.format(getString(R.string.remittance_tracker_screen_business), payee.getPayeeType().toLowerCase()));
        }
        return event;
    }

    @Override
    public void onData(Object response) {
        // Handles three results: a forex rate, which sends the same kind of limit request as
        // loadRateQuote; the limit response, which moves on to the fund transfer screen; and the
        // IBAN country list, which opens payee details.
        if (response instanceof ForexRateResponse) {
            ForexRateResponse rateResponse = (ForexRateResponse) response;
            selectedRate = rateResponse.getRateDetl().get(0);

            OverseasTransferLimitRequest limitRequest = new OverseasTransferLimitRequest();
            limitRequest.setAccountType("SINGLE");
            limitRequest.setBaseCurrency(selectedRate.getBaseCurrency());
            limitRequest.setQuoteCurrency("IDR");
            limitRequest.setCustomerType("MB");
            limitRequest.setRateType("BIM");
            remitPresenter.requestTransferLimit(limitRequest);
        } else if (response instanceof OverSeasTransferLimitCompositeResponse) {
            // The limit is read from the preferences2 cache, not from the response object passed
            // in.
            OverSeasTransferLimitCompositeResponse limitResponse = (OverSeasTransferLimitCompositeResponse) preferences2.get("OverseasTransferLimitComposite");
            args.putParcelable("selected_rate", selectedRate);
            args.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", limitResponse);
            // pass boardrate to remit fund transfer fragment
            RateDetlResponse rateResponse = remitPresenter.getRateForCurrency(landingResponse, "USD");
            if (rateResponse != null) {
                args.putString("REMIT_USD_BOARDRATE", rateResponse.getSellRate());
            }
            // redirect to RemittanceFundTransferFragment
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittanceFundTransferFragment.newInstance(args), getFragmentManager(), true, true);
        }else if (response instanceof IbanCountryListResponse) {
            List<IbanCountryListResponse.CountryList> countryLists = ((IbanCountryListResponse)response).getIbanCountriesList();

            // A null or empty country list ends here with no navigation.
            if (!CollectionUtils.isEmpty(countryLists)) {
                // IBAN_STATUS starts false and turns true if any listed country code matches the
                // payee's ISO code, ignoring case; for example, "de" matches a listed "DE". The
                // loop keeps going after a match, which leaves the flag true.
                args.putBoolean("IBAN_STATUS", false);
                for (IbanCountryListResponse.CountryList ibanCountry : countryLists) {
                    if (ibanCountry.countryCode.equalsIgnoreCase(payee.getCountryIsoCode())) {
                        args.putBoolean("IBAN_STATUS", true);
                    }
                }
                // flowType is set to the edit button string, and the payee details screen opens
                // with the same args.
                args.putString("flowType", getString(R.string.edit_button));
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittancePayeeDetails.newInstance(args), getFragmentManager(), true, false);
            }
        }
    }
    @Override
    public void showError(String response) {

    }

    /**
     * The argument is not used; loadRateQuote reads the landing response from preferences2
     * instead.
     */
    @Override
    public void onRemittanceLandingLoaded(final RemittanceLandingResponse remittanceLandingResponse) {
        loadRateQuote();
    }

    /**
     * Copies the payee's name, type, country, account and identity fields and its beneficiary bank
     * details onto remitRequest, and returns that same object rather than a new one. The payee and
     * its bank details must be non-null, since each getter is called on them directly.
     */
    public RemittanceCommonRequest buildRemitRequest(RemittanceLandingResponse.Payee payeeSelected) {
        remitRequest.setFullName(payeeSelected.getFullName());
        remitRequest.setCurrency(payeeSelected.getBeneficiaryBankDtl().getCurrency());
        remitRequest.setBankName(payeeSelected.getBeneficiaryBankDtl().getBankName());
        remitRequest.setCountry(payeeSelected.getBeneficiaryBankDtl().getCountry());
        remitRequest.setPayeeType(payeeSelected.getPayeeType());
        remitRequest.setCountryIsoCode(payeeSelected.getCountryIsoCode());
        remitRequest.setFullName(payeeSelected.getFullName());
        remitRequest.setAccountNumber(payeeSelected.getAccountNumber());
        remitRequest.setBeneficiaryCategory(payeeSelected.getBeneficiaryCategory());
        remitRequest.setResidencyStatus(payeeSelected.getResidencyStatus());
        remitRequest.setRelationshipType(payeeSelected.getRelationshipType());
        remitRequest.setFirstName(payeeSelected.getFirstName());
        remitRequest.setIban(payeeSelected.getBeneficiaryBankDtl().getIban());
        remitRequest.setSwiftCode(payeeSelected.getBeneficiaryBankDtl().getSwiftCode());
        remitRequest.setBsbCode(payeeSelected.getBeneficiaryBankDtl().getBsbCode());
        remitRequest.setBankCode(payeeSelected.getBeneficiaryBankDtl().getBankCode());
        remitRequest.setTransitNumber(payeeSelected.getBeneficiaryBankDtl().getTransitNumber());
        remitRequest.setClearingCode(payeeSelected.getBeneficiaryBankDtl().getClearingCode());
        remitRequest.setSortCode(payeeSelected.getBeneficiaryBankDtl().getSortCode());
        remitRequest.setAccountType(payeeSelected.getBeneficiaryBankDtl().getAccountType());
        remitRequest.setRoutingNumber(payeeSelected.getBeneficiaryBankDtl().getRoutingNumber());
        remitRequest.setBranch(payeeSelected.getBeneficiaryBankDtl().getBranch());
        remitRequest.setBranchLocation(payeeSelected.getBeneficiaryBankDtl().getBranchLocation());
        remitRequest.setPayeeId(payeeSelected.getPayeeId());
        return remitRequest;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_remit_payee_transaction_history;
    }

    /**
     * Logs the tap, builds the request from the current payee, and stores it and the origin screen
     * name in args. It then asks the navigator for the landing data that onRemittanceLandingLoaded
     * continues from, so it needs payee and args from setUpFragmentUI.
     */
    @OnClick({R2.id.btn_transfer})
    public void navigateToLongForm() {
        trackEvents("button click", String.format(getString(R.string.screen_name_fund_transfer_payee_details) + "transfer"));
        remitRequest = buildRemitRequest(payee);
        args.putSerializable("commonRequest", remitRequest);
        args.putString("RMT_NAVIGATION_FROM", RemitRecipientTransactionHistoryFragment.class.getSimpleName());
        navigator.loadRemittanceLanding();
    }

    /**
     * Each tap sends a new, empty IBAN countries request; onData handles the answer.
     */
    @OnClick({R2.id.minfo_icon})
    public void onClickRemitPayeeDetails() {
        payeeDetailsData = new IbanCountriesListRequest();
        remitPresenter.fetchIbanCountries(payeeDetailsData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are handed to the base fragment here, before any view setup uses them.
        setPresenters(remitPresenter, navigator);
    }

    /**
     * Sets the title and info icon, then returns early when there are no arguments, leaving payee,
     * history and the list as they were. Otherwise it hides the delete layout, takes the cached
     * history and the selected payee, and only then calls populateView, which needs both.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        toolBarTitle.setText("Detail penerima");
        if (minfoIcon != null) {
            minfoIcon.setVisibility(View.VISIBLE);
            minfoIcon.setImageResource(com.lorsatix.changepin.R.drawable.info_icon);
        }
        args = getArguments();
        if (args == null) {
            return;
        }
        deletePayeeLayout.setVisibility(View.GONE);
        historyResponse = (GetRemittanceHistoryResponse) preferences2.get("getRemittanceHistoryByPayeeId");
        emptyTransactionsMessage.setText(R.string.ut_msg_no_payee);
        payee = args.getParcelable("REMIT_PAYEE_SELECTED");
        populateView();
    }


    /**
     * An inner, non-static adapter with no list of its own; it reads the outer fragment's
     * transactionHistories on each count and bind, so the rows follow whatever that field holds.
     */
    public class RemitRecipientTransactionHistoryAdapter extends RecyclerView.Adapter<RemitRecipientTransactionHistoryAdapter.ViewHolder> {
        List<GetRemittanceHistoryResponse.TransactionHistory> transactions;
        GetRemittanceHistoryResponse.TransactionHistory selectedTransaction;

        // turns a "yyyy-MM-dd..." timestamp into "<day> <MONTH>"
        public String formatCreatedDate(String dateresponse){
            String day = null;
            String month = null;

            // The input needs at least ten characters, or substring throws; any time part after
            // the date is dropped.
            dateresponse = dateresponse.substring(0,10);

            String date[] = dateresponse.split("-");
            if (!ValidationUtils2.isEmptyExact(dateresponse)) {
                for (String string : date) {
                    String[] dateArray = date;
                    month = dateArray[1];
                    day = dateArray[2];
                }
            }

            // The date splits on "-" into year, month and day; the month is parsed and reduced by
            // one before getMonthNameIdn, so month "07" passes 6, and day "05" gives "05" followed
            // by that month name in upper case. An empty date leaves month null, and parseInt then
            // throws.
            return formatDayMonth(day, DigibankUtils.getMonthNameIdn(Integer.parseInt(month)-1));
        }
        private String formatDayMonth(String day, String month) {
            return String.format("%s %s", day, month.toUpperCase());
        }

        @Override
        public int getItemCount() {
            // Counts the fragment's list directly, so that list must be non-null while the adapter
            // is attached; populateView only attaches it for a non-empty list.
            return transactionHistories.size();
        }

        /**
         * Fills one row: description with the recipient name, sub-description as currency, name
         * and account joined by "-", the date via formatCreatedDate, and the amount and currency
         * as given. The status string is compared case-insensitively with three resources to pick
         * the shown text and colour.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            transactions = transactionHistories;
            selectedTransaction = transactions.get(position);
            String status = selectedTransaction.getStatus();

            String formattedSubdescription = selectedTransaction.getReceivingAmount().getCurrency() + "-" + selectedTransaction.getSendPaymentTo().getName() + "-" + selectedTransaction.getSendPaymentTo().getAccountNumber();
            String name = selectedTransaction.getSendPaymentTo().getName();
            String currency = selectedTransaction.getReceivingAmount().getCurrency();

            if (selectedTransaction.getSendPaymentTo().getName() != null) {
                holder.mDescription.setText(selectedTransaction.getSendPaymentTo().getName());
            }
            String formattedStatus = null;

            // A status matching none of the three leaves formattedStatus null, so the status text
            // is set to null and keeps whatever colour the view last had.
            if (status.equalsIgnoreCase(getString(R.string.status_inprogress))) {
                formattedStatus = getString(R.string.ut_transaction_status_in_progress);
                holder.mStatus.setTextColor(getResources().getColor(R.color.dbs_black_3));
            } else if (status.equalsIgnoreCase(getString(R.string.status_posted))) {
                formattedStatus = getString(R.string.ut_transaction_status_success);
                holder.mStatus.setTextColor(getResources().getColor(R.color.dbs_black_3));
            } else if (status.equalsIgnoreCase(getString(R.string.status_canceled))) {
                formattedStatus = getString(R.string.ut_transaction_status_failed);
                holder.mStatus.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
            }

            holder.mStatus.setText(formattedStatus);
            holder.tvDate.setText(formatCreatedDate(selectedTransaction.getCreated()));
            holder.mDescription.setText(name);
            holder.mSubDescription.setText(formattedSubdescription);
            holder.tvDate.setVisibility(View.VISIBLE);

            String amount = selectedTransaction.getReceivingAmount().getValue();
            holder.mAmount.setText(amount);
            holder.mCurrency.setText(currency);

        }

        @NonNull
        @Override
        public RemitRecipientTransactionHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_remit_payee_transaction_history, parent, false);
            RemitRecipientTransactionHistoryAdapter.ViewHolder vh = new RemitRecipientTransactionHistoryAdapter.ViewHolder(view);
            return vh;
        }

        /**
         * ButterKnife.bind in the constructor builds the generated ViewHolder binding, which fills
         * these fields from the row view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R2.id.cl_trans_detail)
            ConstraintLayout clTransDetail;
            @BindView(R2.id.tv_date)
            DBSTextView tvDate;
            @BindView(R2.id.tv_desc_left)
            DBSTextView mDescription;
            @BindView(R2.id.tv_sub_desc)
            DBSTextView mSubDescription;
            @BindView(R2.id.tv_amount)
            DBSTextView mAmount;
            @BindView(R2.id.tv_currency)
            DBSTextView mCurrency;
            @BindView(R2.id.tv_status)
            DBSTextView mStatus;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /** Back to the remittance landing screen, as the other remittance screens return there. */
    private void navigateToLanding() {
        clearFragmentsTillName(com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment.class.getSimpleName(), getFragmentManager());
    }
}
