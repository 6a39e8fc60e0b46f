/*
 * Request body for a card replacement. Callers fill in the mailing address, names, PIN code,
 * product subtype and chosen card through setters, and setServiceID names the service this request
 * targets. Each setter stores whatever string it is given, including null.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CardReplacementRequest extends MBBaseRequest implements Serializable{

    /**
     * Field names start with capital letters and are kept exactly as declared.
     */
    private String Address1;
    private String Address2;
    private String Address3;
    private String City;
    private String Ctry;
    private String EmbossName;
    private String FullName;
    private String MailEffDate;
    private String PinCode;
    private String ProdSubType;
    private String Salutation;
    private String SelectedCard;

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setAddress3(String address3) {
        Address3 = address3;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCtry(String ctry) {
        Ctry = ctry;
    }

    public void setEmbossName(String embossName) {
        EmbossName = embossName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setMailEffDate(String mailEffDate) {
        MailEffDate = mailEffDate;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public void setProdSubType(String prodSubType) {
        ProdSubType = prodSubType;
    }

    public void setSalutation(String salutation) {
        Salutation = salutation;
    }

    public void setSelectedCard(String selectedCard) {
        SelectedCard = selectedCard;
    }

    /**
     * Returns the fixed identifier requestCardReplacementNew; it takes no input and changes no
     * state.
     */
    @Override
    public String setServiceID() {
        return "requestCardReplacementNew";
    }
}
