/*
 * Shows the confirmation screen after a remittance payee is added and, when the user taps done,
 * moves on to the overseas transfer screen. Setup reads the payee, the bank code choice and any
 * Canadian address details from the fragment arguments. It turns them into label and value rows in
 * summaryItems and hands those to an inner adapter. The done button starts a chain of callbacks:
 * loading the landing data, picking the exchange rate for the payee currency and fetching the
 * transfer limit. Then it trims the back stack and opens the fund transfer fragment with the rate
 * and limit added to the same argument bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.BankCodeView;
import com.lorsatix.CadPayeeProperties;
import com.lorsatix.CreateUserSuccessSubcomponentImpl;
import com.lorsatix.DigibankUtils;
import com.lorsatix.InfoItem;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceLandingView;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.ScreenContract;
import com.lorsatix.StringUtils4;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Both injected presenters are registered in onCreate, and their results come back through
 * onRemittanceLandingLoaded and onData.
 */
public class RemittancePMSuccessFragment extends AppBaseFragment<CreateUserSuccessSubcomponentImpl> implements ScreenContract, BankCodeView, RemittanceLandingView {
    /**
     * Started by the done button through loadRemittanceLanding; the flow then continues in
     * onRemittanceLandingLoaded.
     */
    @Inject
    RemittanceRatePresenter landingPresenter;
    /**
     * Looks up rates inside the landing response and requests the transfer limit, whose response
     * is handled in onData.
     */
    @Inject
    RemittancePresenter rateInteractor;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_process)
    LinearLayout dbid_layout_process;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_save)
    RelativeLayout dbid_layout_save;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBtnBack;

    @BindView(com.lorsatix.cc_loc.R.id.list_remittance_recipient_details)
    RecyclerView mListRemittenceRecipient;

    @BindView(com.lorsatix.cc_loc.R.id.rpm_save_payee_toggle)
    SwitchCompat mSwitchSavePayee;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView rpm_preview_header;

    @BindView(com.lorsatix.cc_loc.R.id.rpm_sucess)
    ImageView rpm_sucess;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_button_save)
    DBSButton suceessButton;

    /**
     * Set only when the arguments mark the payee as Canadian and null otherwise; every CAD row
     * checks it for null first.
     */
    private CadPayeeProperties cadProperties;
    /**
     * Holds the fragment arguments, or a fresh bundle when there are none. Later steps write rate,
     * limit and flag entries into it and pass it on to the fund transfer screen.
     */
    private Bundle fragmentArgs;
    private boolean payeeCad = false;
    /**
     * Read from the arguments in populateSummary; requestRate uses its type and currency to choose
     * which rate to look up.
     */
    private AddRemittancePayeeRequest payeeDetails;
    private RemittanceCommonRequest commonRequest;
    private RemittanceLandingResponse landingResponse;
    /**
     * Rate for the chosen currency, kept from requestRate so that onData can pass it on as
     * selected_rate.
     */
    private RateDetlResponse rateDetails;
    /**
     * Rows shown by the adapter, in the order populateSummary adds them. The list is appended to
     * and never cleared, so each populateSummary call adds its rows after any existing ones.
     */
    private final List<InfoItem> summaryItems = new ArrayList();
    /**
     * Read from the IBAN_STATUS argument; when true, the account number row is titled as an IBAN
     * number instead.
     */
    public boolean ibanStatus = false;

    /**
     * The bundle becomes the arguments that setUpFragmentUI reads.
     */
    public static RemittancePMSuccessFragment newInstance(Bundle arguments) {
        RemittancePMSuccessFragment remittancePMSuccessFragment = new RemittancePMSuccessFragment();
        remittancePMSuccessFragment.setArguments(arguments);
        return remittancePMSuccessFragment;
    }

    private void requestRate() {
        this.landingResponse = ((RemittanceLandingResponse) preferences2.get("TransferOverseasComposite"));
        // Warga payees send in their own currency and all other payees in USD. For example, a
        // warga payee with currency EUR looks up the EUR rate, while any other payee looks up USD.
        if (this.payeeDetails != null && this.payeeDetails.getPayeeType().equalsIgnoreCase(getString(R.string.payee_type_warga))) {
            this.commonRequest.setCurrency(this.payeeDetails.getCurrency());
        } else {
            this.commonRequest.setCurrency("USD");
        }
        this.rateDetails = this.rateInteractor.findRate(this.landingResponse, this.commonRequest.getCurrency());
        // The USD rate is looked up separately in every case, so REMIT_USD_BOARDRATE is stored
        // even when the payee currency is not USD. It is skipped only when the landing data has no
        // USD rate.
        RateDetlResponse findRate = this.rateInteractor.findRate(this.landingResponse, "USD");
        if (findRate != null) {
            this.fragmentArgs.putString("REMIT_USD_BOARDRATE", findRate.getBoardRate());
        }
        if (this.rateDetails != null) {
            // The limit request pairs the rate's base currency with IDR, and its response comes
            // back through onData.
            OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
            overseasTransferLimitRequest.setAccountType("SINGLE");
            overseasTransferLimitRequest.setBaseCurrency(this.rateDetails.getBaseCurrency());
            overseasTransferLimitRequest.setQuoteCurrency("IDR");
            overseasTransferLimitRequest.setCustomerType("MB");
            overseasTransferLimitRequest.setRateType("BIM");
            this.rateInteractor.fetchTransferLimit(overseasTransferLimitRequest);
            return;
        }
        // No rate for the payee currency: dialog 5 leaves the screen once confirmed
        showDialog(getString(R.string.warning), getString(2131891977), getString(R.string.button_ok), 5);
    }

    /**
     * Formats the payee currency code into the screen name and hierarchy strings and sends the
     * event through trackWithVbOnly.
     */
    private void trackAddCurrency(String currencyName) {
        AnalyticsEvent addCurrency = AnalyticsManager.INSTANCE.createEvent(getString(R.string.btn_add_currency));
        addCurrency.setAppScreeninfoName(String.format(getString(R.string.btn_click_add_currency), currencyName));
        addCurrency.setAppScreeninfoHierarchy(String.format(getString(R.string.btn_click_add_currency_hierarchy), currencyName));
        addCurrency.setAppScreeninfoSubsubcategory(currencyName);
        addCurrency.setAppUserAccounttype(getAccountType3());
        trackWithVbOnly(getString(R.string.btn_add_currency), addCurrency);
    }

    @Override
    public void onConfirm(int requestType, int dialogId) {
        // Dialog 5 is the missing-rate warning raised in requestRate; any other dialog gets the
        // base class handling.
        if (dialogId == 5) {
            clearBackStack();
        } else {
            super.onConfirm(requestType, dialogId);
        }
    }

    /**
     * Only the transfer limit response is acted on. The limit object is re-read from the session
     * store under "OverseasTransferLimitComposite" rather than taken from data.
     */
    @Override
    public void onData(Object data) {
        // Any other data type reaching this callback is ignored.
        if (data instanceof OverSeasTransferLimitCompositeResponse) {
            // The back stack is trimmed to the flow's entry screen before the transfer screen is
            // shown.
            clearBackStack2();
            OverSeasTransferLimitCompositeResponse overSeasTransferLimitCompositeResponse = (OverSeasTransferLimitCompositeResponse) preferences2.get("OverseasTransferLimitComposite");
            this.fragmentArgs.putParcelable("selected_rate", this.rateDetails);
            this.fragmentArgs.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", overSeasTransferLimitCompositeResponse);
            // When arguments exist, fragmentArgs is that same bundle. The flag that
            // onCSuccessmClick stores under the key "false" therefore makes this condition true
            // after a tap on done. Without it, the transfer screen replaces this one instead.
            if ((this.commonRequest.isFromTransferFlow() && this.commonRequest.isPayeeSelected()) || getArguments().getBoolean("false")) {
                RemittanceFundTransferFragment remittanceFundTransferFragment = new RemittanceFundTransferFragment();
                remittanceFundTransferFragment.setTargetFragment(this, 104);
                // The transfer screen receives fragmentArgs, which now carries selected_rate, the
                // remaining daily limit and, when found, REMIT_USD_BOARDRATE.
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, RemittanceFundTransferFragment.newInstance(this.fragmentArgs), getFragmentManager(), true, true);
                return;
            }
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittanceFundTransferFragment.newInstance(this.fragmentArgs), getFragmentManager(), true, true);
        }
    }

    @Override
    public void showError(String message) {
    }

    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {
        // The close tap is tracked before the screen is left.
        trackEvents("button click", String.format(getString(R.string.trf_to_dbs_click_close)));
        View view = this.mBtnBack;
        if (view != null) {
            hideKeyboard(view.getWindowToken());
        }
        // A deep-link host is left for the dashboard and finished; any other host goes back to
        // step 0.
        if (getActivity() instanceof DeepLinkActivity) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
            return;
        }
        goToStep(0);
    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse remittanceLandingResponse) {
        // The response passed in is not used; requestRate reads the stored landing composite from
        // the session store instead.
        requestRate();
    }

    /**
     * RPM_FLOW names where the payee flow started. FROM_REMIT_LANDING pops back to the remittance
     * landing fragment and FROM_PAYEES_AND_BILLERS to the payees and billers list. A missing or
     * other value leaves the back stack unchanged.
     */
    public void clearBackStack2() {
        if (this.fragmentArgs.getString("RPM_FLOW") != null) {
            if (this.fragmentArgs.getString("RPM_FLOW").equalsIgnoreCase("FROM_REMIT_LANDING")) {
                clearFragmentsTillName(RemittenceLandingFragment.class.getSimpleName(), getFragmentManager());
            } else if (this.fragmentArgs.getString("RPM_FLOW").equalsIgnoreCase("FROM_PAYEES_AND_BILLERS")) {
                clearFragmentsTillName(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager());
            }
        }
    }

    /**
     * Builds the rows in a fixed order and sets a new adapter only at the end, so the list is
     * complete before it is shown. With no payee details, the adapter shows zero rows.
     */
    public void populateSummary() {
        // EOTT payees carry their details under a different argument key than other remittance
        // payees.
        if (this.fragmentArgs.getBoolean("EOTT_PAYEE_TYPE")) {
            this.payeeDetails = (AddRemittancePayeeRequest) this.fragmentArgs.getParcelable("EOTT_PAYEE_DETAILS_OBJ");
        } else {
            this.payeeDetails = (AddRemittancePayeeRequest) this.fragmentArgs.getParcelable("REMIT_PAYEE_DETAILS");
        }
        if (this.payeeDetails != null) {
            InfoItem infoItem = new InfoItem();
            infoItem.setTitle(getString(R.string.bdi_enter_country));
            infoItem.setValue(this.payeeDetails.getCountry());
            this.summaryItems.add(infoItem);
            String string = this.fragmentArgs.getString("RMT_SELECTED_BANKCODE");
            // Routing code rows apply only to warga payees for whom a bank code type was selected.
            if (!StringUtils4.isEmpty(string) && this.payeeDetails.getPayeeType().equalsIgnoreCase(getString(R.string.payee_type_warga))) {
                InfoItem infoItem2 = new InfoItem();
                // The selected bank code type adds its routing field only for the matching currency
                switch (string) {
                    // For example, bank code "Kode SORT" with currency GBP adds the sort code row,
                    // while "BSB" with currency GBP adds nothing.
                    case "transit":
                        if (this.payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
                            infoItem2.setTitle(getString(R.string.add_payee_transit_code));
                            infoItem2.setValue(this.payeeDetails.getTransitNumber());
                            this.summaryItems.add(infoItem2);
                        }
                        break;
                    case "Kode SORT":
                        if (this.payeeDetails.getCurrency().equalsIgnoreCase("GBP")) {
                            infoItem2.setTitle(getString(R.string.add_payee_sort_code));
                            infoItem2.setValue(this.payeeDetails.getSortCode());
                            this.summaryItems.add(infoItem2);
                        }
                        break;
                    case "BSB":
                        if (this.payeeDetails.getCurrency().equalsIgnoreCase("AUD")) {
                            infoItem2.setTitle(getString(R.string.add_payee_bsb_code));
                            infoItem2.setValue(this.payeeDetails.getBsbCode());
                            this.summaryItems.add(infoItem2);
                        }
                        break;
                    default:
                        break;
                }
            }
            // The swift, IBAN and clearing code rows appear only when their values are non-empty.
            // The bank name and first name rows are always added, even when their value is null.
            if (!StringUtils4.isEmpty(this.payeeDetails.getSwiftCode())) {
                InfoItem infoItem3 = new InfoItem();
                infoItem3.setTitle(getString(R.string.add_payee_swift_code));
                infoItem3.setValue(this.payeeDetails.getSwiftCode());
                this.summaryItems.add(infoItem3);
            }
            if (!StringUtils4.isEmpty(this.payeeDetails.getIban())) {
                InfoItem infoItem4 = new InfoItem();
                infoItem4.setTitle(getString(R.string.add_payee_iban_no));
                infoItem4.setValue(this.payeeDetails.getIban());
                this.summaryItems.add(infoItem4);
            }
            if (!(this.payeeDetails.getClearingCode() == null || this.payeeDetails.getClearingCode().length() <= 0)) {
                InfoItem infoItem5 = new InfoItem();
                infoItem5.setTitle(getString(R.string.add_payee_clearing_code));
                infoItem5.setValue(this.payeeDetails.getClearingCode());
                this.summaryItems.add(infoItem5);
            }
            InfoItem infoItem6 = new InfoItem();
            infoItem6.setTitle(getString(R.string.bank_name));
            infoItem6.setValue(this.payeeDetails.getBankName());
            this.summaryItems.add(infoItem6);
            InfoItem infoItem7 = new InfoItem();
            // The account row is skipped entirely when no account number is set.
            if (this.payeeDetails.getAccountNumber() != null) {
                if (this.ibanStatus) {
                    infoItem7.setTitle("IBAN Number");
                } else {
                    infoItem7.setTitle(getString(R.string.account_number));
                }
                infoItem7.setValue(this.payeeDetails.getAccountNumber());
                this.summaryItems.add(infoItem7);
            }
            InfoItem infoItem8 = new InfoItem();
            infoItem8.setTitle(getString(R.string.label_first_name));
            infoItem8.setValue(this.payeeDetails.getFirstName());
            this.summaryItems.add(infoItem8);
            CadPayeeProperties cadPayeeProperties = this.cadProperties;
            // The located-in row needs Canadian properties, a non-empty value and a payee whose
            // currency is CAD.
            if (!(cadPayeeProperties == null || cadPayeeProperties.getLocatedIn().isEmpty() || !this.payeeDetails.getCurrency().equalsIgnoreCase("CAD"))) {
                InfoItem infoItem9 = new InfoItem();
                infoItem9.setTitle(getString(R.string.cad_located_in));
                infoItem9.setValue(this.cadProperties.getLocatedIn());
                this.summaryItems.add(infoItem9);
            }
            InfoItem line1 = new InfoItem();
            line1.setTitle(getString(R.string.common_address));
            if ("CAD".equalsIgnoreCase(this.payeeDetails.getCurrency())) {
                line1.setValue(this.payeeDetails.getLine1() + DigibankUtils.formatAddressLine(this.payeeDetails.getLine2()));
            } else {
                line1.setValue(this.payeeDetails.getLine1());
            }
            this.summaryItems.add(line1);
            CadPayeeProperties cadPayeeProperties2 = this.cadProperties;
            if (!(cadPayeeProperties2 == null || cadPayeeProperties2.getCityOf().isEmpty() || !this.payeeDetails.getCurrency().equalsIgnoreCase("CAD"))) {
                InfoItem infoItem10 = new InfoItem();
                infoItem10.setTitle(getString(R.string.cad_city_township));
                infoItem10.setValue(this.cadProperties.getCityOf());
                this.summaryItems.add(infoItem10);
            }
            CadPayeeProperties cadPayeeProperties3 = this.cadProperties;
            // The state and postal code rows depend on location, not currency. They show only when
            // located-in is Canada or United States, and each only when it is non-empty.
            if (!(cadPayeeProperties3 == null || cadPayeeProperties3.getLocatedIn().isEmpty() || (!"Canada".equalsIgnoreCase(this.cadProperties.getLocatedIn()) && !"United States".equalsIgnoreCase(this.cadProperties.getLocatedIn())))) {
                CadPayeeProperties cadPayeeProperties4 = this.cadProperties;
                if (!(cadPayeeProperties4 == null || cadPayeeProperties4.getState().isEmpty())) {
                    InfoItem infoItem11 = new InfoItem();
                    infoItem11.setTitle(getString(R.string.state));
                    infoItem11.setValue(this.cadProperties.getState());
                    this.summaryItems.add(infoItem11);
                }
                CadPayeeProperties cadPayeeProperties5 = this.cadProperties;
                if (!(cadPayeeProperties5 == null || cadPayeeProperties5.getPostalCode().isEmpty())) {
                    InfoItem infoItem12 = new InfoItem();
                    infoItem12.setTitle(getString(R.string.cad_postal_code));
                    infoItem12.setValue(this.cadProperties.getPostalCode());
                    this.summaryItems.add(infoItem12);
                }
            }
            InfoItem infoItem13 = new InfoItem();
            infoItem13.setTitle(getString(R.string.add_payee_residential_status));
            infoItem13.setValue(this.payeeDetails.getResidencyStatus());
            this.summaryItems.add(infoItem13);
            InfoItem infoItem14 = new InfoItem();
            infoItem14.setTitle(getString(R.string.add_payee_relation));
            infoItem14.setValue(this.payeeDetails.getRelationshipType());
            this.summaryItems.add(infoItem14);
            InfoItem infoItem15 = new InfoItem();
            infoItem15.setTitle(getString(R.string.add_payee_category));
            infoItem15.setValue(this.payeeDetails.getBeneficiaryCategory());
            // Category and nickname are also copied onto commonRequest as their rows are built.
            this.commonRequest.setBeneficiaryCategory(this.payeeDetails.getBeneficiaryCategory());
            this.summaryItems.add(infoItem15);
            InfoItem infoItem16 = new InfoItem();
            infoItem16.setTitle(getString(R.string.cad_nick_name));
            infoItem16.setValue(this.payeeDetails.getNickName());
            this.commonRequest.setNickName(this.payeeDetails.getNickName());
            this.summaryItems.add(infoItem16);
        }
        this.mListRemittenceRecipient.setAdapter(new RemittancePMSuccessAdatapter());
    }

    @Override
    public int layoutId() {
        return R.layout.remittance_payee_mgmt_sucess;
    }

    /**
     * Marks the arguments with the "false" key so that onData later takes the add-with-back-stack
     * branch. It then starts the landing load that leads to requestRate.
     */
    @OnClick
    void onCSuccessmClick() {
        trackEvents("button click", String.format(getString(R.string.add_payee_click_sucess)));
        this.fragmentArgs.putBoolean("false", true);
        OverseasTransferLimitRequest overseasTransferLimitRequest = new OverseasTransferLimitRequest();
        overseasTransferLimitRequest.setAccountType("SINGLE");
        overseasTransferLimitRequest.setBaseCurrency(overseasTransferLimitRequest.getBaseCurrency());
        overseasTransferLimitRequest.setQuoteCurrency("IDR");
        overseasTransferLimitRequest.setCustomerType("MB");
        overseasTransferLimitRequest.setRateType("BIM");
        this.landingPresenter.loadRemittanceLanding();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registers both injected presenters with the base fragment.
        setPresenters(this.rateInteractor, this.landingPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // The analytics event is sent on every setup, using the payee currency code held in the
        // session store.
        trackAddCurrency((String) preferences2.get("remitTransferFlowPayeeCurrencyCode"));
        Bundle arguments = getArguments();
        this.fragmentArgs = arguments;
        // Missing arguments fall back to an empty bundle, so later reads and writes on
        // fragmentArgs have a bundle to work on.
        if (arguments == null) {
            this.fragmentArgs = new Bundle();
        }
        RemittanceCommonRequest remittanceCommonRequest = (RemittanceCommonRequest) getArguments().getSerializable("commonRequest");
        this.commonRequest = remittanceCommonRequest;
        if (remittanceCommonRequest == null) {
            this.commonRequest = new RemittanceCommonRequest();
        }
        // CAD properties are read only when the payee is flagged as Canadian. Otherwise
        // cadProperties stays null and every CAD row is skipped.
        boolean isPayeeCad = this.fragmentArgs.getBoolean("REMITTANCE_PAYEE_CAD");
        this.payeeCad = isPayeeCad;
        if (isPayeeCad) {
            this.cadProperties = (CadPayeeProperties) this.fragmentArgs.getParcelable("REMITTANCE_NEW_CAD_PROPERTIES");
        }
        this.ibanStatus = getArguments().getBoolean("IBAN_STATUS");
        // The screen swaps the back icon for a close icon and shows the success image, header and
        // process section. It hides the save section and labels the button as done.
        this.mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        this.rpm_sucess.setVisibility(View.VISIBLE);
        this.rpm_preview_header.setVisibility(View.VISIBLE);
        this.dbid_layout_process.setVisibility(View.VISIBLE);
        this.dbid_layout_save.setVisibility(View.GONE);
        this.suceessButton.setText(getString(R.string.payee_done));
        // The layout manager is set before populateSummary attaches the adapter.
        this.mListRemittenceRecipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        populateSummary();
    }

    /**
     * Reads the outer fragment's summaryItems directly, so the row count and content follow that
     * list, one row per item.
     */
    class RemittancePMSuccessAdatapter extends RecyclerView.Adapter<RemittancePMSuccessAdatapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.confirm_remit_value)
            TextView confirmLVal;
            @BindView(R.id.confirm_remit_lable)
            TextView confirmLable;

            public ViewHolder(View view) {
                super(view);
                // ButterKnife fills confirmLVal and confirmLable from the row view through the
                // holder's binding class.
                ButterKnife.bind(this, this.itemView);
            }
        }

        RemittancePMSuccessAdatapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The adapter position indexes summaryItems directly: the title becomes the label and
            // the value is shown beside it.
            InfoItem infoItem = RemittancePMSuccessFragment.this.summaryItems.get(i);
            viewHolder.confirmLable.setText(infoItem.getTitle());
            viewHolder.confirmLVal.setText(infoItem.getValue());
        }

        @Override
        public int getItemCount() {
            return RemittancePMSuccessFragment.this.summaryItems.size();
        }

        @Override
        @NonNull
        public RemittancePMSuccessAdatapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates without attaching to the parent, because RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.remittance_adapter_payee_mgmt_confirm, viewGroup, false));
        }
    }
}
