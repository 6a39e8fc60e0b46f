/*
 * Transfer request model used two ways. @Expose and @SerializedName mark its fields for Gson under
 * the given JSON names, and Parcelable lets it travel in Android Bundles and Intents. Unset string
 * fields default to "" rather than null, while payee starts null. The nested PayeeInfo follows the
 * same pattern, and the outer parcel embeds it with writeParcelable.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequest2 implements Parcelable
{
    @Expose
    @SerializedName ("accountId")
    private String accountId = "";

    @Expose
    @SerializedName ("amount")
    private String amount = "";


    @Expose
    @SerializedName ("transferMode")
    private String transferMode = "";

    @Expose
    @SerializedName ("transferType")
    private String transferType = "";


    @Expose
    @SerializedName ("payee")
    private PayeeInfo payee;

    public TransferRequest2 ()
    {

    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    @Override
    public int describeContents ()
    {
        return 0;
    }

    public void setAccountId (String accountId)
    {
        this.accountId = accountId;
    }

    public void setAmount (String amount)
    {
        this.amount = amount;
    }

    public void setPayee (PayeeInfo payee)
    {
        this.payee = payee;
    }

    public void setTransferMode (String transferMode)
    {
        this.transferMode = transferMode;
    }

    public void setTransferType (String transferType)
    {
        this.transferType = transferType;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        // The write order is accountId, amount, payee, transferMode, transferType. A Parcel holds
        // no field names, so the Parcel constructor must read in exactly this order. Swapping two
        // writes would, for example, put the amount into accountId.
        dest.writeString (this.accountId);
        dest.writeString (this.amount);
        // A null payee is written as a null marker and reads back as null. Otherwise the class
        // name is written, then PayeeInfo's own fields.
        dest.writeParcelable (this.payee, flags);
        dest.writeString (this.transferMode);
        dest.writeString (this.transferType);
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<TransferRequest2> CREATOR = new Creator<TransferRequest2>()
    {
        @Override
        public TransferRequest2 createFromParcel (Parcel source)
        {
            return new TransferRequest2 (source);
        }

        @Override
        public TransferRequest2[] newArray (int size)
        {
            return new TransferRequest2[size];
        }
    };

    /**
     * Values read here replace the "" initializers. A null written on the other side reads back as
     * null, not "".
     */
    protected TransferRequest2 (Parcel in)
    {
        this.accountId = in.readString ();
        this.amount = in.readString ();
        // PayeeInfo's class loader is needed to locate its CREATOR while unparcelling.
        this.payee = in.readParcelable (PayeeInfo.class.getClassLoader ());
        this.transferMode = in.readString ();
        this.transferType = in.readString ();
    }


    /**
     * Payee details nested in the request. Only payeeId has a setter, so the other fields stay ""
     * unless they are read from a Parcel.
     */
    public  static class PayeeInfo implements Parcelable
    {
        @Expose
        @SerializedName ("bankCode")
        private String bankCode = "";

        @Expose
        @SerializedName ("bankName")
        private String bankName = "";

        @Expose
        @SerializedName ("branchCode")
        private String branchCode = "";

        @Expose
        @SerializedName ("branchName")
        private String branchName = "";

        @Expose
        @SerializedName ("currency")
        private String currency = "";

        @Expose
        @SerializedName ("email")
        private String email = "";

        @Expose
        @SerializedName ("mobile")
        private String mobile = "";

        /**
         * This differs from the outer request's payee field, which holds this whole object; each
         * maps to the JSON key payee at its own nesting level.
         */
        @Expose
        @SerializedName ("payee")
        private String payee = "";

        @Expose
        @SerializedName ("payeeId")
        private String payeeId = "";

        @Expose
        @SerializedName ("payeeName")
        private String payeeName = "";

        @Expose
        @SerializedName ("payeeNickName")
        private String payeeNickName = "";

        public PayeeInfo ()
        {
        }

        public void setPayeeId (String payeeId)
        {
            this.payeeId = payeeId;
        }

        @Override
        public int describeContents ()
        {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel dest, int flags)
        {
            // Eleven strings in declaration order; the Parcel constructor below reads the same
            // eleven in the same order.
            dest.writeString (this.bankCode);
            dest.writeString (this.bankName);
            dest.writeString (this.branchCode);
            dest.writeString (this.branchName);
            dest.writeString (this.currency);
            dest.writeString (this.email);
            dest.writeString (this.mobile);
            dest.writeString (this.payee);
            dest.writeString (this.payeeId);
            dest.writeString (this.payeeName);
            dest.writeString (this.payeeNickName);
        }

        public static final Creator<PayeeInfo> CREATOR = new Creator<PayeeInfo>()
        {
            @Override
            public PayeeInfo createFromParcel (Parcel source)
            {
                return new PayeeInfo (source);
            }

            @Override
            public PayeeInfo[] newArray (int size)
            {
                return new PayeeInfo[size];
            }
        };

        protected PayeeInfo (Parcel in)
        {
            this.bankCode = in.readString ();
            this.bankName = in.readString ();
            this.branchCode = in.readString ();
            this.branchName = in.readString ();
            this.currency = in.readString ();
            this.email = in.readString ();
            this.mobile = in.readString ();
            this.payee = in.readString ();
            this.payeeId = in.readString ();
            this.payeeName = in.readString ();
            this.payeeNickName = in.readString ();
        }
    }
}
