package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * This class is used to set Profile update npwp Request
 */
public class ProfileUpdateNpwpRequest extends MBBaseRequest {
    /**
     * The fields have setters only and no getters.
     */
    private String loanRefNumber;
    private String personalMotherMaidenName;
    private String personalNPWP;
    private String personalNpwpLatestEducation;
    private String personalNpwpLatestEducationValue;

    /**used to set loan ref no*/
    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    /**used to set mothername*/
    public void setPersonalMotherMaidenName(String personalMotherMaidenName) {
        this.personalMotherMaidenName = personalMotherMaidenName;
    }

    /**used to set personal npwp*/
    public void setPersonalNPWP(String personalNPWP) {
        this.personalNPWP = personalNPWP;
    }

    /**used to set latest education*/
    public void setPersonalNpwpLatestEducation(String personalNpwpLatestEducation) {
        this.personalNpwpLatestEducation = personalNpwpLatestEducation;
    }

    /**used to set edu value*/
    public void setPersonalNpwpLatestEducationValue(String personalNpwpLatestEducationValue) {
        this.personalNpwpLatestEducationValue = personalNpwpLatestEducationValue;
    }

    /**used to set service id*/
    @Override
    public String setServiceID() {
        // Despite its name, this setter stores nothing. Every instance reports the fixed service
        // ID profileUpdateLoansNPWP.
        return "profileUpdateLoansNPWP";
    }
}
