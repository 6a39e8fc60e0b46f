/*
 * Mutable CVV-step state that CVVReducer edits in place. resetState clears the flags and the
 * success and error messages before each action. The on... handlers then fill in the fields for
 * validation, success or failure. cvv, cvvAuthAttemptError and cvvAuthAttemptCount are not cleared
 * and carry over from one action to the next. The FLOW_ constants are public string identifiers,
 * while flowType holds whatever string the success action carried.
 */
package com.lorsatix.changepin.redux.cvv;

public class CVVState {

    public static final String FLOW_CHANGE_PIN = "FLOW_CHANGE_PIN";
    public static final String FLOW_FORGOT_PIN = "FLOW_FORGOT_PIN";
    public static final String FLOW_CC_ACTIVATION = "FLOW_CC_ACTIVATION";
    public static final String FLOW_CC_PIN_UPDATE = "FLOW_CC_PIN_UDATE";
    public static final String FLOW_CL_ACTIVATION = "FLOW_CL_ACTIVATION";
    public static final String FLOW_CL_PIN_UPDATE = "FLOW_CL_PIN_UDATE";

    private String cvv;
    private String successMessage;
    private String errorMessage;
    private String flowType;

    /**
     * Set true by onCvvValidateAction or by a CVV_AUTHENTICATION action, and cleared by the next
     * resetState.
     */
    private boolean authenticating;
    /**
     * Raised only together with authenticating in onCvvValidateAction, so it stays true for a
     * single reduction.
     */
    private boolean validateCVV;
    /**
     * Starts at 0, and neither resetState nor any handler changes it; only setCvvAuthAttemptCount
     * does.
     */
    private int cvvAuthAttemptCount;
    /**
     * Kept through resetState, so a failure's attempt error stays readable after later actions
     * until another failure overwrites it.
     */
    private String cvvAuthAttemptError;
    private boolean killTransaction;
    private boolean requestNewCard;


    /**
     * Only cvv and the two messages come from the arguments; the booleans start false, the count
     * starts at 0, and flowType and the attempt error start null.
     */
    public CVVState(final String cvv, final String successMessage, final String errorMessage) {
        this.cvv = cvv;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    public String getCvv() {
        return cvv;
    }

    public int getCvvAuthAttemptCount() {
        return cvvAuthAttemptCount;
    }

    public String getCvvAuthAttemptError() {
        return cvvAuthAttemptError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isAuthenticating() {
        return authenticating;
    }

    public boolean isKillTransaction() {
        return killTransaction;
    }

    public boolean isRequestNewCard() {
        return requestNewCard;
    }

    public boolean isValidateCVV() {
        return validateCVV;
    }

    /**
     * By the time this runs, resetState has already cleared the success message and flowType, so
     * only failure data remains.
     */
    public void onCvvAuthFailedAction(final String errorMessage, final String cvvAttemptError) {
        setErrorMessage(errorMessage);
        setCvvAuthAttemptError(cvvAttemptError);
    }

    /**
     * The error message was cleared by resetState just before, so a success never shows a stale
     * error.
     */
    public void onCvvAuthSuccess(final String successMessage, final String flowType) {
        setSuccessMessage(successMessage);
        setFlowType(flowType);
    }

    /**
     * Records the entered cvv and raises both the authenticating and validateCVV flags at once.
     */
    public void onCvvValidateAction(final String cvv) {
        setCvv(cvv);
        setAuthenticating(true);
        setValidateCVV(true);
    }

    public void resetState() {
        setValidateCVV(false);
        setAuthenticating(false);
        setKillTransaction(false);
        setRequestNewCard(false);
        setErrorMessage(null);
        setSuccessMessage(null);
        setFlowType(null);
    }

    public void setAuthenticating(boolean authenticating) {
        this.authenticating = authenticating;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setCvvAuthAttemptCount(int cvvAuthAttemptCount) {
        this.cvvAuthAttemptCount = cvvAuthAttemptCount;
    }

    public void setCvvAuthAttemptError(String cvvAuthAttemptError) {
        this.cvvAuthAttemptError = cvvAuthAttemptError;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setKillTransaction(boolean killTransaction) {
        this.killTransaction = killTransaction;
    }

    public void setRequestNewCard(boolean requestNewCard) {
        this.requestNewCard = requestNewCard;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setValidateCVV(boolean validateCVV) {
        this.validateCVV = validateCVV;
    }

    /**
     * The output covers only cvv, the two messages and authenticating. Flags such as
     * killTransaction, flowType and the attempt fields do not appear.
     */
    @Override
    public String toString() {
        return "CVVState{" +
                "cvv=" + cvv +
                ", successMessage='" + successMessage + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", authenticating=" + authenticating +
                '}';
    }
}
