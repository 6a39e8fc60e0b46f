/*
 * Collects a three-digit card CVV, dispatches it to the shared change-PIN store and reacts to the
 * resulting CVV state. onCreateView builds the view and then subscribes once to the store's state
 * stream. A non-empty success message clears the field and navigates to PIN validation or new-PIN
 * creation; a non-empty error message is shown inline or escalated to a CVVWarningFragment dialog.
 * The dialogs answer through ConfirmationListener with one of three request codes, which decide
 * whether to kill the transaction, request a new card or do nothing. navigator, cardNumber and
 * flowType must be set through newInstance before the view is created.
 */
package com.lorsatix.changepin.fragments;

import com.lorsatix.StringUtils2;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.lorsatix.StringUtils;
import com.lorsatix.changepin.R;
import com.lorsatix.changepin.core.CVVAlertData;
import com.lorsatix.changepin.core.DBSBaseFragment;
import com.lorsatix.changepin.core.DBSFragmentNavigator;
import com.lorsatix.changepin.core.DBSTextInputLayoutMFE;
import com.lorsatix.changepin.core.DisposableManager;
import com.lorsatix.changepin.core.ProgressBarHandler;
import com.lorsatix.changepin.redux.DBSBaseRedux;
import com.lorsatix.changepin.redux.DBSChangePinRedux;
import com.lorsatix.changepin.redux.DBSChangePinState;
import com.lorsatix.changepin.redux.cvv.CVVActions;
import com.lorsatix.changepin.redux.cvv.CVVState;
import com.lorsatix.changepin.redux.navigation.NavStates;
import com.zensarix.reductor.Actions;
import com.zensarix.reductor.Store;

public class ChangePinCVVFragment extends DBSBaseFragment implements CVVWarningFragment.ConfirmationListener {

    /**
     * Request codes handed to CVVWarningFragment and returned in onCancel and onContinue.
     * onContinue tells the three dialogs apart by these values.
     */
    private static final int REQUEST_CODE_LAST_ATTEMPT = 100;
    private static final int REQUEST_CODE_CARD_BLOCKED = 101;
    private static final int REQUEST_CODE_CC_BLOCKED = 102;

    /**
     * Non-null only while the store subscription is live. It doubles as the guard that keeps
     * initStore from subscribing twice and disposeAll from running twice.
     */
    private Disposable stateDisposable;
    private Store appStore;
    private ProgressBarHandler mProgressBarHandler;
    private DBSTextInputLayoutMFE cvvEditText;
    private TextView errorText;
    private String flowType;
    /**
     * Last CVV state received from the store, overwritten by the subscriber on each emission.
     */
    private CVVState cvvState;

    /**
     * Disposal goes through DisposableManager, with which initStore registered the subscription,
     * rather than through stateDisposable itself. The progress bar is hidden and the field is
     * nulled, so a later initStore can subscribe again.
     */
    private void disposeAll() {
        if (stateDisposable != null) {
            DisposableManager.dispose();
            mProgressBarHandler.hide();
            stateDisposable = null;
        }
    }

    /**
     * A null attempt code, or any code other than the two known ones, falls back to the inline
     * message. For example, CVV_LAST_ATTEMPT_ERROR opens the last-attempt dialog and also shows
     * the message inline, while CARD_BLOCKED_ERROR only opens the blocked dialog.
     */
    private void handleErrorState(CVVState state) {
        if (state.getCvvAuthAttemptError()==null) {
            showError(state.getErrorMessage());
            return;
        }
        switch (state.getCvvAuthAttemptError()) {
            case "CVV_LAST_ATTEMPT_ERROR":
                showCVVLastAttemptError(state);
                break;
            case "CARD_BLOCKED_ERROR":
                showCardBlockedError();
                break;
            default:
                showError(state.getErrorMessage());
        }
    }

    /**
     * The success message is cleared on the state object itself first, so a later check of that
     * same object no longer sees a success. The subscription is then ended and the field emptied
     * before leaving the screen.
     */
    private void handleSuccessState(CVVState state) {
        state.setSuccessMessage(null);
        disposeAll();
        cvvEditText.setText("");
        // The flow type here comes from the store state, not from the fragment's flowType field.
        // FLOW_CHANGE_PIN goes to PIN validation; every other value goes to new-PIN creation.
        if(state.getFlowType().equals("FLOW_CHANGE_PIN")){
            navigator.navigateTo(NavStates.VALIDATE_PIN.getState(), true);
        } else {
            navigator.navigateTo(NavStates.CREATE_NEW_PIN.getState(), true);
        }
    }

    /**
     * Reads the shared redux singleton on each call and sets appStore here. The submit button and
     * the dialog callbacks dispatch through appStore, so they depend on this having run, which
     * onCreateView ensures.
     */
    private void initStore() {
        if (stateDisposable != null) {
            return;
        }
        DBSBaseRedux redux = DBSChangePinRedux.getInstance();
        Observable observable = redux.$observable();
        appStore = redux.$store();
        stateDisposable = observable.subscribe((Consumer<DBSChangePinState>) dbsState -> {

            cvvState = dbsState.getCvvState();
            // Once a transaction is killed, later emissions are ignored entirely, so neither
            // success nor error handling runs again on this screen.
            if (cvvState.isKillTransaction()) {
                return;
            }
            // Success and error are checked independently, so a state carrying both messages runs
            // both handlers, success first.
            if (cvvState.getSuccessMessage() != null && !cvvState.getSuccessMessage().isEmpty()) {
                handleSuccessState(cvvState);
            }

            if (cvvState.getErrorMessage() != null && !cvvState.getErrorMessage().isEmpty()) {
                handleErrorState(cvvState);
            }
        });
        DisposableManager.add(stateDisposable);
    }

    /**
     * Must run before initStore, because disposeAll, which the subscriber calls, uses the
     * mProgressBarHandler created here.
     */
    private void initView(View rootview) {
        navigator.resetToolbar();

        TextView cvvAlert = (TextView) rootview.findViewById(R.id.helpText);
        Button btnSubmit = (Button) rootview.findViewById(R.id.submit);
        cvvEditText = (DBSTextInputLayoutMFE) rootview.findViewById(R.id.cvvEditTextParent);
        errorText = (TextView) rootview.findViewById(R.id.errorText);
        // Credit-card activation and PIN update get a credit-card CVV hint; every other flow gets
        // the generic one.
        if (flowType.equals("FLOW_CC_ACTIVATION") || flowType.equals("FLOW_CC_PIN_UDATE")) {
            cvvAlert.setText(getString(R.string.cc_cvv_alert));
        } else {
            cvvAlert.setText(getString(R.string.cvv_alert));
        }
        mProgressBarHandler = new ProgressBarHandler(getContext());

        // Invalid input never reaches the store: validateCvv shows the reason inline and the
        // dispatch is skipped.
        b.B(btnSubmit, event -> {
            if (validateCvv()) {
                CVVActions actions = Actions.from(CVVActions.class);
                appStore.dispatch(actions.validateCvv(cvvEditText.getText().toString()));
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any edit clears both the separate error text and the field's error state, so a stale
            // message never sits beside new input.
            @Override
            public void afterTextChanged(Editable s) {
                errorText.setVisibility(View.GONE);
                cvvEditText.setErrorEnabled(false);
                cvvEditText.setActivated(false);
            }
        };
        cvvEditText.addTextChangedListener(watcher);
    }


    /**
     * flowType must be non-null, because initView, getTagLine and both error dialogs call equals
     * on it.
     */
    public static ChangePinCVVFragment newInstance(DBSFragmentNavigator navigator, String cardNumber, String flowType) {
        ChangePinCVVFragment pinCVVFragment = new ChangePinCVVFragment();
        pinCVVFragment.navigator = navigator;
        pinCVVFragment.cardNumber = cardNumber;
        pinCVVFragment.flowType = flowType;
        return pinCVVFragment;
    }

    /**
     * Credit-card flows get a one-button notice; other flows get Try again and Cancel, with the
     * card number formatted into the description. The alert is marked not blocked and sent with
     * REQUEST_CODE_LAST_ATTEMPT. onContinue takes no action for that code, so the positive button
     * only closes the dialog and the user can enter the CVV again.
     */
    private void showCVVLastAttemptError(CVVState state) {
        CVVAlertData bundle = new CVVAlertData();
        bundle.setFlowType(flowType);
        if (flowType.equals("FLOW_CC_ACTIVATION") || flowType.equalsIgnoreCase("FLOW_CC_PIN_UDATE")) {
            bundle.setTitle(getString(R.string.cvvMismatch));
            bundle.setDescription(getString(R.string.cc_cvv_lastattempt_description));
            bundle.setPositiveBtnText(getString(R.string.lanjut));
            bundle.setNegativeBtnText(null);

        } else {
            bundle.setTitle(getString(R.string.cvv_lastattempt_header));
            bundle.setDescription(String.format(getString(R.string.cvv_lastattempt_description), cardNumber));
            bundle.setPositiveBtnText(getString(R.string.tryAgain));
            bundle.setNegativeBtnText(getString(R.string.cancel));
        }
        bundle.setCardBlocked(false);
        Bundle bundleData = new Bundle();
        bundleData.putParcelable(CVVWarningFragment.DATA, bundle);
        CVVWarningFragment dialog = CVVWarningFragment.newInstance(ChangePinCVVFragment.this, REQUEST_CODE_LAST_ATTEMPT, bundleData);
        dialog.show(getFragmentManager(), CVVWarningFragment.class.getSimpleName());
        showError(state.getErrorMessage());
    }

    /**
     * The subscription is ended first, since a blocked card ends CVV entry on this screen.
     * Credit-card flows use REQUEST_CODE_CC_BLOCKED with a single OK button; other flows use
     * REQUEST_CODE_CARD_BLOCKED with Get new card and Later. onContinue uses that code to choose
     * between killing the transaction and requesting a new card.
     */
    private void showCardBlockedError() {
        disposeAll();
        int requestBlockCode;
        CVVAlertData bundle = new CVVAlertData();
        bundle.setCardBlocked(true);
        if (flowType.equals("FLOW_CC_ACTIVATION") || flowType.equalsIgnoreCase("FLOW_CC_PIN_UDATE")) {
            requestBlockCode=REQUEST_CODE_CC_BLOCKED;
            bundle.setTitle(getString(R.string.cvvMismatch));
            bundle.setFlowType(flowType);
            bundle.setDescription(getString(R.string.cc_nomore_attempts));
            bundle.setPositiveBtnText(getString(R.string.mfe_ok));
            bundle.setNegativeBtnText(null);

        } else {
            requestBlockCode=REQUEST_CODE_CARD_BLOCKED;
            bundle.setTitle(String.format(getString(R.string.card_blocked_title), cardNumber));
            bundle.setDescription(getString(R.string.card_blocked_description));
            bundle.setPositiveBtnText(getString(R.string.getNewCard));
            bundle.setNegativeBtnText(getString(R.string.later));

        }
        Bundle bundleData = new Bundle();
        bundleData.putParcelable(CVVWarningFragment.DATA, bundle);
        CVVWarningFragment dialog = CVVWarningFragment.newInstance(ChangePinCVVFragment.this, requestBlockCode, bundleData);
        dialog.show(getFragmentManager(), CVVWarningFragment.class.getSimpleName());
    }

    /**
     * Clears the entry first, so the user retypes the whole code, then marks the field activated
     * and sets the message on it.
     */
    private void showError(String errorMessage) {
        cvvEditText.setText("");
        cvvEditText.setActivated(true);
        cvvEditText.setError(errorMessage);
    }

    /**
     * Blank input shows pin_empty, and fewer than three characters shows the too-short message;
     * exactly three returns true. For example, 12 fails with the too-short message, while 123
     * passes. Input longer than three returns false without showing a message.
     */
    private boolean validateCvv() {
        String cvv = cvvEditText.getText().toString();

        if (StringUtils2.isBlankOrNull(cvv))
            showError(getString(R.string.pin_empty));
        else if (cvv.length() < 3)
            showError(getString(R.string.cvv_less_than_three));
        else if (cvv.length() == 3)
            return true;

        return false;
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription together with the view, so the subscriber no longer updates this
        // fragment's views.
        disposeAll();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_pin_cvv, container, false);
        // Order matters: the view and the progress handler must exist before the subscription can
        // deliver a state that touches them.
        initView(rootView);
        initStore();
        return rootView;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getTagLine() {
        // For example, a non-credit-card flow with card number 1234 yields the cvvTitle string, a
        // space and 1234. Credit-card activation and PIN update use their own titles, without the
        // number.
        if (flowType.equals("FLOW_CC_ACTIVATION"))
            return getString(R.string.ccCvvTitle);
        else if (flowType.equals("FLOW_CC_PIN_UDATE")) {
            return getString(R.string.ccPinChangeCvvTitle);
        }
        return getString(R.string.cvvTitle) + " " + cardNumber;
    }

    /**
     * Every dialog cancel kills the transaction in the store, whatever its request code. The
     * subscriber then ignores further CVV states.
     */
    @Override
    public void onCancel(int requestCode) {
        errorText.setVisibility(View.GONE);
        CVVActions actions = Actions.from(CVVActions.class);
        appStore.dispatch(actions.killTransaction(true));
    }

    @Override
    public void onContinue(int requestCode) {
        // Only the two blocked dialogs act on continue. A blocked debit card requests a new card,
        // and a blocked credit card is treated as a cancel. The last-attempt code falls through
        // with no action.
        if (requestCode == REQUEST_CODE_CARD_BLOCKED) {
            CVVActions actions = Actions.from(CVVActions.class);
            appStore.dispatch(actions.requestNewCard(true));
        } else if(requestCode == REQUEST_CODE_CC_BLOCKED) {
            onCancel(requestCode);
        }
    }
}
