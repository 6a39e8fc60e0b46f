/*
 * Shows a read-only summary of an unsecured-loan application before it is sent, and handles what
 * happens when the user confirms it. On each resume it reloads the LoanApplicationData stored
 * under "LOAN_DATA" in preferences2. It then fills one ETBConfirmRowView section per topic, or
 * only the loan section when the saving/credit-card or limit-check flags are set. Each section's
 * edit control goes through navigateToEdit to the matching form fragment. Confirming leads to one
 * of three things: an NPWP prompt, a FATCA step, or a location flow that sends device details.
 * After a passing fraud check, the screen either opens a FATCA dialog or builds an NtbLoanRequest
 * from the bound addresses and sends it through customerDataPresenter. Preference flags such as
 * IS_NTB_FLOW, IS_NPWP_VALIDATION and AccountType are read throughout and decide titles,
 * visibility, routing and analytics names.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseLocationFragment;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DialogCallback;
import com.lorsatix.FileUtils2;
import com.lorsatix.IdentifierCheck;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanFlowView;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.NtbLoanRequest;
import com.lorsatix.FatcaDeclarationFragment;
import com.lorsatix.ProspectProfilePresenter;
import com.lorsatix.SessionManager2;
import com.lorsatix.StringUtils4;
import com.lorsatix.UnsecuredLoanPresenter;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.ETBConfirmRowView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Serves as the view for both injected presenters, so LoanFlowView callbacks such as
 * onFraudCheckResult, onDeviceDetailsUpdated and handleResponse arrive here. As a
 * LocationCallbackListener it also receives the coordinates, or the skip, from the base location
 * flow that beginLocationFlow starts with this as listener.
 */
public class ConfirmationFragment extends BaseLocationFragment implements LoanFlowView, BaseLocationFragment.LocationCallbackListener
{

    /**
     * ButterKnife assigns these views once the layout from layoutId is bound. Each
     * ETBConfirmRowView is one summary section, and the bind methods reach its inner labels,
     * values and separators with findViewById on that section. This lets the same row ids be
     * reused in every section.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView mActionBarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_personal_loan_details)
    ETBConfirmRowView loanDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_personal_details)
    ETBConfirmRowView personalDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_residential_details)
    ETBConfirmRowView residentialDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etb_alternate_contact_details)
    ETBConfirmRowView alternateContactDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_mailing_address)
    ETBConfirmRowView mailingDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_employment_details)
    ETBConfirmRowView employmentDetailsLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.etbv_application_details)
    ETBConfirmRowView applicationDetailsLayout;
    /**
     * Injected presenter that runs the fraud check, the device-details update and the final
     * administerProspectProfile call. onCreate registers it through setPresenters before any of
     * these can run.
     */
    @Inject
    UnsecuredLoanPresenter customerDataPresenter;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    DBSButton btnConfirm;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView mTvDesc;
    /**
     * Written as a side effect of every findPricingMatrix call, including the ones getPricingFee
     * and getFeeByType make while the loan section is bound. onClickContinue later reads it for
     * analytics. It stays null only if no lookup has yet run over a non-empty band list.
     */
    CheckLoanAvailablityResponse.PricingMatrix selectedPricingMatrix;
    /**
     * Reloaded from preferences2 under "LOAN_DATA" in every onResume. The bind methods, the fee
     * helpers and submitEtbApplication assume it is set, so they depend on onResume having found
     * stored data.
     */
    LoanApplicationData loanData;
    /**
     * Pricing bands of the eligible offer. getPricingFee and getFeeByType refresh this field from
     * loanData just before calling findPricingMatrix, which iterates it.
     */
    List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrices;
    /**
     * Captured in setUpFragmentUI and read by submitEtbApplication for its asset cross-sell
     * switch. bindApplicationDetails fetches its own copy instead of using this field.
     */
    AppInitResponse appInitResponse;
    /**
     * Used here for getMaxLoanAmount over the offer's pricing bands, which sets the 30,000,000
     * split between the two employment layouts and decides whether the alternate contact section
     * is shown. submitEtbApplication also uses its getId to map the stored industry.
     */
    @Inject
    ProspectProfilePresenter industryMapper;
    /**
     * Mirrors the "enable_ul_phone_number" config entry, read in setUpFragmentUI. When true, the
     * bind methods format phone numbers with LoanFormUtils.formatPhoneNumber from the address
     * records. When false, they fall back to a plain phone value.
     */
    private boolean phoneNumberEnabled;
    /**
     * Home address record filled by bindResidentialDetails. submitEtbApplication reads its zip,
     * city and phone, so that bind must run before the request is built.
     */
    private CustomerDataLoanResponse.AddressDetails residentialAddress;
    /**
     * Work address record filled by whichever employment bind method ran last.
     * submitEtbApplication uses it for the WORK address block, the office phone and as the
     * postal-code fallback.
     */
    private CustomerDataLoanResponse.AddressDetails employmentAddress;
    /**
     * Set from the "IS_AUTO_TAGGING_FROM_FRO_UL" preference in initTaggingFlags. trackPageDisplay
     * treats it as one of three switches that add the "FRO UL" suffix to the screen name.
     */
    private boolean autoTagging = false;

    /**
     * Only attaches the bundle. Later code reads "title", "others", "npwp", "sourceOfFundId",
     * "tranRangeId" and "IS_CLOSE" from these arguments, and onRefreshFragment can replace them
     * entirely.
     */
    public static ConfirmationFragment newInstance(Bundle data) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Picks the "title" argument by precedence: "NTB" when IS_NTB_FLOW is set, else a non-empty
     * AccountType, else "ETB". For example, IS_NTB_FLOW false with AccountType "" gives "ETB". A
     * later putString on the same key in the caller overwrites this choice.
     */
    private void addTitleArgument(Bundle bundle) {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            bundle.putString("title", "NTB");
        } else {
            if (StringUtils4.isNotEmpty(preferences2.getString("AccountType", ""))) {
                bundle.putString("title", preferences2.getString("AccountType", ""));
            } else {
                bundle.putString("title", "ETB");

            }
        }
    }

    /**
     * Fills the alternate contact section. It wires the edit control to step 7, sets the row
     * labels, and shows name and relationship from the customer input. Address parts come from
     * LoanFormUtils.getEmergencyAddress; district, subdistrict, city and zip are each made visible
     * before being set.
     */
    private void bindAlternateContact() {
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditAlternateContactClick);

        alternateContactDetailsLayout.findViewById(2131365874).setVisibility(View.VISIBLE);
        alternateContactDetailsLayout.findViewById(2131366079).setVisibility(View.VISIBLE);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131889931));
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364458)).setText(getString(2131886119));
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364461)).setText(getString(2131889939));
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364464)).setText(getString(2131891799));
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364471)).setText(getString(2131889941));

        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364459)).setText(loanData.getCustomerInputData().getEconFullName());
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364462)).setText(loanData.getCustomerInputData().getEconRelationship());

        TextView addressValue = (DBSTextView) alternateContactDetailsLayout.findViewById(2131364465);
        CustomerDataLoanResponse.AddressDetails addressDetails = LoanFormUtils.getEmergencyAddress(loanData);
        String address = StringUtils4.isNotEmpty(addressDetails.getAddressLine1())
                ? addressDetails.getAddressLine1() : "";
        if (StringUtils4.isNotEmpty(addressDetails.getAddressLine2()))
            address = String.format("%s,%s", address, addressDetails.getAddressLine2());
        if (StringUtils4.isNotEmpty(addressDetails.getHouseNumber()))
            address = String.format("%s,%s", address, addressDetails.getHouseNumber());

        addressValue.setText(address);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364466)).setVisibility(View.VISIBLE);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364466)).setText(addressDetails.getDistrict());

        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364467)).setVisibility(View.VISIBLE);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364467)).setText(addressDetails.getSubDistrict());

        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364468)).setVisibility(View.VISIBLE);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364468)).setText(addressDetails.getCity());

        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364469)).setVisibility(View.VISIBLE);
        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364469)).setText(addressDetails.getZip());

        ((DBSTextView) alternateContactDetailsLayout.findViewById(2131364472)).setText(phoneNumberEnabled ?
                LoanFormUtils.formatPhoneNumber(addressDetails.getPhoneType(), addressDetails.getAreaCode(), addressDetails.getPhone())
                : addressDetails.getPhone());

        // Hides the rows and separators this section leaves empty. Every section shares the same
        // row ids, so each bind method has to switch off the parts it does not fill.
        alternateContactDetailsLayout.findViewById(2131364470).setVisibility(View.GONE);
        alternateContactDetailsLayout.findViewById(2131364460).setVisibility(View.GONE);
        alternateContactDetailsLayout.findViewById(com.lorsatix.qris.R.id.row1).setVisibility(View.GONE);
        alternateContactDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.GONE);
        alternateContactDetailsLayout.findViewById(2131366079).setVisibility(View.GONE);
        alternateContactDetailsLayout.findViewById(2131365876).setVisibility(View.GONE);
    }

    /**
     * Fills the application section with the loan purpose, and with occupation, industry and
     * position mapped through the AnalyticsTracker lookups against a freshly fetched
     * AppInitResponse. An empty stored value shows "" without calling the lookup. Monthly income
     * is shown through formatRupiah. The edit control is hidden, so this section offers no edit
     * path.
     */
    private void bindApplicationDetails() {
        AppInitResponse appInitResponse = getAppInitResponse();

        ((DBSTextView) applicationDetailsLayout.findViewById(2131364042)).setVisibility(View.GONE);
        ((DBSTextView) applicationDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131886657));
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364455)).setText(getString(2131889563));
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364458)).setText(getString(2131890884));
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364461)).setText(getString(2131889609));
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364471)).setText(getString(2131891233));
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364474)).setText(getString(2131889600));

        ((DBSTextView) applicationDetailsLayout.findViewById(2131364456))
                .setText(loanData.getCustomerInputData().getLoanPurpose());
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364459))
                .setText(StringUtils4.isNotEmpty(loanData.getCustomerInputData().getOccupation())
                        ? AnalyticsTracker.findLoanOccupation(loanData.getCustomerInputData().getOccupation(), appInitResponse) : "");
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364462))
                .setText(StringUtils4.isNotEmpty(loanData.getCustomerInputData().getIndustry())
                        ? AnalyticsTracker.findLoanIndustryValue(loanData.getCustomerInputData().getIndustry(), appInitResponse) : "");
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364472))
                .setText(StringUtils4.isNotEmpty(loanData.getCustomerInputData().getOccupationPosition())
                        ? AnalyticsTracker.findLoanPosition(loanData.getCustomerInputData().getOccupationPosition(), appInitResponse) : "");
        ((DBSTextView) applicationDetailsLayout.findViewById(2131364475))
                .setText(StringUtils4.isNotEmpty(loanData.getCustomerInputData().getOccupationMonthlyIncome())
                        ? DigibankUtils.formatRupiah(loanData.getCustomerInputData().getOccupationMonthlyIncome()) : "");
        applicationDetailsLayout.findViewById(2131364460).setVisibility(View.GONE);
        applicationDetailsLayout.findViewById(2131365874).setVisibility(View.GONE);
        applicationDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator4).setVisibility(View.GONE);
        applicationDetailsLayout.findViewById(2131364476).setVisibility(View.GONE);
    }

    /**
     * Employment section for the regular layout. It shows company name, the work address from
     * LoanFormUtils.getWorkAddress, phone, extension and employment info, and its edit control
     * leads to step 4. The address is kept in employmentAddress because submitEtbApplication needs
     * it later.
     */
    private void bindEmploymentDetails() {
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditEmploymentClick);

        employmentDetailsLayout.findViewById(2131365874).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131366079).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131365877).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131366080).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131888941));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364461)).setText(getString(2131889545));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364464)).setText(getString(2131886673));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364471)).setText(getString(2131888940));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364474)).setText(getString(2131889561));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364478)).setText(getString(2131889546));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364462)).setText(loanData.getCustomerInputData().getOccupationCompanyName());

        TextView addressValue = (DBSTextView) employmentDetailsLayout.findViewById(2131364465);
        employmentAddress = LoanFormUtils.getWorkAddress(loanData);
        String address = StringUtils4.isNotEmpty(employmentAddress.getAddressLine1())
                ? employmentAddress.getAddressLine1() : "";
        if (StringUtils4.isNotEmpty(employmentAddress.getAddressLine2()))
            address = String.format("%s,%s", address, employmentAddress.getAddressLine2());

        addressValue.setText(address);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364466)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364466)).setText(employmentAddress.getDistrict());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364467)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364467)).setText(employmentAddress.getSubDistrict());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364468)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364468)).setText(employmentAddress.getCity());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364469)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364469)).setText(employmentAddress.getZip());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364472)).setText(phoneNumberEnabled ?
                LoanFormUtils.formatPhoneNumber(employmentAddress.getPhoneType(), employmentAddress.getAreaCode(), employmentAddress.getPhone())
                : String.format("%s", loanData.getCustomerInputData().getOccupationBusinessPhone()));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364475)).setText(loanData.getCustomerInputData().getOccupationPhoneExtension());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364479)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364479)).setText(loanData.getCustomerInputData().getEmploymentInfo());

        employmentDetailsLayout.findViewById(2131364463).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(2131364470).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(2131364476).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(com.lorsatix.qris.R.id.row1).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(2131365872).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator2).setVisibility(View.GONE);
    }

    /**
     * Employment section used for on-demand offers whose largest band exceeds 30,000,000. It
     * carries the same address, phone, extension and employment-info rows as
     * bindEmploymentDetails, plus a tenure row that formatTenure builds from the stored years and
     * months. Its edit control goes through onEditEmploymentOnDemandClick.
     */
    private void bindEmploymentDetailsOnDemand() {
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditEmploymentOnDemandClick);

        employmentDetailsLayout.findViewById(2131365874).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131366079).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131365877).setVisibility(View.VISIBLE);
        employmentDetailsLayout.findViewById(2131366080).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131888941));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364458)).setText(getString(2131889545));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364461)).setText(2131889552);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364464)).setText(getString(2131886673));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364471)).setText(getString(2131888940));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364474)).setText(getString(2131889561));
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364478)).setText(getString(2131889546));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364459)).setText(loanData.getCustomerInputData().getOccupationCompanyName());
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364462))
                .setText(formatTenure(loanData.getCustomerInputData().getOccupationTenureYears(), loanData.getCustomerInputData().getOccupationTenureMonths()));
        TextView addressValue = (DBSTextView) employmentDetailsLayout.findViewById(2131364465);
        // Reassigns employmentAddress, so the work record submitEtbApplication sends is always the
        // one from the last employment bind.
        employmentAddress = LoanFormUtils.getWorkAddress(loanData);
        String address = StringUtils4.isNotEmpty(employmentAddress.getAddressLine1())
                ? employmentAddress.getAddressLine1() : "";
        if (StringUtils4.isNotEmpty(employmentAddress.getAddressLine2()))
            address = String.format("%s,%s", address, employmentAddress.getAddressLine2());

        addressValue.setText(address);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364466)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364466)).setText(employmentAddress.getDistrict());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364467)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364467)).setText(employmentAddress.getSubDistrict());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364468)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364468)).setText(employmentAddress.getCity());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364469)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364469)).setText(employmentAddress.getZip());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364472)).setText(phoneNumberEnabled ?
                LoanFormUtils.formatPhoneNumber(employmentAddress.getPhoneType(), employmentAddress.getAreaCode(), employmentAddress.getPhone())
                : String.format("%s", loanData.getCustomerInputData().getOccupationBusinessPhone()));

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364475)).setText(loanData.getCustomerInputData().getOccupationPhoneExtension());

        ((DBSTextView) employmentDetailsLayout.findViewById(2131364479)).setVisibility(View.VISIBLE);
        ((DBSTextView) employmentDetailsLayout.findViewById(2131364479)).setText(loanData.getCustomerInputData().getEmploymentInfo());

        employmentDetailsLayout.findViewById(2131364460).setVisibility(View.GONE);
        if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
            if (industryMapper.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000)
                employmentDetailsLayout.findViewById(2131364470).setVisibility(View.VISIBLE);
            else employmentDetailsLayout.findViewById(2131364470).setVisibility(View.GONE);
        } else employmentDetailsLayout.findViewById(2131364470).setVisibility(View.GONE);

        employmentDetailsLayout.findViewById(2131364470).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(2131364476).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(com.lorsatix.qris.R.id.row1).setVisibility(View.GONE);
        employmentDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.GONE);
    }

    /**
     * Fills the loan section. shouldShowEdit false hides the edit control, and the
     * saving/credit-card flags below hide it too whatever the argument; the click listener is
     * attached in every case. Values are written only when loanData and its loan details exist;
     * otherwise just the labels are set.
     */
    private void bindLoanDetails(boolean shouldShowEdit) {
        DBSTextView editLabel = (DBSTextView) loanDetailsLayout.findViewById(2131364042);
        if (!shouldShowEdit) editLabel.setVisibility(View.GONE);
        editLabel.setOnClickListener(this::onEditLoanClick);
        ((DBSTextView) loanDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131889955));
        ((DBSTextView) loanDetailsLayout.findViewById(2131364455)).setText(getString(2131889932));
        ((DBSTextView) loanDetailsLayout.findViewById(2131364458)).setText(getString(2131889933));
        ((DBSTextView) loanDetailsLayout.findViewById(2131364461)).setText(getString(2131889934));
        ((DBSTextView) loanDetailsLayout.findViewById(2131364464)).setText(getString(2131889935));
        ((DBSTextView) loanDetailsLayout.findViewById(2131364471)).setText(getString(2131889936));
        if (preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) || preferences2.getBoolean("IS_ETB_CC", false))
            editLabel.setVisibility(View.GONE);
        ((DBSTextView) loanDetailsLayout.findViewById(2131364474)).setText(getString(2131889937));

        TextView loanAmountValue = (DBSTextView) loanDetailsLayout.findViewById(2131364456);

        if (loanData != null && loanData.getLoanDetailsData() != null) {
            loanAmountValue.setText(DigibankUtils.formatRupiah(loanData.getLoanDetailsData().getLoanAmount().getValue()));
            ((DBSTextView) loanDetailsLayout.findViewById(2131364459))
                    .setText(DigibankUtils.formatRupiah(loanData.getLoanDetailsData().getLoanEMI().getValue()));
            DBSTextView loanTenureMonth = (DBSTextView) loanDetailsLayout.findViewById(2131364460);
            loanTenureMonth.setVisibility(View.VISIBLE);
            // Tenure is formatted with %d, so 12 gives "12 Bulan". The interest line then adds a
            // literal percent sign through %%, so a rate of "1.5" gives "1.5% per bulan".
            loanTenureMonth.setText(String.format("%d Bulan", loanData.getLoanDetailsData().getLoanTenure()));
            ((DBSTextView) loanDetailsLayout.findViewById(2131364462))
                    .setText(String.format("%s%% per bulan", loanData.getLoanDetailsData().getLoanInterestRate()));
            DBSTextView feeValue = (DBSTextView) loanDetailsLayout.findViewById(2131364465);
            // The fee shown is the sumApplicableFees total for the band matching the loan amount,
            // or 0 when findPricingMatrix returns null. Tapping the fee opens a breakdown dialog
            // built by the listener below.
            feeValue.setText(DigibankUtils.formatRupiah(String.valueOf(getPricingFee())));
            feeValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231696, 0);
            feeValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                        trackAdobeAnalytic(getString(2131887094));
                    } else {
                        trackAdobeAnalytic(getString(2131887093));
                    }
                    // The breakdown recomputes each fee type on its own with
                    // LoanFormUtils.calculateFee on the same band, and adds the three itself
                    // rather than reading getPricingFee. For example, admin 200,000, annual
                    // 100,000 and stamp duty 10,000 give a total row of 310,000.
                    int adminFeeAmount = getFeeByType("ADMIN FEES");
                    int annualFeeAmount = getFeeByType("1st ANNUAL FEES");
                    int stampDutyFeeAmount = getFeeByType("STAMP DUTY FEE");
                    int total = adminFeeAmount + annualFeeAmount + stampDutyFeeAmount;
                    showDetailsDialog(feeDialogListener, getResources().getStringArray(2130903067),
                            DigibankUtils.formatRupiah(String.valueOf(adminFeeAmount)),
                            DigibankUtils.formatRupiah(String.valueOf(annualFeeAmount)),
                            DigibankUtils.formatRupiah(String.valueOf(stampDutyFeeAmount)),
                            DigibankUtils.formatRupiah(String.valueOf(total)));
                }
            });
            // Offer expiry is written only when an offer response exists, reformatted with the "dd
            // MMM yyyy" pattern. The transfer amount after it is the loan amount parsed with
            // Integer.parseInt minus getPricingFee, so 10,000,000 minus 250,000 gives 9,750,000.
            // Integer.parseInt throws NumberFormatException for values above 2,147,483,647,
            // whereas the fee helpers parse the same amount as long.
            TextView offerExpiryValue = (DBSTextView) loanDetailsLayout.findViewById(2131364472);
            if (loanData.getLoanOfferResponse() != null) {
                offerExpiryValue.setText(DigibankUtils.reformatDateWithLocale(loanData.getLoanOfferResponse().getEligibleOffer().getOfferExpiryDate(), "dd MMM yyyy"));
            }
            ((DBSTextView) loanDetailsLayout.findViewById(2131364475))
                    .setText(DigibankUtils.formatRupiah(String.valueOf(Integer.parseInt(loanData.getLoanDetailsData().getLoanAmount().getValue()) - getPricingFee()))); //transferAmount
            // The account row starts with the plain label. It gets the savings account id on a
            // second line only when the inherited presenter, cast to BasePresenterContract, finds
            // a savings product in the login response.
            TextView accountValue = (DBSTextView) loanDetailsLayout.findViewById(2131364476);
            accountValue.setText(getString(2131889938));
            ProdInqResponse prodInqResponse = ((BasePresenterContract) presenter).findSavingsProduct(getLoginResponse());
            if (prodInqResponse != null) {
                accountValue.setText(String.format("%s\n%s", getString(2131889938), prodInqResponse.getAcctID()));
            }

        }


    }

    /**
     * Shows a single mailing address. When the employee details carry mailing indicator "H" in any
     * case, that is the full home address from getLoanAddressFull. Any other indicator, or missing
     * details or indicator, gives the employer address instead. Edit leads to step 5.
     */
    private void bindMailingDetails() {
        ((DBSTextView) mailingDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditMailingClick);

        ((DBSTextView) mailingDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131886674));
        ((DBSTextView) mailingDetailsLayout.findViewById(2131364455)).setText(getString(2131886674));
        TextView mailingAddress = ((DBSTextView) mailingDetailsLayout.findViewById(2131364456));

        if (loanData.getEmployeeDetails() != null && loanData.getEmployeeDetails().getMailingIndicator() != null)
            if (loanData.getEmployeeDetails().getMailingIndicator().equalsIgnoreCase("H"))
                mailingAddress.setText(LoanFormUtils.getLoanAddressFull(loanData));
            else mailingAddress.setText(LoanFormUtils.getEmployerAddress(loanData));
        else mailingAddress.setText(LoanFormUtils.getEmployerAddress(loanData));

        mailingDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131365872).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator2).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131365873).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator3).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131365874).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator4).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131365875).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131366079).setVisibility(View.GONE);
        mailingDetailsLayout.findViewById(2131365876).setVisibility(View.GONE);
    }

    /**
     * Sends a page-view event under one of two screen names chosen by IS_NTB_FLOW, then shows the
     * icon dialog handled by npwpDialogListener. Its positive button leads to adding an NPWP; its
     * negative one leads to changing the loan amount.
     */
    private void showNpwpDialog() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            trackAdobeAnalytic(getString(2131886980));
        } else {
            trackAdobeAnalytic(getString(2131886831));
        }
        showIconDialog(2131231403,
                getString(2131890837),
                getString(2131890836),
                getString(com.lorsatix.fd_create_extn.R.string.npwp_add_btn),
                getString(2131890835), npwpDialogListener);
    }

    /**
     * Personal section. Education is the label getEducationValue finds for the stored key, which
     * can be null when the key is not in educationlist.json. The NPWP is shown through
     * DigibankUtils.formatIpMask, followed by the mother's maiden name. Edit leads to step 2.
     */
    private void bindPersonalDetails() {
        ((DBSTextView) personalDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditPersonalClick);

        ((DBSTextView) personalDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131891144));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364455)).setText(getString(2131889553));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364458)).setText(getString(2131889558));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364461)).setText(getString(2131889555));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364456))
                .setText(getEducationValue(loanData.getCustomerInputData().getPersonalNpwpLatestEducation()));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364459))
                .setText(DigibankUtils.formatIpMask(loanData.getCustomerInputData().getPersonalNPWP()));
        ((DBSTextView) personalDetailsLayout.findViewById(2131364462))
                .setText(loanData.getCustomerInputData().getPersonalMotherMaidenName());

        personalDetailsLayout.findViewById(2131364460).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator3).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(2131365874).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator4).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(2131365875).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(2131366079).setVisibility(View.GONE);
        personalDetailsLayout.findViewById(2131365876).setVisibility(View.GONE);
    }

    private void bindResidentialDetails() {
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364042))
                .setOnClickListener(this::onEditResidentialClick);

        ((DBSTextView) residentialDetailsLayout.findViewById(com.lorsatix.qris.R.id.header)).setText(getString(2131891810));
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364464)).setText(getString(2131891799));
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364471)).setText(getString(2131889560));

        TextView addressValue = (DBSTextView) residentialDetailsLayout.findViewById(2131364465);
        residentialAddress = LoanFormUtils.getHomeAddress(loanData);
        String address = StringUtils4.isNotEmpty(residentialAddress.getAddressLine1())
                ? residentialAddress.getAddressLine1() : "";
        if (StringUtils4.isNotEmpty(residentialAddress.getAddressLine2()))
            address = String.format("%s,%s", address, residentialAddress.getAddressLine2());
        if (StringUtils4.isNotEmpty(residentialAddress.getHouseNumber()))
            address = String.format("%s,%s", address, residentialAddress.getHouseNumber());

        addressValue.setText(address);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364466)).setVisibility(View.VISIBLE);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364466))
                .setText(String.format("%s/%s", loanData.getCustomerInputData().getPersonalRT(), loanData.getCustomerInputData().getPersonalRW()));

        ((DBSTextView) residentialDetailsLayout.findViewById(2131364467)).setVisibility(View.VISIBLE);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364467)).setText(residentialAddress.getDistrict());

        ((DBSTextView) residentialDetailsLayout.findViewById(2131364468)).setVisibility(View.VISIBLE);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364468)).setText(residentialAddress.getSubDistrict());

        ((DBSTextView) residentialDetailsLayout.findViewById(2131364469)).setVisibility(View.VISIBLE);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364469)).setText(residentialAddress.getCity());

        ((DBSTextView) residentialDetailsLayout.findViewById(2131364470)).setVisibility(View.VISIBLE);
        ((DBSTextView) residentialDetailsLayout.findViewById(2131364470)).setText(residentialAddress.getZip());

        ((DBSTextView) residentialDetailsLayout.findViewById(2131364472)).setText(phoneNumberEnabled ?
                LoanFormUtils.formatPhoneNumber(residentialAddress.getPhoneType(), residentialAddress.getAreaCode(), residentialAddress.getPhone())
                : loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber());

        residentialDetailsLayout.findViewById(com.lorsatix.qris.R.id.row1).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(2131365872).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator2).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(2131365873).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.separator3).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(2131366079).setVisibility(View.GONE);
        residentialDetailsLayout.findViewById(2131365876).setVisibility(View.GONE);
    }

    /**
     * Opens the edit form for one section by step: 1 loan request, 2 personal, 3 residential, 4
     * employment, 5 mailing address, 7 alternate contact. Any other value, including 6, matches no
     * case and nothing opens. Step 1 goes through replaceFragmentInternal; the others use
     * replaceFragment with "CONFIRMATION_PAGE_TAG". Every form gets IS_MENU false.
     */
    private void navigateToEdit(String tag, int step) {
        // With a non-empty AccountType, a generic edit event is tracked on top of the
        // section-specific event the calling handler already sent.
        if (StringUtils4.isNotEmpty(preferences2.getString("AccountType", "")))
            trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit");
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("IS_MENU", false);
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            mBundle.putString("title", "NTB");
        } else {
            if (StringUtils4.isNotEmpty(preferences2.getString("AccountType", ""))) {
                mBundle.putString("title", preferences2.getString("AccountType", ""));
            } else {
                mBundle.putString("title", "ETB");

            }
        }
        addTitleArgument(mBundle);
        switch (step) {
            case 1:
                LoanRequestFragment fragmentA = LoanRequestFragment.newInstance(mBundle);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragmentA, Objects.requireNonNull(getFragmentManager()), true, false);
                break;
            case 2:
                PersonalDetailsFragment fragmentB = PersonalDetailsFragment.newInstance(mBundle);
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragmentB, Objects.requireNonNull(getFragmentManager()), true, false, "CONFIRMATION_PAGE_TAG");
                break;
            case 3:
                ResidentialDetailsFragment fragmentC = ResidentialDetailsFragment.newInstance(mBundle);
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragmentC, Objects.requireNonNull(getFragmentManager()), true, false, "CONFIRMATION_PAGE_TAG");
                break;
            case 4:
                EmploymentDetailsFragment fragmentD = EmploymentDetailsFragment.newInstance(mBundle);
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragmentD, Objects.requireNonNull(getFragmentManager()), true, false, "CONFIRMATION_PAGE_TAG");
                break;
            case 5:
                MailingAddressSelectionFragment fragmentE = MailingAddressSelectionFragment.newInstance(mBundle);
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragmentE, Objects.requireNonNull(getFragmentManager()), true, false, "CONFIRMATION_PAGE_TAG");
                break;
            case 7:
                AlternateContactDetailsFragment fragment = AlternateContactDetailsFragment.newInstance(mBundle);
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, false, "CONFIRMATION_PAGE_TAG");
                break;
        }
    }

    /**
     * Reads educationlist.json from assets on every call, parses it with Gson and returns the
     * eduValue of the first entry whose finacleKey matches name, ignoring case. It returns null
     * when nothing matches, including a null name, since equalsIgnoreCase(null) is false.
     * getContext() must be non-null or requireNonNull throws.
     */
    private String getEducationValue(String name) {
        String label = null;
        String json = FileUtils2.readAssetFile(Objects.requireNonNull(getContext()), "educationlist.json");
        EducationListResponse response = new Gson().fromJson(json, EducationListResponse.class);
        for (int i = 0; i < response.getEducationList().size(); i++) {
            EducationListResponse.Education education = response.getEducationList().get(i);
            if (education.getFinacleKey().equalsIgnoreCase(name)) {
                label = education.getEduValue();
                break;
            }
        }
        return label;
    }

    /**
     * Refreshes pricingMatrices before the lookup because findPricingMatrix reads that field, not
     * an argument. The amount is parsed as long. The result is 0 when no band comes back,
     * otherwise the int that sumApplicableFees returns for the band. The lookup runs twice with
     * the same amount and reaches the same band both times.
     */
    private int getPricingFee() {
        pricingMatrices = loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix();
        long loanAmount = Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue());
        int fee = 0;
        if (findPricingMatrix(loanAmount) != null) {
            fee = DigibankUtils.sumApplicableFees(findPricingMatrix(Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue())));
        }
        return fee;
    }

    /**
     * Same band lookup as getPricingFee, but it returns only the fee named by feeType, as
     * LoanFormUtils.calculateFee works it out from the amount and band. The fee dialog calls it
     * with "ADMIN FEES", "1st ANNUAL FEES" and "STAMP DUTY FEE", and any fee is 0 when no band is
     * found.
     */
    private int getFeeByType(String feeType) {
        pricingMatrices = loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix();
        long loanAmount = Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue());
        int fee = 0;
        if (findPricingMatrix(loanAmount) != null) {
            fee = LoanFormUtils.calculateFee(loanAmount, findPricingMatrix(Long.parseLong(loanData.getLoanDetailsData().getLoanAmount().getValue())), feeType);
        }
        return fee;
    }

    /**
     * Returns one of two screen-name strings depending on IS_NTB_FLOW. It is the same pair
     * showNpwpDialog uses for its page view, so the NPWP dialog's button events are tracked under
     * the screen that showed it.
     */
    private String getFlowScreenName() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            return getString(2131886980);
        } else {
            return getString(2131886831);
        }
    }

    /**
     * Builds tenure text from year and month strings. A positive year fills "%s tahun", and a
     * positive month appends " %s bulan" with its leading space. So "2" and "3" give "2 tahun 3
     * bulan", "0" and "5" give " 5 bulan", and "0" and "0" give "". Both go through
     * Integer.parseInt, so null or non-numeric input throws NumberFormatException.
     */
    private String formatTenure(String year, String month) {
        int iYear = Integer.parseInt(year);
        String sYear = "";

        if (iYear > 0) sYear = StringUtils4.format("%s tahun", year);
        int iMonth = Integer.parseInt(month);
        if (iMonth > 0) sYear += StringUtils4.format(" %s bulan", month);
        return sYear;
    }

    /**
     * Builds the final NtbLoanRequest from the customer input, the login response and the two
     * address records, and sends it through administerProspectProfile with true. It reads
     * residentialAddress and employmentAddress, so bindResidentialDetails and an employment bind
     * must have run in onResume first. The first address block is typed "MAIL" and its three lines
     * come from LoanFormUtils.getLoanAddressLines.
     */
    private void submitEtbApplication() {
        NtbLoanRequest request = new NtbLoanRequest();
        request.setSofOccupation(loanData.getCustomerInputData().getOccupation());
        request.setIndustry(industryMapper.getId(loanData.getCustomerInputData().getIndustry()));
        request.setPosition(loanData.getCustomerInputData().getOccupationPosition());
        request.setLoanPurpose(loanData.getCustomerInputData().getLoanPurpose());
        request.setOccupationPosition(loanData.getCustomerInputData().getOccupationPosition());
        request.setOccupationCompanyName(loanData.getCustomerInputData().getOccupationCompanyName());
        request.setOccupationMonthlyIncome(loanData.getCustomerInputData().getOccupationMonthlyIncome());
        request.setOccupationDepartment(loanData.getCustomerInputData().getIndustry());
        request.setIsETBFlow(true);
        request.setPersonalMotherMaidenName(loanData.getCustomerInputData().getPersonalMotherMaidenName());
        request.setIncomesrc(getLoginResponse().getIncomeSource());
        request.setTranrange(getLoginResponse().getTransactionRange());
        request.setLatestEducation(loanData.getCustomerInputData().getPersonalNpwpLatestEducation());
        request.setAddrInternalId("Mail");
        request.setAddrType("Mail".toUpperCase());

        String[] line = LoanFormUtils.getLoanAddressLines(loanData);
        request.setAddrLine1(line[0]);
        request.setAddrLine2(line[1]);
        request.setAddrLine3(line[2]);
        // The postal code takes the residential zip when that is non-empty, otherwise the work
        // zip; an empty home zip with work zip "10220" sends "10220". The city comes from the
        // residential record in both cases.
        CustomerDataLoanResponse.AddressDetails addressDetails = StringUtils4.isNotEmpty(residentialAddress.getZip())
                ? residentialAddress : employmentAddress;
        request.setPostalCode(addressDetails.getZip());
        request.setCity(residentialAddress.getCity());

        // The second block, typed "WORK", takes its three lines from
        // LoanFormUtils.getLoanAddressShort and its zip and city from the work record.
        line = LoanFormUtils.getLoanAddressShort(loanData);
        request.setAddrLine4(line[0]);
        request.setAddrLine5(line[1]);
        request.setAddrLine6(line[2]);
        request.setAddrInternalId1("Work");
        request.setAddrType1("Work".toUpperCase());
        request.setPostalCode1(employmentAddress.getZip());
        request.setCity1(employmentAddress.getCity());
        // The fraud status is sent as the string "true"; this method is only reached from
        // onFraudCheckResult after the check has passed.
        request.setFraudStatus("true");
        request.setMailingAddressIndicator(loanData.getEmployeeDetails().getMailingIndicator());

        // Phone fields are filled only in the NTB flow with asset cross-sell enabled in
        // appInitResponse; otherwise none of the phone setters run. The "enable_ul_phone_number"
        // config is read again here rather than taken from phoneNumberEnabled.
        if (preferences2.getBoolean("IS_NTB_FLOW", false) && appInitResponse.getIsAssetXSellEnabled()) {
            boolean isULPhNumEnable = Boolean.parseBoolean(SessionManager2.getInstance().getConfigMap().get("enable_ul_phone_number"));
            if (isULPhNumEnable) {
                // With the phone config on, a residential phone of type "LANDLINE" is sent with
                // its own area code. Any other type is split by
                // DigibankUtils.splitThreeCharPrefix, and if that returns null both residential
                // phone fields stay unset.
                if ("LANDLINE".equalsIgnoreCase(residentialAddress.getPhoneType())) {
                    request.setResPhoneAreaCode(residentialAddress.getAreaCode());
                    request.setResPhoneNum(residentialAddress.getPhone());
                } else {
                    String[] phone = DigibankUtils.splitThreeCharPrefix(residentialAddress.getPhone());
                    if (phone != null) {
                        request.setResPhoneAreaCode(phone[0]);
                        request.setResPhoneNum(phone[1]);
                    }
                }
            } else {
                // With the config off, the raw home and business phone strings from the customer
                // input are sent, and the residential area code is taken from the work record.
                request.setResPhoneNum(loanData.getCustomerInputData().getPersonalNpwpHomePhoneNumber());
                request.setOfcPhoneNum(loanData.getCustomerInputData().getOccupationBusinessPhone());
                request.setResPhoneAreaCode(employmentAddress.getAreaCode());
            }
            // Both country codes are fixed to "62". The office number is replaced by the work
            // record's phone only when the config is on, because the else branch above has already
            // set it from the customer input.
            request.setResPhoneCtryCode("62");
            if (isULPhNumEnable) {
                request.setOfcPhoneNum(employmentAddress.getPhone());
            }
            request.setOfcPhoneAreaCode(employmentAddress.getAreaCode());
            request.setOfcPhoneCtryCode("62");
            request.setOfcPhoneExtn(loanData.getCustomerInputData().getOccupationPhoneExtension());
        }
        customerDataPresenter.administerProspectProfile(request, true);
    }

    /**
     * The fee dialog's buttons only send analytics events, under one of two screen names chosen by
     * IS_NTB_FLOW.
     */
    private final DbsPopupDialog.ClickListener feeDialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog dbsPopupDialog) {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                trackEvents(getString(2131887094), "button click", getString(2131886801));
            } else {
                trackEvents(getString(2131887093), "button click", getString(2131886801));
            }
        }

        @Override
        public void onCancelClicked(DbsPopupDialog dbsPopupDialog) {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                trackEvents(getString(2131887094), "button click",
                        String.format(getString(2131892485), getString(2131887085), getString(2131889497)));
            } else {
                trackEvents(getString(2131887093), "button click",
                        String.format(String.format(getString(2131892485), getString(2131887085),
                                getString(2131889497))));
            }
        }
    };

    /**
     * Tracks the alternate contact edit and opens step 7 through navigateToEdit.
     */
    private void onEditAlternateContactClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit alternate contact details");
        navigateToEdit(EmploymentDetailsFragment.class.getSimpleName(), 7);
    }

    private void onEditEmploymentClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit employement details");
        navigateToEdit(EmploymentDetailsFragment.class.getSimpleName(), 4);
    }

    /**
     * Sends the same event and reaches the same step 4 as onEditEmploymentClick, so both
     * employment layouts lead to one form.
     */
    private void onEditEmploymentOnDemandClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit employement details");
        navigateToEdit(EmploymentDetailsFragment.class.getSimpleName(), 4);
    }

    /**
     * Clears IS_NPWP_VALIDATION before opening the loan form, because navigateToSliderScreen keeps
     * routing to the loan form while that flag is set.
     */
    private void onEditLoanClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit loan details");
        if (preferences2.getBoolean("IS_NPWP_VALIDATION", false)) {
            preferences2.putData("IS_NPWP_VALIDATION", false);
        }
        navigateToEdit(LoanRequestFragment.class.getSimpleName(), 1);
    }

    private void onEditMailingClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit mailing address selection");
        navigateToEdit(MailingAddressSelectionFragment.class.getSimpleName(), 5);
    }

    private void onEditPersonalClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit personal details");
        navigateToEdit(PersonalDetailsFragment.class.getSimpleName(), 2);
    }

    private void onEditResidentialClick(View view) {
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:edit residential details");
        navigateToEdit(ResidentialDetailsFragment.class.getSimpleName(), 3);
    }

    /**
     * The NTB flag counts only when DigibankUtils.isScoresEnabled() is true. Otherwise
     * onLocationLoaded reports device details as not NTB, whatever IS_NTB_FLOW holds.
     */
    private boolean isNtbFlowEnabled() {
        if (DigibankUtils.isScoresEnabled()) {
            return preferences2.getBoolean("IS_NTB_FLOW", false);
        } else {
            return false;
        }
    }

    /**
     * Actions of the NPWP prompt. Both set IS_NPWP_VALIDATION, track under getFlowScreenName and
     * open their target with IS_CLOSE true, so back from there closes the flow through
     * doBackButtonAction.
     */
    DialogCallback npwpDialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            // Opens personal details so an NPWP can be entered. The title is first set by
            // addTitleArgument and then written again by the same precedence rules a few lines
            // below.
            Bundle bundle = new Bundle();
            addTitleArgument(bundle);
            String screenName = getFlowScreenName();
            trackEvents(screenName, "button click", "unsecured lending:button click:add npwp");
            bundle.putBoolean("IS_CLOSE", true);
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                bundle.putString("title", "NTB");
            } else {
                if (StringUtils4.isNotEmpty(preferences2.getString("AccountType", ""))) {
                    bundle.putString("title", preferences2.getString("AccountType", ""));
                } else {
                    bundle.putString("title", "ETB");
                }
            }
            preferences2.putData("IS_NPWP_VALIDATION", true);
            PersonalDetailsFragment fragment = PersonalDetailsFragment.newInstance(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, true);
        }

        @Override
        public void onNegativeClick() {
            // Also sets CHANGE_LOAN_AMOUNT, and passes ul_user_type "ONDEMAND" to the loan request
            // fragment opened for a new amount.
            Bundle bundle = new Bundle();
            addTitleArgument(bundle);
            String screenName = getFlowScreenName();
            trackEvents(screenName, "button click", "unsecured lending:button click:change loan amount");
            bundle.putBoolean("IS_CLOSE", true);
            preferences2.putData("IS_NPWP_VALIDATION", true);
            preferences2.putData("CHANGE_LOAN_AMOUNT", true);
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                bundle.putString("title", "NTB");
            } else {
                if (StringUtils4.isNotEmpty(preferences2.getString("AccountType", ""))) {
                    bundle.putString("title", preferences2.getString("AccountType", ""));
                } else {
                    bundle.putString("title", "ETB");
                }
            }
            bundle.putString("ul_user_type","ONDEMAND");
            LoanRequestFragment fragment = LoanRequestFragment.newInstance(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, true);
        }
    };

    public void setAutoTagging(boolean isAutoTagging) {
        this.autoTagging = isAutoTagging;
    }

    /**
     * Acts only on a passing result, meaning statusCode "0" with an empty or null code; any other
     * result ends here with nothing shown. getStatusCode must not be null, since equals is called
     * on it. Saving/credit-card applicants get the FATCA dialog with LOAN false, sourceOfFundId
     * and, when present, tranRangeId; everyone else goes to submitEtbApplication.
     */
    @Override
    public void onFraudCheckResult(CFSIFraudCheckResponse response) {
        if (response.getStatusCode().equals("0") && StringUtils4.isEmptyOrNull(response.getCode())) {
            if (preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) || preferences2.getBoolean("IS_ETB_CC", false)) {
                Bundle data = new Bundle();
                data.putBoolean("LOAN", false);
                data.putString("title", preferences2.getString("AccountType", ""));
                data.putString("sourceOfFundId", Objects.requireNonNull(getArguments()).getString("sourceOfFundId"));
                if (getArguments().getString("tranRangeId") != null) {
                    data.putString("tranRangeId", getArguments().getString("tranRangeId"));
                }
                FatcaDialogFragment fragment = FatcaDialogFragment.newInstance(data);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, false);
            } else {
                submitEtbApplication();
            }
        }
    }

    @Override
    public void onLocationLoaded(String latitude, String longitude) {
        customerDataPresenter.updateDeviceDetails(
                ((LoanApplicationData) preferences2.getData("LOAN_DATA")).getDedupResponse().getLoanRefNumber(),
                latitude, longitude, isNtbFlowEnabled());
    }

    @Override
    public void onLimitAssigned(LimitAssignmentResponse response) {

    }

    @Override
    public void onProspectProfileAdministered(AdministerProspectProfileLoanResponse response) {

    }

    @Override
    public void onLocationSkipped() {

    }

    /**
     * A device-details response routed here clears the consent flag, the opposite of
     * onDeviceDetailsUpdated, and returns before any dialog. The administerPartyStatus service or
     * status code S996 shows dialog 6, the same id onSkipped uses. S997 shows dialog 9, and
     * everything else goes to the base handler. getServiceId must be non-null, while the code
     * comparisons accept a null code.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if (response instanceof UpdateDeviceDetailsResponse){
            setConsentGiven(false);
            return;
        }
        String code = response.getStatusCode();
        if (response.getServiceId().equalsIgnoreCase("administerPartyStatus") || "S996".equalsIgnoreCase(code)) {
            showDialog(getString(2131889958),
                    getString(2131889957),
                    getString(2131890925),
                    6);
        } else if ("S997".equalsIgnoreCase(code)) {
            showDialog(getString(2131892544),
                    getString(2131892543),
                    getString(2131890925),
                    9);
        } else {
            super.handleResponse(response);
        }
    }

    /**
     * Starts the presenter's fraud check; onFraudCheckResult is the matching LoanFlowView
     * callback.
     */
    @Override
    public void onProceedRequested() {customerDataPresenter.runFraudCheck();}

    /**
     * Base tracking runs first. Then, if tagging is on through the tagging flag, an NTB screen
     * name or autoTagging, the screen name is rebuilt from getScreenNameValue(), '.' and "FRO UL"
     * using the pattern from StringUtils4.repeat(3, "%s"). autoTagging is read here, so
     * initTaggingFlags has to run before this, as setUpFragmentUI arranges.
     */
    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        boolean isFroUlEnabled = isTaggingFlagSet() || IdentifierCheck.isNtbIdentifier(getScreenName())
                || isAutoTagging();
        if (!isFroUlEnabled) return;
        setScreenName(String.format(StringUtils4.repeat(3, "%s"), getScreenNameValue(), '.', "FRO UL"));
    }



    @Override
    public void onDeviceDetailsUpdated(UpdateDeviceDetailsResponse response) {
        // Marks consent as given once device details are stored; handleResponse clears the flag
        // when an UpdateDeviceDetailsResponse reaches it instead.
        setConsentGiven(true);
    }

    /**
     * With IS_CLOSE set in the arguments, back leaves the flow. Inside DashBoardActivity the tabs
     * are reset and reloaded; from any other activity the dashboard is opened and the current
     * activity finished. Without IS_CLOSE, the base back action runs.
     */
    @Override
    public void doBackButtonAction() {
        boolean shouldClose = getArguments() != null &&
                getArguments().getBoolean("IS_CLOSE", false);
        if (shouldClose) {
            if (getActivity() instanceof DashBoardActivity) {
                ((DashBoardActivity) getActivity()).resetAndReloadTabs();
            } else {
                navigateTo(DashBoardActivity.class);
                getActivity().finish();
            }
        } else super.doBackButtonAction();
    }

    /**
     * The "others" argument takes precedence over "title". The result is null when neither exists
     * or there are no arguments at all.
     */
    @Override
    public String getPageType() {
        String title = null;
        if (getArguments() != null) {
            title = getArguments().getString("others");
            if (title == null) title = getArguments().getString("title");
        }
        return title;
    }

    /**
     * A skipped step shows dialog 6 with its own title and message, the same dialog id
     * handleResponse uses for S996.
     */
    @Override
    public void onSkipped() {
        showDialog(getString(2131889959),
                getString(2131889956),
                getString(2131890925),
                6);
    }

    /**
     * Base flags are set first, then autoTagging is read from IS_AUTO_TAGGING_FROM_FRO_UL so that
     * trackPageDisplay sees the current value.
     */
    @Override
    protected void initTaggingFlags() {
        super.initTaggingFlags();
        setAutoTagging(preferences2.getBoolean("IS_AUTO_TAGGING_FROM_FRO_UL", false));
    }

    @Override
    public int layoutId() {
        return 2131558812;
    }

    /**
     * For saving/credit-card applicants, or while IS_NPWP_VALIDATION is set, this replaces the
     * screen with the loan request form with IS_CLOSE true. It adds ul_user_type "ONDEMAND" when
     * IS_LIMIT_CHECK is set. In every other case it behaves like the back action.
     */
    @OnClick
    public void navigateToSliderScreen() {
        boolean shouldNavigateToEdit = preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) || preferences2.getBoolean("IS_ETB_CC", false) || preferences2.getBoolean("IS_NPWP_VALIDATION", false);
        if (shouldNavigateToEdit) {
            Bundle bundle = new Bundle();
            addTitleArgument(bundle);
            bundle.putBoolean("IS_CLOSE", true);
            if(preferences2.getBoolean("IS_LIMIT_CHECK",false)){
                bundle.putString("ul_user_type","ONDEMAND");
            }
            LoanRequestFragment fragment = LoanRequestFragment.newInstance(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, false);
        } else {
            doBackButtonAction();
        }
    }

    /**
     * Scans the bands in order and stamps the first one whose inclusive [min, max] range holds the
     * amount. Bounds are parsed as double and truncated, so "1000000.0" becomes 1,000,000. With no
     * match, the last band examined is returned unstamped. With an empty list, the previous
     * selection, possibly null, is returned.
     */
    public CheckLoanAvailablityResponse.PricingMatrix findPricingMatrix(long amount) {
        for (int i = 0; i < pricingMatrices.size(); i++) {
            // Each pass overwrites the selectedPricingMatrix field, so the value left behind
            // depends on where the scan stopped, and onClickContinue later reads that shared
            // field.
            selectedPricingMatrix = pricingMatrices.get(i);
            long from = (long) Double.parseDouble(selectedPricingMatrix.getMinimumLoanAmount().getValue());
            long to = (long) Double.parseDouble(selectedPricingMatrix.getMaximumLoanAmount().getValue());
            if (amount >= from && amount <= to) {
                selectedPricingMatrix.setLoanAmount(amount);
                break;
            }
        }
        return selectedPricingMatrix;
    }

    /**
     * Tracks the confirm click, starts the "IDSFROULLoadTnC" trace and then branches on the offer
     * type. getView() must be non-null to hide the keyboard.
     */
    @OnClick
    public void onClickContinue() {
        hideKeyboard(Objects.requireNonNull(getView()).getRootView().getWindowToken());
        trackEvents(getScreenName(), "button click", "unsecured lending:button click:confirm");
        trackButtonClick(String.format(StringUtils4.repeat(3, "%s"), getScreenNameValue(), "_", "lanjut"));
        DataTraceLogger.recordTraceStart(session, "IDSFROULLoadTnC");
        // The loan-terms event is sent only when a band has been selected and the title argument
        // is "NTBNPWP" or "ETBNPWP" in any case; getArguments must be non-null here.
        if (selectedPricingMatrix != null) {
            String title = Objects.requireNonNull(getArguments()).getString("title", "");
            if (title.equalsIgnoreCase("NTBNPWP") || title.equalsIgnoreCase("ETBNPWP")) {
                trackEvents(getScreenName(), "button click", String.format(
                        getString(2131886923),
                        DigibankUtils.formatRupiah(selectedPricingMatrix.getLoanAmount().toString()),
                        String.format("%s", selectedPricingMatrix.getSelectedTenure()),
                        selectedPricingMatrix.getInterestRate(),
                        DigibankUtils.formatRupiah(selectedPricingMatrix.getEmi())));
            }
        }
        // For on-demand offers, an amount above 50,000,000 with an empty NPWP opens the NPWP
        // prompt. So 60,000,000 without NPWP shows the prompt, while 60,000,000 with NPWP, or
        // 50,000,000, goes to the FATCA step. The amount is parsed with Integer.parseInt, and
        // getLoanDetailsData is checked before it is read.
        if (loanData.getLoanDetailsData() != null && loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
            if (Integer.parseInt(loanData.getLoanDetailsData().getLoanAmount().getValue()) > 50000000
                    && StringUtils4.isEmpty(loanData.getCustomerInputData().getPersonalNPWP())) {
                showNpwpDialog();
            } else {
                // Opens the FATCA step on top, with a back stack, carrying LOAN true and the npwp
                // argument. The NTB flow uses FatcaDeclarationFragment with this fragment as
                // target and request code 100; other flows use FatcaDialogFragment.
                Bundle bundle = new Bundle();
                bundle.putBoolean("LOAN", true);
                bundle.putString("npwp", Objects.requireNonNull(getArguments()).getString("npwp"));
                if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                    bundle.putString("title", "NTB");
                    Fragment fragment = FatcaDeclarationFragment.newInstance(bundle);
                    fragment.setTargetFragment(this, 100);
                    addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, false);
                } else {
                    FatcaDialogFragment fragment = FatcaDialogFragment.newInstance(bundle);
                    addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, Objects.requireNonNull(getFragmentManager()), true, false);
                }
            }
        } else {
            // When the offer is not on demand or there are no loan details, only saving or
            // credit-card sessions continue, by starting the location flow whose coordinates
            // arrive in onLocationLoaded. Other sessions stop here.
            if (AnalyticsTracker.isEtbSavingOrCc(session)) beginLocationFlow(this, true);
        }
    }

    /**
     * Registers both injected presenters before location setup, which starts only for sessions
     * AnalyticsTracker.isEtbSavingOrCc accepts.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(customerDataPresenter, industryMapper);
        if (AnalyticsTracker.isEtbSavingOrCc(session)) startLocationSetup();
    }

    /**
     * Replaces the arguments and rebinds only the loan section with its edit control shown; the
     * other sections keep their earlier content.
     */
    @Override
    public void onRefreshFragment(Bundle data) {
        setArguments(data);
        bindLoanDetails(true);
    }

    /**
     * Rebinds on every resume so edits made in the section forms show up on return. With no stored
     * "LOAN_DATA", nothing is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        if (loanData != null) {
            if(!(preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) || preferences2.getBoolean("IS_ETB_CC", false) ||
                    preferences2.getBoolean("IS_LIMIT_CHECK",false))){
                bindLoanDetails(true);
                bindPersonalDetails();
                bindResidentialDetails();
                // An on-demand offer whose largest band exceeds 30,000,000, for example
                // 50,000,000, gets the layout with the tenure row. A largest band of exactly
                // 30,000,000, or a non-on-demand offer, gets the regular employment layout.
                if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
                    if (industryMapper.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000)
                        bindEmploymentDetailsOnDemand();
                    else bindEmploymentDetails();
                } else bindEmploymentDetails();
                bindMailingDetails();
                // The alternate contact section is shown and filled only above the same 30,000,000
                // threshold, and is hidden otherwise.
                if (industryMapper.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix()) > 30000000) {
                    alternateContactDetailsLayout.setVisibility(View.VISIBLE);
                    bindAlternateContact();
                } else {
                    alternateContactDetailsLayout.setVisibility(View.GONE);
                }
                // The application section is hidden in the NTB flow and filled in all other flows.
                if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                    applicationDetailsLayout.setVisibility(View.GONE);
                } else {
                    applicationDetailsLayout.setVisibility(View.VISIBLE);
                    bindApplicationDetails();
                }
            }else {
                // Saving/credit-card or limit-check flows swap the back icon, bind the loan
                // section without edit and hide every other section and the description. None of
                // the address binds run, so the address fields stay unset.
                Objects.requireNonNull(mBtnBack).setImageDrawable(getResources().getDrawable(com.lorsatix.changepin.R.drawable.ic_back));
                bindLoanDetails(false);
                personalDetailsLayout.setVisibility(View.GONE);
                applicationDetailsLayout.setVisibility(View.GONE);
                residentialDetailsLayout.setVisibility(View.GONE);
                mailingDetailsLayout.setVisibility(View.GONE);
                employmentDetailsLayout.setVisibility(View.GONE);
                alternateContactDetailsLayout.setVisibility(View.GONE);
                mTvDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up tagging flags before trackPageDisplay, since that method reads autoTagging. It
     * caches the phone config and AppInitResponse that the bind methods and submitEtbApplication
     * read later.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View headerLayout){
        initTaggingFlags();
        mActionBarTitle.setText(getString(2131888269));
        phoneNumberEnabled = Boolean.parseBoolean(SessionManager2.getInstance().getConfigMap().get("enable_ul_phone_number"));
        appInitResponse = getAppInitResponse();
        trackPageDisplay();
    }

    public boolean isAutoTagging() { return autoTagging; }
}
