/*
 * Request whose constructor fills every field from a login response, the remote config and the
 * caller, then names its target service through setServiceID. The "isScoresEnabled" config flag
 * decides two things: whether the ID number is taken from the documents, and whether any email and
 * phone are sent. User type and the pending-click flag are copied straight from the arguments.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

public class CfsIdDedupCheckRequest extends MBBaseRequest {

    private String eKTPNumber;
    private String emailAddress;
    private String phoneNumber;
    private String fullName;
    private String isAppRelease;
    private String isETBFlow;
    private String userType;
    private String isTVPendingClicked = String.valueOf(false);

    public CfsIdDedupCheckRequest(LoginResponse loginResponse, RemoteConfig sessionManager, String userType, String isTVPendingClicked) {

        // Boolean.parseBoolean returns false for a missing key (null) and for any text other than
        // "true" in any case, so a missing flag turns the score fields off.
        boolean isScoreEnabled = Boolean.parseBoolean(sessionManager.getConfigMap().get("isScoresEnabled"));

        String idnumber = AnalyticsTracker.getIdNumberFromDocs(loginResponse);
        // When the flag is off or the documents give an empty ID number, the login response's
        // default eKTP number is used.
        if (isScoreEnabled && !idnumber.isEmpty()) {
            this.eKTPNumber = idnumber;
        } else
            this.eKTPNumber = loginResponse.getDefaultEKTPNum();

        // Email and phone stay null unless the flag is on and both lists exist and are non-empty.
        // The null checks come before isEmpty so that a missing list cannot throw.
        if (isScoreEnabled && loginResponse.getEmailDetl() != null && loginResponse.getPhoneDetails() != null && !loginResponse.getEmailDetl().isEmpty() && !loginResponse.getPhoneDetails().isEmpty()) {

            LoginResponse.EmailDetl emailDetl = loginResponse.getEmailDetl().get(0);
            LoginResponse.PhoneDetail phoneNumberToSend = null;
            // The loop does not break, so if several phones are preferred the last one wins.
            for (LoginResponse.PhoneDetail currentPhoneDetail : loginResponse.getPhoneDetails()) {
                if (Boolean.parseBoolean(currentPhoneDetail.getPreferedPhone())) {
                    phoneNumberToSend = currentPhoneDetail;
                }
            }
            // When no phone is marked preferred, the first phone in the list is sent.
            if (phoneNumberToSend == null) {
                phoneNumberToSend = loginResponse.getPhoneDetails().get(0);
            }

            this.emailAddress = emailDetl.getEmailAddr();
            // A leading 0 is added, so a stored number 81234 is sent as 081234.
            this.phoneNumber = String.format("0%s", phoneNumberToSend.getPhoneNumber());
        }

        this.fullName = loginResponse.getFullName().trim();

        this.isAppRelease = "NOVEMBER";
        this.isETBFlow = "true";
        this.userType = userType;
        this.isTVPendingClicked = isTVPendingClicked;

    }


    @Override
    public String setServiceID() {
        return "CFSIDedupCheck";
    }

}
