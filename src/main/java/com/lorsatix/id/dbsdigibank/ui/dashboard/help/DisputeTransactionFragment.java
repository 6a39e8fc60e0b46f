/*
 * Collects the details of a disputed transaction (date, type, reference, amount and the last four
 * card digits), checks them, and passes two request objects on to the reason screen.
 * setUpFragmentUI sets up the date picker, the input length limits and the text watchers. Every
 * edit reruns updateSendButton, which enables the send button only while all fields pass their
 * checks. Leaving a field runs validateFields on it and shows an error under it. onNextClicked
 * turns the chosen type label into a type and subtype code pair, fills both the serializable
 * request and the parcelable one, and if the date check passes replaces the content frame with
 * DisputeTransactionReasonFragment, with both requests in its bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardRules;
import com.lorsatix.DisputeDetails;
import com.lorsatix.DisputeView;
import com.lorsatix.ServiceRequestDetails;
import com.lorsatix.ServiceRequestDisputeView;
import com.lorsatix.ServiceRequestSubTypeDetails;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.request.CreateDisputeNewRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class DisputeTransactionFragment extends AppBaseFragment<DisputeView> implements ServiceRequestDisputeView, TextWatcher {
    /**
     * Kept in a field so the anonymous amount watcher can remove itself and add itself back around
     * its own setText calls.
     */
    TextWatcher amountWatcher;
    @BindView(com.lorsatix.ut_landing_extn.R.id.transaction_date)
    DBSDatePicker transactionDate;

    @BindView(com.lorsatix.ut_landing_extn.R.id.transaction_reference)
    DBSTextInputLayout transactionReference;

    @BindView(com.lorsatix.ut_landing_extn.R.id.transaction_amount)
    DBSTextInputLayout transactionAmount;

    @BindView(com.lorsatix.ut_landing_extn.R.id.transaction_type)
    DBSTextInputLayout transactionType;

    @BindView(com.lorsatix.ut_landing_extn.R.id.transaction_card)
    DBSTextInputLayout transactionCard;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView screenHeader;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
    DBSButton sendButton;

    /**
     * Labels loaded from a string array resource. onNextClicked matches the picked label against
     * indexes 0 to 7, so the order of the array decides which code pair each label gets.
     */
    String[] transactionTypes;
    NumberFormat currencyFormat;
    /**
     * Created once in setUpFragmentUI and reused on every click of the send button. updateDate
     * writes into it, so setUpFragmentUI must run before any date is picked.
     */
    CreateServiceRequestDisputeRequest disputeRequest ;
    CreateDisputeNewRequest newDisputeRequest;
    DisputeDetails disputeDetail;
    ServiceRequestDetails serviceRequestDetails;
    ServiceRequestSubTypeDetails serviceRequestSubTypeDetails;
    /**
     * Keeps the code from the last match. If the label matches no entry, the earlier values stay,
     * and on a first click they are still empty.
     */
    String transType = "";
    String transSubType = "";
    Boolean fromDigistore = false;

    /**
     * Adapter for the picker's date-set listener; it drops the view argument.
     */
    private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        updateDate(year, monthOfYear, dayOfMonth);
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new DisputeTransactionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the date in long form and stores it as year-month-day with zero padding. For example,
     * day 5 of the third month (monthOfYear 2) of year Y becomes Y-03-05.
     */
    private void updateDate(int year, int monthOfYear, int dayOfMonth) {
        transactionDate.setErrorEnabled(false);
        Calendar cal = Calendar.getInstance();
        // The format has no explicit locale, so the month name follows the device locale. Only
        // this displayed text is affected; the stored value is isoDate.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
        cal.set(year, monthOfYear, dayOfMonth);
        String formattedDate = dateFormat.format(cal.getTime());
        transactionDate.setText(formattedDate);
        if (dayOfMonth <= 9) {
            dayText = "0" + dayOfMonth;
        } else {
            dayText = String.valueOf(dayOfMonth);
        }

        // Calendar months start at 0, so 1 is added before padding; otherwise the third month
        // would be written as 02.
        int month = monthOfYear + 1;
        if (month <= 9) {
            monthText = "0" + month;
        } else {
            monthText = String.valueOf(month);
        }

        isoDate = String.valueOf(year) + "-" + monthText + "-" + dayText;
        disputeRequest.setTransDate(isoDate);
        // onNextClicked reads formattedDate into the new request's dispute detail, while
        // disputeRequest received the same string just above.
        this.formattedDate = isoDate;

        // The date is part of the enable condition, so the button state is refreshed after every
        // pick.
        updateSendButton();
    }

    String dayText = "";
    String monthText = "";
    String placeholderText = "";

    /**
     * Returns to the dashboard with NEW_TASK and CLEAR_TOP so activities above it are cleared,
     * then finishes the host activity.
     */
    @Override
    public void onConfirm(int requestCode, int responseCode) {
        navigateWithFlags(DashBoardActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
    }

    /**
     * Submission results are handled by the reason screen, which calls the presenter; here these
     * view callbacks do nothing.
     */
    @Override
    public void showFailure(BaseResponse errorResponse) {

    }

    @Override
    public void showDisputeResponse(CreateServiceRequestDisputeResponse disputeResponse) {

    }

    public void showMessage(final String message) {
    }

    @Override
    public int layoutId() {
        return 2131558938;
    }

    /**
     * These setters turn a string resource id into the error shown under one field. They are
     * called from validateFields and from the view callbacks at the end of the class.
     */
    public void showAmountError(int resourceId) {
        this.transactionAmount.setError(getString(resourceId));
    };

    public void showDateError(int resourceId) {
        this.transactionDate.setError(getString(resourceId));
    };

    public void showReferenceError(int resourceId) {
        this.transactionReference.setError(getString(resourceId));
    };

    public void showTypeError(int resourceId) {
        this.transactionType.setError(getString(resourceId));
    };

    public void showCardError(int resourceId) {
        this.transactionCard.setError(getString(resourceId));
    };

    /**
     * Shows a fixed dialog built from string resources, with request code 4.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        showDialog(getString(2131890864), getString(2131890877),
                getString(com.lorsatix.qris.R.string.ok), 4);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Bound to all five inputs by the generated binding. Losing focus validates that field.
     * Gaining focus hides its error so the error is not shown while the user retypes.
     */
    @OnFocusChange
    public void doFocusChangeAction(View view, boolean hasFocus) {
        DBSTextInputLayout maskedEditText = (DBSTextInputLayout) view;

        if (!hasFocus) {
            validateFields(maskedEditText);
        } else {
            maskedEditText.setErrorEnabled(false);
        }
    }

    /**
     * Each of the four text-field blocks runs only when the passed layout has that field's id, so
     * one call checks at most one of them. The date check runs on every call. An empty value gets
     * one message and a non-empty invalid value another. Passing null skips the four blocks and
     * checks only the date. Returns false if any check that ran failed.
     */
    private boolean validateFields(DBSTextInputLayout textInputLayout) {
        boolean allEntriesValid = true;

        if (isSameLayout(textInputLayout, transactionAmount)) {
            String inputText = transactionAmount.getText().toString().trim();

            if (!ValidationUtils2.isValidAmountText(inputText)) {
                allEntriesValid = false;

                // The text is trimmed a second time only to tell an empty field apart from a badly
                // formed one, which decides the message.
                if (StringUtils2.isEmptyOrNull(transactionAmount.getText().toString().trim())) {
                    showAmountError(2131893584);
                } else {
                    showAmountError(2131888815);
                }
            }
        }

        if (isSameLayout(textInputLayout, transactionReference)) {
            String inputText = transactionReference.getText().toString().trim();

            if (!ValidationUtils2.isValidAlphanumeric25(inputText)) {
                allEntriesValid = false;

                if (StringUtils2.isEmptyOrNull(transactionReference.getText().toString().trim())) {
                    showReferenceError(2131893584);
                } else {
                    showReferenceError(2131888815);
                }
            }
        }

        if (isSameLayout(textInputLayout, transactionCard)) {
            String inputText = transactionCard.getText().toString().trim();

            if (!ValidationUtils2.isValidFourDigits(inputText)) {
                allEntriesValid = false;

                if (StringUtils2.isEmptyOrNull(transactionCard.getText().toString().trim())) {
                    showCardError(2131893584);
                } else {
                    showCardError(2131888815);
                }
            }
        }

        if (isSameLayout(textInputLayout, transactionType)) {
            if (!ValidationUtils2.isPresent(transactionType.getEditText().getText().toString().trim())) {
                allEntriesValid = false;

                if (StringUtils2.isEmptyOrNull(transactionType.getEditText().getText().toString().trim())) {
                    showTypeError(2131893584);
                } else {
                    showTypeError(2131888815);
                }
            }
        }

        // This check is not tied to the passed layout, so leaving any field while the date is
        // blank also shows the date error.
        if (!ValidationUtils2.isNotBlank(transactionDate.getText().toString().trim())) {
            allEntriesValid = false;

            if (StringUtils2.isEmptyOrNull(transactionDate.getText().toString().trim())) {
                showDateError(2131893584);
            } else {
                showDateError(2131888815);
            }
        }

        return allEntriesValid;
    }

    /**
     * Compares view ids, not object identity. A null on either side gives false, which is how
     * validateFields(null) skips the per-field blocks.
     */
    private boolean isSameLayout(DBSTextInputLayout first, DBSTextInputLayout second) {
        return first != null && second != null && first.getId() == second.getId();
    }

    @Override
    public void afterTextChanged(final Editable s) {
        updateSendButton();
    }

    /**
     * Each text field must pass its validator and also be non-empty. The date only has to be
     * non-empty. The && chain stops at the first failing field.
     */
    public void updateSendButton() {
        this.sendButton.setEnabled(ValidationUtils2.isValidAmountText(transactionAmount.getText().toString().trim()) && !transactionAmount.getText().toString().trim().isEmpty()
                && ValidationUtils2.isPresent(transactionType.getText().toString().trim()) && !transactionType.getText().toString().trim().isEmpty()
                && ValidationUtils2.isValidAlphanumeric25(transactionReference.getText().toString().trim()) && !transactionReference.getText().toString().trim().isEmpty()
                && ValidationUtils2.isValidFourDigits(transactionCard.getText().toString().trim()) && !transactionCard.getText().toString().trim().isEmpty()
                && transactionDate.getText().toString().trim().length() != 0);
    }

    String isoDate = "";
    String formattedDate;

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull final View rootView) {

        // Arguments are optional. Without them, fromDigistore keeps its default of false.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            fromDigistore = Objects.requireNonNull(bundle).getBoolean("FROM_DIGISTORE");
        }
        screenHeader.setText(getResources().getString(2131888816));
        sendButton.setEnabled(false);
        currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        disputeRequest = new CreateServiceRequestDisputeRequest();
        // Caps the input lengths: 25 characters for the reference, 4 for the card digits, and
        // ValidationUtils2.MAX_PIN_LENGTH for the amount.
        transactionAmount.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_PIN_LENGTH)});
        transactionReference.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        transactionCard.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        transactionTypes = getResources().getStringArray(2130903058);
        // The picker starts at today and cannot go past the current time, so no future date can be
        // chosen.
        transactionDate.resetToToday();
        transactionDate.setMaxDate(new Date().getTime());
        transactionDate.setOnDateSetListener((view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth));
        // The fragment itself watches the type, card and reference fields, so their edits reach
        // afterTextChanged and refresh the button. The amount field gets its own watcher below.
        transactionType.getEditText().addTextChangedListener(this);
        transactionCard.getEditText().addTextChangedListener(this);
        transactionReference.getEditText().addTextChangedListener(this);
        final EditText editText = transactionAmount.getEditText();
        editText.addTextChangedListener(amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cS, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cS, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
                // Detach while reformatting so setText does not re-enter this watcher
                editText.removeTextChangedListener(amountWatcher);
                String content = s.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");

                if (content.length() != 0) {
                    if (content.equals("0")) {
                        editText.setText("");
                    } else {
                        content = DigibankUtils.formatRupiah(content);
                        editText.setText(content);
                        editText.setSelection(editText.getText().length());
                    }

                    // The watcher is added back in both branches. Without it, later edits would no
                    // longer be formatted or checked.
                    editText.addTextChangedListener(amountWatcher);
                } else {
                    editText.setText("");
                    editText.addTextChangedListener(amountWatcher);
                }
            }
        });

    }

    /**
     * Builds new parcelable request parts on each click but reuses disputeRequest. Both requests
     * are filled before validation, and navigation happens only if validateFields(null) passes.
     * Otherwise the user stays on this screen with the date error shown.
     */
    @OnClick
    public void onNextClicked(final View view) {
        this.newDisputeRequest = new CreateDisputeNewRequest();
        this.disputeDetail = new DisputeDetails();
        this.serviceRequestSubTypeDetails = new ServiceRequestSubTypeDetails();
        this.serviceRequestDetails = new ServiceRequestDetails();

        disputeDetail.setTransactionDate(formattedDate);
        // Example: the label at index 2 gives type "4" with subtype "10", which is the only pair
        // that triggers the card lookup below.
        if (transactionType.getText().toString().trim().equals(transactionTypes[0])) {
            transType = "1";
            transSubType = "3";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[1])) {
            transType = "5";
            transSubType = "1";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[2])) {
            transType = "4";
            transSubType = "10";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[3])) {
            transType = "2";
            transSubType = "4";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[4])) {
            transType = "3";
            transSubType = "1";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[5])) {
            transType = "4";
            transSubType = "1";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[6])) {
            transType = "6";
            transSubType = "1";
        } else if (transactionType.getText().toString().trim().equals(transactionTypes[7])) {
            transType = "7";
            transSubType = "2";
        }

        // Only type "4" with subtype "10" looks up a card id from the party products. Every other
        // type clears it on both requests; the new request then takes the typed digits below.
        if ("4".equalsIgnoreCase(transType) && "10".equalsIgnoreCase(transSubType)) {
            // If no detail is found or its id is empty, neither request's card id is set here. The
            // new request then falls back to the typed digits, and disputeRequest keeps whatever
            // ccCardID an earlier click left in it.
            final RetrievePartyProductsLiteResponse.CreditCardDetl cardDetail = CardRules.findCreditCardDetl(preferences2, "2");

            if (cardDetail != null && StringUtils2.isNotEmpty(cardDetail.getCrCardID())) {
                disputeRequest.setCcCardID(cardDetail.getCrCardID());
                newDisputeRequest.setCardId(cardDetail.getCrCardID());
            }
        } else {
            disputeRequest.setCcCardID(null);
            newDisputeRequest.setCardId(null);
        }

        final AppInitResponse appInitResponse = getAppInitResponse();
        // Removes all non-digits, so the formatted display text is sent as a plain digit string in
        // both requests.
        final String transactionAmountStr = transactionAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");

        disputeRequest.setTransType(transType);
        disputeRequest.setSubType(transSubType);
        disputeRequest.setTransRefNum(transactionReference.getText().toString().trim());
        disputeRequest.setDisputeAmt(transactionAmountStr);
        // The same service request type code is set on both requests; a change to one must be
        // mirrored in the other.
        disputeRequest.setSvcReqType("168630003");
        disputeRequest.setCardNo(transactionCard.getText().toString().trim());
        disputeRequest.setCur(appInitResponse.getCurrencyConfigValue());

        disputeDetail.setDisputeType(transType);
        serviceRequestSubTypeDetails.setSubType(transSubType);
        serviceRequestSubTypeDetails.setType("2");
        disputeDetail.setTransactionReferenceNumber(transactionReference.getText().toString().trim());
        disputeDetail.setDisputeAmount(transactionAmountStr);
        disputeDetail.setTransactionAmount(transactionAmountStr);
        disputeDetail.setCurrency(appInitResponse.getCurrencyConfigValue());

        // A list with a single element. The reason screen writes the dispute reason into element
        // 0.
        List<DisputeDetails> details = new ArrayList<>();
        details.add(disputeDetail);

        serviceRequestDetails.setServiceRequestType("168630003");
        serviceRequestDetails.setServiceRequestSubStatus("3");
        serviceRequestDetails.setServiceRequestStatus("0");

        newDisputeRequest.setAccountTypeDesc("SA");
        // The typed card digits are sent unless a credit card id was looked up above.
        if (newDisputeRequest.getCardId() == null) {
            newDisputeRequest.setCardId(transactionCard.getText().toString().trim());
        }
        newDisputeRequest.setServiceRequestPriority("1");
        newDisputeRequest.setDisputeRelatedDetails(details);
        newDisputeRequest.setServiceRequestDetails(serviceRequestDetails);
        newDisputeRequest.setServiceRequestSubTypeDetails(serviceRequestSubTypeDetails);

        // With null, only the date is checked. The other fields are covered by updateSendButton,
        // which keeps the button disabled until they pass.
        if (validateFields(null)) {
            transactionAmount.setErrorEnabled(false);
            transactionReference.setErrorEnabled(false);
            transactionCard.setErrorEnabled(false);

            Bundle bundle = new Bundle();
            // These bundle keys must match the reads in
            // DisputeTransactionReasonFragment.onThanksClicked.
            bundle.putSerializable("createServiceRequestDisputeRequest", disputeRequest);
            bundle.putParcelable("createDisputeNewRequest", newDisputeRequest);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DisputeTransactionReasonFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the pan mode set in onCreateView, so the keyboard behaviour does not carry over
        // to the next screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Opens a non-searchable picker of transactionTypes. Setting this fragment as target sends the
     * choice back through onActivityResult.
     */
    @OnClick
    public void onTransactionTypeButtonClicked(View view) {
        SelectItemFragment dialog = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", this.transactionTypes);
        bundle.putString("title", this.getString(2131888823));
        bundle.putBoolean("searchable", false);
        dialog.setArguments(bundle);
        dialog.setTargetFragment(this, 0);
        dialog.show(this.getFragmentManagerSafe(), dialog.getClass().getSimpleName());
    }

    /**
     * Only RESULT_OK with a non-null "selectedItem" changes the field. The label written here is
     * what onNextClicked later matches against transactionTypes.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String mSelectedItem = data.getStringExtra("selectedItem");
            if (mSelectedItem != null) {
                this.transactionType.setText(mSelectedItem);
                this.transactionType.setErrorEnabled(false);
            }
        }
    }

    /**
     * These view-interface callbacks are sent to the field error setters: error codes go to the
     * amount field, retry to the reference field, and progress to the card field.
     */
    @Override
    public void showToast(String value) {
        showMessage(value);
    }

    @Override
    public void showErrorCode(int value) {
        showAmountError(value);
    }

    @Override
    public void showRetryDialog(int value) {
        showReferenceError(value);
    }

    @Override
    public void showProgress(int value) {
        showCardError(value);
    }
}
