package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The customer and appointment part of a booth appointment (createAppointment): who books, the
 * booth address, the customer's coordinates and the appointment time and type.
 */
public abstract class LoanBaseRequest extends MBBaseRequest {

    private String addrLine1;

    private String addrLine2;

    private String apptDateTime;

    private String apptType;

    private String city;

    private String email;

    private String firstName;

    private String instructionCode;

    private String lastName;

    private String lat;

    private String lon;

    private String phone;

    private String postalCode;

    public void setAddrLine1(String addrLine1) {
        this.addrLine1 = addrLine1;
    }

    public void setAddrLine2(String addrLine2) {
        this.addrLine2 = addrLine2;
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

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /** The loan application the appointment belongs to; each request keeps it in its own field. */
    public abstract void setLoanRefNumber(String loanRefNumber);

    @Override
    public String setServiceID() {
        return "createAppointment";
    }
}
