/*
 * Names the screens of the PIN change flow and maps each name string back to its constant.
 */
package com.lorsatix.changepin.redux.navigation;

import java.util.HashMap;
import java.util.Map;

public enum NavStates {
    HOME("HOME"),
    VALIDATE_CVV("VALIDATE_CVV"),
    VALIDATE_PIN("VALIDATE_PIN"),
    CREATE_NEW_PIN("CREATE_NEW_PIN"),
    DONE("DONE");


    private String stateName;

    private NavStates(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Filled once in the static block from values(), so find returns the constant whose name
     * matches exactly, and null for an unknown or null string.
     */
    private static final Map<String, NavStates> lookup = new HashMap<>();
    static {
        for (NavStates s : NavStates.values())
            lookup.put(s.stateName, s);
    }

    public static NavStates find(String stateName) {
        return lookup.get(stateName);
    }

    public String getState() {
        return this.stateName;
    }
}
