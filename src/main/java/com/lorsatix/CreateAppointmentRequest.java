package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Books a meeting with an agent at the customer's address (createAppointment).
 */
public class CreateAppointmentRequest extends MBBaseRequest {

    private String addrLine1;

    private String addrLine2;

    private String address1;

    private String apptDateTime;

    private String apptType;

    private String city;

    private String email;

    private String firstName;

    private String instructionCode;

    private String lastName;

    private String lat;

    private String loanRefNumber;

    private String lon;

    private String note;

    private String phone;

    private String placeID;

    private String postalCode;

    public void setAddrLine1(String addrLine1) {
        this.addrLine1 = addrLine1;
    }

    public void setAddrLine2(String addrLine2) {
        this.addrLine2 = addrLine2;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setApptDateTime(String apptDateTime) {
        this.apptDateTime = apptDateTime;
    }

    public void setApptType(String apptType) {
        this.apptType = apptType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInstructionCode(String instructionCode) {
        this.instructionCode = instructionCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLoanRefNumber(String loanRefNumber) {
        this.loanRefNumber = loanRefNumber;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceID(String placeID) {
        this.placeID = placeID;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
    @Override
    public String setServiceID() {
        return "createAppointment";
    }
}
