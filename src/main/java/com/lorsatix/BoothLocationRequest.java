/*
 * Collects the details of a booth location search (booth id, address parts, country, state,
 * opening days and hours, store latitude and longitude) as strings set one by one, on top of
 * LoanBaseRequest. No field has a getter in this class, and none is checked or converted, so
 * latitude and longitude stay text.
 */
package com.lorsatix;

public class BoothLocationRequest extends LoanBaseRequest {
    private String addrLine3;
    private String boothId;
    private String building;
    private String ctry;
    private String level;
    private String loanRefNumber;
    private String operatingDays;
    private String operatingHrs;
    private String searchIndicator;
    private String stateProvince;
    private String storeLat;
    private String storeLon;

    public void setAddrLine3(String addrLine3) {
        this.addrLine3 = addrLine3;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCtry(String ctry) {
        this.ctry = ctry;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Overrides the parent's setter and stores the value only in this class's own loanRefNumber
     * field, since the parent's version is not called.
     */
    @Override
    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }

    public void setOperatingHrs(String operatingHrs) {
        this.operatingHrs = operatingHrs;
    }

    public void setSearchIndicator(String searchIndicator) {
        this.searchIndicator = searchIndicator;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public void setStoreLat(String storeLat) {
        this.storeLat = storeLat;
    }

    public void setStoreLon(String storeLon) {
        this.storeLon = storeLon;
    }
}
