package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.AddPayeeRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.SharedContract;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;

/**
 * New payee at the bank chosen in SelectBankFragment: the account number and a nickname are entered
 * and checked by AddPayePresenter, then handed to the fragment that opened the bank list, under its
 * request code, as "new_request" and "selected_bank" (plus "payee" when that account is already a
 * saved payee), or, when no fragment opened the bank list, handed to a new transfer screen as its
 * arguments. The cash line disbursement screen ("CASHLINE") takes an AddPayeeRequest, the
 * transfer screen a FundTransferRequest. The transfer saves its new payee (FundTransferRequest's
 * savePayee); a cash line disbursement carries no such flag, so a new cash line payee is saved here
 * first (AddPayePresenter.submitNewPayee) and handed on once the bank has it.
 */
public class AddNewPayeeFragment extends AppBaseFragment<AddPayePresenter> implements SharedContract {

    /** Bank id of this bank, as FundTransferPresenter tells an intra-bank payee by it. */
    private static final String OWN_BANK_ID = "046";

    TextView bankName;
    EditText accountNumber;
    EditText nickname;

    RetrieveBankDetailsResponse.BanksList selectedBank;
    boolean cashline;
    /** The result waiting for the bank to save the new cash line payee. */
    Intent pendingResult;

    /**
     * Arguments: "selected_bank" (the bank picked in SelectBankFragment) and "CASHLINE".
     */
    public static AddNewPayeeFragment newInstance(Bundle args) {
        AddNewPayeeFragment fragment = new AddNewPayeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.add_new_payee_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        Bundle args = getArguments();
        if (args != null) {
            selectedBank = args.getParcelable("selected_bank");
            cashline = args.getBoolean("CASHLINE");
        }
        bankName = view.findViewById(R.id.new_payee_bank_name);
        accountNumber = view.findViewById(R.id.new_payee_account_number);
        nickname = view.findViewById(R.id.new_payee_nickname);
        // Shows the first branch name when there is one, otherwise the bank name, as the bank list does.
        if (selectedBank != null) {
            bankName.setText(!selectedBank.getBranchDetails().isEmpty()
                    ? selectedBank.getBranchDetails().get(0).getBranchName() : selectedBank.getBankName());
        }
        view.findViewById(R.id.new_payee_next).setOnClickListener(v -> onNextClick());
    }

    void onNextClick() {
        String account = accountNumber.getText().toString().trim();
        String name = nickname.getText().toString().trim();
        String accountError = presenter.validateAccountNumber(account);
        String nicknameError = presenter.validateNickname(name);
        accountNumber.setError(accountError);
        nickname.setError(nicknameError);
        if (accountError != null || nicknameError != null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("selected_bank", selectedBank);
        PayeesListResponse.PayeeList savedPayee = presenter.findPayee(account, selectedBank);
        if (savedPayee != null) {
            data.putExtra("payee", savedPayee);
        }
        if (cashline) {
            AddPayeeRequest request = new AddPayeeRequest();
            request.setToAccount(account);
            request.setPayeeNickName(name);
            request.setBankId(selectedBank.getBankId());
            data.putExtra("new_request", request);
            if (savedPayee == null) {
                pendingResult = data;
                presenter.submitNewPayee(request);
                return;
            }
        } else {
            FundTransferRequest request = new FundTransferRequest();
            boolean intraBank = OWN_BANK_ID.equalsIgnoreCase(selectedBank.getBankId());
            request.setIntraBankTransfer(intraBank);
            request.setInterBankTransfer(!intraBank);
            if (intraBank) {
                request.setCreditIntraAccntId(account);
            } else {
                request.setCreditAcctId(account);
            }
            request.setCreditBankId(selectedBank.getBankId());
            request.setCreditBankName(selectedBank.getBankName());
            request.setPayeeNickname(name);
            request.setSavePayee(savedPayee == null);
            data.putExtra("new_request", request);
        }
        handOn(data);
    }

    /** The bank has saved the new cash line payee: it is handed on; an error goes to the base handling. */
    @Override
    public void handleResponse(BaseResponse response) {
        if (pendingResult != null && response.isValid()) {
            Intent data = pendingResult;
            pendingResult = null;
            handOn(data);
        } else {
            super.handleResponse(response);
        }
    }

    private void handOn(Intent data) {
        Fragment target = getTargetFragment();
        int requestCode = getTargetRequestCode();
        // The bank list and this screen leave the back stack; the opener takes the result.
        clearBackStackByName(SelectBankFragment.class.getSimpleName(), getFragmentManager());
        if (target != null) {
            target.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } else {
            // Opened from no transfer screen (the payees tab's add): the transfer screen takes the new payee as its
            // arguments, and the transfer saves it.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, cashline
                    ? DisbursementLandingFragment.newInstance(data.getExtras())
                    : FundTransferLandingFragment.newInstance(data.getExtras()), getFragmentManager(), true, false);
        }
    }
}
