/*
 * Declares the PIN flow action types and binds each creator method to one by annotation; each
 * method's arguments become the action's values, which PinChangeReducer reads by position.
 */
package com.lorsatix.changepin.redux.pin;

import com.zensarix.reductor.Action;
import com.zensarix.reductor.annotations.ActionCreator;

@ActionCreator
public interface PinChangeActions {

    String VALIDATE_OLD_PIN = "VALIDATE_OLD_PIN";
    String VALID_OLD_PIN = "VALID_OLD_PIN";
    String PIN_CHANGE_AUTHENTICATION = "PIN_CHANGE_AUTHENTICATION";
    String PIN_CHANGE_SUCCESS = "PIN_CHANGE_SUCCESS";
    String PIN_CHANGE_FAILURE = "PIN_CHANGE_FAILURE";
    String VALIDATE_OLD_PIN_FAILURE = "VALIDATE_OLD_PIN_FAILURE";
    String VALIDATE_OLD_PIN_SUCCESS = "VALIDATE_OLD_PIN_SUCCESS";

    @ActionCreator.Action(VALIDATE_OLD_PIN)
    Action validatePin(String pinNumber);

    /**
     * The two pinAuthSuccess overloads give different types: this one carries no value, while the
     * one-argument form produces VALIDATE_OLD_PIN_SUCCESS with the message.
     */
    @ActionCreator.Action(VALID_OLD_PIN)
    Action pinAuthSuccess();

    /**
     * Argument order matters: the reducer stores value 0 as the error message and value 1 as the
     * auth attempt error.
     */
    @ActionCreator.Action(VALIDATE_OLD_PIN_FAILURE)
    Action pinAuthFail(String errorMessage, String authAttemptError);

    @ActionCreator.Action(VALIDATE_OLD_PIN_SUCCESS)
    Action pinAuthSuccess(String successMessage);

    @ActionCreator.Action(PIN_CHANGE_AUTHENTICATION)
    Action startAuth(String pinNumber);

    @ActionCreator.Action(PIN_CHANGE_FAILURE)
    Action pinChangeFail(String payload);

    @ActionCreator.Action(PIN_CHANGE_SUCCESS)
    Action pinChangeSuccess(boolean pinSuccess);
}
