/*
 * Collects a maturity instruction and a deposit name, then hands off to FcyFdConfirmationFragment.
 * setupFragmentUI binds the views, reads the FdConfirmationModel and the existing deposit names
 * from the arguments, wires the handlers and loads the instruction strings. Picking an instruction
 * in MaturityInstructionsFragment calls back here, which stores the position in the view model and
 * fills the field and the instruction code. The submit handler and the keyboard Done action run
 * the same name checks. Only submit moves on: it copies the inputs and the code into the model and
 * replaces this fragment with the confirmation screen.
 */
package com.lorsatix.fd_create.ui.moredetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.DBSDialogFragment;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.ui.verify.FcyFdConfirmationFragment;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.view.DBSTextInputLayout;
import com.lorsatix.fd_create.viewmodel.FcyFdInputMoreDetailsViewModel;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class FcyFdInputMoreDetailsFragment extends FycFdBaseFragment<FcyFdInputMoreDetailsViewModel> implements MaturityInstructionsFragment.BottomSheetOnItemClickListener, DBSDialogFragment.OnPopupCloseListener, TextView.OnEditorActionListener
{
    private Button submitButton;
    private DBSTextInputLayout maturitySelected, depositName;
    MaturityInstructionsFragment maturityInstructionsFragment;
    /**
     * Display texts for the maturity options, loaded in setupFragmentUI. Their indexes match the
     * sheet's rows, which come from the same string array.
     */
    private String[] maturityInstructions;
    private FdConfirmationModel fdConfirmation;
    /**
     * Code placed in the confirmation model, set from the chosen position by
     * setMaturityInstructionCode; it stays null until an option is picked.
     */
    private String maturityInstructionCode;
    /**
     * Existing deposit names from the arguments; isExistingName compares the typed name against
     * these.
     */
    public ArrayList<String> fdNameList;

    /**
     * Attached to the deposit name field; after each edit it turns the field's error off, so an
     * old message does not stay below changed text.
     */
    private TextWatcher amountWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            depositName.setErrorEnabled(false);
        }
    };

    /**
     * Accepts an inserted chunk only if every character is a letter, digit or space; otherwise the
     * whole chunk is dropped. For example, pasting "ab-1" inserts nothing, while "ab 1" goes in
     * unchanged. An empty source, as when deleting, passes through.
     */
    private InputFilter filter = new InputFilter()
    {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned
                dest, int dstart, int dend)
        {
            if (source.equals(""))
            {
                return source;
            }
            if (source.toString().matches("[a-zA-Z0-9 ]+"))
            {
                return source;
            }
            return "";
        }
    };

    private void displayMaturitySelection(@NonNull int position)
    {
        maturitySelected.setText(maturityInstructions[position]);
        maturitySelected.setSelection(0);
        setMaturityInstructionCode(position);
    }

    private void initView(View view)
    {
        maturitySelected = view.findViewById(R.id.txt_maturity_value);
        depositName = view.findViewById(R.id.txt_deposit_name);
        submitButton = view.findViewById(R.id.btn_create_confirm_fd);
        depositName.addTextChangedListener(amountWatcher);
        depositName.setOnEditorActionListener(this);
        // The LengthFilter runs first and caps the name at 20 characters; the custom filter then
        // rejects chunks holding anything other than letters, digits or spaces.
        depositName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), filter});
    }

    private void initViewAction()
    {
        if (getArguments() != null)
        {
            // The key names must match the ones used by whoever builds this fragment's bundle.
            // fdNameList may stay null, which isExistingName treats as having no existing names.
            fdConfirmation = getArguments().getParcelable("confirmationmodel");
            fdNameList = (ArrayList<String>) getArguments().getSerializable("FD_NAME_LIST");
        }
        b.B(maturitySelected, view ->
        {
            // The sheet opens with the view model's last stored position ticked and reports picks
            // back through this fragment's onSortingItemClickOnListener.
            maturityInstructionsFragment = new MaturityInstructionsFragment(getActivity(), viewModel.getSelectedSortingPosition(), FcyFdInputMoreDetailsFragment.this);
            trackAdobeAnalytic(getString(R.string.fd_maturity_instructions_fragment));
            maturityInstructionsFragment.show();
        });
        b.B(submitButton, view ->
        {
            // Only plain spaces are removed before the pattern and length checks, so the
            // six-character minimum counts non-space characters. For example, "My FD 1" becomes
            // "MyFD1", which has five characters and is rejected.
            String name = depositName.getText().toString().replaceAll(" ", "");
            // Checks run in order: instruction chosen, name present, name not already used, name
            // pattern, then length. The first failure stops the chain, and only full success
            // navigates.
            if (StringUtil.isEmpty(maturitySelected.getText().toString()))
            {
                showAlert(0, getString(R.string.maturity_instruction_error), null, getString(R.string.fyc_fd_ok_text), null, "", this);
            }
            else if (StringUtil.isEmpty(depositName.getText().toString()))
            {
                showAlert(0, getString(R.string.fcy_without_deposit_name), null, getString(R.string.fyc_fd_ok_text), null, "", this);
            }
            else if (isExistingName())
            {
                depositName.setError(getString(R.string.fd_deposit_name_exists));
            }
            else
            {
                if (validateName(name))
                {
                    if (name.length() >= 6)
                    {
                        navigateToConfirmationScreen();
                    }
                    else
                    {
                        depositName.setError(getString(R.string.fcy_fd_minimum_error));
                    }
                }
                else
                {
                    depositName.setError(getString(R.string.fcy_fd_minimum_error));
                }
            }
            // Tracking runs on every press, whether validation passed or not.
            trackEvents(getScreenName(), null, getString(R.string.fd_confirm));
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdInputMoreDetailsFragment_btn_continue");
        });
    }

    /**
     * Compares with all whitespace removed and case ignored, so "my fd one" matches an existing
     * "MyFD One". A null or empty list means no clash.
     */
    private boolean isExistingName()
    {
        if (fdNameList != null && fdNameList.size() > 0)
        {
            String text = depositName.getText().toString().replaceAll("\\s+", "");
            for (String stringFdName : fdNameList)
            {
                String spaceNameNew = stringFdName.replaceAll("\\s+", "");
                if (spaceNameNew.equalsIgnoreCase(text))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The bundle should carry "confirmationmodel" and may carry "FD_NAME_LIST"; both are read in
     * initViewAction.
     */
    public static FcyFdInputMoreDetailsFragment newInstance(Bundle bundle)
    {
        FcyFdInputMoreDetailsFragment fragment = new FcyFdInputMoreDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dbsDialogFragment)
    {

    }

    @Override
    public FcyFdInputMoreDetailsViewModel getViewModel()
    {
        return new FcyFdInputMoreDetailsViewModel(getAppContext());
    }

    @Override
    protected int layoutRes()
    {
        return R.layout.fcyfdmfe_fragment_few_more_details;
    }


    @Override
    public void negativeOnclick(DBSDialogFragment dbsDialogFragment)
    {

    }

    /**
     * Writes the name as typed, spaces kept, and the displayed instruction text together with the
     * code into the model from the arguments. It then sends that model to the confirmation
     * fragment under the same "confirmationmodel" key.
     */
    public void navigateToConfirmationScreen()
    {
        depositName.setErrorEnabled(false);
        fdConfirmation.setDepositName(depositName.getText().toString());
        fdConfirmation.setMaturityInstruction(maturitySelected.getText().toString());
        fdConfirmation.setDepositMaturityInstructionCode(maturityInstructionCode);
        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmationmodel", fdConfirmation);
        MFEFragmentHelper.replaceFragment(getContainerId(), FcyFdConfirmationFragment.newInstance(bundle), getMFEFragmentManager(), true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Runs the submit checks on the keyboard's Done action or an Enter key, minus the
        // empty-field checks. It only shows or clears errors and never navigates.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            String name = depositName.getText().toString().replaceAll(" ", "");
            if (isExistingName())
            {
                depositName.setError(getString(R.string.fd_deposit_name_exists));
            }
            else
            {
                if (validateName(name))
                {
                    if (name.length() >= 6)
                    {
                        depositName.setErrorEnabled(false);
                    }
                    else
                    {
                        depositName.setErrorEnabled(true);
                        depositName.setError(getString(R.string.fcy_fd_minimum_error));
                    }
                }
                else
                {
                    depositName.setErrorEnabled(true);
                    depositName.setError(getString(R.string.fcy_fd_minimum_error));
                }
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs.
        return false;
    }

    @Override
    public void onSortingItemClickOnListener(int position)
    {
        // Positions 0 to 2 each send a different analytics label; any other position is stored and
        // displayed without an event.
        if (position == 0)
        {
            trackEvents(getString(R.string.fd_maturity_instructions_fragment), null, getString(R.string.fd_reinvest_it_in_another_deposit));
        }
        else if (position == 1)
        {
            trackEvents(getString(R.string.fd_maturity_instructions_fragment), null, getString(R.string.fd_all_my_savings_account));
        }
        else if (position == 2)
        {
            trackEvents(getString(R.string.fd_maturity_instructions_fragment), null, getString(R.string.fd_savings_account_and_reinvest_the_rest));
        }
        // Stored before display so the next sheet opens with this row ticked.
        viewModel.setSelectedSortingPosition(position);
        displayMaturitySelection(position);
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dbsDialogFragment)
    {

    }

    /**
     * Maps positions 0, 1 and 2 to the three codes; any other position leaves the previous code in
     * place.
     */
    public void setMaturityInstructionCode(int position)
    {
        switch (position)
        {
            case 0:
                maturityInstructionCode = "ROL";
                break;
            case 1:
                maturityInstructionCode = "WDR";
                break;
            case 2:
                maturityInstructionCode = "RW";
                break;
        }
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent)
    {
        setHeader(1, getString(R.string.few_more_details), false, "", false);
        initView(view);
        initViewAction();
        trackAdobeAnalytic(getScreenName());
        // Loaded after the handlers are attached. The array is only read when a sheet row is
        // picked, which happens after this method has returned.
        maturityInstructions = getResources().getStringArray(R.array.maturity_instruction);
    }

    /**
     * Allows letters, digits, spaces and the symbols @ , . / ( ) _ - + ' & and backslash, with at
     * least one character. Callers pass the name with spaces already removed.
     */
    public boolean validateName(String fdName)
    {
        return Pattern.compile ("^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$").matcher (fdName).matches();
    }
}
