/*
 * Bond trading data read from JSON by the Gson key names and passed between Android components as
 * a Parcelable. The top level holds dates, a code, quota and yield strings and two lists of
 * PriceEntry; each PriceEntry nests an AmountRange and a BondDescription, and each type is rebuilt
 * through its own CREATOR. Every writeToParcel must write fields in exactly the order its Parcel
 * constructor reads them, since a Parcel carries no field names. Only the price list and each
 * entry's ytm have getters here.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BondTradeInfo implements Parcelable {
    /**
     * Parcelled with writeTypedList, which writes a -1 count for a null list, so null is read back
     * as null rather than an empty list.
     */
    @SerializedName("price")
    private List<PriceEntry> price;
    @SerializedName("settlementDate")
    private String settlementDate;
    @SerializedName("tradeDate")
    private String tradeDate;
    @SerializedName("bondCode")
    private String bondCode;
    @SerializedName("allocatedQuota")
    private String allocatedQuota;
    @SerializedName("usedQuota")
    private String usedQuota;
    @SerializedName("basePrice")
    private List<PriceEntry> basePrice;
    @SerializedName("ytm")
    private String ytm;

    /**
     * No-argument constructor lets Gson create an instance and then fill its fields reflectively.
     */
    public BondTradeInfo() {
    }

    public List<PriceEntry> getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.price);
        dest.writeString(this.settlementDate);
        dest.writeString(this.tradeDate);
        dest.writeString(this.bondCode);
        dest.writeString(this.allocatedQuota);
        dest.writeString(this.usedQuota);
        dest.writeTypedList(this.basePrice);
        dest.writeString(ytm);
    }

    /**
     * Reads in the same eight-step order writeToParcel writes; moving or adding a field on one
     * side only shifts every later read onto the wrong bytes.
     */
    protected BondTradeInfo(Parcel in) {
        this.price = in.createTypedArrayList(PriceEntry.CREATOR);
        this.settlementDate = in.readString();
        this.tradeDate = in.readString();
        this.bondCode = in.readString();
        this.allocatedQuota = in.readString();
        this.usedQuota = in.readString();
        this.basePrice = in.createTypedArrayList(PriceEntry.CREATOR);
        this.ytm = in.readString();
    }

    /**
     * Lets the framework rebuild single instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<BondTradeInfo> CREATOR = new Creator<BondTradeInfo>() {
        @Override
        public BondTradeInfo createFromParcel(Parcel source) {
            return new BondTradeInfo(source);
        }

        @Override
        public BondTradeInfo[] newArray(int size) {
            return new BondTradeInfo[size];
        }
    };

    /**
     * One price element; amount is a primitive, so a missing JSON value leaves it 0.0 and it is
     * always written to the Parcel.
     */
    public static class PriceEntry implements Parcelable {
        @SerializedName("amount")
        private double amount;
        @SerializedName("unit")
        private String unit;
        @SerializedName("currency")
        private String currency;
        @SerializedName("type")
        private String type;
        @SerializedName("tieringAmount")
        private AmountRange tieringAmount;
        @SerializedName("spreadLevel")
        private BondDescription spreadLevel;
        @SerializedName("tenor")
        private String tenor;
        @SerializedName("ytm")
        private String ytm;

        public String getYtm() {
            return ytm;
        }

        /**
         * Protected no-argument constructor Gson uses when building entries from JSON.
         */
        protected PriceEntry() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.amount);
            dest.writeString(this.unit);
            dest.writeString(this.currency);
            dest.writeString(this.type);
            // writeParcelable records each nested object's class name before its data, so a null
            // tieringAmount or spreadLevel comes back as null.
            dest.writeParcelable(this.tieringAmount, flags);
            dest.writeParcelable(this.spreadLevel, flags);
            dest.writeString(this.tenor);
            dest.writeString(ytm);
        }

        protected PriceEntry(Parcel in) {
            this.amount = in.readDouble();
            this.unit = in.readString();
            this.currency = in.readString();
            this.type = in.readString();
            // Each nested type's class loader is passed so readParcelable can resolve the class
            // name written above.
            this.tieringAmount = in.readParcelable(AmountRange.class.getClassLoader());
            this.spreadLevel = in.readParcelable(BondDescription.class.getClassLoader());
            this.tenor = in.readString();
            this.ytm = in.readString();
        }

        public static final Creator<PriceEntry> CREATOR = new Creator<PriceEntry>() {
            @Override
            public PriceEntry createFromParcel(Parcel source) {
                return new PriceEntry(source);
            }

            @Override
            public PriceEntry[] newArray(int size) {
                return new PriceEntry[size];
            }
        };
    }

    /**
     * Optional minimum and maximum amounts, held as boxed Doubles so an absent JSON value stays
     * null instead of 0.0.
     */
    public static class AmountRange implements Parcelable {
        @Expose
        @SerializedName("minimumAmount")
        private Double minimumAmount;

        @Expose
        @SerializedName("maximumAmount")
        private Double maximumAmount;


        protected AmountRange() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeDouble takes a primitive, so a null Double would fail on unboxing; a 0/1
            // presence byte precedes each value instead. Minimum 100.0 with maximum null writes 1,
            // 100.0, 0.
            if (this.minimumAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.minimumAmount);
            }
            if (this.maximumAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.maximumAmount);
            }
        }

        /**
         * Each presence byte decides whether a double follows; a 0 leaves the field null and
         * consumes nothing more for it.
         */
        protected AmountRange(Parcel in) {
            if (in.readByte() == 0) {
                this.minimumAmount = null;
            } else {
                this.minimumAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                this.maximumAmount = null;
            } else {
                this.maximumAmount = in.readDouble();
            }
        }

        public static final Creator<AmountRange> CREATOR = new Creator<AmountRange>() {
            @Override
            public AmountRange createFromParcel(Parcel source) {
                return new AmountRange(source);
            }

            @Override
            public AmountRange[] newArray(int size) {
                return new AmountRange[size];
            }
        };
    }

    /**
     * Type and description strings nested in PriceEntry under the "spreadLevel" key.
     */
    public static class BondDescription implements Parcelable {
        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("description")
        private String description;

        protected BondDescription() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.description);
        }

        /**
         * Reads type then description, matching writeToParcel's order.
         */
        protected BondDescription(Parcel in) {
            this.type = in.readString();
            this.description = in.readString();
        }

        public static final Creator<BondDescription> CREATOR = new Creator<BondDescription>() {
            @Override
            public BondDescription createFromParcel(Parcel source) {
                return new BondDescription(source);
            }

            @Override
            public BondDescription[] newArray(int size) {
                return new BondDescription[size];
            }
        };
    }

}
