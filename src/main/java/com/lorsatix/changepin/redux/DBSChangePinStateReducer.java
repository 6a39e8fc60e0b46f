/*
 * Root reducer that splits the combined state into its CVV and PIN-change parts. It runs each part
 * through its own reducer with the same action and wraps the two results in a new
 * DBSChangePinState.
 */
package com.lorsatix.changepin.redux;

import com.lorsatix.changepin.redux.cvv.CVVReducer;
import com.lorsatix.changepin.redux.cvv.CVVState;
import com.lorsatix.changepin.redux.navigation.NavStateReducer;
import com.lorsatix.changepin.redux.pin.PinChangeReducer;
import com.lorsatix.changepin.redux.pin.PinChangeState;
import com.zensarix.reductor.Action;
import com.zensarix.reductor.Reducer;

public class DBSChangePinStateReducer implements Reducer<DBSChangePinState> {

    private NavStateReducer navStateReducer = new NavStateReducer();
    private CVVReducer cvvStateReducer = new CVVReducer();
    private PinChangeReducer pinChangeReducer = new PinChangeReducer();

    public DBSChangePinStateReducer() {

    }

    private DBSChangePinState initState() {
        return new DBSChangePinState(
                null,
                null
        );
    }

    @Override
    public DBSChangePinState reduce(DBSChangePinState changePinState, Action action) {
        // A first reduce may arrive with no state. Replacing it with an all-null state passes null
        // to each sub-reducer, and CVVReducer answers null with its own initial state.
        if (changePinState == null) {
            changePinState = initState();
        }

        CVVState cvvState = cvvStateReducer.reduce(changePinState.cvvState, action);
        PinChangeState pinChangeState = pinChangeReducer.reduce(changePinState.pinChangeState, action);
        // A new outer object is built for every action, even when neither part changed.
        return new DBSChangePinState(cvvState, pinChangeState);
    }
}
