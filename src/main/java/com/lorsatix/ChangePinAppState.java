/*
 * Holds the change-PIN state given at construction and prints it as
 * AppState{dbsChangePinState=...}; no method shown changes it afterwards.
 */
package com.lorsatix;

import com.lorsatix.changepin.redux.DBSChangePinState;

public class ChangePinAppState {
    DBSChangePinState changePinState;

    public ChangePinAppState(DBSChangePinState dbsChangePinState) {
        this.changePinState = dbsChangePinState;
    }


    public DBSChangePinState getChangePinState() {
        return changePinState;
    }
    @Override
    public String toString() {
        return "AppState{" +
                "dbsChangePinState=" + changePinState +
                '}';
    }
}
