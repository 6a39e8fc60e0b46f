/*
 * Shows a read-only summary of a new remittance payee, then hands off to the success screen.
 * setUpFragmentUI reads the payee object and flags from the fragment arguments.
 * populateConfirmItems turns them into title/value rows in confirmItems and copies the same values
 * onto commonRequest; the inner adapter draws those rows. On confirm, either the presenter saves
 * the payee and the reply comes back through onData, or saving is skipped. Both paths end in
 * navigateToSuccess, which puts commonRequest, the payee and the CAD and IBAN flags into the same
 * arguments bundle for RemittancePMSuccessFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.CadPayeeProperties;
import com.lorsatix.CreateUserSuccessSubcomponentImpl;
import com.lorsatix.InfoItem;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.ScreenContract;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * preferences2, presenter and the tracking and fragment-replacement helpers used below are not
 * declared here, so they come from AppBaseFragment.
 */
public class RemittancePMConfirmationFragment extends AppBaseFragment<CreateUserSuccessSubcomponentImpl> implements ScreenContract {
    @BindView(com.lorsatix.cc_loc.R.id.rpm_confirm_list)
    RecyclerView mListRemittenceRecipient;
    @BindView(com.lorsatix.cc_loc.R.id.rpm_switch_save)
    SwitchCompat mSwitchSavePayee;
    @BindView(com.lorsatix.cc_loc.R.id.deposit_maturity_option_successTick)
    ImageView rpm_sucess;
    @BindView(com.lorsatix.cc_loc.R.id.remit_rmp_confirmation_save)
    RelativeLayout dbid_layout_save;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView rpm_preview_header;
    /**
     * Shared state: setup reads it, populateConfirmItems writes ROUTING_CODE into it, and
     * navigateToSuccess adds the success-screen extras and passes the same bundle on.
     */
    private Bundle   args;

    /**
     * Only appended to, never cleared, so the adapter shows rows in the order of the add calls in
     * populateConfirmItems.
     */
    private final List<InfoItem> confirmItems = new ArrayList<>();
     RemittanceCommonRequest commonRequest = new RemittanceCommonRequest();

     AddRemittancePayeeRequest payeeDetails;
    public boolean ibanStatus= false;
    CadPayeeProperties cadProperties;

     /**
      * Starts as an empty response, so navigateToSuccess has an object even when saving is
      * skipped; onData replaces it with the server reply.
      */
     AddRemittancePayeeResponse payeeResponse = new AddRemittancePayeeResponse();

    private boolean isCadPayee = false;

    @Override
    public void onData(Object object) {
        // Other objects are ignored, so success follows only a save reply.
        if (object instanceof AddRemittancePayeeResponse) {
            payeeResponse = (AddRemittancePayeeResponse) object;
            showSuccess();
        }
    }

    public void showSuccess() {
        rpm_sucess.setVisibility(View.VISIBLE);
        dbid_layout_save.setVisibility(View.GONE);
        rpm_preview_header.setVisibility(View.VISIBLE);
        navigateToSuccess();
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull final View view) {

        // Sends only an analytics event, using the currency code read from preferences2. No
        // dialog is shown.
        showConfirmDialog((String) preferences2.get("remitTransferFlowPayeeCurrencyCode"));
        setTitle(getString(2131892055));
        rpm_sucess.setVisibility(View.GONE);
        rpm_preview_header.setVisibility(View.GONE);
        mListRemittenceRecipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        ibanStatus = getArguments().getBoolean("IBAN_STATUS");
        // A missing flag reads as false. True takes the payee from EOTT_PAYEE_DETAILS_OBJ, false
        // from REMIT_PAYEE_DETAILS.
        boolean eottPayeeType = args.getBoolean("EOTT_PAYEE_TYPE");

        if(eottPayeeType){
            payeeDetails = args.getParcelable("EOTT_PAYEE_DETAILS_OBJ");
        }else{
            payeeDetails = args.getParcelable("REMIT_PAYEE_DETAILS");
        }

        isCadPayee = args.getBoolean("REMITTANCE_PAYEE_CAD");

        // Read only when REMITTANCE_PAYEE_CAD is true; otherwise cadProperties stays null and
        // every CAD-specific row below is skipped.
        if (isCadPayee){
            cadProperties = args.getParcelable("REMITTANCE_NEW_CAD_PROPERTIES");
        }
        commonRequest = (RemittanceCommonRequest) getArguments().getSerializable("commonRequest");
        // Must come last, because it reads payeeDetails, args, ibanStatus and cadProperties, all
        // set above.
        populateConfirmItems();

    }

    @Override
    public int layoutId() {
        return 2131559074;
    }

    @OnClick
    void onConfirmClick() {
        // Uses the same preferences key as the screen event sent at setup and formats it into the
        // click event's label.
        Object payeeCityCode = preferences2.get("remitTransferFlowPayeeCurrencyCode");
        trackEvents(getScreenName(), "button click",
                getString(2131891763), String.format(getString(2131892047), payeeCityCode));

        // Switch on: the payee is saved first, and navigation waits for onData. Switch off: the
        // request is marked to skip saving, and the success screen opens at once with the default
        // payeeResponse.
        if (mSwitchSavePayee.isChecked()) {
            commonRequest.setSkipSavePayee(false);
            commonRequest.setConfirmed(true);
            // The OTP text is cleared before the add request, and the IBAN-country flag is set
            // only when IBAN_STATUS was true.
            payeeDetails.setOTPText(null);
            if(ibanStatus){
                payeeDetails.setIbanCountryPayee(true);
            }
            presenter.addRemittancePayee(payeeDetails);
        }else {
            commonRequest.setConfirmed(true);
            commonRequest.setSkipSavePayee(true);
            navigateToSuccess();
        }


    }

    private void navigateToSuccess () {
        // payeeResponse is set at construction and replaced only by a non-null cast, so this
        // branch runs on both paths. When saving was skipped, the id is whatever the default
        // response returns.
        if (this.payeeResponse != null) {
            commonRequest.setPayeeId(payeeResponse.getPayeeId());
            args.putString("ADD_PAYEE_ID", payeeResponse.getPayeeId());
        }
        RemittanceCommonRequest dd = new RemittanceCommonRequest();
              dd  = this.commonRequest;
              args.putSerializable("commonRequest", dd);
        // These keys carry the setup values forward, so the success screen sees the same payee,
        // CAD properties and IBAN flag.
        args.putParcelable("bankDtl", this.payeeDetails);
        args.putBoolean("REMITTANCE_PAYEE_CAD", this.isCadPayee);
        args.putParcelable("REMITTANCE_NEW_CAD_PROPERTIES", this.cadProperties);
        args.putBoolean("IBAN_STATUS", ibanStatus);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RemittancePMSuccessFragment.newInstance(args), getFragmentManager(), true, false);

    }

    /**
     * Builds the confirmation rows and copies each shown value onto commonRequest; needs
     * payeeDetails and args from setUpFragmentUI. Row order is: country, one routing row, SWIFT,
     * IBAN, clearing code, bank, account, name, CAD located-in, address, CAD city, state, postal
     * code, relationship, residency, category and nickname. Optional rows are left out when their
     * value is empty.
     */
    public void populateConfirmItems() {
        String currency = payeeDetails.getCurrency();
        String routingCode = "";
        commonRequest.setPayeeType(payeeDetails.getPayeeType());
        commonRequest.setCountryIsoCode(payeeDetails.getCountryIsoCode());
        // The routing code is looked up only for the payee type matching the resource string that
        // is checked again for the bank-code row, and only with a non-empty currency. Otherwise
        // the empty string is still written to the payee, the request and ROUTING_CODE.
        if (payeeDetails.getPayeeType().equalsIgnoreCase(getString(2131892057))
                && currency != null && !ValidationUtils2.isEmptyExact(currency)) {
            routingCode = getBsbCodeForCurrency(currency);
        }
        payeeDetails.setRoutingNumber(routingCode);
        commonRequest.setRoutingCode(routingCode);
        args.putString("ROUTING_CODE", routingCode);
        if (payeeDetails != null) {
            InfoItem infoItem = new InfoItem();
            infoItem.setTitle(getString(2131888291));
            infoItem.setValue(payeeDetails.getCountry());
            commonRequest.setCountry(payeeDetails.getCountry());
            confirmItems.add(infoItem);
            InfoItem infoBSB = new InfoItem();
            // RMT_SELECTED_BANKCODE picks the routing row, which is added only when the currency
            // matches it. BSB needs AUD, transit needs CAD, and Kode SORT needs GBP plus a
            // non-empty sort code. The switch is case-sensitive, and any other code adds no row.
            // Example: transit with CAD adds the transit-number row and sets transitNumber on the
            // request.
            String bankCode = args.getString("RMT_SELECTED_BANKCODE");
            if (!StringUtils2.isEmptyOrNull(bankCode)) {
                if (payeeDetails.getPayeeType().equalsIgnoreCase(getString(2131892057))) {
                    switch (bankCode) {
                        case "BSB":
                            if (payeeDetails.getCurrency().equalsIgnoreCase("AUD")) {
                                infoBSB.setTitle(getString(2131891217));
                                infoBSB.setValue(payeeDetails.getBsbCode());
                                confirmItems.add(infoBSB);
                                commonRequest.setBsbCode(payeeDetails.getBsbCode());
                            }
                            break;
                        case "transit":
                            if (payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
                                infoBSB.setTitle(getString(2131891222));
                                infoBSB.setValue(payeeDetails.getTransitNumber());
                                confirmItems.add(infoBSB);
                                commonRequest.setTransitNumber(payeeDetails.getTransitNumber());
                            }
                            break;
                        case "Kode SORT":
                            if (payeeDetails.getCurrency().equalsIgnoreCase("GBP") && !payeeDetails.getSortCode().isEmpty()) {
                                infoBSB.setTitle(getString(2131891220));
                                infoBSB.setValue(payeeDetails.getSortCode());
                                confirmItems.add(infoBSB);
                                commonRequest.setSortCode(payeeDetails.getSortCode());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // The SWIFT and IBAN rows use StringUtils2.isEmptyOrNull; the clearing-code row is
            // added when the value is non-null and longer than zero.
            if (!StringUtils2.isEmptyOrNull(payeeDetails.getSwiftCode())) {
                InfoItem infoSwift = new InfoItem();
                infoSwift.setTitle(getString(2131891221));
                infoSwift.setValue(payeeDetails.getSwiftCode());
                confirmItems.add(infoSwift);
                commonRequest.setSwiftCode(payeeDetails.getSwiftCode());
            }
            if (!StringUtils2.isEmptyOrNull(payeeDetails.getIban())) {
                InfoItem infoBAN = new InfoItem();
                infoBAN.setTitle(getString(2131891219));
                infoBAN.setValue(payeeDetails.getIban());
                confirmItems.add(infoBAN);
                commonRequest.setIban(payeeDetails.getIban());
            }

            if (payeeDetails.getClearingCode() != null && payeeDetails.getClearingCode().length() > 0) {
                InfoItem infoBAN = new InfoItem();
                infoBAN.setTitle(getString(2131891218));
                infoBAN.setValue(payeeDetails.getClearingCode());
                commonRequest.setClearingCode(payeeDetails.getClearingCode());
                confirmItems.add(infoBAN);
            }

            InfoItem infoBank = new InfoItem();
            infoBank.setTitle(getString(2131887245));
            infoBank.setValue(payeeDetails.getBankName());
            commonRequest.setBankName(payeeDetails.getBankName());
            confirmItems.add(infoBank);

        }
        InfoItem accountNo = new InfoItem();

        // A null account number drops this row. With ibanStatus true, the row's title is the
        // literal IBAN Number instead of the resource string.
        if (payeeDetails.getAccountNumber() != null) {
            if(ibanStatus){
                accountNo.setTitle("IBAN Number");
            }else {
                accountNo.setTitle(getString(2131886613));
            }
            accountNo.setValue(payeeDetails.getAccountNumber());
            commonRequest.setAccountNumber(payeeDetails.getAccountNumber());
            confirmItems.add(accountNo);
        }
        InfoItem infoName = new InfoItem();
        infoName.setTitle(getString(2131889268));
        infoName.setValue(payeeDetails.getFirstName());
        commonRequest.setFirstName(payeeDetails.getFirstName());
        confirmItems.add(infoName);
        // The located-in row needs cadProperties, a non-empty located-in value and CAD currency.
        if (this.cadProperties != null && !cadProperties.getLocatedIn().isEmpty()) {
            if (payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
                InfoItem infoLocIN = new InfoItem();
                infoLocIN.setTitle(getString(2131886120));
                infoLocIN.setValue(this.cadProperties.getLocatedIn());
                confirmItems.add(infoLocIN);
            }
        }
        InfoItem infoAddress = new InfoItem();
        infoAddress.setTitle(getString(2131886676));
        String newLine;
        if (payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
            commonRequest.setLine1(payeeDetails.getLine1());
            commonRequest.setLine2(payeeDetails.getLine2());
            commonRequest.setLine3(payeeDetails.getLine3());
            newLine = payeeDetails.getLine1() + AnalyticsTracker.splitCaretFirst(payeeDetails.getLine2());
        }else{
            newLine = payeeDetails.getLine1();
            commonRequest.setLine1(payeeDetails.getLine1());
        }
        infoAddress.setValue(newLine);
        confirmItems.add(infoAddress);
        if (this.cadProperties != null && !cadProperties.getCityOf().isEmpty()) {
            if (payeeDetails.getCurrency().equalsIgnoreCase("CAD")) {
                InfoItem infoCity = new InfoItem();
                infoCity.setTitle(getString(2131886118));
                infoCity.setValue(this.cadProperties.getCityOf());
                confirmItems.add(infoCity);
            }
        }
        // The state and postal-code rows depend on located-in being Canada or United States, in
        // any case, not on the currency, and each needs a non-empty value.
        if (this.cadProperties != null && !cadProperties.getLocatedIn().isEmpty()) {
            if ("Canada".equalsIgnoreCase(cadProperties.getLocatedIn()) || "United States".equalsIgnoreCase(cadProperties.getLocatedIn())) {
                if (!cadProperties.getState().isEmpty()) {
                    InfoItem infoState = new InfoItem();
                    infoState.setTitle(getString(2131886123));
                    infoState.setValue(this.cadProperties.getState());
                    confirmItems.add(infoState);
                }
                if (!cadProperties.getPostalCode().isEmpty()) {
                    InfoItem infoState = new InfoItem();
                    infoState.setTitle(getString(2131886121));
                    infoState.setValue(this.cadProperties.getPostalCode());
                    confirmItems.add(infoState);
                }
            }
        }
        InfoItem infoLabelRelation = new InfoItem();
        infoLabelRelation.setTitle(getString(2131891743));
        infoLabelRelation.setValue(payeeDetails.getRelationshipType());
        commonRequest.setRelationshipType(payeeDetails.getRelationshipType());
        confirmItems.add(infoLabelRelation);
        InfoItem infoLabelResidence = new InfoItem();
        infoLabelResidence.setTitle(getString(2131891808));
        infoLabelResidence.setValue(payeeDetails.getResidencyStatus());
        commonRequest.setResidencyStatus(payeeDetails.getResidencyStatus());
        confirmItems.add(infoLabelResidence);
        InfoItem infoLabelCategory = new InfoItem();
        infoLabelCategory.setTitle(getString(2131886089));
        infoLabelCategory.setValue(payeeDetails.getBeneficiaryCategory());
        commonRequest.setBeneficiaryCategory(payeeDetails.getBeneficiaryCategory());
        confirmItems.add(infoLabelCategory);
        InfoItem infoLabelrName = new InfoItem();
        infoLabelrName.setTitle(getString(2131886124));
        infoLabelrName.setValue(payeeDetails.getNickName());
        commonRequest.setNickName(payeeDetails.getNickName());
        confirmItems.add(infoLabelrName);
        // The adapter is set once the list is complete, and it reads confirmItems on every bind.
        mListRemittenceRecipient.setAdapter(new RemittancePMConfirmationAdatapter());
    }

    /**
     * Chooses the routing value by exact currency code: AUD gives the BSB code, CAD the transit
     * number and EUR the SWIFT code. For GBP it gives the sort code, or, when the selected bank
     * code is IBAN in any case, the six IBAN characters at indices 8 to 13. Example:
     * GB00ABCD12345678901234 gives 123456. The IBAN branch expects an IBAN at least 14 characters
     * long, and any other currency returns the empty string.
     */
    private String getBsbCodeForCurrency(String currency) {
        String bsbCode = "";
        switch (currency) {
            case "AUD":
                bsbCode = payeeDetails.getBsbCode();
                break;
            case "CAD":
                bsbCode = payeeDetails.getTransitNumber();
                break;
            case "EUR":
                bsbCode = payeeDetails.getSwiftCode();
                break;
            case "GBP":
                if ("IBAN".equalsIgnoreCase(args.getString("RMT_SELECTED_BANKCODE"))) {
                    bsbCode = payeeDetails.getIban().substring(8, 14);
                } else {
                    bsbCode = payeeDetails.getSortCode();
                }
                break;
        }
        return bsbCode;
    }

    /**
     * A 409 on an AddRemittancePayeeResponse shows a snackbar. Every other response, including a
     * null response or a null status code, goes to super.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if(baseResponse != null && null!= baseResponse.getStatusCode()) {
            String status = baseResponse.getStatusCode();
            if(baseResponse instanceof AddRemittancePayeeResponse) {
                    if(status.equalsIgnoreCase("409")) {
                        showSnackbar(getString(2131890556), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color)).show();
                        return;
                    }
             }
        }
        super.handleResponse(baseResponse);
    }

    /**
     * Builds one event named by a string resource. Screen info name and screen name come from
     * formatting the currency into two resources, and the currency and account type are also set.
     * The event is then sent through trackWithVbOnly under the same name; a null currency is
     * formatted as the text null.
     */
    private void showConfirmDialog(String payeeCurrency) {
        final AnalyticsEvent event = AnalyticsManager.INSTANCE.newEvent(getString(2131891975));
        event.setAppScreeninfoName(String.format(getString(2131892047), payeeCurrency));
        event.setScreenName(String.format(getString(2131892046), payeeCurrency));
        event.setAppScreeninfoSubsubcategory(payeeCurrency);
        event.setAccountType(getAccountType3());
        trackWithVbOnly(getString(2131891975), event);
    }

     /**
      * An inner, non-static class, so its item count and rows follow the fragment's confirmItems
      * directly.
      */
     class RemittancePMConfirmationAdatapter extends RecyclerView.Adapter<RemittancePMConfirmationAdatapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131559092, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // position indexes confirmItems, so rows appear in the order populateConfirmItems
            // added them.
            InfoItem pmItem = confirmItems.get(position);
            holder.confirmLable.setText(pmItem.getTitle());
            holder.confirmLVal.setText(pmItem.getValue());

        }

        @Override
        public int getItemCount() {
            return confirmItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rpm_conf_lable)
            TextView confirmLable;
            @BindView(R.id.rpm_conf_value)
            TextView confirmLVal;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
