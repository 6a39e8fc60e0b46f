/*
 * Holds the fields of a bill-payment request as strings, which callers fill one at a time through
 * the setters, and reports its service identifier through setServiceID. It implements Android
 * Parcelable by hand. writeToParcel emits every string field in a fixed order, followed by a
 * counted map of extra properties. The Parcel constructor reads them back in exactly that order,
 * so the two methods must be changed together. CREATOR is the hook Android uses to rebuild an
 * instance from a Parcel.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.HashMap;
import java.util.Map;

public class ExecuteBillPaymentRequest extends MBBaseRequest {

    /**
     * Amounts and fees are kept as strings, so this class never parses or rounds them; the text
     * the caller sets is carried through unchanged.
     */
    private String amt;
    private String orgbillamnt;
    private String userfees;
    private String cur;
    private String prodType;
    private String acctId;
    private String billerId;
    private String billerName;
    private String billerNickName;
    private String addBiller;
    private String billerCategory;
    private String srBillRef;
    private String billerType;
    private String payeeID;
    private String billerNVDetails;
    private String valueone;
    private String fieldIdOneName;
    private String fieldIdOne;
    private String valuetwo;
    private String fieldIdTwoName;
    private String fieldIdTwo;
    private String valuethree;
    private String fieldIdThreeName;
    private String fieldIdThree;
    private String valuefour;
    private String fieldIdFourName;
    private String fieldIdFour;
    /**
     * channelId, srBillRef and billerNVDetails have no setter. Within this class only the parcel
     * constructor assigns them, so a request built with the no-arg constructor parcels them as
     * null.
     */
    private String channelId;
    private String Remark;

    /**
     * Starts as in_ID for requests built with the no-arg constructor. The parcel constructor
     * replaces it with whatever was written, which may be another value or null.
     */
    private String deviceLocale = "in_ID";


    /**
     * Android calls createFromParcel to rebuild a request and newArray to size typed arrays. Both
     * only delegate, so all the field-order logic lives in the Parcel constructor.
     */
    public static final Parcelable.Creator<ExecuteBillPaymentRequest> CREATOR = new Parcelable.Creator<ExecuteBillPaymentRequest>() {
        public ExecuteBillPaymentRequest createFromParcel(Parcel parcel) {
            return new ExecuteBillPaymentRequest(parcel);
        }

        public ExecuteBillPaymentRequest[] newArray(int i) {
            return new ExecuteBillPaymentRequest[i];
        }
    };
    /**
     * Extra key/value pairs that travel only through parcelling. No method in this class adds
     * entries, so a request built with the no-arg constructor writes a count of 0.
     */
    private Map<String, Object> additionalProperties = new HashMap();

    public ExecuteBillPaymentRequest() {}

    /**
     * Zero declares that the parcelled form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed service identifier and assigns nothing.
     */
    public String setServiceID() {
        return "executebillpayment_bp";
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAddBiller(String addBiller) {
        this.addBiller = addBiller;
    }

    public void setAmt(String amt) {
        this.amt = amt;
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

    public void setBillerNickName(String billerNickName) {
        this.billerNickName = billerNickName;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public void setCur(String cur) {
        this.cur = cur;
    }

    public void setFieldIdFour(String fieldIdFour) {
        this.fieldIdFour = fieldIdFour;
    }

    public void setFieldIdFourName(String fieldIdFourName) {
        this.fieldIdFourName = fieldIdFourName;
    }

    public void setFieldIdOne(String fieldIdOne) {
        this.fieldIdOne = fieldIdOne;
    }

    public void setFieldIdOneName(String fieldIdOneName) {
        this.fieldIdOneName = fieldIdOneName;
    }

    public void setFieldIdThree(String fieldIdThree) {
        this.fieldIdThree = fieldIdThree;
    }

    public void setFieldIdThreeName(String fieldIdThreeName) {
        this.fieldIdThreeName = fieldIdThreeName;
    }

    public void setFieldIdTwo(String fieldIdTwo) {
        this.fieldIdTwo = fieldIdTwo;
    }

    public void setFieldIdTwoName(String fieldIdTwoName) {
        this.fieldIdTwoName = fieldIdTwoName;
    }

    public void setOrgbillamnt(String orgbillamnt) {
        this.orgbillamnt = orgbillamnt;
    }

    public void setPayeeID(String payeeID) {
        this.payeeID = payeeID;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * Stores into the capitalised field Remark, which writeToParcel writes last among the string
     * fields.
     */
    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public void setUserfees(String userfees) {
        this.userfees = userfees;
    }

    public void setValuefour(String valuefour) {
        this.valuefour = valuefour;
    }

    public void setValueone(String valueone) {
        this.valueone = valueone;
    }

    public void setValuethree(String valuethree) {
        this.valuethree = valuethree;
    }

    public void setValuetwo(String valuetwo) {
        this.valuetwo = valuetwo;
    }

    /**
     * Writes 30 strings: deviceLocale and channelId first, then the remaining fields in
     * declaration order, then the map size and each key followed by its value. Parcel.writeValue
     * handles only types Parcel knows, so a map value of any other type throws at runtime.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deviceLocale);
        parcel.writeString(this.channelId);
        parcel.writeString(this.amt);
        parcel.writeString(this.orgbillamnt);
        parcel.writeString(this.userfees);
        parcel.writeString(this.cur);
        parcel.writeString(this.prodType);
        parcel.writeString(this.acctId);
        parcel.writeString(this.billerId);
        parcel.writeString(this.billerName);
        parcel.writeString(this.billerNickName);
        parcel.writeString(this.addBiller);
        parcel.writeString(this.billerCategory);
        parcel.writeString(this.srBillRef);
        parcel.writeString(this.billerType);
        parcel.writeString(this.payeeID);
        parcel.writeString(this.billerNVDetails);
        parcel.writeString(this.valueone);
        parcel.writeString(this.fieldIdOneName);
        parcel.writeString(this.fieldIdOne);
        parcel.writeString(this.valuetwo);
        parcel.writeString(this.fieldIdTwoName);
        parcel.writeString(this.fieldIdTwo);
        parcel.writeString(this.valuethree);
        parcel.writeString(this.fieldIdThreeName);
        parcel.writeString(this.fieldIdThree);
        parcel.writeString(this.valuefour);
        parcel.writeString(this.fieldIdFourName);
        parcel.writeString(this.fieldIdFour);
        parcel.writeString(this.Remark);
        // The count goes before the entries so the reader knows how many pairs follow. HashMap
        // iteration order is arbitrary, which does not matter because entries are rebuilt by key.
        parcel.writeInt(this.additionalProperties.size());
        for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeValue(entry.getValue());
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The strings carry no tags, so
     * swapping any two reads would silently put one field's value into another.
     */
    public ExecuteBillPaymentRequest(Parcel parcel) {
        this.deviceLocale = parcel.readString();
        this.channelId = parcel.readString();
        this.amt = parcel.readString();
        this.orgbillamnt = parcel.readString();
        this.userfees = parcel.readString();
        this.cur = parcel.readString();
        this.prodType = parcel.readString();
        this.acctId = parcel.readString();
        this.billerId = parcel.readString();
        this.billerName = parcel.readString();
        this.billerNickName = parcel.readString();
        this.addBiller = parcel.readString();
        this.billerCategory = parcel.readString();
        this.srBillRef = parcel.readString();
        this.billerType = parcel.readString();
        this.payeeID = parcel.readString();
        this.billerNVDetails = parcel.readString();
        this.valueone = parcel.readString();
        this.fieldIdOneName = parcel.readString();
        this.fieldIdOne = parcel.readString();
        this.valuetwo = parcel.readString();
        this.fieldIdTwoName = parcel.readString();
        this.fieldIdTwo = parcel.readString();
        this.valuethree = parcel.readString();
        this.fieldIdThreeName = parcel.readString();
        this.fieldIdThree = parcel.readString();
        this.valuefour = parcel.readString();
        this.fieldIdFourName = parcel.readString();
        this.fieldIdFour = parcel.readString();
        this.Remark = parcel.readString();
        int readInt = parcel.readInt();
        // The map is sized to the count, and then the loop post-decrements it. With a count of 2
        // it reads at i=2 and i=1 and returns at i=0; a count of 0 or less reads nothing.
        this.additionalProperties = new HashMap(readInt);
        while (true) {
            int i = readInt;
            readInt = i - 1;
            if (i > 0) {
                // Reads the key and then the value, matching writeToParcel. A repeated key would
                // replace the earlier value, though a map written by this class holds no
                // duplicates.
                this.additionalProperties.put(parcel.readString(), parcel.readValue(Object.class.getClassLoader()));
            } else {
                return;
            }
        }
    }
}
