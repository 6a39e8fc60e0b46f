/*
 * Declares the CVV-step actions. Each constant serves both as the action type string and as the
 * annotation value that ties it to its creator method. CVVReducer switches on these same constants
 * and reads each creator's parameters back by position.
 */
package com.lorsatix.changepin.redux.cvv;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.annotations.ActionCreator;

@ActionCreator
public interface CVVActions {

    String CVV_VALIDATE = "CVV_VALIDATE";
    @ActionCreator.Action(CVV_VALIDATE)
    Action validateCvv(String cvv);

    String CVV_SUCCESS = "CVV_SUCCESS";
    @ActionCreator.Action(CVV_SUCCESS)
    Action cvvAuthSuccess(String successMessage, String flowType);

    String CVV_FAILURE = "CVV_FAILURE";
    @ActionCreator.Action(CVV_FAILURE)
    Action cvvAuthFail(String errorMessage, String cvvAttemptError);

    String CVV_AUTHENTICATION = "CVV_AUTHENTICATION";
    /**
     * startAuth, killTransaction and requestNewCard each carry a single boolean, which CVVReducer
     * writes straight into the matching CVVState flag.
     */
    @ActionCreator.Action(CVV_AUTHENTICATION)
    Action startAuth(boolean status);

    String KILL_TRANSACTION = "KILL_TRANSACTION";
    @ActionCreator.Action(KILL_TRANSACTION)
    Action killTransaction(boolean status);

    String REQUEST_NEW_CARD = "REQUEST_NEW_CARD";
    @ActionCreator.Action(REQUEST_NEW_CARD)
    Action requestNewCard(boolean status);
}
