/*
 * Applies PIN flow actions to a PinChangeState, sometimes by changing the given object in place
 * and sometimes by building a new one.
 */
package com.lorsatix.changepin.redux.pin;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.Reducer;

public class PinChangeReducer implements Reducer<PinChangeState> {

    private PinChangeState initialState() {
        return new PinChangeState(null, null, null, false);
    }

    @Override
    public PinChangeState reduce(PinChangeState state, Action action) {
        if (state == null) {
            state = initialState();
        }
        // Runs on the incoming object before every action, so flags and messages last for a single
        // dispatch, while pin, newPin and authAttemptError carry over.
        state.resetState();
        switch (action.type) {
            case PinChangeActions.VALIDATE_OLD_PIN: {
                state.onValidateOldPinAction(action.getValue(0));
                break;
            }
            case PinChangeActions.VALID_OLD_PIN: {
                // Rebuilds the state keeping only the pin, so newPin and authAttemptError from
                // earlier steps are dropped.
                state = new PinChangeState(state.getPin(), null, null, false);
                break;
            }
            case PinChangeActions.VALIDATE_OLD_PIN_FAILURE: {
                state.onValidateOldPinFailureAction(action.getValue(0), action.getValue(1));
                break;
            }
            case PinChangeActions.VALIDATE_OLD_PIN_SUCCESS: {
                state.setSuccessMessage(action.getValue(0));
                break;
            }
            case PinChangeActions.PIN_CHANGE_AUTHENTICATION: {
                // Starts from the old pin with authenticating true, then records the payload as
                // the new pin.
                state = new PinChangeState(state.getPin(), null, null, true);
                state.onPinChangeAuthAction(action.getValue(0));
                break;
            }
            case PinChangeActions.PIN_CHANGE_SUCCESS: {
                // Discards everything, including the pin, and keeps only the success flag taken
                // from value 0.
                state = initialState();
                state.setChangePinSuccess(action.getValue(0));
                break;
            }
        }
        return state;
    }
}
