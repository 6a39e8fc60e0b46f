/*
 * Holds the PIN flow's data: the entered and new PINs, one-shot messages and flags that the
 * reducer clears with resetState before each action, and values that persist until a new object
 * replaces this one. The three helper methods set related fields together, so the reducer handles
 * each action in one call.
 */
package com.lorsatix.changepin.redux.pin;

public class PinChangeState {

    public PinChangeState(String pin, String successMessage, String errorMessage, boolean authenticating) {
        this.pin = pin;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
        this.authenticating = authenticating;
    }

    private String pin;
    /**
     * Not a constructor argument, so every new instance starts with null here until
     * onPinChangeAuthAction stores a payload.
     */
    private String newPin = null;

    private String successMessage;
    private String errorMessage;
    private boolean authenticating;
    /**
     * Starts empty rather than null; read and written only through getSuccess and setSuccess, and
     * printed by toString as state.
     */
    private String state = "";
    /**
     * Set only by the failure helper and untouched by resetState, so an earlier attempt error
     * stays visible after later actions on the same object.
     */
    private String authAttemptError;
    private boolean validateOldPin;
    private boolean changePin;
    private boolean changePinSuccess;


    public String getAuthAttemptError() {
        return authAttemptError;
    }

    public void setAuthAttemptError(String authAttemptError) {
        this.authAttemptError = authAttemptError;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }


    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isAuthenticating() {
        return authenticating;
    }

    public void setAuthenticating(boolean authenticating) {
        this.authenticating = authenticating;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }


    public String getSuccess() {
        return state;
    }

    public void setSuccess(String state) {
        this.state = state;
    }

    public boolean isValidateOldPin() {
        return validateOldPin;
    }

    public void setValidateOldPin(boolean validateOldPin) {
        this.validateOldPin = validateOldPin;
    }

    public boolean isChangePin() {
        return changePin;
    }

    public void setChangePin(boolean changePin) {
        this.changePin = changePin;
    }

    public boolean isChangePinSuccess() {
        return changePinSuccess;
    }

    public void setChangePinSuccess(boolean changePinSuccess) {
        this.changePinSuccess = changePinSuccess;
    }

    /**
     * Leaves out authAttemptError and the validateOldPin, changePin and changePinSuccess flags.
     */
    @Override
    public String toString() {
        return "PinChangeState{" +
                "pin=" + pin +
                ", newPin=" + newPin +
                ", successMessage='" + successMessage + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", authenticating=" + authenticating +
                ", state='" + state + '\'' +
                '}';
    }

    /**
     * Marks the state as checking the old PIN: both flags go true and the entered PIN is stored
     * for the later steps.
     */
    public void onValidateOldPinAction(String pin) {
        setAuthenticating(true);
        setValidateOldPin(true);
        setPin(pin);
    }

    /**
     * Leaves authenticating as the caller set it; the reducer builds the object with it true just
     * before this call.
     */
    public void onPinChangeAuthAction(String payload) {
        setChangePin(true);
        setNewPin(payload);
    }

    public void onValidateOldPinFailureAction(String errorMessaeg, String authAttemptError) {
        setErrorMessage(errorMessaeg);
        setAuthAttemptError(authAttemptError);
    }

    /**
     * Clears only the per-action fields; pin, newPin, authAttemptError and the state string
     * survive, so a message set by one action is gone after the next unless that action sets it
     * again.
     */
    public void resetState() {
        setValidateOldPin(false);
        setChangePin(false);
        setAuthenticating(false);
        setChangePinSuccess(false);
        setErrorMessage(null);
        setSuccessMessage(null);
    }
}
