/*
 * Request for the "checkSOFcomposite" service that carries six contact strings: name, gender, date
 * of birth, nationality, phone number and relationship.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CompositeRequest extends MBBaseRequest implements Serializable {

    /**
     * Every field is a plain String, stored exactly as given with no parsing or checks, so formats
     * such as the date of birth are up to the caller.
     */
    private String sofContactName;
    private String sofGender;
    private String sofDOB;
    private String sofNationality;
    private String sofPhoneNumber;
    private String sofRelationShip;

    public String getSofContactName() {
        return sofContactName;
    }

    public String getSofDOB() {
        return sofDOB;
    }

    public String getSofGender() {
        return sofGender;
    }

    public String getSofPhoneNumber() {
        return sofPhoneNumber;
    }

    public String getSofRelationShip() {
        return sofRelationShip;
    }

    /**
     * Returns the fixed service identifier and assigns nothing, despite its name.
     */
    @Override
    public String setServiceID() {
        return "checkSOFcomposite";
    }


    /**
     * Each setter overwrites its field as given, including with null.
     */
    public void setSofContactName(String sofContactName) {
        this.sofContactName = sofContactName;
    }

    public void setSofDOB(String sofDOB) {
        this.sofDOB = sofDOB;
    }

    public void setSofGender(String sofGender) {
        this.sofGender = sofGender;
    }

    public void setSofNationality(String sofNationality) {
        this.sofNationality = sofNationality;
    }

    public void setSofPhoneNumber(String sofPhoneNumber) {
        this.sofPhoneNumber = sofPhoneNumber;
    }

    public void setSofRelationShip(String sofRelationShip) {
        this.sofRelationShip = sofRelationShip;
    }
}
