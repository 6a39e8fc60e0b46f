/*
 * Lets the user choose the home or the office address as the mailing address for a loan
 * application. setUpFragmentUI loads the loan data and the stored employment request from
 * preferences2, reads the enable_ul_phone_number remote flag, shows both addresses and sends
 * clicks on both rows to onClick. A click sets the mailing indicator to "H" or "O". The flag then
 * decides whether the request goes through updatePresenter or through
 * presenter.updateLoansEmpDetails. An UpdateResEmpAltResponse in onData, or status "0" in
 * onLoanDetailsUpdated, leads to proceedToNextScreen. That method saves the loan data and picks
 * the next fragment from the NTB flag and the maximum loan amount.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.LoanFormUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.ListenerContract;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.ProfileUpdateLoansEmpDetailsView;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils2;
import com.lorsatix.UnsecuredLoanView;
import com.lorsatix.UpdateResEmpAltPresenter;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;

import javax.inject.Inject;

public class MailingAddressSelectionFragment extends AppBaseFragment<ProfileUpdateLoansEmpDetailsView>
    implements UnsecuredLoanView, View.OnClickListener, ListenerContract {
    
    @BindView(R.id.lyt_home_address) RelativeLayout mHomeAddressLayout;
    @BindView(R.id.lyt_office_address) RelativeLayout mOfficeAddressLayout;
    @BindView(R.id.tv_home_address) DBSTextView homeAddress;
    @BindView(R.id.tv_office_address) DBSTextView officeAddress;
    @BindView(R.id.tv_notice) DBSTextView noticeTextTitle;
    
    /**
     * Loaded in setUpFragmentUI, and dereferenced by onClick and proceedToNextScreen, so the UI
     * must be set up before either runs.
     */
    LoanApplicationData loanData;
    /**
     * Taken from loanData on each click, changed by setMailingIndicatorType, then written back
     * into loanData by proceedToNextScreen.
     */
    ProfileUpdateLoansEmpDetailsRequest employeeDetails;
    
    @Inject UpdateResEmpAltPresenter updatePresenter;
    @Inject EtbLoanPresenter loanDataMapper;
    
    /**
     * Read from preferences2 in setUpFragmentUI, and changed or submitted only while
     * phoneNumberEnabled is true.
     */
    private UpdateResEmpAltRequest employmentRequest;
    /**
     * Boolean.parseBoolean gives false for a missing or non-"true" config value, which selects the
     * presenter path.
     */
    private boolean phoneNumberEnabled;
    
    /**
     * The comparison is strict: a maximum of 30000000 goes to SourceOfFundsFragment (NTB) or
     * ConfirmationFragment (ETB), while 30000001 goes to AlternateContactDetailsFragment in either
     * flow.
     */
    private void proceedToNextScreen() {
        loanData.setEmployeeDetails(employeeDetails);
        // Saved before the fragment is replaced, so the next screen can read the updated loan data
        // from preferences2.
        preferences2.putData("LOAN_DATA", loanData);
        
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            Bundle bundle = new Bundle();
            // Only the NTB bundle carries the occupation and non_earner values; the ETB bundle
            // holds just the title and IS_MENU.
            bundle.putString("occupation_id",getLoginResponse().getOccupation());
            bundle.putBoolean("non_earner", false);
    
            bundle.putString("title", "NTB");
    
            int eligibleLoanAmount =
                presenter.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix());
    
            if (eligibleLoanAmount > 30000000) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AlternateContactDetailsFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SourceOfFundsFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", "ETB");
            
            //ETB - For Menu/Non-Menu Flow
            bundle.putBoolean("IS_MENU",false);
    
            int eligibleLoanAmount =
                presenter.getMaxLoanAmount(loanData.getLoanOfferResponse().getEligibleOffer().getPricingMatrix());
            if (eligibleLoanAmount > 30000000) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AlternateContactDetailsFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmationFragment.newInstance(bundle), getFragmentManager(),
                    true, false);
            }
        }
    } 
    
    public static MailingAddressSelectionFragment newInstance(Bundle bundle) {
        MailingAddressSelectionFragment fragment = new MailingAddressSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Both request models receive the same indicator, so whichever one onClick submits carries the
     * user's choice.
     */
    private void setMailingIndicatorType(String type){

        /**
         * When the flag to check phone number is enabled then requestModel is updated
         * which will be passed to the updatePresenter
         */

        if (phoneNumberEnabled) {
            employmentRequest.getCustomerData().getEmploymentDetails().setMailingIndicator(type);
        }

        employeeDetails.setMailingIndicator(type);
    }
    
    @Override
    public void onLoanDetailsUpdated(ULDetailsUpdateResponse response) {
        
        // Status "0" counts as success: loanData is rebuilt from the response's customer input and
        // loan details before moving on. Any other status shows the same dialog as handleResponse.
        if (response.getStatusCode().equals("0")) {
            
            loanData = loanDataMapper.parseCustomerInput(loanData, response.getCustomerInputData());
            loanData = loanDataMapper.parseLoanDetails(loanData, response.getLoanDetails());
            
            proceedToNextScreen();
        } else {
            showDialog(getString(2131890864), getString(2131890877)
                , getString(2131887550), 2);
        }
    }
    
    @Override
    public void onAlterAddressUpdated(UpdateLoanAlterAdrsDetailsResponse response) {
        // Unused
    }
    
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        showDialog(getString(2131890864), getString(2131890877)
            , getString(2131887550), 2);
    }
    
    /**
     * Continues to the next screen once the employment details update has returned.
     */
    
    @Override
    public void onData(Object response) {
        // Other response types are ignored, so the screen stays where it is.
        if (response instanceof UpdateResEmpAltResponse) {
            proceedToNextScreen();
        }
    }
    
    @Override
    public String getPageType() {
        // Prefers the "others" argument and falls back to "title"; returns null when the fragment
        // has no arguments.
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            pageType = pageType != null ? pageType : getArguments().getString("title");
            return pageType;
        }
        return null;
    }
    
    @Override
    public int layoutId() {
        return 2131558847;
    }
    
    @Override
    public void onClick(View v) {
        
        // True when the auto tagging sub type flow is a manual time correction
        boolean strMissAlotProof =
            StringUtils2.isNotEmpty(preferences2.getString("auto tagging sub type flow", "")) && "manual time correction".equalsIgnoreCase(preferences2.getString("auto tagging sub type flow", ""));
        
        // Reads the details fresh from loanData on every click, so repeated clicks act on the
        // stored object.
        employeeDetails = loanData.getEmployeeDetails();
        
        trackEvents(getScreenName(), "button click", getString(2131886975));
        trackButtonClick(
            String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s")
                , getScreenNameValue(), "_", "lanjut"));
        
        // When the stored sub type is "manual time correction" (case ignored), a trace named
        // IDSFROULLoadAltCnt is started before the request is sent.
        if (strMissAlotProof) {
            DataTraceLogger.recordTraceStart(preferences2, "IDSFROULLoadAltCnt");
        }
        
        // A click from any other id sets no indicator but still submits the request below.
        switch (v.getId()) {
            case R.id.lyt_home_address:
                setMailingIndicatorType("H");
                break;
            case R.id.lyt_office_address:
                setMailingIndicatorType("O");
                break;
        }
        
        /**
         * With the phone number flag enabled the employment update request is
         * submitted through the updatePresenter; otherwise the loan employment
         * details are updated through the presenter.
         */

        if (phoneNumberEnabled) {
            // The request type is "LOAN-NTB" or "LOAN-ETB", chosen by IS_NTB_FLOW.
            updatePresenter.submitUpdateRequest((preferences2.getBoolean("IS_NTB_FLOW", false)) ? "LOAN-NTB" : "LOAN-ETB", employmentRequest);
        } else {
            presenter.updateLoansEmpDetails(employeeDetails);
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment.
        setPresenters(loanDataMapper, updatePresenter);
    }
    
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        phoneNumberEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_phone_number"));
        // Cast straight from preferences2 without checking the flag, so a value of another type
        // would throw here.
        employmentRequest = (UpdateResEmpAltRequest) preferences2.getData("UPDATE_EMPLOYMENT_DETAILS");

        loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        homeAddress.setText(LoanFormUtils.getLoanAddressFull(loanData));
        officeAddress.setText(LoanFormUtils.getEmployerAddress(loanData));

        // Passes each address row together with this fragment, a View.OnClickListener; onClick
        // handles exactly these two ids.
        com.appdynamics.eumagent.runtime.b.B(mHomeAddressLayout,this);
        com.appdynamics.eumagent.runtime.b.B(mOfficeAddressLayout,this);

        // The default notice text is replaced when the NTB flow is active.
        noticeTextTitle.setText(2131888284);
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            noticeTextTitle.setText(2131888285);
        }
        if (getActivity() instanceof DeepLinkActivity) {
            // When hosted by DeepLinkActivity, BACK_BTN_ACTION in preferences2 is overwritten.
            preferences2.putData("BACK_BTN_ACTION", "");
        }
    }
}
