/*
 * Shows the user's saved overseas-transfer recipients and routes taps on them to a delete, history
 * or transfer flow. The list comes from a landing response cached in preferences, which the
 * presenter loads when no cached copy exists. Row handlers set the shared fields selectedPayee,
 * baseCurrency, rateDetail and remitRequest, then call the presenter. onData later reads those
 * fields when a result arrives, choosing its branch by the result's type. So a row tap must come
 * before the matching result, and the adapter reads landingResponse directly.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BankCodeView;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceHistoryRequest;
import com.lorsatix.RemittancePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.TransactionDataListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitRecipientTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.ui.components.DBSBadge;

import javax.inject.Inject;

public class RemittenceRecipientFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, TransactionDataListener {

    /**
     * Shared bundle that builds up keys across taps and is handed to the country-selection and
     * history screens; it is created in the constructor so it exists before any tap.
     */
    Bundle flowArgs;

    @BindView(R.id.digistore_report_transaction)
    DBSBadge digistoreReportTransaction;
    @BindView(R.id.mLinearlayout_no_payee)
    RelativeLayout mLinearlayoutNoPayee;
    @BindView(R.id.list_remittence_recipient)
    RecyclerView mListRemittenceRecipient;
    @BindView(R.id.new_biller_title)
    DBSTextView newBillerTitle;
    @BindView(R.id.linearlayout_payee)
    LinearLayout mLinearlayoutPayee;
    /**
     * Source of every row, read live by the adapter on each bind and click.
     */
    private RemittanceLandingResponse landingResponse;

    private RemittanceLandingResponse.Payee selectedPayee;
    /**
     * Reused across taps: populateRemitRequest overwrites its fields in place, and onData passes
     * it to the transfer screen as "commonRequest".
     */
    private RemittanceCommonRequest remitRequest = new RemittanceCommonRequest();
    private String baseCurrency;
    private RateDetlResponse rateDetail;
    /**
     * Placed under "RPM_FLOW" when the country-selection screen is opened.
     */
    String sourceFlow = "FROM_REMIT_LANDING";
    @Inject
    RemittancePresenter remittancePresenter;

    /**
     * The bundle passed in becomes the fragment's arguments.
     */
    public static RemittenceRecipientFragment newInstance(Bundle parseResult) {
        RemittenceRecipientFragment fragment = new RemittenceRecipientFragment();
        fragment.setArguments(parseResult);
        return fragment;

    }

    public RemittenceRecipientFragment() {
        flowArgs = new Bundle();
    }

    @Override
    public int layoutId() {
        return 2131559076;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(remittancePresenter);
    }

    /**
     * Inner adapter, so it reads the fragment's landingResponse and presenter rather than holding
     * its own copy of the data.
     */
    public class RemittenceRecipientAdapter extends RecyclerView.Adapter<RemittenceRecipientAdapter.ViewHolder> {

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.payee_name)
            TextView payeeName;
            @BindView(com.lorsatix.fd_create_extn.R.id.dbid_rmt_dbs_indicator)
            TextView dbs_indicator;
            @BindView(R.id.acc_no)
            TextView acc_no;
            @BindView(R.id.info_icon)
            ImageView info_icon;
            @BindView(R.id.button_icon)
            DBSButton mButtonIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            /**
             * Same validity check as the row button: a valid payee offers deletion, any other
             * payee opens its transfer history.
             */
            @OnClick(R.id.info_icon)
            public void OnClickInfoIconAdapter() {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                // detached, and get(-1) would throw.
                selectedPayee = landingResponse.getPayees().get(getAdapterPosition());
                if (presenter.isPayeeValid(selectedPayee)) {
                    trackEvents(getString(2131892022), "button click", getString(2131892045));
                    showDeletePayeeDialog(selectedPayee);
                } else {
                    trackEvents(getString(2131892022), "button click", getString(2131892044));
                    selectedPayee = landingResponse.getPayees().get(getAdapterPosition());
                    // These keys stay in flowArgs until the history result arrives, when onData
                    // hands the bundle to the history screen.
                    flowArgs.putParcelable("REMIT_PAYEE_SELECTED", selectedPayee);
                    flowArgs.putString("flowType", getString(2131891031));
                    RemittanceHistoryRequest requestt = new RemittanceHistoryRequest();
                    requestt.setPayeeId(selectedPayee.getPayeeId());
                    // The result comes back through onData as a GetRemittanceHistoryResponse.
                    remittancePresenter.showRemittanceOptions(requestt);
                }
            }

            @OnClick(R.id.button_view)
            public void OnClickViewAdapter() {

                selectedPayee = landingResponse.getPayees().get(getAdapterPosition());
                if (presenter.isPayeeValid(selectedPayee)) {
                    trackEvents(getString(2131892022), "button click", getString(2131892045));
                    showDeletePayeeDialog(selectedPayee);
                } else {
                    trackEvents(getString(2131892022), "button click", getString(2131892044));
                    // For a payee whose type matches this resource string (ignoring case), the
                    // currency comes from the landing screen's chosen recipient currency instead
                    // of the payee's bank details.
                    if (selectedPayee.getPayeeType().equalsIgnoreCase(getString(2131888973))) {
                        // The landing fragment must be registered under its simple class name; if
                        // it is not found, the next line throws a NullPointerException.
                        RemittenceLandingFragment remittenceLandingFragment = (RemittenceLandingFragment) getFragmentManager().findFragmentByTag(RemittenceLandingFragment.class.getSimpleName());
                        baseCurrency = remittenceLandingFragment.getRecipientCurrency();
                    } else {
                        baseCurrency = selectedPayee.getBeneficiaryBankDtl().getCurrency();
                    }

                    // A null rate means no rate exists for baseCurrency in the landing response,
                    // so no limit request is sent.
                    rateDetail = presenter.fetchRateDetail(landingResponse, baseCurrency);
                    if (rateDetail != null) {
                        // The returned object is the same remitRequest instance, now filled with
                        // this payee's data.
                        remitRequest = populateRemitRequest(selectedPayee);
                        OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
                        // These constants must match the ones the ForexRateResponse branch of
                        // onData sends.
                        overseasTransferLimitRequest.setAccountType("SINGLE");
                        overseasTransferLimitRequest.setBaseCurrency(baseCurrency);
                        overseasTransferLimitRequest.setQuoteCurrency("IDR");
                        overseasTransferLimitRequest.setCustomerType("MB");
                        overseasTransferLimitRequest.setRateType("BIM");
                        // The answer arrives in onData as OverSeasTransferLimitCompositeResponse,
                        // which opens the transfer screen.
                        presenter.openPayeeSelection(overseasTransferLimitRequest);

                    } else {
                        // dialog id 5 is handled in onConfirm
                        showDialog(getString(2131892009), getString(2131891977), getString(2131890925), 5);

                    }
                }

            }

            /**
             * Copies payee and bank-detail fields into the shared remitRequest. The recipient name
             * is set three times, and the last call wins, so the request carries the nickname
             * rather than the full name.
             */
            public RemittanceCommonRequest populateRemitRequest(RemittanceLandingResponse.Payee selectedPayee) {
                remitRequest.setRecipientName(selectedPayee.getFullName());
                remitRequest.setCurrency(selectedPayee.getBeneficiaryBankDtl().getCurrency());
                remitRequest.setBankName(selectedPayee.getBeneficiaryBankDtl().getBankName());
                remitRequest.setCountry(selectedPayee.getBeneficiaryBankDtl().getCountry());
                remitRequest.setPayeeType(selectedPayee.getPayeeType());
                remitRequest.setCountryIsoCode(selectedPayee.getCountryIsoCode());
                remitRequest.setRecipientName(selectedPayee.getFullName());
                remitRequest.setAccountNumber(selectedPayee.getAccountNumber());
                remitRequest.setBeneficiaryCategory(selectedPayee.getBeneficiaryCategory());
                remitRequest.setResidencyStatus(selectedPayee.getResidencyStatus());
                remitRequest.setRelationshipType(selectedPayee.getRelationshipType());
                remitRequest.setFirstName(selectedPayee.getFirstName());
                remitRequest.setIban(selectedPayee.getBeneficiaryBankDtl().getIban());
                remitRequest.setSwiftCode(selectedPayee.getBeneficiaryBankDtl().getSwiftCode());
                remitRequest.setBsbCode(selectedPayee.getBeneficiaryBankDtl().getBsbCode());
                remitRequest.setBankCode(selectedPayee.getBeneficiaryBankDtl().getBankCode());
                remitRequest.setTransitNumber(selectedPayee.getBeneficiaryBankDtl().getTransitNumber());
                remitRequest.setClearingCode(selectedPayee.getBeneficiaryBankDtl().getClearingCode());
                remitRequest.setSortCode(selectedPayee.getBeneficiaryBankDtl().getSortCode());
                remitRequest.setAccountType(selectedPayee.getBeneficiaryBankDtl().getAccountType());
                remitRequest.setRoutingNumber(selectedPayee.getBeneficiaryBankDtl().getRoutingNumber());
                remitRequest.setBranch(selectedPayee.getBeneficiaryBankDtl().getBranch());
                remitRequest.setBranchLocation(selectedPayee.getBeneficiaryBankDtl().getBranchLocation());
                remitRequest.setPayeeId(selectedPayee.getPayeeId());
                remitRequest.setRecipientName(selectedPayee.getNickName());
                return remitRequest;
            }
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131559273, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

            // The position indexes straight into landingResponse's payees, the same list
            // getItemCount measures.
            RemittanceLandingResponse.Payee remitBeneficiary = landingResponse.getPayees().get(position);
            holder.payeeName.setText(remitBeneficiary.getNickName());
            // The indicator label shows only for payees whose type equals this resource string,
            // ignoring case.
            holder.dbs_indicator.setVisibility(remitBeneficiary.getPayeeType().equalsIgnoreCase(getString(2131892057)) ? View.VISIBLE : View.GONE);
            // With a currency of "USD", the row reads "USD - <bank name> - <formatted account>";
            // with an empty currency, the leading part is dropped.
            if (StringUtils2.isNotEmpty(remitBeneficiary.getBeneficiaryBankDtl().getCurrency())) {
                holder.acc_no.setText(String.format("%s - %s - %s", remitBeneficiary.getBeneficiaryBankDtl().getCurrency(), remitBeneficiary.getBeneficiaryBankDtl().getBankName(), AnalyticsTracker.formatCardNumberDash(remitBeneficiary.getAccountNumber())));
            } else {
                holder.acc_no.setText(String.format("%s - %s", remitBeneficiary.getBeneficiaryBankDtl().getBankName(), AnalyticsTracker.formatCardNumberDash(remitBeneficiary.getAccountNumber())));
            }
            AnalyticsTracker.setProfileButton(getContext(), null, holder.mButtonIcon, remitBeneficiary.getFullName());
            // The icon shows which path a tap will take, because both click handlers branch on
            // this same check.
            if (presenter.isPayeeValid(remitBeneficiary)) {
                holder.info_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131232798));
            } else {
                holder.info_icon.setImageDrawable(ContextCompat.getDrawable(getContext(), com.lorsatix.changepin.R.drawable.info_icon));
            }

        }


        @Override
        public int getItemCount() {
            // landingResponse is always assigned before showPayees creates the adapter, so it is
            // non-null here.
            return landingResponse.getPayees().size();
        }

    }


    @OnClick(R.id.button_adding_rmt_payee)
    public void doAddRemitPayee() {

        // During a cool-off period an error is shown; otherwise the presenter's showLoading is
        // called.
        if (AnalyticsTracker.isCoolOffTrue(preferences2)) {
            showError3(null);
        } else {
            remittancePresenter.showLoading();
        }

    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Per the helper below, this records an analytics event for the screen title.
        showProgressDialog(getString(2131892022));
        // Reads the copy cached by onRemittanceLandingLoaded under the same key, so a return visit
        // skips the network call.
        RemittanceLandingResponse response = (RemittanceLandingResponse) preferences2.getData("TransferOverseasComposite");
        landingResponse = response;
        if (landingResponse == null) {
            remittancePresenter.openRemittanceLanding();
        } else {
            showPayees(landingResponse);
        }
    }


    private void showPayees(RemittanceLandingResponse response) {
        newBillerTitle.setText(2131886648);

        // With no payees, the empty-state layout is shown and no adapter is created.
        if (response.getPayees().isEmpty()) {
            mLinearlayoutPayee.setVisibility(View.GONE);
            mLinearlayoutNoPayee.setVisibility(View.VISIBLE);
        } else {
            // Each call builds a fresh layout manager and adapter, replacing any earlier ones.
            mListRemittenceRecipient.setLayoutManager(new LinearLayoutManager(getActivity()));
            RemittenceRecipientAdapter adapter = new RemittenceRecipientAdapter();
            mListRemittenceRecipient.setAdapter(adapter);
            mLinearlayoutPayee.setVisibility(View.VISIBLE);
            mLinearlayoutNoPayee.setVisibility(View.GONE);
        }
    }

    @Override
    public void onData(Object data) {
        // The branch is chosen by the runtime type of the presenter's result.
        if (data instanceof DashboardRefreshEvent) {
            clearFragmentsTillName(DashboardFragment.class.getSimpleName(), getFragmentManager());
        } else if (data instanceof CountryCcyResponse) {
            flowArgs.putString("RPM_FLOW", sourceFlow);
            addFragmentWithBackStack(R.id.content_frame, RemitSelectCountryFragment.newInstance(flowArgs), getFragmentManager(), true, false);
        } else if (data instanceof OverSeasTransferLimitCompositeResponse) {
            Bundle arguments = new Bundle();
            // The limits come from preferences under "OverseasTransferLimitComposite", not from
            // data, so the presenter must have stored them there.
            OverSeasTransferLimitCompositeResponse remaining = (OverSeasTransferLimitCompositeResponse) preferences2.getData("OverseasTransferLimitComposite");
            arguments.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", remaining);
            arguments.putParcelable("EXTRA_SELECTED_PAYEE", selectedPayee);
            arguments.putSerializable("commonRequest", remitRequest);
            // The amount and USD board rate are read from the landing fragment; as with the row
            // button, a missing tag would throw.
            RemittenceLandingFragment landingFragment = (RemittenceLandingFragment) getFragmentManager().findFragmentByTag(RemittenceLandingFragment.class.getSimpleName());
            arguments.putString("amount", landingFragment.getAmount());
            arguments.putString("REMIT_USD_BOARDRATE", landingFragment.getUsdBoardRate());
            arguments.putParcelable("selected_rate", rateDetail);
            replaceFragmentInternal(R.id.content_frame, RemittanceFundTransferFragment.newInstance(arguments), getFragmentManager(), true, true);
        } else if (data instanceof ForexRateResponse) {
            ForexRateResponse forexRateResponse = (ForexRateResponse) data;
            // Only the first rate detail is used; an empty list would throw
            // IndexOutOfBoundsException.
            rateDetail = forexRateResponse.getRateDetl().get(0);

            // Mirrors the row-button request, using the baseCurrency set during that tap.
            OverseasTransferLimitRequest request = new OverseasTransferLimitRequest();
            request.setAccountType("SINGLE");
            request.setBaseCurrency(baseCurrency);
            request.setQuoteCurrency("IDR");
            request.setCustomerType("MB");
            request.setRateType("BIM");
            presenter.openPayeeSelection(request);

        } else if (data instanceof GetRemittanceHistoryResponse) {
            // flowArgs holds the payee and flow type stored by the info-icon tap.
            replaceFragmentInternal(R.id.content_frame, RemitRecipientTransactionHistoryFragment.newInstance(flowArgs), getFragmentManager(), true, false);
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse response) {
        // Caches the response before showing it, so setUpFragmentUI can reuse it later.
        preferences2.putData("TransferOverseasComposite", response);
        landingResponse = response;
        showPayees(response);

    }

    @Override
    public void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse response) {

    }


    private void showDeletePayeeDialog(RemittanceLandingResponse.Payee selectedPayee) {
        // Two analytics events are recorded in order before the confirmation dialog opens.
        showProgressDialog(getString(2131891982));
        showProgressDialog(getString(2131891981));
        showDialogWithCallbackAlt(0, getString(2131891995), getString(2131891992), getString(2131891994), getString(2131891993), new DialogCallback() {

            @Override
            public void onPositiveClick() {
                trackEvents(getString(2131892042), "button click", getString(2131892043));
                // Uses the method parameter, which shadows the field, so the dialog deletes the
                // payee it was opened for.
                DeleteRemittancePayeeRequest requestt = new DeleteRemittancePayeeRequest();
                requestt.setPayeeId(selectedPayee.getPayeeId());
                requestt.setCustomerId(selectedPayee.getCustomerId());
                // The delete request is sent only on the positive click; the negative click only
                // records analytics.
                presenter.showBeneficiaries(requestt);
            }

            @Override
            public void onNegativeClick() {
                trackEvents(getString(2131892042), "button click", getString(2131892041));

            }
        });
    }

    // Tracks an analytics event for the given screen title
    private void showProgressDialog(String title) {
        AnalyticsEvent event = AnalyticsManager.instance.createEvent(title);
        event.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(title, event);
    }

    @Override
    public void onConfirm(int requestCode, int id) {
        // Any other dialog id falls through to the base class's handling.
        if (id == 5) {
            clearBackStack();
        } else {
            super.onConfirm(requestCode, id);
        }
    }


}
