/*
 * Screen that asks for the current PIN, sends it to the shared change-PIN redux store and reacts
 * to the state that comes back. onCreateView builds the view and then subscribes to the store's
 * state observable. validateOldPin dispatches validatePin, and each later emission goes to
 * handleErrorState or handleSuccessState depending on which message field is non-empty. Success
 * moves the navigator to the create-new-PIN step, while a card-blocked auth error opens a
 * CVVWarningFragment that reports back through onContinue or onCancel. navigator and cardNumber
 * must be supplied through newInstance before the view is created.
 */
package com.lorsatix.changepin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.disposables.Disposable;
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
import com.lorsatix.changepin.redux.navigation.NavStates;
import com.lorsatix.changepin.redux.pin.PinChangeActions;
import com.lorsatix.changepin.redux.pin.PinChangeState;
import io.reactivex.Observable;
import com.zensarix.reductor.Actions;
import com.zensarix.reductor.Store;

public class ChangePinValidationFragment extends DBSBaseFragment implements CVVWarningFragment.ConfirmationListener {

    /**
     * Store obtained from the DBSChangePinRedux singleton in initStore; every dispatch in this
     * class goes through it.
     */
    private Store appStore;
    private DBSTextInputLayoutMFE oldPin;
    private TextView errorText;
    private ProgressBarHandler mProgressBarHandler;
    /**
     * Current state subscription; null means not subscribed, which is what initStore's guard
     * checks and what disposeAll and onDestroyView restore.
     */
    private Disposable stateDisposable;
    /**
     * Request code handed to the warning dialog and compared in onContinue to recognise the
     * card-blocked case.
     */
    private static final int REQUEST_CODE_CARD_BLOCKED = 102;

    @Override
    public String getTagLine() {
        return getString(R.string.validatePinTitle);
    }

    @Override
    public String getName() {
        return "";
    }

    /**
     * Acts only while a subscription is held: it calls DisposableManager.dispose, hides the
     * progress bar and clears the reference, so a second call does nothing.
     */
    private void disposeAll() {
        if (stateDisposable != null) {
            DisposableManager.dispose();
            mProgressBarHandler.hide();
            stateDisposable = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pin_validation, container, false);
        // initView runs first so oldPin and mProgressBarHandler are set before initStore
        // subscribes and any emission reaches the handlers.
        initView(view);
        initStore();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void handleSuccessState() {
        // disposeAll runs before the store is told of success and before navigation, leaving
        // stateDisposable null so a later initStore subscribes again.
        disposeAll();
        oldPin.setText("");
        PinChangeActions cvvActions = Actions.from(PinChangeActions.class);
        appStore.dispatch(cvvActions.pinAuthSuccess());
        navigator.navigateTo(NavStates.CREATE_NEW_PIN.getState());
    }

    private void handleErrorState(PinChangeState pinChangeState) {

        // With no auth-attempt error the message is a plain validation failure shown on the field;
        // any auth-attempt error other than CARD_BLOCKED_ERROR produces no UI here.
        if(pinChangeState.getAuthAttemptError() == null){
            showError(pinChangeState.getErrorMessage());
        }else{
            if (pinChangeState.getAuthAttemptError().equals("CARD_BLOCKED_ERROR")) {
                disposeAll();
                CVVAlertData alertData = new CVVAlertData();
                // cardNumber is the only argument passed to String.format with the
                // card_blocked_title pattern; the dialog is targeted at this fragment with request
                // code 102.
                alertData.setTitle(String.format(getString(R.string.card_blocked_title), cardNumber));
                alertData.setDescription(getString(R.string.card_blocked_description));
                alertData.setCardBlocked(true);
                alertData.setPositiveBtnText(getString(R.string.getNewCard));
                alertData.setNegativeBtnText(getString(R.string.later));
                Bundle bundle = new Bundle();
                bundle.putParcelable("DATA", alertData);
                CVVWarningFragment cvvWarningFragment = CVVWarningFragment.newInstance(this, REQUEST_CODE_CARD_BLOCKED, bundle);
                cvvWarningFragment.show(getFragmentManager(), CVVWarningFragment.class.getSimpleName());
            }
        }
    }

    private void initStore() {
        // Keeps a repeated onCreateView from stacking a second subscription while one is still
        // held.
        if(stateDisposable != null) return;

        DBSBaseRedux reduxStore = DBSChangePinRedux.getInstance();
        Observable<DBSChangePinState> stateObservable = reduxStore.$observable();
        appStore = reduxStore.$store();
        stateDisposable =
                stateObservable.subscribe(dbsChangePinState -> {
                    PinChangeState pinChangeState = dbsChangePinState.getPinChangeState();
                    // Both checks run on every emission, so a state carrying both an error and a
                    // success message triggers the error handling first and then the success
                    // handling.
                    if (pinChangeState.getErrorMessage() != null && !pinChangeState.getErrorMessage().isEmpty()) {
                        handleErrorState(pinChangeState);
                    }
                    if (pinChangeState.getSuccessMessage() != null && !pinChangeState.getSuccessMessage().isEmpty()) {
                        handleSuccessState();
                    }
                });
        // The subscription is also registered with DisposableManager, which disposeAll later calls
        // on.
        DisposableManager.add(stateDisposable);
    }

    private void initView(View view) {
        navigator.resetToolbar();
        Button validateOldPin = view.findViewById(R.id.validateOldPin);
        oldPin = view.findViewById(R.id.oldPin);
        errorText = view.findViewById(R.id.errorText);
        mProgressBarHandler = new ProgressBarHandler(getContext());

        // The lambda reads the field when it runs, so the text current at that moment is what gets
        // validated.
        b.B(validateOldPin, v -> validateOldPin(oldPin.getText().toString()));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides errorText and clears the error and activated state of the field.
                errorText.setVisibility(View.GONE);
                oldPin.setErrorEnabled(false);
                oldPin.setActivated(false);
            }
        };
        oldPin.addTextChangedListener(textWatcher);
    }

    private void showError(String message) {
        // The entry is wiped so the PIN is retyped from scratch, and the layout is activated
        // alongside the error message.
        oldPin.setText("");
        oldPin.setActivated(true);
        oldPin.setError(message);
    }

    private void validateOldPin(String enteredPin) {
        // Example: "" gives pin_empty, "12345" (length 5) gives pin_lessthan_six, and "123456" is
        // dispatched; no upper length bound or digit check is applied here.
        if (enteredPin.isEmpty()) {
            showError(getResources().getString(R.string.pin_empty));
        } else if (enteredPin.length() < 6 ) {
            showError(getResources().getString(R.string.pin_lessthan_six));
        } else {
            PinChangeActions cvvActions = Actions.from(PinChangeActions.class);
            // The outcome arrives later through the state subscription set up in initStore, not as
            // a return value.
            appStore.dispatch(cvvActions.validatePin(enteredPin));
        }
    }

    @Override
    public void onContinue(int requestCode) {
        // Other request codes are ignored here.
        if (requestCode == REQUEST_CODE_CARD_BLOCKED) {
            CVVActions cvvActions = Actions.from(CVVActions.class);
            appStore.dispatch(cvvActions.requestNewCard(true));
        }
    }

    @Override
    public void onCancel(int requestCode) {
        // Unlike onContinue, the request code is not checked, so cancelling any dialog targeted at
        // this fragment dispatches killTransaction.
        CVVActions cvvActions = Actions.from(CVVActions.class);
        appStore.dispatch(cvvActions.killTransaction(true));
    }

    @Override
    public void onDestroyView() {
        // Released with the view; the next onCreateView subscribes again through initStore.
        if (stateDisposable != null) {
            stateDisposable.dispose();
            stateDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static ChangePinValidationFragment newInstance(DBSFragmentNavigator navigator, String cardNumber) {
        // navigator and cardNumber, fields not declared in this class, are set directly on the
        // instance rather than stored in an arguments bundle, so only instances built here carry
        // them.
        ChangePinValidationFragment changePinValidationFragment = new ChangePinValidationFragment();
        changePinValidationFragment.navigator = navigator;
        changePinValidationFragment.cardNumber = cardNumber;
        return changePinValidationFragment;
    }
}
