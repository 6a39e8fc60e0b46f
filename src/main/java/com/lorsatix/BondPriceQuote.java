/*
 * Holds a bond price quote that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. The outer quote keeps dates, the bond code, quota figures and yield
 * as strings, plus two lists of PriceTier; each tier can nest a TieringAmount and a SpreadLevel.
 * Quota strings become BigDecimal only when the available amount is computed, and both validity
 * checks look only at the first price tier. Each type writes its fields to a Parcel in a fixed
 * order, and its Parcel constructor must read them back in that same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class BondPriceQuote implements Parcelable {

    /**
     * Only element 0 of this list is inspected by isNotSpecialCIF and isPriceValid; later tiers
     * are carried but never examined here.
     */
    @SerializedName("price")
    private List<PriceTier> price;

    @SerializedName("settlementDate")
    private String settlementDate;

    @SerializedName("tradeDate")
    private String tradeDate;

    @SerializedName("bondCode")
    private String bondCode;

    /**
     * Kept as text exactly as received; allocatedQuota and usedQuota are parsed to numbers only
     * inside getAvailableQuotaAmount.
     */
    @SerializedName("allocatedQuota")
    private String allocatedQuota;

    @SerializedName("usedQuota")
    private String usedQuota;

    @SerializedName("basePrice")
    private List<PriceTier> basePrice;

    @SerializedName("ytm")
    private String ytm;

    /**
     * Gson can build the object through this no-arg constructor, so any JSON key that is absent
     * leaves its field null.
     */
    public BondPriceQuote(){
        /*Default empty Constructor*/
    }

    /**
     * Subtracts used quota from allocated quota, and a string the helper reports as empty counts
     * as zero. For example, allocated "1000000" and used "250000" give 750000, and a missing used
     * quota returns the allocated figure unchanged. The result goes negative when used exceeds
     * allocated.
     */
    public BigDecimal getAvailableQuotaAmount() {
        final BigDecimal zero = BigDecimal.ZERO;
        // BigDecimal's string constructor throws NumberFormatException if the text is not a plain
        // number.
        final BigDecimal allocatedQuotaBd =StringUtils4.isNotEmpty(allocatedQuota) ? new BigDecimal(allocatedQuota) : zero;
        final BigDecimal usedQuotaBd = StringUtils4.isNotEmpty(usedQuota) ? new BigDecimal(usedQuota) : zero;
        return allocatedQuotaBd.subtract(usedQuotaBd);
    }

    public List<PriceTier> getBasePrice() {
        return basePrice;
    }

    public String getBondCode() {
        return bondCode;
    }

    public List<PriceTier> getPrice() {
        return price;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getYtm() {
        return ytm;
    }

    /**
     * Returns true only when the first tier exists, has a spread level, and that level's type
     * equals "S" in any letter case. A null or empty list, or a null spread level, yields false
     * without throwing.
     */
    public boolean isNotSpecialCIF() {
        return !CollectionUtils.isEmpty(price) && price.get(0).getSpreadLevel() != null
                    && "S".equalsIgnoreCase(price.get(0).getSpreadLevel().getType2());
    }

    /**
     * CollectionUtils.isEmpty treats null and empty alike, so both give false. Otherwise the first
     * tier's amount must be strictly above zero, which means 0.0 or a negative amount is invalid.
     */
    public boolean isPriceValid(){
        return !CollectionUtils.isEmpty(price)
                && price.get(0).getAmount() > 0;
    }

    public void setSettlementDate(String settlementDate){
        this.settlementDate = settlementDate;
    }

    /**
     * Android uses this factory to rebuild quotes and arrays of quotes from a Parcel.
     */
    public static final Creator<BondPriceQuote> CREATOR = new Creator<BondPriceQuote>() {
        @Override
        public BondPriceQuote createFromParcel(Parcel in) {
            return new BondPriceQuote(in);
        }

        @Override
        public BondPriceQuote[] newArray(int size) {
            return new BondPriceQuote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format and must match the protected Parcel constructor
     * field for field; if the two drift apart, later fields are read into the wrong slots. A null
     * list written by writeTypedList comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(price);
        dest.writeString(settlementDate);
        dest.writeString(tradeDate);
        dest.writeString(bondCode);
        dest.writeString(allocatedQuota);
        dest.writeString(usedQuota);
        dest.writeTypedList(basePrice);
        dest.writeString(ytm);
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them, and rebuilds both lists
     * through PriceTier.CREATOR.
     */
    protected BondPriceQuote(Parcel in) {
        price = in.createTypedArrayList(PriceTier.CREATOR);
        settlementDate = in.readString();
        tradeDate = in.readString();
        bondCode = in.readString();
        allocatedQuota = in.readString();
        usedQuota = in.readString();
        basePrice = in.createTypedArrayList(PriceTier.CREATOR);
        ytm = in.readString();
    }

    /**
     * A single priced entry holding an amount with its unit, currency, type, tenor and yield, plus
     * an optional tiering range and spread level.
     */
    public static class PriceTier implements Parcelable {

        /**
         * A primitive, so a tier whose JSON lacks "amount" keeps 0.0, and isPriceValid then
         * rejects it.
         */
        @SerializedName("amount")
        private double amount;

        @SerializedName("unit")
        private String unit;

        @SerializedName("currency")
        private String currency;

        @SerializedName("type")
        private String type;

        @SerializedName("tieringAmount")
        private TieringAmount tieringAmount;

        @SerializedName("spreadLevel")
        private SpreadLevel spreadLevel;

        @SerializedName("tenor")
        private String tenor;

        @SerializedName("ytm")
        private String ytm;

        public PriceTier() {
            /*Default empty Constructor*/
        }

        public double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public SpreadLevel getSpreadLevel() {
            return spreadLevel;
        }

        public String getTenor() {
            return tenor;
        }

        public TieringAmount getTieringAmount() {
            return tieringAmount;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public String getYtm() {
            return ytm;
        }

        public void setAmount(double amount){
            this.amount = amount;
        }

        public static final Creator<PriceTier> CREATOR = new Creator<PriceTier>() {
            @Override
            public PriceTier createFromParcel(Parcel in) {
                return new PriceTier(in);
            }

            @Override
            public PriceTier[] newArray(int size) {
                return new PriceTier[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(amount);
            dest.writeString(unit);
            dest.writeString(currency);
            dest.writeString(type);
            // writeParcelable records the nested object's class along with its data and writes a
            // null marker when the object is absent, so either nested field may be null.
            dest.writeParcelable(tieringAmount, flags);
            dest.writeParcelable(spreadLevel, flags);
            dest.writeString(tenor);
            dest.writeString(ytm);
        }

        protected PriceTier(Parcel in) {
            amount = in.readDouble();
            unit = in.readString();
            currency = in.readString();
            type = in.readString();
            // The class loader lets readParcelable find the nested type's CREATOR when it
            // recreates the object.
            tieringAmount = in.readParcelable(TieringAmount.class.getClassLoader());
            spreadLevel = in.readParcelable(SpreadLevel.class.getClassLoader());
            tenor = in.readString();
            ytm = in.readString();
        }
    }

    /**
     * Optional lower and upper bounds held as boxed Doubles, so either bound can be null.
     */
    public static class TieringAmount implements Parcelable {

        @Expose
        @SerializedName("minimumAmount")
        private Double minimumAmount;

        @Expose
        @SerializedName("maximumAmount")
        private Double maximumAmount;

        protected TieringAmount() {
            /*Default empty Constructor*/
        }

        public Double getMaximumAmount() {
            return maximumAmount;
        }

        public Double getMinimumAmount() {
            return minimumAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Each bound is written as a presence byte, 0 for null or 1 for present, followed by
            // the double only when present. This keeps nulls through the round trip, since a plain
            // double cannot hold null.
            if (minimumAmount == null) {
                parcel.writeByte((byte) 0);
            }else{
                parcel.writeByte((byte) 1);
                parcel.writeDouble(minimumAmount);
            }
            if (maximumAmount == null) {
                parcel.writeByte((byte) 0);
            }else{
                parcel.writeByte((byte) 1);
                parcel.writeDouble(maximumAmount);
            }

        }

        public static final Creator<TieringAmount> CREATOR = new Creator<TieringAmount>() {
            @Override
            public TieringAmount createFromParcel(Parcel in) {
                return new TieringAmount(in);
            }

            @Override
            public TieringAmount[] newArray(int size) {
                return new TieringAmount[size];
            }
        };

        protected TieringAmount(Parcel in) {
            // Reads a presence byte and then the double only when the byte is nonzero, handling
            // the minimum first and the maximum second, as writeToParcel wrote them.
            if (in.readByte() == 0) {
                minimumAmount = null;
            }else{
                minimumAmount = in.readDouble();
            }
            if (in.readByte() == 0) {
                maximumAmount = null;
            }else{
                maximumAmount = in.readDouble();
            }
        }
    }

    /**
     * A spread classification made of a type code and a description text.
     */
    public static class SpreadLevel implements Parcelable {

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("description")
        private String description;

        protected SpreadLevel() {
            /*Default empty Constructor*/
        }

        /**
         * Returns the JSON "type" field, which isNotSpecialCIF compares against "S".
         */
        public String getType2() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the type before the description, which is the order the Parcel constructor
            // expects.
            parcel.writeString(type);
            parcel.writeString(description);
        }

        public static final Creator<SpreadLevel> CREATOR = new Creator<SpreadLevel>() {
            @Override
            public SpreadLevel createFromParcel(Parcel in) {
                return new SpreadLevel(in);
            }

            @Override
            public SpreadLevel[] newArray(int size) {
                return new SpreadLevel[size];
            }
        };

        protected SpreadLevel(Parcel in) {
            type = in.readString();
            description = in.readString();
        }
    }
}
