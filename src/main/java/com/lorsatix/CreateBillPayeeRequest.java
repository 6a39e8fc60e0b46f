/*
 * Request body for the createBillPayee service. It carries the biller's id, name, type and
 * category, a payee nickname, and up to five numbered pairs of a field id and its value. Fields
 * are public and can also be filled through plain setters; setServiceID supplies the fixed service
 * identifier to the base request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class CreateBillPayeeRequest extends MBBaseRequest {
    public String billerCategory;
    public String billerId;
    public String billerName;
    public String billerType;
    /**
     * The numbered fieldId and value fields pair by number, so fieldIdOne goes with valueone and
     * fieldIdFive with valueFive.
     */
    public String fieldIdFive;
    public String fieldIdFour;
    public String fieldIdOne;
    public String fieldIdThree;
    public String fieldIdTwo;
    public String payeeNickName;
    public String valueFive;
    public String valueFour;
    public String valueone;
    public String valueThree;
    public String valueTwo;

    public CreateBillPayeeRequest() {
    }

    public void setBillerCategory(String billerCategory) {
        this.billerCategory = billerCategory;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public void setFieldIdFive(String fieldIdFive) {
        this.fieldIdFive = fieldIdFive;
    }

    public void setFieldIdFour(String fieldIdFour) {
        this.fieldIdFour = fieldIdFour;
    }

    public void setFieldIdOne(String fieldIdOne) {
        this.fieldIdOne = fieldIdOne;
    }

    public void setFieldIdThree(String fieldIdThree) {
        this.fieldIdThree = fieldIdThree;
    }

    public void setFieldIdTwo(String fieldIdTwo) {
        this.fieldIdTwo = fieldIdTwo;
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

    /**
     * Despite its name this stores nothing; it returns the constant service identifier on every
     * call.
     */
    @Override
    public String setServiceID() {
        return "createBillPayee";
    }

    public void setValueFive(String valueFive) {
        this.valueFive = valueFive;
    }

    public void setValueFour(String valueFour) {
        this.valueFour = valueFour;
    }

    public void setValueThree(String valueThree) {
        this.valueThree = valueThree;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }

    /**
     * The setter keeps the lower-case spelling of its field, valueone.
     */
    public void setValueone(String valueone) {
        this.valueone = valueone;
    }
}
