/*
 * Request carrying a full name, email, phone, flow name and campaign id. It has setters for all
 * five and getters for the name, email and phone.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CampaignRequest extends MBBaseRequest {

    public String fullName;

    public String emailAddress;

    public String phoneNumber;

    public String flowName;

    public String campaignId;

    /**
     * Returns "CCDedupeComposite" when DigibankUtils.isCcDedupeEnabled() is true, otherwise
     * "evaluatePartyPreLogin". The switch is checked on every call, not once.
     */
    @Override
    public String setServiceID() {
        if (DigibankUtils.isCcDedupeEnabled())
            return "CCDedupeComposite";
        return "evaluatePartyPreLogin";
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
