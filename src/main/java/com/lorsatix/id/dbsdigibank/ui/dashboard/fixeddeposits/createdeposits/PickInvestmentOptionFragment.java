/*
 * Lets the user choose one of three maturity instructions, in either a create flow or a manage
 * flow. In the create flow the arguments hold a CreateFdRequest; Next writes the chosen option
 * into it and opens YourDepositReadyFragment with it. In the manage flow the arguments carry
 * FLOW_TYPE "from_manage_fd_maturity" and FDRDDetails, and setData preselects the deposit's
 * current instruction. Next then maps the option to an instruction type and code and sends them
 * with the deposit details to the presenter. onBaseResponse stores the details and opens the
 * completion screen. selectedOption is shared by the three select handlers, setData and
 * onNextClicked.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.CreateFdRequest;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;
import com.lorsatix.FixedDepositDetailsView;
import com.lorsatix.FixedDepositCallback;

public class PickInvestmentOptionFragment extends AppBaseFragment<FixedDepositDetailsView>
        implements FixedDepositCallback {

    @BindView(value = R.id.radio_btn_one)
    ImageView radioBtn1;

    @BindView(value = R.id.radio_btn_two)
    ImageView radioBtn2;

    @BindView(value = R.id.radio_btn_three)
    ImageView radioBtn3;

    @BindView(value = R.id.cv_one)
    ConstraintLayout rbOne;

    @BindView(value = R.id.cv_three)
    ConstraintLayout rbThree;

    @BindView(value = R.id.cv_two)
    ConstraintLayout rbTwo;


    /**
     * Set only in the create flow; it stays null in the manage flow.
     */
    private CreateFdRequest createRequest;
    /**
     * Always 1, 2 or 3. setUpFragmentUI sets it to 2 before any tap.
     */
    int selectedOption;
    /**
     * Set only when FLOW_TYPE matches; it picks which branch onNextClicked takes.
     */
    private boolean fromManageMaturity;
    private FDDetailsResponse fdDetails;
    /**
     * Filled by onNextClicked just before submitOption, and used only in the manage flow.
     */
    private String instructionType, instructionCode;


    /**
     * The parameter is the instructionType field it was set from; instructionCode is read from its
     * field directly.
     */
    private void submitOption(String instructionType) {
        presenter.showFixedDepositDetails(fdDetails,instructionType,instructionCode);
    }

    public static PickInvestmentOptionFragment newInstance(Bundle bundle) {
        PickInvestmentOptionFragment fragment = new PickInvestmentOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All three indicators are reset to the first image and then only the chosen one gets the
     * second, so exactly one option looks selected.
     */
    private void highlightOption(ImageView v) {
        radioBtn1.setImageResource(2131232039);
        radioBtn2.setImageResource(2131232039);
        radioBtn3.setImageResource(2131232039);

        v.setImageResource(2131232038);
    }

    private void setData() {
        // fdDetails and its maturity instruction type must be non-null here. The match ignores
        // case. An unknown code leaves selectedOption at the 2 set earlier, with no option
        // highlighted.
        String messageCode = fdDetails.getMaturityInstrType();
        if (messageCode.equalsIgnoreCase("ROL")){
            onSelectOne();
        }
        else if (messageCode.equalsIgnoreCase("WDR")){
            onSelectTwo();
        }
        else if (messageCode.equalsIgnoreCase("RW")){
            onSelectThree();
        }
    }

    @Override
    public void onFdHolidayInquiry(FDHolidayInquiryResponse response) {

    }

    @Override
    public void onBaseResponse(BaseResponse response) {
        // The deposit details are stored in preferences2 under "FDRDDetails" before the screen is
        // replaced with TerminateFDCompletedFragment, tagged with the manage-maturity flow type.
        preferences2.put("FDRDDetails", fdDetails);
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "from_manage_fd_maturity");
        replaceFragmentInternal(R.id.content_frame, TerminateFDCompletedFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558826;
    }

    @OnClick(value = R.id.bt_next)
    public void onNextClicked() {
        // Maturity instruction: 1 = roll over principal and interest, 2 = withdraw, 3 = roll over principal only
        switch(selectedOption) {
            case 1:
                if(fromManageMaturity){
                    instructionType = "ROL";
                    instructionCode = "PI";
                }
                else
                {
                    // The create flow stores the option number as a string, for example "1".
                    createRequest.setSelectedMaturityOption(String.valueOf(selectedOption));
                }
                break;

            case 2:
                if(fromManageMaturity){
                    instructionType = "WDR";
                    // Withdraw sends an empty instruction code rather than null.
                    instructionCode = "";
                }
                else
                {
                    createRequest.setSelectedMaturityOption(String.valueOf(selectedOption));
                    // Only option 2 also sets the withdraw flag, as the string "true".
                    createRequest.setWithDrawOption("true");
                }
                break;

            case 3:
                if(fromManageMaturity) {
                    instructionType = "RW";
                    instructionCode = "P";
                }
                else {
                    createRequest.setSelectedMaturityOption(String.valueOf(selectedOption));
                }
                break;
        }
        // The branch follows the same flag as the switch above, so the create flow never reads the
        // instruction fields and the manage flow never touches createRequest.
        if(fromManageMaturity){
            submitOption(instructionType);
        }
        else {
            // The same request object, now carrying the chosen option, is forwarded to the next
            // screen.
            Bundle bundle = new Bundle();
            bundle.putParcelable("createFdRequest", createRequest);
            replaceFragmentInternal(R.id.content_frame, YourDepositReadyFragment.newInstance(bundle),
                    getFragmentManager(), true, false);
        }
    }

    @OnClick(value = R.id.cv_one)
    public void onSelectOne() {
        highlightOption(radioBtn1);
        selectedOption = 1;
    }


    @OnClick(value = R.id.cv_three)
    public void onSelectThree() {
        highlightOption(radioBtn3);
        selectedOption = 3;
    }

    @OnClick(value = R.id.cv_two)
    public void onSelectTwo() {
        highlightOption(radioBtn2);
        selectedOption = 2;
    }

    @Override
    public void onTerminateFdResponse(TerminateFDAccountResponse response) {

    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments,
                                @NonNull View view) {
        // Option 2 is preselected in value but not highlighted until the user taps an option or
        // setData runs.
        selectedOption = 2;
        // A createFdRequest argument wins. FLOW_TYPE is checked only when that key is absent, so
        // at most one flow is set up.
        if (getArguments() != null && getArguments().containsKey("createFdRequest")) {
            createRequest = getArguments().getParcelable("createFdRequest");
        }
        else if(getArguments() != null && getArguments().containsKey("FLOW_TYPE")){
            if(getArguments().getString("FLOW_TYPE").equalsIgnoreCase("from_manage_fd_maturity")){
                fromManageMaturity = true;
                // In this flow createRequest stays null, so only the fromManageMaturity branches
                // may run later.
                fdDetails = getArguments().getParcelable("FDRDDetails");
                setData();
            }
        }
    }
}
