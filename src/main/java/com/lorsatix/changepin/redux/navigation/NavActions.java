/*
 * Declares the two navigation action types; the string passed to navigateTo travels as the
 * action's first value.
 */
package com.lorsatix.changepin.redux.navigation;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.annotations.ActionCreator;

@ActionCreator
public interface NavActions {

    String NAVIGATE_TO = "NAVIGATE_TO";
    String NAVIGATE_TO_DEFUALT = "NAVIGATE_TO_DEFUALT";

    @ActionCreator.Action(NAVIGATE_TO)
    Action navigateTo(String state);

    @ActionCreator.Action(NAVIGATE_TO_DEFUALT)
    Action navigateTo();

}
