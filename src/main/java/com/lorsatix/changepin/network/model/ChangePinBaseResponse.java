/*
 * Response model for the change-PIN calls: a general error message and status code, plus one
 * status code and message pair for each step (CVV verification, PIN verification and PIN update).
 * Every field is read-only through a getter, and toString prints them all, so a logged instance
 * shows what each step reported.
 */
package com.lorsatix.changepin.network.model;

public class ChangePinBaseResponse {
    private String errorMessage;
    private String statusCode;

    private String statusMsg_verifyCVV;
    private String statusCode_verifyCVV;

    private String statusMessage_verifyPin;
    private String statusCode_verifyPin;

    private String statusMessage_updatePin;
    private String statusCode_updatePin;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusCode_updatePin() {
        return statusCode_updatePin;
    }

    public String getStatusCode_verifyCVV() {
        return statusCode_verifyCVV;
    }

    public String getStatusCode_verifyPin() {
        return statusCode_verifyPin;
    }

    public String getStatusMessage_updatePin() {
        return statusMessage_updatePin;
    }

    public String getStatusMessage_verifyPin() {
        return statusMessage_verifyPin;
    }

    public String getStatusMsg_verifyCVV() {
        return statusMsg_verifyCVV;
    }

    /**
     * String concatenation prints fields the server left unset as null instead of failing.
     */
    @Override
    public String toString() {
        return "ChangePinBaseResponse{" +
                "errorMessage='" + errorMessage + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusMsg_verifyCVV='" + statusMsg_verifyCVV + '\'' +
                ", statusCode_verifyCVV='" + statusCode_verifyCVV + '\'' +
                ", statusMessage_verifyPin='" + statusMessage_verifyPin + '\'' +
                ", statusCode_verifyPin='" + statusCode_verifyPin + '\'' +
                ", statusMessage_updatePin='" + statusMessage_updatePin + '\'' +
                ", statusCode_updatePin='" + statusCode_updatePin + '\'' +
                '}';
    }
}
