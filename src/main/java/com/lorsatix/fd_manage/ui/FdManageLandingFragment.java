/*
 * Shows a fixed deposit's name and maturity instruction, and lets the user rename the deposit,
 * change the instruction or start termination. setupFragmentUI reads the input model from the
 * arguments, fills both texts and then asks the view model for a holiday inquiry. Its reply
 * decides whether the maturity and terminate texts get click handlers or are greyed out. The
 * bottom sheet receives this fragment as its listeners: onSortingItemClickOnListener picks an
 * analytics event name and onNavigateBackEvent sends the change request, then updates the model
 * and texts. onFragmentResult refreshes the screen from a model another screen hands back.
 */
package com.lorsatix.fd_manage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.NavigateBackListener;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.fd_base.FdManageBaseFragment;
import com.lorsatix.fd_manage.fd_base.FdManageFragmentHelper;
import com.lorsatix.fd_manage.mfe.FdManageInputModel;
import com.lorsatix.fd_manage.ui.mature_details.FdMaturityInstructionsFragment;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.name_change.FdManageNameChangeFragment;
import com.lorsatix.fd_manage.ui.termination_quotes.FdTerminateQuotesFragment;
import com.lorsatix.fd_manage.view.DBSDialogFragment;
import com.lorsatix.fd_manage.viewmodel.FdManageLandingViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FdManageLandingFragment extends FdManageBaseFragment<FdManageLandingViewModel> implements FdMaturityInstructionsFragment.BottomSheetOnItemClickListener,NavigateBackListener {

    private DBSTextView depositNameText;
    private DBSTextView maturityText;
    private FdManageInputModel fdManageInputModel;
    /**
     * Loaded in setupFragmentUI from R.array.maturity_instruction; indexes 0, 1 and 2 line up with
     * the codes ROL, WDR and RW.
     */
    private String[] maturityInstructions;
    /**
     * Position of the current instruction, passed to the bottom sheet when it opens; it is 0 until
     * setMaturityInstruction matches a code.
     */
    private int selectedMaturityPosition;
    /**
     * Filled by setMaturityInstructionCode from the sheet's index and sent in the change request
     * along with selectedMaturityCode.
     */
    private String selectedMaturityDesc;
    private String selectedMaturityCode;
    /**
     * Static reference to the most recent instance, handed to the bottom sheet as its listener. It
     * is overwritten each time setupFragmentUI runs and cleared when that instance is destroyed.
     * Not at onDestroyView: a view taken back from the back stack skips setupFragmentUI.
     */
    static FdManageLandingFragment fdManageLandingFragment;
    private DBSTextView terminateDepositText;
    private DBSTextView maturityName;
    /**
     * Text shown in maturityText; only setMaturityInstruction sets it, so it stays null until a
     * known code has been mapped.
     */
    private String maturityInstructionDesc;
    /**
     * Analytics name set by onSortingItemClickOnListener; while it is null, the change reply is
     * not tracked.
     */
    private String eventName = null;

    @Override
    protected int layoutRes() {
        return R.layout.fd_manage_landing_fragment;
    }

    /**
     * Fetches termination quotes for the deposit's number, scheme and currency, then adds
     * FdTerminateQuotesFragment with the quote, accrued interest amount and currency, and the
     * input model taken from the arguments.
     */
    private void navigateToConfirmScreen() {

        FdManageInputModel inputModel = getArguments().getParcelable("FdManageInputModel");
        FdManageLandingViewModel landingViewModel = viewModel;
        landingViewModel.getFdTerminationQuotes(inputModel.getDepositNumber(), inputModel.getDepositSchemeName(),
                inputModel.getDepositCurrencyCode()).observe(this,
                (fdTerminationQuotesModel) -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("fdTerminationQuotesModel", fdTerminationQuotesModel);
                    bundle.putString("depositAccruedInterestAmount", inputModel.getAccruedInterestAmount());
                    bundle.putString("depositAccruedInterestCurrency", inputModel.getAccruedInterestAmountCurrency());
                    bundle.putParcelable("FdManageInputModel", inputModel);
                    FdManageFragmentHelper.addFragment(getContainerId(), FdTerminateQuotesFragment.newInstance(bundle),
                            getMFEFragmentManager(), true);
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
        // Only request code 103 with RESULT_OK is handled; any other code, or a cancelled result,
        // leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // The returned model replaces the current one, so its instruction code and deposit
            // name now drive both texts and any later change request.
            fdManageInputModel = (FdManageInputModel) result.getParcelable("FdManageInputModel");
            setMaturityInstruction(fdManageInputModel.getMaturityInstruction());
            setValue();
            // The snackbar appears only when FLOW_TYPE is present and equals DepositNameChange,
            // ignoring case; other flows refresh silently.
            if (result.containsKey("FLOW_TYPE")) {
                String flowtype = result.getString("FLOW_TYPE");
                if (flowtype != null) {
                    if (flowtype.equalsIgnoreCase("DepositNameChange")) {
                        showSnackbar(getView(),
                                getString(R.string.fd_manage_succesfully_changed_Deposit_name),
                                0);
                    }
                }
            }
        }
    }

    /**
     * The Bundle must hold the input model under the FdManageInputModel key, because
     * setupFragmentUI calls methods on it without a null check.
     */
    public static FdManageLandingFragment newInstance(Bundle input) {
        FdManageLandingFragment fragment = new FdManageLandingFragment();
        fragment.setArguments(input);
        return fragment;
    }

    @Override
    protected void setupFragmentUI(View parentView, Bundle savedInstanceState, Intent intent) {
        setHeader(1, getString(R.string.manage_deposit), false, "");
        fdManageInputModel = getArguments().getParcelable("FdManageInputModel");
        fdManageLandingFragment = this;
        depositNameText = parentView.findViewById(R.id.deposit_name_text);
        maturityText = parentView.findViewById(R.id.fyc_m_on_maturity_text);
        maturityName = parentView.findViewById(R.id.fyc_m_deposit_name_labela);
        terminateDepositText = parentView.findViewById(R.id.fd_terminate_deposit);
        // The array must be loaded before setMaturityInstruction indexes into it on the next line.
        maturityInstructions = getResources().getStringArray(R.array.maturity_instruction);
        setMaturityInstruction(fdManageInputModel.getMaturityInstruction());
        setValue();

        // Click handlers are attached only when the inquiry reply arrives, so the texts do nothing
        // until then. A null reply counts as not disabled.
        viewModel.checkHolidayInquiry(fdManageInputModel.getMaturityDate(),
                "").observe(this, fdManageHolidayInquiryResponse -> {

            if (fdManageHolidayInquiryResponse != null && fdManageHolidayInquiryResponse.isChangeMaturityDisabled()) {
                maturityText.setClickable(false);
                maturityText.setEnabled(false);
                maturityName.setTextColor(getResources().getColor(R.color.fcy_color_grey_text));
                terminateDepositText.setClickable(false);
                terminateDepositText.setEnabled(false);
                terminateDepositText.setTextColor(getResources().getColor(R.color.fcy_color_grey_text));
            } else {
                // The maturity and terminate handlers exist only in this branch; when maturity
                // change is disabled, both texts stay unclickable.
                b.B(maturityText, v -> {
                    trackAdobeAnalytic(FdMaturityInstructionsFragment.class.getSimpleName());
                    // The sheet opens with the current instruction's position, and this fragment
                    // acts as its item-click and navigate-back listener.
                    new FdMaturityInstructionsFragment(getActivity(), selectedMaturityPosition, fdManageLandingFragment, this).show();
                });
                b.B(terminateDepositText, v -> {
                    trackEvents(getScreenName(), null, getString(R.string.fd_md_aa_btn_terminate_deposit));
                    trackAdobeAnalytic(getString(R.string.fd_md_aa_terminate_deposit_popup));
                    // Termination goes ahead only from the alert's positive button; cancel just
                    // sends an analytics event.
                    showAlert(getString(R.string.terminate_alert_header_text), getString(R.string.terminate_alert_body_text), getString(R.string.terminate_alert_btn_terminate), getString(R.string.terminate_alert_btn_cancel),
                            new DBSDialogFragment.OnPopupCloseListener() {
                                @Override
                                public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {
                                    navigateToConfirmScreen();
                                }

                                @Override
                                public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment) {

                                }

                                @Override
                                public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {
                                    trackEvents(getString(R.string.fd_md_aa_terminate_deposit_popup), null, getString(R.string.fd_md_aa_btn_cancel));
                                }
                            });
                });
            }
            // Set after both branches, so renaming stays possible even when maturity change and
            // termination are disabled.
            b.B(depositNameText, v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("FdManageInputModel", fdManageInputModel);
                FdManageFragmentHelper.replaceFragment(getContainerId(), FdManageNameChangeFragment.newInstance(bundle), getMFEFragmentManager(), true);
            });

        });
    }

    @Override
    public void onNavigateBackEvent(int index) {
        // Turns the sheet's index into a code and description. For example, index 1 gives WDR and
        // the array's second entry, while the current code is sent as the old one.
        setMaturityInstructionCode(index);
        FdMaturityInstructionChangeRequest requestModel = new FdMaturityInstructionChangeRequest();
        requestModel.setDepositMaturityInstructionCode(selectedMaturityCode);
        requestModel.setDepositMaturityInstructionDescription(selectedMaturityDesc);
        requestModel.setDepositNumber(fdManageInputModel.getDepositNumber());
        requestModel.setDepositPeriodInMonths(fdManageInputModel.getDepositPeriodInMonths());
        requestModel.setDepositSchemeName(fdManageInputModel.getDepositSchemeName());
        // The remaining fields are copied unchanged from the current input model, so the request
        // describes the deposit as this screen knows it.
        requestModel.setOperation("CHANGE-MATURITY");
        requestModel.setDepositCurrencyCode(fdManageInputModel.getDepositCurrencyCode());
        requestModel.setDepositPrincipalAmount(fdManageInputModel.getDepositPrincipalAmount());
        requestModel.setDepositMaturityDate(fdManageInputModel.getDepositMaturityDate());
        requestModel.setDepositInterestAmount(fdManageInputModel.getDepositInterestAmount());
        requestModel.setDepositInterestRate(fdManageInputModel.getDepositInterestRate());
        requestModel.setDepositMaturityAmount(fdManageInputModel.getDepositMaturityAmount());
        requestModel.setOldDepositMaturityInstructionCode(fdManageInputModel.getMaturityInstruction());
        FdManageLandingViewModel manageLandingViewModel = viewModel;
        manageLandingViewModel.changeMaturityInstruction(requestModel).observe(this, fdMaturityInstructionResponse -> {
            if (eventName != null) {
                // Tracking happens only after the change reply arrives, under the name chosen in
                // onSortingItemClickOnListener.
                trackEvents(FdMaturityInstructionsFragment.class.getSimpleName(), null, eventName);
            }
            // The input model takes the new code too, so a second change sends it as the old code
            // and the name change hands it back.
            fdManageInputModel.setMaturityInstruction(selectedMaturityCode);
            setMaturityInstruction(selectedMaturityCode);
            setValue();
            showSnackbar(getView(),
                    getString(R.string.fd_manage_maturity_changes),
                    0);
        });


    }

    /**
     * Must run after setMaturityInstruction, or maturityText shows the description of the previous
     * code.
     */
    private void setValue() {
        depositNameText.setText(fdManageInputModel.getDepositName());
        maturityText.setText(maturityInstructionDesc);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance destroyed later from clearing the reference a
        // newer instance set.
        if (fdManageLandingFragment == this) {
            fdManageLandingFragment = null;
        }
    }

    @Override
    public void onSortingItemClickOnListener(int position) {
        // Positions 0 to 2 follow the array order; any other position leaves eventName as it was.
        switch (position) {
            case 0:
                eventName = getString(R.string.fd_md_aa_btn_re_invest);
                break;
            case 1:
                eventName = getString(R.string.fd_md_aa_btn_in_saving);
                break;
            case 2:
                eventName = getString(R.string.fd_md_aa_btn_interest_in_saving);
                break;
        }
    }

    @Override
    public FdManageLandingViewModel getViewModel() {
        // Returns a new view model built from the application context each time it is called.
        return new FdManageLandingViewModel(getAppContext());
    }

    // Maps a maturity instruction code to its description and position in R.array.maturity_instruction
    public void setMaturityInstruction(String maturityInstruction) {
        // A code outside ROL, WDR and RW leaves the description and position unchanged, and a null
        // code throws NullPointerException from the string switch.
        switch (maturityInstruction){
            case "ROL":
                maturityInstructionDesc=maturityInstructions[0];
                selectedMaturityPosition = 0;
                break;
            case "WDR":
                maturityInstructionDesc=maturityInstructions[1];
                selectedMaturityPosition = 1;
                break;
            case "RW":
                maturityInstructionDesc= maturityInstructions[2];
                selectedMaturityPosition = 2;
                break;

        }


    }

    /**
     * Reverses setMaturityInstruction, but reads the array from resources again instead of using
     * maturityInstructions. An index outside 0 to 2 keeps the previous code and description, which
     * are null before the first pick.
     */
    public void setMaturityInstructionCode(int index) {
        switch (index) {
            case 0:
                selectedMaturityCode = "ROL";
                selectedMaturityDesc = getResources().getStringArray(R.array.maturity_instruction)[index];
                break;
            case 1:
                selectedMaturityCode = "WDR";
                selectedMaturityDesc = getResources().getStringArray(R.array.maturity_instruction)[index];
                break;
            case 2:
                selectedMaturityCode = "RW";
                selectedMaturityDesc = getResources().getStringArray(R.array.maturity_instruction)[index];
                break;
        }
    }
}
