/*
 * Holds a charges inquiry response that Gson maps to and from JSON, and lets it and its nested
 * parts travel through an Android Parcel. The response carries a list of Charge entries plus two
 * strings. Each Charge holds an Amount, a charge type, a list of FeeAttribute entries and a list
 * of Tax entries. Each nested class writes its fields in a fixed order and reads them back in the
 * same order in both its Parcel constructor and readFromParcel, so these must change together. The
 * response writes and reads its BaseResponse part before its own fields.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SmartPricingChargesInquiryResponse extends BaseResponse {
    @Expose
    @SerializedName("charges")
    private List<Charge> charges;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the JSON carried.
     */
    @Expose
    @SerializedName("isChargeApplicable")
    private String isChargeApplicable;
    @Expose
    @SerializedName("transactionRef")
    private String transactionRef;

    /**
     * Returns the list itself, not a copy, and null when the JSON had no charges key.
     */
    public List<Charge> getCharges() {
        return charges;
    }

    /**
     * A money value held as two strings; value is not parsed into a number here, so formatting and
     * arithmetic fall to the caller.
     */
    public static class Amount implements Parcelable {
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        /**
         * Reads currency, then value, the order in which writeToParcel writes them.
         */
        protected Amount(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        /**
         * The no-argument constructor lets Gson build the object before setting its fields by
         * reflection.
         */
        public Amount() {
        }

        /**
         * Refills an existing instance in place, using the same field order as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel in) {
            currency = in.readString();
            value = in.readString();
        }

        /**
         * Parcelable needs this static CREATOR field; the framework uses it to rebuild single
         * instances and arrays.
         */
        public static final Creator<Amount> CREATOR = new Creator<Amount>() {
            @Override
            public Amount createFromParcel(Parcel in) {
                return new Amount(in);
            }

            @Override
            public Amount[] newArray(int size) {
                return new Amount[size];
            }
        };

        public String getCurrency() {
            return currency;
        }

        public String getValue() {
            return value;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currency);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class Tax implements Parcelable {
        @Expose
        @SerializedName("amount")
        private Long amount;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("taxpercentage")
        private Long taxpercentage;
        @Expose
        @SerializedName("type")
        private String type;

        protected Tax(Parcel in) {
            // A 0 byte means the Long was null and no long follows, and any other byte means a
            // long follows. E.g. amount null and taxpercentage 10 read as byte 0, the description
            // string, byte 1, the long 10, then the type string.
            if (in.readByte() == 0) {
                amount = null;
            } else {
                amount = in.readLong();
            }
            description = in.readString();
            if (in.readByte() == 0) {
                taxpercentage = null;
            } else {
                taxpercentage = in.readLong();
            }
            type = in.readString();
        }

        public Tax() {
        }

        public void readFromParcel(Parcel in) {
            // Same presence-byte layout and field order as the Parcel constructor above.
            amount = in.readByte() == 0 ? null : in.readLong();
            description = in.readString();
            taxpercentage = in.readByte() == 0 ? null : in.readLong();
            type = in.readString();
        }

        public static final Creator<Tax> CREATOR = new Creator<Tax>() {
            @Override
            public Tax createFromParcel(Parcel in) {
                return new Tax(in);
            }

            @Override
            public Tax[] newArray(int size) {
                return new Tax[size];
            }
        };

        public Long getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public Long getTaxpercentage() {
            return taxpercentage;
        }

        public String getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each nullable Long is written as 0 for null, or as 1 followed by the long. The check
            // must come first, because writeLong unboxes its argument and would throw on null.
            if (amount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(amount);
            }
            dest.writeString(description);
            if (taxpercentage == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(taxpercentage);
            }
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTaxpercentage(Long taxpercentage) {
            this.taxpercentage = taxpercentage;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * One charge entry; its nested Amount travels as a Parcelable and its two lists as typed
     * lists.
     */
    public static class Charge implements Parcelable {
        @Expose
        @SerializedName("amount")
        private Amount amount;
        @Expose
        @SerializedName("chargeType")
        private String chargeType;
        @Expose
        @SerializedName("feeAttributes")
        private List<FeeAttribute> feeAttributes;
        @Expose
        @SerializedName("tax")
        private List<Tax> tax;

        protected Charge(Parcel in) {
            // readParcelable uses Amount's class loader to find its CREATOR, and an amount written
            // as null by writeParcelable reads back as null.
            amount = in.readParcelable(Amount.class.getClassLoader());
            chargeType = in.readString();
            // createTypedArrayList builds a new ArrayList with the given CREATOR, or returns null
            // when writeTypedList was given a null list, so a missing list stays null after the
            // round trip.
            feeAttributes = in.createTypedArrayList(FeeAttribute.CREATOR);
            tax = in.createTypedArrayList(Tax.CREATOR);
        }

        public Charge() {
        }

        public void readFromParcel(Parcel in) {
            amount = in.readParcelable(Amount.class.getClassLoader());
            chargeType = in.readString();
            feeAttributes = in.createTypedArrayList(FeeAttribute.CREATOR);
            tax = in.createTypedArrayList(Tax.CREATOR);
        }

        public static final Creator<Charge> CREATOR = new Creator<Charge>() {
            @Override
            public Charge createFromParcel(Parcel in) {
                return new Charge(in);
            }

            @Override
            public Charge[] newArray(int size) {
                return new Charge[size];
            }
        };

        public Amount getAmount() {
            return amount;
        }

        public String getChargeType() {
            return chargeType;
        }

        public List<FeeAttribute> getFeeAttributes() {
            return feeAttributes;
        }

        public List<Tax> getTax() {
            return tax;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the reads: amount, chargeType, feeAttributes, tax.
            dest.writeParcelable(amount, flags);
            dest.writeString(chargeType);
            dest.writeTypedList(feeAttributes);
            dest.writeTypedList(tax);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAmount(Amount amount) {
            this.amount = amount;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setFeeAttributes(List<FeeAttribute> feeAttributes) {
            this.feeAttributes = feeAttributes;
        }

        public void setTax(List<Tax> tax) {
            this.tax = tax;
        }
    }

    /**
     * Quota and transfer details for a charge, all kept as strings. Gson matches JSON keys
     * exactly, and the key for consumedQuota starts with a capital C, unlike the other keys.
     */
    public static class FeeAttribute implements Parcelable {
        @Expose
        @SerializedName("ConsumedQuota")
        private String consumedQuota;
        @Expose
        @SerializedName("freeQuota")
        private String freeQuota;
        @Expose
        @SerializedName("transferType")
        private String transferType;
        @Expose
        @SerializedName("trbValue")
        private String trbValue;

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected FeeAttribute(Parcel in) {
            consumedQuota = in.readString();
            freeQuota = in.readString();
            transferType = in.readString();
            trbValue = in.readString();
        }

        public FeeAttribute() {
        }

        public void readFromParcel(Parcel in) {
            consumedQuota = in.readString();
            freeQuota = in.readString();
            transferType = in.readString();
            trbValue = in.readString();
        }

        public static final Creator<FeeAttribute> CREATOR = new Creator<FeeAttribute>() {
            @Override
            public FeeAttribute createFromParcel(Parcel in) {
                return new FeeAttribute(in);
            }

            @Override
            public FeeAttribute[] newArray(int size) {
                return new FeeAttribute[size];
            }
        };

        public String getConsumedQuota() {
            return consumedQuota;
        }

        public String getFreeQuota() {
            return freeQuota;
        }

        public String getTransferType() {
            return transferType;
        }

        public String getTrbValue() {
            return trbValue;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(consumedQuota);
            dest.writeString(freeQuota);
            dest.writeString(transferType);
            dest.writeString(trbValue);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setConsumedQuota(String consumedQuota) {
            this.consumedQuota = consumedQuota;
        }

        public void setFreeQuota(String freeQuota) {
            this.freeQuota = freeQuota;
        }

        public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        public void setTrbValue(String trbValue) {
            this.trbValue = trbValue;
        }
    }

    /**
     * The BaseResponse part is read first so the parent's fields are consumed before charges, the
     * same order writeToParcel uses.
     */
    protected SmartPricingChargesInquiryResponse(Parcel in) {
        super(in);
        charges = in.createTypedArrayList(Charge.CREATOR);
        isChargeApplicable = in.readString();
        transactionRef = in.readString();
    }

    public static final Creator<SmartPricingChargesInquiryResponse> CREATOR = new Creator<SmartPricingChargesInquiryResponse>() {
        @Override
        public SmartPricingChargesInquiryResponse createFromParcel(Parcel in) {
            return new SmartPricingChargesInquiryResponse(in);
        }

        @Override
        public SmartPricingChargesInquiryResponse[] newArray(int size) {
            return new SmartPricingChargesInquiryResponse[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first, matching the read order in the Parcel constructor; moving the
        // super call later would shift every field on reading.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(charges);
        dest.writeString(isChargeApplicable);
        dest.writeString(transactionRef);
    }

    /**
     * Gson can build the response through this constructor; every field stays null until Gson or a
     * caller sets it.
     */
    public SmartPricingChargesInquiryResponse() {

    }
}
