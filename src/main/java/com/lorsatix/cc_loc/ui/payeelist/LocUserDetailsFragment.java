/*
 * Collects a new loan payee's bank, account number, nickname, category and citizen/resident flags,
 * checks them, and moves the flow on to LocDisburseAccountFragment. setUpFragmentUI must run
 * first, because it builds the view model, binds this fragment into the layout and takes the
 * argument Bundle that later steps read (LOC_PAYEES, confirmationData) and write back into before
 * navigating. The bank choice goes out to BanksListFragment and returns through onActivityResult
 * into selectedBank, while the category choice returns from a bottom sheet through onItemClicked.
 * onClickContinue checks every field, then either offers the matching saved payee or fetches the
 * beneficiary name for a new one. Both paths end by putting confirmationData into the bundle and
 * replacing this fragment.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocUserdetailsFragmentBinding;
import com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse;
import com.lorsatix.cc_loc.ui.banklist.BanksListFragment;
import com.lorsatix.cc_loc.ui.common.BottomSheetItemClickListener;
import com.lorsatix.cc_loc.ui.common.DBSBottomSheetDialog;
import com.lorsatix.cc_loc.ui.common.DBSDialogPopup;
import com.lorsatix.cc_loc.ui.common.DBSTextInputLayout;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.disburse.LocDisburseAccountFragment;
import com.lorsatix.cc_loc.utils.MFEStringUtils;
import com.lorsatix.cc_loc.utils.ValidationUtils;
import com.lorsatix.cc_loc.viewmodel.LocUserDetailsViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class LocUserDetailsFragment extends BaseFragment<LocUserdetailsFragmentBinding> implements BottomSheetItemClickListener{

    /**
     * Request code given to BanksListFragment through setTargetFragment and matched in
     * onActivityResult; the byte widens to int in the switch.
     */
    private static final byte BANK_REQ_CODE=50;

    private LocUserDetailsViewModel viewModel;
    /**
     * Bank picked in BanksListFragment, exposed to the layout through getSelectedBank; null until
     * a bank is chosen, and also sent back as the default selection when the list is reopened.
     */
    private ObservableField<BanksDetailsResponse.BanksList> selectedBank = new ObservableField<>();
    /**
     * Display label of the chosen category, set to categories[0] in setUpFragmentUI and replaced
     * by onItemClicked.
     */
    private ObservableField<String> locCategory = new ObservableField<>();
    /**
     * Saved payee found by onClickContinue, kept in a field so the dialog listener in
     * showExistingPayeeAlert can read it later.
     */
    private LOCPayeeListResponse.CLList existingPayee;
    /**
     * Saved payees taken from the LOC_PAYEES argument; while null, the duplicate account and
     * nickname checks find nothing.
     */
    private LOCPayeeListResponse locPayeeListResponse;
    /**
     * Display labels whose order matters: index 0, 1 and 2 are mapped to request values in
     * getBeneficiaryCategoryForRequestParams and to analytics labels in onItemClicked.
     */
    private String[] categories;
    /**
     * One instance reused across Continue taps; prepareNewPayeeData overwrites its form fields
     * each time.
     */
    private NewPayeeDataModel newPayeeData = new NewPayeeDataModel();
    /**
     * The fragment's own arguments when present, so every put here changes those arguments and is
     * carried forward into the next fragment.
     */
    private Bundle bundle;

    /**
     * Registers an observer on the LiveData the view model returns, bound to the view lifecycle;
     * the confirmation alert appears only for a non-null response with a non-empty payee name,
     * otherwise nothing visible happens.
     */
    private void checkBeneficiaryName() {
        viewModel.getLocBeneficiaryName(newPayeeData).observe(getViewLifecycleOwner(), new Observer<BeneficiaryNameResponse>() {
            @Override
            public void onChanged(BeneficiaryNameResponse response) {
                if (response != null) {
                    if (MFEStringUtils.isNotEmpty(response.getPayeeName())) {
                        trackAdobeAnalytic("LocUserDetailsFragmentBeneficiaryName");
                        showBeneficiaryAlert(response.getPayeeName());
                    }
                }
            }
        });
    }

    /**
     * Matches the label against the first three categories ignoring case, e.g. a label equal to
     * categories[1] yields "COMPANY"; with no match it returns the empty string, and it expects at
     * least three entries when earlier ones don't match.
     */
    private String getBeneficiaryCategoryForRequestParams(String category) {
        if (categories[0].equalsIgnoreCase(category)) {
            return "INDIVIDUAL";
        } else if (categories[1].equalsIgnoreCase(category)) {
            return "COMPANY";
        } else if (categories[2].equalsIgnoreCase(category)) {
            return "GOVERNAMENT";
        }
        return "";
    }

    public ObservableField<String> getLocCategory() {
        return locCategory;
    }

    public ObservableField<BanksDetailsResponse.BanksList> getSelectedBank() {
        return selectedBank;
    }

    /**
     * Fetches banks, drops bank id "046", and opens BanksListFragment with the current selection
     * and the filtered list; a null or empty response opens nothing.
     */
    public void getBankDetails() {
        viewModel.getBanks().observe(getViewLifecycleOwner(), new Observer<BanksDetailsResponse>() {
            @Override
            public void onChanged(BanksDetailsResponse banksResponse) {
                if(banksResponse != null && !banksResponse.getBanksList().isEmpty() ){

                    List<BanksDetailsResponse.BanksList> bankList = new ArrayList<>();

                    // Bank "046" is not offered as a payee bank
                    for(BanksDetailsResponse.BanksList  list : banksResponse.getBanksList() ){
                        if(!("046".equals(list.getBankId()))) {
                            bankList.add(list);
                        }
                    }
                    // The filtered list replaces the response's own list, so the picker never
                    // receives the excluded bank.
                    banksResponse.setBanksList(bankList);

                    Fragment fragment=new BanksListFragment();
                    // Makes this fragment the result target so the picked bank returns through
                    // onActivityResult under BANK_REQ_CODE.
                    fragment.setTargetFragment(LocUserDetailsFragment.this,
                            BANK_REQ_CODE);
                    // May put null when no bank has been chosen yet; both keys go into the shared
                    // bundle, so they also remain in this fragment's arguments.
                    bundle.putParcelable( "DEFAULT_SELECTED_BANK" , selectedBank.get());
                    bundle.putParcelable( "LIST_OF_BANKS"  , banksResponse);
                    fragment.setArguments( bundle);

                    MFEFragmentHelper.addFragment(getContainerId(),fragment,getMFEFragmentManager());
                }
            }
        });
    }

    /**
     * May leave categories null or empty; setUpFragmentUI then falls back to the resource array.
     */
    private void getCategories() {
        categories = viewModel.getCategories();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_userdetails_fragment;
    }

    /**
     * Uses &= rather than && so all four validators run and every bad field shows its error at
     * once, e.g. an empty account number and an empty nickname are both flagged in one tap.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        isValid &= validateAccountId();
        isValid &= validateAccountName();
        isValid &= validateCategory();
        isValid &= validateBankName();

        return isValid;
    }

    private boolean validateAccountId() {
        // Clears the previous error first so a corrected value doesn't keep the old message.
        viewBinding.locBankAcctNum.setErrorEnabled(false);
        String accountNumberError = validateAccountNumber(viewBinding.locBankAcctNum.getText().toString().trim());
        if (accountNumberError != null) {
            viewBinding.locBankAcctNum.setError(accountNumberError);
            return false;
        }
        return true;
    }

    /**
     * Returns an error message or null: empty text gives the empty-field message, fewer than five
     * characters gives the length message ("1234" fails, "12345" passes).
     */
    private String validateAccountNumber(String accountNumber) {
        if (MFEStringUtils.isEmpty(accountNumber)) {
            return getString(R.string.loc_emptyfield);
        } else if (accountNumber.length() < 5) {
            return getString(R.string.loc_empty_acnt_number);
        }
        return null;
    }

    /**
     * Returns the saved payee with the same bank id (case ignored) and exactly the same account
     * number. Returns null when none matches, the list is empty or no list came under LOC_PAYEES.
     */
    private LOCPayeeListResponse.CLList isPayeeAcctNumExists(String bankId, String acctId) {
        if (locPayeeListResponse != null && locPayeeListResponse.getLocPayees() != null && !locPayeeListResponse.getLocPayees().isEmpty()) {
            for (LOCPayeeListResponse.CLList payee : locPayeeListResponse.getLocPayees()) {
                // Bank ids compare ignoring case, account numbers exactly, so "0123" and "123" are
                // different accounts.
                if (payee.getClbankId().equalsIgnoreCase(bankId) && payee.getClacctId().equals(acctId))
                    return payee;
            }
        }
        return null;
    }

    /**
     * Case-insensitive, so "Mom" clashes with a saved "mom"; with no saved list it reports no
     * clash.
     */
    private boolean isPayeeNickNameExists(String nickName) {
        if (locPayeeListResponse != null && locPayeeListResponse.getLocPayees() != null && !locPayeeListResponse.getLocPayees().isEmpty()) {
            for (LOCPayeeListResponse.CLList payee : locPayeeListResponse.getLocPayees()) {
                if (payee.getPayeeNickName().equalsIgnoreCase(nickName))
                    return true;
            }
        }
        return false;
    }

    private boolean validateAccountName() {
        viewBinding.locNickName.setErrorEnabled(false);
        // Unlike the account number, the nickname is checked without trimming.
        String accountNameError = validateAccountName(viewBinding.locNickName.getText().toString());
        if (accountNameError != null) {
            viewBinding.locNickName.setError(accountNameError);
            return false;
        }
        return true;
    }

    /**
     * The first failing rule wins, in order: empty, bad first character, disallowed characters or
     * more than one space, then a duplicate of a saved nickname.
     */
    private String validateAccountName(String accountName) {
        if (MFEStringUtils.isEmpty(accountName)) {
            return getString(R.string.loc_emptyfield);
        } else if (!ValidationUtils.isProperPayeeNameFirstChar(accountName)) {
            return getString(R.string.loc_invalid_nickname);
        } else if (!ValidationUtils.isProperPayeeName(accountName) || ValidationUtils.isMoreThanOneSpaces(accountName)) {
            return getString(R.string.loc_nickname_error_spl_chars);
        } else if (isPayeeNickNameExists(accountName)) {
            return getString(R.string.loc_duplicate_nickname);
        }
        return null;
    }

    /**
     * Only checks that the category text is non-empty after trimming.
     */
    private boolean validateCategory() {
        viewBinding.locCategory.setErrorEnabled(false);
        if (MFEStringUtils.isEmpty(viewBinding.locCategory.getText().toString().trim())) {
            viewBinding.locCategory.setError(getString(R.string.loc_emptyfield));
            return false;
        }
        return true;
    }

    /**
     * Only checks that the bank field's text is non-empty after trimming.
     */
    private boolean validateBankName() {
        viewBinding.locSelectBank.setErrorEnabled(false);
        if (MFEStringUtils.isEmpty(viewBinding.locSelectBank.getText().toString().trim())) {
            viewBinding.locSelectBank.setError(getString(R.string.loc_emptyfield));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only BANK_REQ_CODE is handled; the SELECTED_BANK extra is stored in selectedBank, which
        // the layout observes.
        switch (requestCode) {
            // Fill Bank Name TextBox when Bank name is selected from banks list.
            case BANK_REQ_CODE:
                selectedBank.set((BanksDetailsResponse.BanksList) data.getExtras().get("SELECTED_BANK"));
                break;
            default:
                break;
        }
    }

    /**
     * Reuses the alert layout with the name label and value hidden, and shows the saved payee's
     * account number in the message; cancel only records an event, proceed continues with the
     * saved payee.
     */
    private void showExistingPayeeAlert() {
        trackAdobeAnalytic("CcLocPayeeAlreadyExistsException");
        View view= getLayoutInflater().inflate(R.layout.loc_dialog_alert, null);
        final DBSDialogPopup dialog = DBSDialogPopup.createDialog(view);
        view.findViewById(R.id.namelable).setVisibility(View.GONE);
        view.findViewById(R.id.name).setVisibility(View.GONE);
        ((DBSTextView) view.findViewById(R.id.tvAlertTitle)).setText(getString(R.string.loc_existingpayee_title));
        ((DBSTextView) view.findViewById(R.id.tvAlertMessage)).setText(getString(R.string.loc_existingpayee_desc, existingPayee.getClacctId()));
        ((Button) view.findViewById(R.id.dbs_popup_button_done)).setText(getString(R.string.loc_lanjut));
        ((Button) view.findViewById(R.id.dbs_popup_button_cancel)).setText(getString(R.string.loc_batal));
        dialog.setOnPopupCloseListener(new DBSDialogPopup.OnPopupCloseListener() {
            @Override
            public void negativeOnclick(DBSDialogPopup dbsBottomsheetPopup) {
                trackEvents("CcLocPayeeAlreadyExistsException",null, "cancel");
            }
            @Override
            public void positiveOnclick(DBSDialogPopup dbsBottomsheetPopup) {
                trackEvents("CcLocPayeeAlreadyExistsException",null, "proceed");
                // Stores whatever updateBundleForLocPayee returns, which is null when the bundle
                // held no confirmationData.
                bundle.putParcelable("confirmationData", updateBundleForLocPayee(existingPayee));
                MFEFragmentHelper.replaceFragment(getContainerId(), LocDisburseAccountFragment.newInstance(bundle), getMFEFragmentManager());
            }
        });

        dialog.show(getMFEFragmentManager(), DBSDialogPopup.class.getSimpleName());
    }

    @Override
    public void doBackBtnAction() {
        trackEvents(getScreenName(),null, "back");
        super.doBackBtnAction();
    }


    /**
     * Edits the confirmationData model already in the bundle, giving it a credit detail with no
     * credit account and payee details copied from the saved payee, including its record id;
     * returns null and changes nothing when the bundle has no model.
     */
    private LoanConfirmationModel  updateBundleForLocPayee(LOCPayeeListResponse.CLList existingPayee) {
        LoanConfirmationModel confirmationData= bundle.getParcelable("confirmationData");
        if (confirmationData != null) {
            confirmationData.setTransferMode("SKN");
            LoanConfirmationModel.CreditDetails creditDetails = new LoanConfirmationModel.CreditDetails();
            creditDetails.setCreditAccount(null);

            LoanConfirmationModel.PayeeDetails payeeDetails = new LoanConfirmationModel.PayeeDetails();
            payeeDetails.setPayeeId(existingPayee.getClpayeeRecId());
            payeeDetails.setPayeeNickName(existingPayee.getPayeeNickName());
            payeeDetails.setPayeeName(existingPayee.getPayeeName());
            payeeDetails.setPayeeBankName(existingPayee.getClbankName());
            payeeDetails.setBankCode(existingPayee.getClbankId());
            payeeDetails.setBranchCode(existingPayee.getClbranchId());
            // Currency comes from the provider rather than from the saved payee.
            payeeDetails.setCurrency(getProvider().getCurrencyUnit());
            payeeDetails.setPayeeAccountNumber(existingPayee.getClacctId());
            payeeDetails.setPayeeType("LOC");
            payeeDetails.setPayeeImage(existingPayee.getPayeeImage());
            creditDetails.setPayeeDetails(payeeDetails);

            confirmationData.setCreditDetails(creditDetails);
        }
        return confirmationData;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        trackAdobeAnalytic(getScreenName());
        // The view model must exist before setBindings hands it to the layout.
        setViewModel();
        setBindings();
        // Without arguments a fresh Bundle is used, so later puts reach the next fragment but not
        // this fragment's arguments.
        bundle = getArguments()==null?new Bundle():getArguments();
        setHeader(2, getString(R.string.loc_header), null);
        if (bundle.get("LOC_PAYEES") != null) {
            locPayeeListResponse = (LOCPayeeListResponse) bundle.get("LOC_PAYEES");
        }

        getCategories();
        // Falls back to the resource array whenever the view model gives no categories.
        if (categories == null || categories.length == 0)
            categories = getResources().getStringArray(R.array.loc_payee_categories);

        // Defaults the category to the first label, which needs at least one entry.
        locCategory.set(categories[0]);
    }

    private void setBindings() {
        viewBinding.setLocViewModel(viewModel);
        viewBinding.setLocFragment(this);
        viewBinding.toolBar.setToolbarClickListener(this);
    }

    /**
     * Copies the raw, untrimmed field texts and the current observable values into newPayeeData
     * before the beneficiary lookup.
     */
    private void prepareNewPayeeData() {
        newPayeeData.setPayeeNickName(viewBinding.locNickName.getText().toString());
        newPayeeData.setAccNum(viewBinding.locBankAcctNum.getText().toString());
        newPayeeData.setCategory(locCategory.get());
        newPayeeData.setSelectedBank(selectedBank.get());
        newPayeeData.setCitizen(viewBinding.locSwitchWni.isChecked());
        newPayeeData.setResident(viewBinding.locSwitchPenduduk.isChecked());

        LoanConfirmationModel confirmModel = bundle.getParcelable("confirmationData");
        // Takes the loan amount from confirmationData when present, else stores null; a present
        // model is expected to carry a loan amount.
        newPayeeData.setLoanAmount(confirmModel != null ? confirmModel.getLoanAmount().getValue() : null);
    }

    private void setViewModel() {
        BaseViewModelFactory locViewModelFactory = new BaseViewModelFactory(new LocUserDetailsViewModel(getProvider()));
        // ViewModelProvider scoped to this fragment keeps one LocUserDetailsViewModel for the
        // fragment's lifetime and only consults the factory when none exists yet.
        viewModel = new ViewModelProvider(this, locViewModelFactory).get(LocUserDetailsViewModel.class);

    }

    /**
     * Called by the category bottom sheet with the tapped label; labels 0 and 1 are reported as
     * "individual" and "company", and any other label as "government".
     */
    @Override
    public void onItemClicked(String data) {
        locCategory.set(data);
        trackEvents("LocUserDetailsFragmentCategory",null, data.equals(categories[0]) ? "INDIVIDUAL".toLowerCase() : data.equals(categories[1]) ? "COMPANY".toLowerCase() : "government");
    }

    public void showCategoryList() {
        trackAdobeAnalytic("LocUserDetailsFragmentCategory");
        // Preselects the current category and routes the tap back through onItemClicked via this
        // listener.
        DBSBottomSheetDialog dbsBottomSheetDialog = new DBSBottomSheetDialog(categories);
        dbsBottomSheetDialog.setDialogTitle(getResources().getString(R.string.loc_category_hint));
        dbsBottomSheetDialog.setDefaultValue(locCategory.get());
        dbsBottomSheetDialog.setClickListener(this);
        dbsBottomSheetDialog.show(getMFEFragmentManager(), DBSBottomSheetDialog.class.getSimpleName());
    }

    @Override
    public void onClickContinue() {
            trackEvents(getScreenName(),null, "next");
        // Nothing further happens unless every field passes.
        if (isFormValid()) {
            // Looks up a saved payee by the chosen bank's id and the untrimmed account text; the
            // result is kept for the existing-payee dialog.
            existingPayee = isPayeeAcctNumExists(selectedBank.get().getBankId(), viewBinding.locBankAcctNum.getText().toString());
            if (existingPayee == null) {
                prepareNewPayeeData();
                checkBeneficiaryName();
            } else {
                showExistingPayeeAlert();
            }
        }
    }

    /**
     * Runs whether focus was gained or lost, and only for the account number and nickname fields;
     * the view is expected to be a DBSTextInputLayout.
     */
    public void onFocusChanged(View view, boolean b) {
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) view;
        if (textInputLayout.getId() == viewBinding.locBankAcctNum.getId()) {
            validateAccountId();
        } else if (textInputLayout.getId() == viewBinding.locNickName.getId()) {
            validateAccountName();
        }
    }

    /**
     * Shows the name returned by the lookup; confirming stores it in newPayeeData, writes
     * confirmationData for a new payee, and replaces this fragment, while cancel only records an
     * event.
     */
    private void showBeneficiaryAlert(String beneficiaryName) {
        View view= getLayoutInflater().inflate(R.layout.loc_dialog_alert, null);
        final DBSDialogPopup dialog = DBSDialogPopup.createDialog(view);
        ((DBSTextView) view.findViewById(R.id.name)).setText(beneficiaryName);
        dialog.setOnPopupCloseListener(new DBSDialogPopup.OnPopupCloseListener() {
            @Override
            public void negativeOnclick(DBSDialogPopup dbsBottomsheetPopup) {
                trackEvents("LocUserDetailsFragmentBeneficiaryName",null, "cancel");

            }
            @Override
            public void positiveOnclick(DBSDialogPopup dbsBottomsheetPopup) {
                trackEvents("LocUserDetailsFragmentBeneficiaryName",null, "next");
                // Dismisses explicitly before navigating.
                dialog.dismiss();
                newPayeeData.setBeneficiaryName(beneficiaryName);
                bundle.putParcelable("confirmationData", updateBundleNewForLocPayee(newPayeeData));
                MFEFragmentHelper.replaceFragment(getContainerId(), LocDisburseAccountFragment.newInstance(bundle), getMFEFragmentManager());
            }
        });

        dialog.show(getMFEFragmentManager(), DBSDialogPopup.class.getSimpleName());
    }

    /**
     * Like updateBundleForLocPayee but for an unsaved payee: it marks addPayee, maps the category
     * label to its request value and uses the fetched name as both payee and beneficiary name;
     * returns null when the bundle has no model.
     */
    private LoanConfirmationModel  updateBundleNewForLocPayee(NewPayeeDataModel payeeData) {
        LoanConfirmationModel confirmationData= bundle.getParcelable("confirmationData");
        if (confirmationData != null) {
            confirmationData.setTransferMode("SKN");
            confirmationData.setAddPayee(true);
            LoanConfirmationModel.CreditDetails creditDetails = new LoanConfirmationModel.CreditDetails();
            creditDetails.setCreditAccount(null);

            LoanConfirmationModel.PayeeDetails payeeDetails = new LoanConfirmationModel.PayeeDetails();

            // Takes bank and branch codes from the first branch entry, so the chosen bank needs at
            // least one branch.
            payeeDetails.setPayeeBankId(payeeData.getSelectedBank().getBranchDetls().get(0).getPayBankId());
            payeeDetails.setPayeeNickName(payeeData.getPayeeNickName());
            payeeDetails.setPayeeName(payeeData.getBeneficiaryName());
            payeeDetails.setPayeeBankName(payeeData.getSelectedBank().getBankName());
            payeeDetails.setBankCode(payeeData.getSelectedBank().getBankId());
            payeeDetails.setBranchCode(payeeData.getSelectedBank().getBranchDetls().get(0).getBranchId());
            payeeDetails.setCurrency(getProvider().getCurrencyUnit());
            payeeDetails.setPayeeAccountNumber(payeeData.getAccNum());
            payeeDetails.setPayeeType("LOC");

            payeeDetails.setIsCitizen(payeeData.isCitizen());
            payeeDetails.setIsResident(payeeData.isResident());
            payeeDetails.setBeneficiaryCategory(getBeneficiaryCategoryForRequestParams(payeeData.getCategory()));
            payeeDetails.setBeneficiaryName(payeeData.getBeneficiaryName());

            creditDetails.setPayeeDetails(payeeDetails);
            confirmationData.setCreditDetails(creditDetails);
        }
        return confirmationData;
    }
}
