package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import java.io.Serializable;

/**
 * Address and date the customer gives to find an agent schedule or a booth
 * (retrieveAgentSchedule). It travels between the meet-agent screens as a Serializable.
 */
public class BoothBookingRequest extends MBBaseRequest implements Serializable {

    private String addrLine1;

    private String addrLine2;

    private String addrLine3;

    private String appType;

    private String applicationDate;

    private String city;

    private String ctry;

    private String placeID;

    private String postalCode;

    private String stateProvince;

    public String getAddrLine1() {
        return addrLine1;
    }

    public void setAddrLine1(String addrLine1) {
        this.addrLine1 = addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public void setAddrLine2(String addrLine2) {
        this.addrLine2 = addrLine2;
    }

    public String getAddrLine3() {
        return addrLine3;
    }

    public void setAddrLine3(String addrLine3) {
        this.addrLine3 = addrLine3;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCtry(String ctry) {
        this.ctry = ctry;
    }

    public String getPlaceID() {
        return placeID;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }
    @Override
    public String setServiceID() {
        return "retrieveAgentSchedule";
    }
}
