/*
 * Lets the user name and create a new savings pocket. setUpFragmentUI reads the flow type and
 * deep-link flag from the arguments. It also attaches a text watcher that toggles a clear icon and
 * keeps reinstalling a character filter on the name field. On a create click, doAccountCreation
 * validates the trimmed name through the presenter; if no error comes back, it nests the name in a
 * SchemeDetails inside an AccountCreationRequest inside a CreateMaxiPocketRequest and passes that
 * to the presenter. showMultiMaxiPocketResponse opens the success screen when an account number is
 * present and the failure screen otherwise; onLoadFailed opens the failure screen. The back button
 * leaves according to the flow type.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountCreationRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.CreateMaxiPocketRequest;
import com.lorsatix.FeatureView;
import com.lorsatix.MultiMaxiPocketContract;
import com.lorsatix.SchemeDetails;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.MultiMaxiPocketResponse;

import java.lang.ref.WeakReference;

/**
 * Class represent the  functionality for MultiMaxi Add pocket.
 */
public class MultiMaxiAddPocketFragment extends AppBaseFragment<FeatureView> implements MultiMaxiPocketContract {

    /**
     * These views are assigned by MultiMaxiAddPocketFragment_ViewBinding and set back to null by
     * its unbind, so they are usable only between those calls.
     */
    @BindView(R.id.account_pocket)
    transient DBSButton mAccountPocket;
    @BindView(R.id.main_navbar)
    transient RelativeLayout mNavHeader;
    @BindView(R.id.btn_kasisto)
    transient ImageButton btnKasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    transient ImageButton btnBack;
    @BindView(R.id.pocket_name)
    transient DBSTextInputLayout mPocketName;
    /**
     * Read from the FLOW_TYPE argument; getString returns null when the key is missing, which
     * sends onCloseClicked to the dashboard branch.
     */
    private transient String flowType = "";
    /**
     * Forwarded to the success screen under the same ISDEEPLINK_OR_MOREMENU_ENTRY key it was read
     * from.
     */
    private boolean isDeepLinkEntry = false;


    transient TextWatcher pocketNameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty field loses all drawables. Any text puts the close icon in the right-hand
            // slot, which onPocketNameTouch treats as the clear button.
            if (s.length() == 0) {
                mPocketName.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else
                mPocketName.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, com.lorsatix.ut_landing_extn.R.drawable.ic_close_solid, 0);
            // Runs on every change. createInputFilters may clear the field when its first
            // character is rejected, and setFilters replaces any filters set before.
            mPocketName.getEditText().setFilters(createInputFilters(s, mPocketName));

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Gives the instance of {@link MultiMaxiAddPocketFragment fragment}
     *
     * @return fragment instance
     */
    public static MultiMaxiAddPocketFragment newInstance(Bundle b) {
        MultiMaxiAddPocketFragment multiMaxiAddPocketFragment = new MultiMaxiAddPocketFragment();
        multiMaxiAddPocketFragment.setArguments(b);
        return multiMaxiAddPocketFragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View root) {
        super.setUpFragmentUI(intent, savedInstanceState, root);
        trackAdobeAnalytic(getScreenName());
        setTitle(getString(R.string.multimaxi_name_your_pocket_title));
        mNavHeader.setBackgroundResource(android.R.color.white);
        btnKasisto.setVisibility(View.GONE);
        if (getArguments() != null) {
            flowType = getArguments().getString("FLOW_TYPE");
            isDeepLinkEntry = getArguments().getBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", false);
        }
        // The visible-password variation with no suggestions keeps typed characters shown while
        // the keyboard offers no word suggestions.
        mPocketName.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mPocketName.setExternalTextWatcher(pocketNameWatcher);
        mPocketName.setOnTouchListener((v, event) -> onPocketNameTouch(v, event));
    }

    // Clears the text when the right-hand clear icon is tapped
    private boolean onPocketNameTouch(View v, MotionEvent event) {
        // Acts only when the finger lifts. Index 2 of the drawables array is the right-hand one:
        // with a width of 400 and a 48-pixel icon, a release at x 352 or more clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mPocketName.getCompoundDrawables()[2] != null)
                if (event.getX() >= (mPocketName.getRight() - mPocketName.getLeft() - mPocketName.getCompoundDrawables()[2].getBounds().width())) {
                    mPocketName.setText("");
                    // Both paths return false, so the touch is never consumed and the view still
                    // handles it normally.
                    return false;
                }
        }
        return false;
    }

    /**
     * method returns the fragment layout id.
     *
     * @return layout id of fragment
     */
    @Override
    public int layoutId() {
        return R.layout.activity_add_pocket_multi_maxi;
    }

    /**
     * Checks only the first character: if it is a surrogate, a non-spacing mark or an other
     * symbol, the whole field is emptied. It always returns a single filter that strips those
     * characters from later input.
     */
    public static InputFilter[] createInputFilters(CharSequence text, DBSTextInputLayout edittext) {
        if (text.length() > 0) {
            if (Character.getType(text.charAt(0)) == Character.SURROGATE || Character.getType(text.charAt(0)) == Character.NON_SPACING_MARK || Character.getType(text.charAt(0)) == Character.OTHER_SYMBOL) {
                edittext.setText("");
            }
        }


        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> filterCharacters(source, start, end, dest, dstart, dend)};
    }

    // Drops surrogates, non-spacing marks and other symbols (e.g. emoji) from the input
    private static CharSequence filterCharacters(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filteredStringBuilder = new StringBuilder();


        // Walks the whole source and keeps each char that is neither a surrogate half nor a
        // non-spacing mark nor an other symbol. For "e" followed by a combining acute accent, the
        // accent is a non-spacing mark, so only "e" remains; an emoji's two surrogate chars are
        // both dropped.
        for (int i = 0; i < source.length(); i++) {
            int type = Character.getType(source.charAt(i));

            if (!Character.isSurrogate(source.charAt(i))
                    && !(type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL)) {
                filteredStringBuilder.append(source.charAt(i));
            }

        }

        // The filtered copy is returned even when nothing was removed, so the input is always
        // replaced by this result.
        return filteredStringBuilder;
    }

    /**
     * method to receive the response from server after MultiMaxi account creation and
     * triggers the next task i.e. navigate to success or failure screen based on success or failure
     *
     * @param multiMaxiPocketResponse response from MultiMaxi account creation.
     */
    @Override
    public void showMultiMaxiPocketResponse(MultiMaxiPocketResponse multiMaxiPocketResponse) {
        // A null response and a response without an account number both go to the failure screen.
        String accNumber = multiMaxiPocketResponse != null ? multiMaxiPocketResponse.getNewAccountNumber() : null;
        if (accNumber != null) {
            // The success screen receives the new account number, the name as shown in the field
            // and the entry flag.
            Bundle bundle = new Bundle();
            bundle.putString("accountNumber", multiMaxiPocketResponse.getNewAccountNumber());
            bundle.putString("accountName", mPocketName.getText().toString());
            bundle.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", isDeepLinkEntry);
            MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment =
                    MultiMaxiSuccessPocketFragment.newInstance(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, multiMaxiSuccessPocketFragment, getActivity().getSupportFragmentManager(), true, false);
        } else {
            replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, new MaxiSavingsFailureFragment(), true, false);
        }
    }

    /**
     * Validates the pocket name and requests creation of the new pocket.
     */
    @OnClick
    public void doAccountCreation() {

        InputMethodManager inputMethod = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed and any earlier error cleared first, so only the result of this
        // validation is shown.
        inputMethod.hideSoftInputFromWindow(mPocketName.getEditText().getRootView().getWindowToken(), 0);
        mPocketName.setErrorEnabled(false);
        // A non-null return is the error text to display; null means the name passed and the
        // request proceeds.
        String specialCharacterErrorText = presenter.validateSpecialCharacters(mPocketName.getText().toString().trim());
        if (specialCharacterErrorText != null) {
            String errorMsg;
            AnalyticsEvent analyticsEvent = AnalyticsManager.tracker.createEvent(getScreenName());
            // The error text is matched against two known messages to pick a log message; any
            // other error is tracked without an error message.
            if (specialCharacterErrorText.equalsIgnoreCase(getString(R.string.chinese_character_limit_error))) {
                errorMsg = getString(R.string.zero_chinese_char_exceed_logs);
                analyticsEvent.setErrorMessage(errorMsg);
            } else if (specialCharacterErrorText.equalsIgnoreCase(getString(R.string.full_width_character_error))) {
                errorMsg = getString(R.string.full_width_char_exceed_logs);
                analyticsEvent.setErrorMessage(errorMsg);
            }
            trackWithVbOnly(getScreenName(), analyticsEvent);

            mPocketName.setErrorEnabled(true);
            mPocketName.setError(specialCharacterErrorText);

            // Returns without building a request, so no creation call is made for an invalid name.
            return;
        }
        trackEvents(getScreenName(), "", "btnNext");
        CreateMaxiPocketRequest multimaxiAccountRequest = new CreateMaxiPocketRequest();
        AccountCreationRequest schemeDetailRequest = new AccountCreationRequest();
        SchemeDetails schemeDetail = new SchemeDetails();
        // The trimmed name goes into the request, and the scheme type is always "DBHRS".
        String accountName = mPocketName.getText().toString().trim();
        schemeDetail.setAccountName(accountName);
        schemeDetail.setSchemeType("DBHRS");
        schemeDetail.setCustomerName(getAccountHolderName());
        schemeDetailRequest.setAccountCreationDetails(schemeDetail);
        multimaxiAccountRequest.setDepositAccounts(schemeDetailRequest);
        presenter.createMultiMaxiPocket(multimaxiAccountRequest, getAccessToken());
    }

    public String getAccountHolderName() {
        // The host activity must be an AppBaseActivity, or the cast throws; without a login
        // response the customer name is "".
        return ((AppBaseActivity) getActivity()).getLoginResponse() == null ? "" : ((AppBaseActivity) getActivity()).getLoginResponse().getFullName();
    }

    /**
     * Shows the Maxi savings failure screen.
     */
    @Override
    public void onLoadFailed() {
        replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, new MaxiSavingsFailureFragment(), true, false);
    }

    @OnClick
    public void onCloseClicked() {
        trackEvents(getScreenName(), "", "btnBack");
        hideKeyboard(btnBack.getWindowToken());
        // Only the "multimaxi_without_deeplink_flow" type clears the fragments and stays in the
        // activity. Any other value, including null, opens the dashboard and finishes this
        // activity.
        if ("multimaxi_without_deeplink_flow".equals(flowType)) {
            clearFragments(getActivity().getSupportFragmentManager());
        } else {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed behind a WeakReference and must be an AppBaseActivity for the
        // cast to succeed.
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }
}
