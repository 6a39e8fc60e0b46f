/*
 * Keeps the current screen as a plain string, starting from the VALIDATE_CVV name when no state
 * exists yet.
 */
package com.lorsatix.changepin.redux.navigation;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.Reducer;

public class NavStateReducer implements Reducer<String> {

    String initialState() {
        return NavStates.VALIDATE_CVV.getState();
    }


    @Override
    public String reduce(String state, Action action) {
        if (state == null) {
            state = initialState();
        }

        // Only NAVIGATE_TO replaces the state, with the action's first value taken as is; any
        // other type returns the previous string unchanged.
        switch (action.type) {
            case NavActions.NAVIGATE_TO: {
                return action.getValue(0);
            }
        }
        return state;
    }
}
