/*
 * Lets the user rename a fixed deposit held in a shared FdManageInputModel. setupFragmentUI reads
 * that model from the arguments, pre-fills the name field and keeps the list of names already in
 * use. It must run first, since every other method reads the field it binds. Two paths check the
 * entered name the same way: duplicates first, then allowed characters, then at least six
 * characters once spaces are removed. The keyboard done or enter action only shows errors, while
 * the save button also sends a change request through the view model. A non-null reply writes the
 * returned name into the model and rolls the stack back to the landing fragment with it.
 */
package com.lorsatix.fd_manage.ui.name_change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.fd_base.FdManageBaseFragment;
import com.lorsatix.fd_manage.fd_base.FdManageFragmentHelper;
import com.lorsatix.fd_manage.mfe.FdManageInputModel;
import com.lorsatix.fd_manage.ui.FdManageLandingFragment;
import com.lorsatix.fd_manage.view.DBSTextInputLayout;
import com.lorsatix.fd_manage.viewmodel.FdManageNameChangeViewModel;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FdManageNameChangeFragment extends FdManageBaseFragment<FdManageNameChangeViewModel>
        implements TextView.OnEditorActionListener {

    private FdDepositNameChangeRequest fdDepositNameChangeRequest;
    /**
     * Parcelable received under "FdManageInputModel"; it supplies the deposit fields copied into
     * the request and receives the new name on success.
     */
    private FdManageInputModel fdManageInputModel;
    private DBSTextInputLayout dbsTextInputLayout;
    /**
     * Names already used by deposits, taken from the input model; stays null when no model
     * arrived, and then the duplicate check passes every name.
     */
    public ArrayList<String> fdNameList;

    /**
     * Runs the same three checks as invokeChangeDepositAccountName but never sends anything; a
     * duplicate wins over the other errors because it is tested first.
     */
    private void depositNameValidation() {
        // Only plain spaces are stripped, so "My FD 01" becomes "MyFD01" (six characters,
        // accepted) while "a b c" becomes "abc" and fails the minimum; an empty field fails the
        // pattern and shows the empty-name error.
        String depositName = dbsTextInputLayout.getText().toString().replaceAll(" ", "");
        if (isExistingName()) {
            dbsTextInputLayout.setError(getString(R.string.fd_deposit_name_exists));
        } else
            if (validateName(depositName)) {
                if (depositName.length() >= 6) {
                    dbsTextInputLayout.setErrorEnabled(false);
                } else {
                    dbsTextInputLayout.setErrorEnabled(true);
                    dbsTextInputLayout.setError(getString(R.string.fd_md_minimum_error));
                }
            } else {
                dbsTextInputLayout.setErrorEnabled(true);
                dbsTextInputLayout.setError(getString(R.string.fd_deposit_name_empty));
            }
        }

    /**
     * Compares after removing all whitespace and ignoring case, so a listed "My Deposit" matches
     * typed "mydeposit"; a null or empty list returns false.
     */
    private boolean isExistingName() {
        boolean isExisting = false;
        if (fdNameList != null && fdNameList.size() > 0) {
            String newName = dbsTextInputLayout.getText().toString().replaceAll("\\s+", "");
            for (String name:fdNameList) {
                if (name.replaceAll("\\s+", "").equalsIgnoreCase(newName)) {
                    isExisting = true;
                    break;
                }
            }
        }
        return isExisting;
    }

    /**
     * The bundle must carry the "FdManageInputModel" parcelable that setupFragmentUI reads.
     */
    public static FdManageNameChangeFragment newInstance(Bundle bundle) {
        FdManageNameChangeFragment fdNameChangeFragment = new FdManageNameChangeFragment();
        fdNameChangeFragment.setArguments(bundle);
        return fdNameChangeFragment;
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The stripped copy is used only for checking; the request below carries the text exactly as
     * typed, spaces included.
     */
    public void invokeChangeDepositAccountName() {
        String depositName = dbsTextInputLayout.getText().toString().replaceAll(" ", "");
        if (isExistingName()) {
            dbsTextInputLayout.setError(getString(R.string.fd_deposit_name_exists));
        } else
            if (validateName(depositName)) {
                if (depositName.length() >= 6) {
                    fdDepositNameChangeRequest = new FdDepositNameChangeRequest();
                    fdDepositNameChangeRequest.setDepositAccountNickName(dbsTextInputLayout.getText().toString());
                    // The deposit's existing name goes in as the account name, next to the new
                    // nickname.
                    fdDepositNameChangeRequest.setDepositAccountName(fdManageInputModel.getDepositName());
                    fdDepositNameChangeRequest.setDepositNumber(fdManageInputModel.getDepositNumber());
                    fdDepositNameChangeRequest.setOperation("CHANGE-ACCOUNTNAME");

                    fdDepositNameChangeRequest.setDepositCurrencyCode(fdManageInputModel.getDepositCurrencyCode());
                    fdDepositNameChangeRequest.setDepositPrincipalAmount(fdManageInputModel.getDepositPrincipalAmount());
                    fdDepositNameChangeRequest.setDepositMaturityDate(fdManageInputModel.getDepositMaturityDate());
                    fdDepositNameChangeRequest.setDepositInterestAmount(fdManageInputModel.getDepositInterestAmount());
                    fdDepositNameChangeRequest.setDepositInterestRate(fdManageInputModel.getDepositInterestRate());
                    fdDepositNameChangeRequest.setDepositMaturityAmount(fdManageInputModel.getDepositMaturityAmount());
                    fdDepositNameChangeRequest.setDepositPeriodInMonths(fdManageInputModel.getDepositPeriodInMonths());

                    //Network call
                    viewModel.changeDepositAccountName(fdDepositNameChangeRequest).observe(this, response -> {
                        // A null response leaves the screen as it is with no error shown, so the
                        // user can tap save again.
                        if (response != null) {
                            Bundle bundle = new Bundle();

                            // Writes the name the server returned into the shared model, so the
                            // bundle handed to the landing fragment carries it.
                            fdManageInputModel.setDepositName(response.getDepositAccountName());

                            bundle.putString("FLOW_TYPE", "DepositNameChange");
                            bundle.putParcelable("FdManageInputModel", fdManageInputModel);
                            FdManageFragmentHelper.rollBackToFragment(FdManageLandingFragment.class.getSimpleName(),
                                    getMFEFragmentManager(), 103, -1, bundle);
                        }
                    });
                } else {
                    dbsTextInputLayout.setErrorEnabled(true);
                    dbsTextInputLayout.setError(getString(R.string.fd_md_minimum_error));
                }
            } else {
                dbsTextInputLayout.setErrorEnabled(true);
                dbsTextInputLayout.setError(getString(R.string.fd_deposit_name_empty));
            }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fd_manage_name_change_fragment;
    }

    /**
     * Accepts an inserted chunk only if every character is a letter, digit or space; an empty
     * source, as from a deletion, passes unchanged.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int arg1, int arg2, Spanned arg3, int arg4, int arg5) {

            if (source.equals("")) { // for backspace
                return source;
            }
            // A paste of "ab!" fails the whole match and returns "", so none of it is inserted.
            if (source.toString().matches("[a-zA-Z0-9 ]+")) {
                return source;
            }
            return "";
        }
    };

    /**
     * Returning false leaves the action unconsumed, so the platform's default handling still runs
     * after the check.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // && binds tighter than ||, so the enter key counts only when a key event is present,
        // while the done action needs none.
        if (i == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            depositNameValidation();
        }
        return false;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        setmHeaderText(getString(R.string.fd_md_deposit_name_change));
        fdManageInputModel = getArguments().getParcelable("FdManageInputModel");
        dbsTextInputLayout=view.findViewById(R.id.txt_deposit_name);
        // Without a model the field stays empty and fdNameList stays null.
        if (fdManageInputModel != null) {
            dbsTextInputLayout.setText(fdManageInputModel.getDepositName());
            fdNameList=fdManageInputModel.getFdNameList();
        }

        b.B((Button) view.findViewById(R.id.btn_save_fd_manage_name_change),v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_md_aa_btn_save));
            invokeChangeDepositAccountName();
        });
        dbsTextInputLayout.setOnEditorActionListener(this);

        // When the root is a layout, a touch anywhere on it hides the keyboard; returning false
        // leaves the touch unconsumed.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    hideSoftKeyboard(dbsTextInputLayout);
                    return false;
                }
            });
        }

    }

    /**
     * Accepts one or more of letters, digits, space and the symbols @ , . / ( ) _ - + ' & and
     * backslash; anything else, including a tab or an empty string, fails. The pattern is
     * recompiled on every call.
     */
    public boolean validateName(String pNameString) {
        String NAME_PATTERN = "^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$";
        Pattern name_pattern = Pattern.compile(NAME_PATTERN);
        Matcher matcher = name_pattern.matcher(pNameString);
        Boolean isValid = matcher.matches();
        return isValid;
    }

    /**
     * Builds a new view model on each call.
     */
    @Override
    public FdManageNameChangeViewModel getViewModel() {
        return new FdManageNameChangeViewModel(getAppContext());
    }
}
