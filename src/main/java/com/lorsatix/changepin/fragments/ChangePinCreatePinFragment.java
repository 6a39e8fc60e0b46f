/*
 * Lets the user enter a new six-digit PIN twice, checks that both entries match, and sends the PIN
 * to the shared change-PIN store to start authentication. onCreateView builds the two PIN inputs
 * and then subscribes once to the store. An error message in the PIN-change state is shown and
 * both inputs are cleared; a success message ends the subscription and opens a
 * PinChangeSuccessFragment dialog, whose onContinue dispatches a pin-change-success action. Labels
 * and the tag line switch between credit-card, cash-line and generic wording based on flowType,
 * which newInstance must supply.
 */
package com.lorsatix.changepin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.disposables.Disposable;
import com.lorsatix.changepin.R;
import com.lorsatix.changepin.core.DBSBaseFragment;
import com.lorsatix.changepin.core.DBSFragmentNavigator;
import com.lorsatix.changepin.core.DisposableManager;
import com.lorsatix.changepin.core.ProgressBarHandler;
import com.lorsatix.changepin.redux.DBSBaseRedux;
import com.lorsatix.changepin.redux.DBSChangePinRedux;
import com.lorsatix.changepin.redux.DBSChangePinState;
import com.lorsatix.changepin.redux.pin.PinChangeActions;
import com.lorsatix.changepin.redux.pin.PinChangeState;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.lorsatix.ui.components.DBSOTPEditText;
import com.zensarix.reductor.Actions;
import com.zensarix.reductor.Store;

public class ChangePinCreatePinFragment extends DBSBaseFragment implements PinChangeSuccessFragment.ConfirmationListener {

    /**
     * Request code passed to the success dialog; onContinue does not check it.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Set while the store subscription is live, and used as the guard against subscribing or
     * disposing twice.
     */
    private Disposable stateDisposable;
    private Store appStore;
    private DBSOTPEditText etNewPin;
    private DBSOTPEditText etReenteredPinView;
    private ProgressBarHandler mProgressBarHandler;
    private TextView errorText;
    private View bottomLine;
    private String flowType;

    private void disposeAll() {
        if (stateDisposable != null) {
            DisposableManager.dispose();
            mProgressBarHandler.hide();
            stateDisposable = null;
        }
    }

    /**
     * Returns early if a subscription already exists. The new subscription is registered with
     * DisposableManager, which disposeAll later uses to end it.
     */
    private void initStore() {
        if (stateDisposable != null) {
            return;
        }
        DBSBaseRedux redux = DBSChangePinRedux.getInstance();
        Observable observable = redux.$observable();
        appStore = redux.$store();
        stateDisposable = observable.subscribe((Consumer<DBSChangePinState>) dbsState -> {
            PinChangeState changePinState = dbsState.getPinChangeState();
            // Errors are checked before success. Each error emission shows the message and wipes
            // both PIN inputs.
            if (changePinState.getErrorMessage() != null && !changePinState.getErrorMessage().isEmpty()) {
                showError(changePinState.getErrorMessage(), true);
            }
            if (changePinState.getSuccessMessage() != null && !changePinState.getSuccessMessage().isEmpty()) {
                // The success message is cleared on the state object, and the subscription ended,
                // before the dialog opens, so this state is not acted on again.
                changePinState.setSuccessMessage(null);
                disposeAll();
                PinChangeSuccessFragment pinChangedSuccessfragment = PinChangeSuccessFragment.newInstance(ChangePinCreatePinFragment.this, REQUEST_CODE);
                pinChangedSuccessfragment.show(getFragmentManager(), PinChangeSuccessFragment.class.getSimpleName());
            }
        });
        DisposableManager.add(stateDisposable);
    }

    private void initView(View rootview) {
        navigator.resetToolbar();

        TextView newPin = (TextView) rootview.findViewById(R.id.set_pin);
        TextView reenterPin = (TextView) rootview.findViewById(R.id.reenteredPinTitle);

        // Credit-card and cash-line flows replace both field labels; other flows keep the layout's
        // own text.
        if (flowType.equals("FLOW_CC_ACTIVATION") || flowType.equals("FLOW_CL_ACTIVATION") ||
                flowType.equals("FLOW_CC_PIN_UDATE") || flowType.equals("FLOW_CL_PIN_UDATE")) {
            newPin.setText(getString(R.string.CreditCardNewPinLbl));
            reenterPin.setText(getString(R.string.CreditCardReenterPinLbl));
        }
        Button submit = (Button) rootview.findViewById(R.id.submit);
        bottomLine = rootview.findViewById(R.id.bottom_line);
        etNewPin = (DBSOTPEditText) rootview.findViewById(R.id.newPin);
        etReenteredPinView = (DBSOTPEditText) rootview.findViewById(R.id.reenteredPin);
        removeShadow(etNewPin);
        removeShadow(etReenteredPinView);
        errorText = (TextView) rootview.findViewById(R.id.errorText);
        mProgressBarHandler = new ProgressBarHandler(getContext());
        // Both inputs are fixed at six digits, the length validatePin requires.
        etNewPin.setNumberOfPins(6);
        etReenteredPinView.setNumberOfPins(6);

        // Only the first PIN is dispatched, after validatePin has confirmed that the second one
        // matches it.
        b.B(submit, event -> {
            if (validatePin()) {
                PinChangeActions changePinAction = Actions.from(PinChangeActions.class);
                appStore.dispatch(changePinAction.startAuth(etNewPin.getOtp()));
            }
        });

        // Entering the new PIN moves focus to the confirmation input. If an error is still on
        // screen, focus returns to the new PIN instead, the confirmation is cleared and the error
        // line hidden, so the pair is entered again together.
        DBSOTPEditText.OtpEnteredHandler newPinHandler = otp -> {
            if (etNewPin.hasFocus()) {
                etReenteredPinView.requestFocus();
            }
            if (errorText.getVisibility() == View.VISIBLE) {
                etNewPin.requestFocus();
                etReenteredPinView.resetOtp();
                errorText.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }
        };
        // Completing the confirmation only hides any error; matching is checked on submit.
        DBSOTPEditText.OtpEnteredHandler rePinHandler = otp -> {
            errorText.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        };

        etNewPin.setOtpEnteredCallback(newPinHandler);
        etReenteredPinView.setOtpEnteredCallback(rePinHandler);
    }

    /**
     * flowType must be non-null, since initView and getTagLine call equals on it.
     */
    public static ChangePinCreatePinFragment newInstance(DBSFragmentNavigator navigator, String flowType) {
        ChangePinCreatePinFragment createPinFragment = new ChangePinCreatePinFragment();
        createPinFragment.navigator = navigator;
        createPinFragment.flowType = flowType;
        return createPinFragment;
    }

    /**
     * Each part is looked up inside the PIN input and changed only if found. The card loses its
     * elevation and takes a divider background, and the status text and status line are hidden.
     */
    private void removeShadow(DBSOTPEditText otpEditText) {
        CardView cardView = (CardView) otpEditText.findViewById(R.id.card_view);
        if (cardView != null) {
            cardView.setCardElevation(0);
            cardView.setBackground(getResources().getDrawable(R.drawable.bg_top_bottom_divider));
        }
        AppCompatTextView statusTextView = (AppCompatTextView) otpEditText.findViewById(R.id.status_text_view);
        if (statusTextView != null) {
            statusTextView.setVisibility(View.GONE);
        }
        LinearLayout statusLineHolder = (LinearLayout) otpEditText.findViewById(R.id.status_line_holder);
        if (statusLineHolder != null) {
            statusLineHolder.setVisibility(View.GONE);
        }
    }

    private void resetPins() {
        etNewPin.resetOtp();
        etReenteredPinView.resetOtp();
    }

    /**
     * Shows the message in red together with the bottom line. resetAllOtp also clears both inputs;
     * validatePin passes false on a match, so the entries stay.
     */
    private void showError(String errorMessage, boolean resetAllOtp) {
        errorText.setText(errorMessage);
        errorText.setTextColor(getResources().getColor(R.color.colorRedLight));
        errorText.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        if (resetAllOtp) resetPins();
    }

    /**
     * For example, 123456 entered twice shows pinMatch, recolours it green, hides the bottom line
     * and returns true with the entries kept. 123456 and 654321 are both complete but differ, so
     * pinMisMatch is shown and both inputs are cleared. Any shorter entry, such as 12345, shows
     * pin_lessthan_six and also clears both.
     */
    private boolean validatePin() {
        String pin = etNewPin.getOtp();
        String reenteredPin = etReenteredPinView.getOtp();

        if (pin.length() == 6 && pin.equals(reenteredPin)) {
            showError(getResources().getString(R.string.pinMatch), false);
            bottomLine.setVisibility(View.GONE);
            errorText.setTextColor(getResources().getColor(R.color.colorGreen));
            return true;
        } else if (pin.length() >= 6 && reenteredPin.length() >= 6) {
            showError(getResources().getString(R.string.pinMisMatch), true);
        } else {
            showError(getResources().getString(R.string.pin_lessthan_six), true);
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription together with the view, so no later state updates this fragment's
        // views.
        disposeAll();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_new_pin, container, false);
        // initView must run first, because the subscriber's error and success paths use errorText,
        // bottomLine and mProgressBarHandler, which are created there.
        initView(rootView);
        initStore();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getTagLine() {
        // Credit-card activation and PIN update share one title, cash-line activation and
        // cash-line PIN update each have their own, and any other flow uses the generic change-PIN
        // title.
        if (flowType.equals("FLOW_CC_ACTIVATION") || flowType.equals("FLOW_CC_PIN_UDATE"))
            return getString(R.string.CreditCardPinTitle);
        else if (flowType.equals("FLOW_CL_ACTIVATION"))
            return getString(R.string.CashLinePinTitle);
        else if (flowType.equals("FLOW_CL_PIN_UDATE"))
            return getString(R.string.CashLinePinChangeTitle);
        else
            return getString(R.string.changePinTitle);
    }

    @Override
    public void onContinue(int requestCode) {
        PinChangeActions actions = Actions.from(PinChangeActions.class);
        appStore.dispatch(actions.pinChangeSuccess(true));
    }
}
