/*
 * Reducer for the CVV sub-state. Given a null state, it creates an empty CVVState. It then clears
 * the per-action flags and messages, applies the action's values to that same object and returns
 * it, changed in place.
 */
package com.lorsatix.changepin.redux.cvv;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.Reducer;

public class CVVReducer  implements Reducer<CVVState> {

    private CVVState initialState() {
        return new CVVState(null, null, null);
    }

    @Override
    public CVVState reduce(CVVState state, Action action) {
        if (state == null) {
            state = initialState();
        }

        // This runs before the switch, so flags and messages last only for the action that set
        // them. For example, CVV_VALIDATE sets validateCVV and authenticating to true, and any
        // following action, even one not handled below, turns both back to false.
        state.resetState();

        switch (action.type) {

            case CVVActions.CVV_VALIDATE:
                state.onCvvValidateAction(action.getValue(0));
                break;

            case CVVActions.CVV_SUCCESS:
                state.onCvvAuthSuccess(action.getValue(0), action.getValue(1));
                break;

            case CVVActions.CVV_FAILURE:
                state.onCvvAuthFailedAction(action.getValue(0), action.getValue(1));
                break;

            case CVVActions.REQUEST_NEW_CARD:
                state.setRequestNewCard(action.getValue(0));
                break;

            case CVVActions.KILL_TRANSACTION:
                state.setKillTransaction(action.getValue(0));
                break;

            case CVVActions.CVV_AUTHENTICATION:
                state.setAuthenticating(action.getValue(0));
                break;

            // An action not handled here still returns the reset state, not the state as it was
            // before.
            default:
                return state;
        }

        return state;
    }
}
