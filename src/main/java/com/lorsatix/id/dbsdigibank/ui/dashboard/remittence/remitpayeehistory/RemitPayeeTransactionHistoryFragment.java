/*
 * Shows one remittance payee's name and transaction history, and starts either a transfer or the
 * payee-details screen from it. setUpFragmentUI reads the fragment's arguments and a history
 * response cached in preferences2, then populateView groups transactions by date for the adapter
 * or shows the empty state. The transfer button builds a request into the arguments and asks
 * flowPresenter to load the remittance landing data. onRemittanceLandingLoaded then calls
 * fetchRate, which requests the overseas transfer limit, and onData opens
 * RemittanceFundTransferFragment when the limit response arrives. The details click fetches the
 * IBAN country list, and onData then opens PayeeDetailsFragment. Both paths write into the same
 * arguments Bundle and pass it on, and the handlers use it without a null check, so they depend on
 * setUpFragmentUI having found arguments.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.BankCodeView;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.IbanCountriesListRequest;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RemitPayeeHistoryPresenter;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceLandingView;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.StringUtils;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.IbanCountryListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RemitPayeeTransactionHistoryFragment extends AppBaseFragment<RemitPayeeHistoryPresenter> implements BankCodeView, RemittanceLandingView {
    /**
     * Holds the Bundle from getArguments. Values put into it here are carried to whichever
     * fragment receives it through newInstance.
     */
    private Bundle arguments;
    @BindView(com.lorsatix.ut_landing_extn.R.id.llRecyclerView)
    LinearLayout llRecyclerView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.payee_name)
    DBSTextView payeeName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_transfer)
    RoundedTextView btnTransfer;
    @BindView(com.lorsatix.ut_landing_extn.R.id.delete_payee_layout)
    LinearLayout deletePayeeLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.profile_text)
    DBSButton profileText;
    @BindView(com.lorsatix.ut_landing_extn.R.id.payees_list_view)
    RecyclerView payeesListView;
    @BindView(com.lorsatix.fd_create.R.id.separator)
    View separator;
    /**
     * Both injected presenters are registered in onCreate through setPresenters. remitDataManager
     * fetches limits and IBAN countries and looks up rates; flowPresenter loads the landing data.
     */
    @Inject
    RemittancePresenter remitDataManager;
    @Inject
    RemittanceRatePresenter flowPresenter;

    @BindView(com.lorsatix.ut_landing_extn.R.id.empty_result_group)
    View emptyResults;
    /**
     * Rebuilt in populateView as a new list that holds the cached response's own items, now with
     * headers set.
     */
    List<GetRemittanceHistoryResponse.TransactionHistory> transactionHistories;
    private RateDetlResponse rateDetail;
    private RemittanceLandingResponse landingResponse;
    private GetRemittanceHistoryResponse historyResponse;


    @BindView(com.lorsatix.ut_landing_extn.R.id.empty_transactions_message)
    DBSTextView emptyTransactionsMessage;
    /**
     * One instance is reused: buildRemitRequest overwrites its fields and returns this same
     * object.
     */
    private RemittanceCommonRequest remitRequest = new RemittanceCommonRequest();

    @BindView(R.id.imgView_info)
    @Nullable DBSImageBadgeView minfoIcon;
    private PayeesListResponse.PayeeList selectedPayee;
    /**
     * Stays empty in this class; populateView only puts it into the arguments under
     * "REMIT_PAYEE_DETAILS".
     */
    private final AddRemittancePayeeRequest payeeDetails = new AddRemittancePayeeRequest();
    private String payeeDisplayName;

    public static RemitPayeeTransactionHistoryFragment newInstance(final Bundle bundle) {
        final RemitPayeeTransactionHistoryFragment remitPayeeTransactionHistoryFragment = new RemitPayeeTransactionHistoryFragment();
        remitPayeeTransactionHistoryFragment.setArguments(bundle);
        return remitPayeeTransactionHistoryFragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View viewRoot) {
        toolBarTitle.setText("Detail penerima");
        final DBSImageBadgeView infoIcon = this.minfoIcon;
        if (infoIcon != null) {
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(com.lorsatix.changepin.R.drawable.info_icon);
        }
        if ((arguments = getArguments()) == null) {
            return;
        }
        deletePayeeLayout.setVisibility(View.GONE);
        // The cached history is read from preferences2 and cast; when nothing is cached under this
        // key, populateView shows the empty state.
        historyResponse = (GetRemittanceHistoryResponse) preferences2.getData("getRemittanceHistoryByPayeeId");
        emptyTransactionsMessage.setText(R.string.remit_message_no_data_available);
        selectedPayee = arguments.getParcelable("selectedRemitPayee");
        populateView();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_remit_payee_transaction_history;
    }

    /**
     * The display name is the payee's nickname, or the full name when the nickname is null. When
     * selectedPayee is null the display name keeps its previous value, which is null on the first
     * call, and no profile button is set.
     */
    private void populateView() {
        emptyResults.setVisibility(View.GONE);
        btnTransfer.setText(getString(R.string.fd_make_transfer_button));
        if(selectedPayee!=null) {
            payeeDisplayName = selectedPayee.getPayeeNickName();

            if (selectedPayee.getPayeeNickName() != null) {
                payeeDisplayName = selectedPayee.getPayeeNickName();
            } else {
                payeeDisplayName = selectedPayee.getFullName();
            }
            AnalyticsTracker.setProfileButton(this.getContext(), selectedPayee.getPayeeImage(), profileText, payeeDisplayName);
        }
        payeeName.setText(payeeDisplayName);
        selectedPayee = arguments.getParcelable("selectedRemitPayee");
        if (historyResponse != null) {
            transactionHistories = historyResponse.getTransactionHistories();
            // A status code of "206" goes straight to the empty state, whatever transactions the
            // response holds, and no adapter is set.
            if ("206".equals(historyResponse.getStatusCode())) {
                emptyResults.setVisibility(View.VISIBLE);
                separator.setVisibility(View.GONE);
                llRecyclerView.setVisibility(View.GONE);
            } else {


                if (transactionHistories.isEmpty()) {
                    emptyResults.setVisibility(View.VISIBLE);
                    separator.setVisibility(View.GONE);
                    llRecyclerView.setVisibility(View.GONE);
                } else {
                    llRecyclerView.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    payeesListView.setLayoutManager(layoutManager);
                    payeesListView.setItemAnimator(new DefaultItemAnimator());
                    // A change duration of zero makes item-change animations finish immediately.
                    payeesListView.getItemAnimator().setChangeDuration(0);
                    ArrayList<String> dateHeaders = new ArrayList<>();
                    // A new list object is built, but it holds the same items as the cached
                    // response, so the setHeader calls below also change the objects stored in
                    // preferences2.
                    transactionHistories = new ArrayList<>();
                    List<GetRemittanceHistoryResponse.TransactionHistory> tempTransactionHistories = historyResponse.getTransactionHistories();
                    // Only the first transaction of each date carries the date header
                    for (int i = 0; i < tempTransactionHistories.size(); i++) {
                        GetRemittanceHistoryResponse.TransactionHistory tempTransactionHistory = tempTransactionHistories.get(i);
                        // A date is compared against every date seen so far, not only the previous
                        // one. Dates A, B, A give headers A, B and "", so the third item has no
                        // header and is drawn as part of group B.
                        if (!dateHeaders.contains(AnalyticsTracker.formatDateDdMMM(tempTransactionHistories.get(i).getCreated()))) {
                            dateHeaders.add(AnalyticsTracker.formatDateDdMMM(tempTransactionHistories.get(i).getCreated()));
                            tempTransactionHistory.setHeader(AnalyticsTracker.formatDateDdMMM(tempTransactionHistories.get(i).getCreated()));
                        } else {
                            tempTransactionHistory.setHeader("");
                        }
                        transactionHistories.add(tempTransactionHistory);
                    }
                    RemitPayeeTransactionHistoryAdapter remitTransactionHistory = new RemitPayeeTransactionHistoryAdapter(getActivity(), transactionHistories);
                    payeesListView.setAdapter(remitTransactionHistory);
                }

            }
        } else {
            // No cached history gives the same empty state as a "206" status or an empty list.
            emptyResults.setVisibility(View.VISIBLE);
            llRecyclerView.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
        // Reached on every path once arguments exist, so the Bundle always carries this entry
        // before any navigation below.
        arguments.putParcelable("REMIT_PAYEE_DETAILS", payeeDetails);
    }

    @Override
    public void onConfirm(int dialogId, int errorCode) {
        // 5 is the dialog id that fetchRate passes when no rate is found, so confirming that
        // dialog clears the back stack; every other confirmation goes to the base class.
        if (errorCode == 5)
            clearBackStack();
        else super.onConfirm(dialogId, errorCode);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
       if (baseResponse instanceof GetRemittanceHistoryResponse) {
            if (baseResponse.getStatusCode().equals("409")) {
                emptyResults.setVisibility(View.VISIBLE);
                llRecyclerView.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public AnalyticsEvent transform(final AnalyticsEvent event) {
        // The screen name, hierarchy and product name come from the "remitTransferFlow" preference
        // in lower case; when that value is null or empty, the event is returned unchanged.
        String firebaseScreenName = (String) preferences2.getData("remitTransferFlow");
        if (!StringUtils.isEmptyOrNull(firebaseScreenName)) {
            event.setAppScreeninfoName(String.format("%s%s:%s", getString(R.string.analytics_remittance), firebaseScreenName.toLowerCase(), getString(R.string.garv_remittance_recipient_details)));
            event.setAppScreeninfoHierarchy(String.format("%s%s|%s", getString(R.string.analytics_remittance2), firebaseScreenName.toLowerCase(), getString(R.string.garv_remittance_recipient_details)));
            event.setAppUserProductname(String.format(getString(R.string.digi_string_fmt_to_str), firebaseScreenName.toLowerCase()));
        }
        return event;
    }

    @Override
    public void onData(Object result) {

        if (result instanceof ForexRateResponse) {
            ForexRateResponse rateResponse = (ForexRateResponse) result;
            // The first rate entry is used, and the list must have at least one entry. The limit
            // request that follows is built the same way as the one in fetchRate.
            rateDetail = rateResponse.getRateDetl().get(0);

            OverseasTransferLimitRequest request = new OverseasTransferLimitRequest();
            request.setAccountType("SINGLE");
            request.setBaseCurrency(rateDetail.getBaseCurrency());
            request.setQuoteCurrency("IDR");
            request.setCustomerType("MB");
            request.setRateType("BIM");
            remitDataManager.fetchOverseasTransferLimit(request);
        } else if (result instanceof OverSeasTransferLimitCompositeResponse) {

            // The limit data is read from preferences2 under "OverseasTransferLimitComposite", not
            // from the result object passed in.
            OverSeasTransferLimitCompositeResponse transferLimitCompositeResponse = (OverSeasTransferLimitCompositeResponse) preferences2.getData("OverseasTransferLimitComposite");
            arguments.putParcelable("selected_rate", rateDetail);
            arguments.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", transferLimitCompositeResponse);

            // landingResponse is assigned only in fetchRate. The USD board rate is added only when
            // a rate is found, so the next screen may get no "REMIT_USD_BOARDRATE".
            RateDetlResponse rateDetailBean = remitDataManager.findRate(landingResponse, "USD");
            if (rateDetailBean != null) {
                arguments.putString("REMIT_USD_BOARDRATE", rateDetailBean.getSellRate());
            }
            // The same arguments Bundle, now holding the rate and limit entries, is handed to the
            // transfer fragment.
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittanceFundTransferFragment.newInstance(arguments), getFragmentManager(), true, true);
        } else if (result instanceof IbanCountryListResponse) {
            final IbanCountryListResponse response = (IbanCountryListResponse) result;
            final List<IbanCountryListResponse.CountryList> ibanCountriesList =
                    response.getIbanCountriesList();

            // A null or empty country list returns here, so no details screen opens and
            // IBAN_STATUS is left unchanged.
            if (CollectionUtils.isEmpty(ibanCountriesList)) {
                return;
            }

            // The flag starts false and becomes true when any country code matches the payee's ISO
            // code, ignoring case; checking later items does not change the result.
            arguments.putBoolean("IBAN_STATUS", false);

            for (final IbanCountryListResponse.CountryList countryList : ibanCountriesList) {
                if (countryList.countryCode.equalsIgnoreCase(
                        selectedPayee.getCountryIsoCode())) {
                    arguments.putBoolean("IBAN_STATUS", true);
                }
            }
            arguments.putParcelable("selectedRemitPayee", selectedPayee);

            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    PayeeDetailsFragment.newInstance(arguments),
                    getActivity().getSupportFragmentManager(), true, false);

        }

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse landingResponse) {
        fetchRate();
    }

    /**
     * Bank-type payees get the rate for their bank account's currency, and other payees get the
     * USD rate or the default. When no rate is found, the dialog uses id 5, which onConfirm
     * handles by clearing the back stack.
     */
    private void fetchRate() {
        landingResponse = (RemittanceLandingResponse) preferences2.getData("TransferOverseasComposite");
        if (selectedPayee.getPayeeType().equalsIgnoreCase(getString(R.string.remit_get_recepient_bank_type))) {
            rateDetail = remitDataManager.findRate(landingResponse, selectedPayee.getBeneficiaryBankDtl().getCurrency());
        } else {
            rateDetail = remitDataManager.getUsdRateOrDefault(landingResponse);
        }
        if (rateDetail != null) {
            OverseasTransferLimitRequest request = new OverseasTransferLimitRequest();
            request.setAccountType("SINGLE");
            request.setBaseCurrency(rateDetail.getBaseCurrency());
            request.setQuoteCurrency("IDR");
            request.setCustomerType("MB");
            request.setRateType("BIM");
            remitDataManager.fetchOverseasTransferLimit(request);
        } else {
            showDialog(getString(R.string.rate_unavailable),
                    getString(R.string.exchange_rate_api_failed_message),
                    getString(R.string.button_label_ok),
                    5);
        }
    }

    /**
     * Every field of the shared remitRequest is overwritten from the given payee, and that same
     * object is returned. The payee must be non-null and have a non-null beneficiary bank detail,
     * which is read for most fields.
     */
    public RemittanceCommonRequest buildRemitRequest(final PayeesListResponse.PayeeList selectedRecepient) {

        remitRequest.setFullName(selectedRecepient.getFullName());
        remitRequest.setCurrency(selectedRecepient.getBeneficiaryBankDtl().getCurrency());
        remitRequest.setBankName(selectedRecepient.getBeneficiaryBankDtl().getBankName());
        remitRequest.setCountry(selectedRecepient.getBeneficiaryBankDtl().getCountry());
        remitRequest.setPayeeType(selectedRecepient.getPayeeType());
        remitRequest.setCountryIsoCode(selectedRecepient.getCountryIsoCode());
        remitRequest.setFullName(selectedRecepient.getFullName());
        remitRequest.setAccountNumber(selectedRecepient.getAccountNumber());
        remitRequest.setBeneficiaryCategory(selectedRecepient.getBeneficiaryCategory());
        remitRequest.setResidencyStatus(selectedRecepient.getResidencyStatus());
        remitRequest.setRelationshipType(selectedRecepient.getRelationshipType());
        remitRequest.setFirstName(selectedRecepient.getFirstName());
        remitRequest.setIban(selectedRecepient.getBeneficiaryBankDtl().getIban());
        remitRequest.setSwiftCode(selectedRecepient.getBeneficiaryBankDtl().getSwiftCode());
        remitRequest.setBsbCode(selectedRecepient.getBeneficiaryBankDtl().getBsbCode());
        remitRequest.setBankCode(selectedRecepient.getBeneficiaryBankDtl().getBankCode());
        remitRequest.setTransitNumber(selectedRecepient.getBeneficiaryBankDtl().getTransitNumber());
        remitRequest.setClearingCode(selectedRecepient.getBeneficiaryBankDtl().getClearingCode());
        remitRequest.setSortCode(selectedRecepient.getBeneficiaryBankDtl().getSortCode());
        remitRequest.setAccountType(selectedRecepient.getBeneficiaryBankDtl().getAccountType());
        remitRequest.setRoutingNumber(selectedRecepient.getBeneficiaryBankDtl().getRoutingNumber());
        remitRequest.setBranch(selectedRecepient.getBeneficiaryBankDtl().getBranch());
        remitRequest.setBranchLocation(selectedRecepient.getBeneficiaryBankDtl().getBranchLocation());
        remitRequest.setRemitPayeeId(selectedRecepient.getRemitPayeeId());
        return remitRequest;
    }

    @OnClick
    public void navigateToLongForm() {
        // The transfer flow runs only when hasPrimaryActiveAccount returns false; otherwise a
        // dialog is shown and nothing is loaded.
        if (!presenter.hasPrimaryActiveAccount()) {
            trackEvents("button click", String.format(getString(R.string.remit_analytics_label_transfer) + "transfer"));
            remitRequest = buildRemitRequest(selectedPayee);
            // The request and the name of the source screen are stored in the arguments before
            // loading starts, so they travel with the Bundle to the transfer fragment.
            arguments.putSerializable("commonRequest", remitRequest);
            arguments.putString("RMT_NAVIGATION_FROM", RemitPayeeTransactionHistoryFragment.class.getSimpleName());
            // The result comes back through onRemittanceLandingLoaded, which continues the flow in
            // fetchRate.
            flowPresenter.loadRemittanceLanding();
        } else {
            showDialogWithCallbackId(R.drawable.notsuccessicon,getString(R.string.remit_transfer_dialog_title), getString(R.string.remit_transfer_dialog_description), getString(R.string.button_label_ok), null,null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both injected presenters are registered after the base class's onCreate has run.
        setPresenters(remitDataManager,flowPresenter);
    }

    @OnClick
    public void onClickRemitPayeeDetails() {
        IbanCountriesListRequest remitIbanCountriesListRequest = new IbanCountriesListRequest();
        // An empty request is sent, and the result comes back to onData as an
        // IbanCountryListResponse, which opens the payee-details screen.
        remitDataManager.fetchIbanCountryList(remitIbanCountriesListRequest);
    }
}
