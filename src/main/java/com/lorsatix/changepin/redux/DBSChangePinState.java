/*
 * Combined change-PIN state that holds the CVV sub-state and the PIN-change sub-state. Its fields
 * are package-private, so DBSChangePinStateReducer reads them directly when it builds the next
 * combined state, and its initState creates one with both parts null.
 */
package com.lorsatix.changepin.redux;

import com.lorsatix.changepin.redux.cvv.CVVState;
import com.lorsatix.changepin.redux.pin.PinChangeState;

public class DBSChangePinState {

    CVVState cvvState;
    PinChangeState pinChangeState;


    public DBSChangePinState(final CVVState cvvState, final PinChangeState pinChangeState) {
        this.cvvState = cvvState;
        this.pinChangeState = pinChangeState;
    }

    public CVVState getCvvState() {
        return cvvState;
    }

    public PinChangeState getPinChangeState() {
        return pinChangeState;
    }

    @Override
    public String toString() {
        return "DBSChangePinState{" +
                "cvvState=" + cvvState +
                ", pinChangeState=" + pinChangeState +
                '}';
    }

}
