/*
 * Root reducer wrapping the change-PIN slice. A null state starts as a ChangePinAppState with a
 * null slice, and each action yields a new ChangePinAppState holding the slice reducer's result.
 */
package com.lorsatix;

import com.lorsatix.changepin.redux.DBSChangePinState;
import com.lorsatix.changepin.redux.DBSChangePinStateReducer;
import com.zensarix.reductor.Action;
import com.zensarix.reductor.Reducer;

public class ChangePinRootReducer implements Reducer<ChangePinAppState> {

    DBSChangePinStateReducer changePinReducer = new DBSChangePinStateReducer();

    private ChangePinAppState createInitialState() {
        return new ChangePinAppState(null);
    }

    @Override
    public ChangePinAppState reduce(ChangePinAppState state, Action action) {
        if (state == null) {
            state = createInitialState();
        }
        // On the first action DBSChangePinStateReducer receives a null slice.
        final DBSChangePinState reduce = changePinReducer.reduce(state.changePinState, action);
        return new ChangePinAppState(reduce);
    }
}
