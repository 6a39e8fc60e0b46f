/*
 * Request body for the shareAcctDetails service, carrying an account name, bank name, account
 * number, a recipient and a message under the keys given by @SerializedName. Callers fill it
 * through setters. With no getters, the values leave only through Gson or the Parcel, where they
 * travel in declaration order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareAcctDetailsRequest extends MBBaseRequest
{

    @Expose
    @SerializedName("acct_name")
    private String acctName;
    @Expose
    @SerializedName("bank_name")
    private String bankName;
    @Expose
    @SerializedName("sendTo")
    private String sendTo;
    @Expose
    @SerializedName("acct_num")
    private String acctNum;
    @Expose
    @SerializedName("message")
    private String message;

    public void setAcctName(String acctName)
    {
        this.acctName = acctName;
    }

    public void setAcctNum(String acctNum)
    {
        this.acctNum = acctNum;
    }

    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setSendTo(String sendTo)
    {
        this.sendTo = sendTo;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the five values with writeValue in the order acctName, bankName, sendTo, acctNum,
     * message; serviceID is not among them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(acctName);
        dest.writeValue(bankName);
        dest.writeValue(sendTo);
        dest.writeValue(acctNum);
        dest.writeValue(message);
    }

    public ShareAcctDetailsRequest()
    {
    }

    /**
     * Reads the same five values in the same order; a value written as null reads back as null
     * before the String cast.
     */
    protected ShareAcctDetailsRequest(Parcel in)
    {
        this.acctName = (String) in.readValue(String.class.getClassLoader());
        this.bankName = (String) in.readValue(String.class.getClassLoader());
        this.sendTo = (String) in.readValue(String.class.getClassLoader());
        this.acctNum = (String) in.readValue(String.class.getClassLoader());
        this.message = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ShareAcctDetailsRequest> CREATOR = new Creator<ShareAcctDetailsRequest>()
    {
        @Override
        public ShareAcctDetailsRequest createFromParcel(Parcel source)
        {
            return new ShareAcctDetailsRequest(source);
        }

        @Override
        public ShareAcctDetailsRequest[] newArray(int size)
        {
            return new ShareAcctDetailsRequest[size];
        }
    };

    /**
     * Returns the fixed identifier "shareAcctDetails" and changes no field.
     */
    @Override
    public String setServiceID()
    {
        return "shareAcctDetails";
    }

}
