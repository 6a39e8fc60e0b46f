/*
 * Models the combined sell-offer details for a bond: price quotes, base prices, bond amounts,
 * accrued interest, trade and settlement dates, and allocated versus used quota. The Gson
 * annotations map JSON keys onto fields. The Parcelable code carries the whole object, nested
 * Price, SpreadLevel and TieringAmount included, between Android components. filterPriceWithTenor
 * narrows and sorts the price list in place, so it changes what getPrice returns afterwards, and
 * it reads tradeDate. getRemainingQuota derives the unused quota from the two quota strings. Each
 * writeToParcel writes fields in a fixed order that its Parcel constructor reads back identically,
 * so both sides must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.lorsatix.AccruedInterest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondAmount;
import com.lorsatix.BondUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OriSellOfferDetailsCompositeResponse extends BaseResponse  {

    public static final Creator<OriSellOfferDetailsCompositeResponse> CREATOR = new Creator<OriSellOfferDetailsCompositeResponse>() {
        @Override
        public OriSellOfferDetailsCompositeResponse createFromParcel(Parcel in) {
            return new OriSellOfferDetailsCompositeResponse(in);
        }

        @Override
        public OriSellOfferDetailsCompositeResponse[] newArray(int size) {
            return new OriSellOfferDetailsCompositeResponse[size];
        }
    };

    @SerializedName("accrualDate")
    @Expose
    private String accrualDate;
    /**
     * The lists start null and stay null if the JSON omits them. writeTypedList and
     * createTypedArrayList carry that null through a parcel.
     */
    @SerializedName("bondAmount")
    @Expose
    private List<BondAmount> bondAmount = null;
    @SerializedName("accruedInterest")
    @Expose
    private List<AccruedInterest> accruedInterest = null;
    /**
     * The two opstatus values have no accessors here and are only carried through parcels, each
     * behind a presence byte because they are nullable.
     */
    @SerializedName("opstatus_getOriAccuredAmnt")
    @Expose
    private Integer opstatusGetOriAccuredAmnt;
    @SerializedName("settlementDate")
    @Expose
    private String settlementDate;
    @SerializedName("tradeDate")
    @Expose
    private String tradeDate;
    @SerializedName("bondCode")
    @Expose
    private String bondCode;
    /**
     * usedQuota and allocatedQuota are kept as strings and parsed only in getRemainingQuota.
     */
    @SerializedName("usedQuota")
    @Expose
    private String usedQuota;
    @SerializedName("opstatus_getOriSellOfferDetails")
    @Expose
    private Integer opstatusGetOriSellOfferDetails;
    @SerializedName("price")
    @Expose
    private List<Price> price = null;
    @SerializedName("allocatedQuota")
    @Expose
    private String allocatedQuota;
    @SerializedName("basePrice")
    @Expose
    private List<Price> basePrice;

    public OriSellOfferDetailsCompositeResponse() {
    }

    /**
     * Runs only when the list is non-empty and its first price has spread type S; otherwise price
     * is left untouched. It keeps only prices whose tenor matches, ignoring case, the code
     * BondUtils.getAgeGapCode derives from tenor and tradeDate, then sorts the survivors. The list
     * must support removal, since it is edited in place through its iterator.
     */
    public void filterPriceWithTenor(@Nullable String tenor) {
        if (!CollectionUtils.isEmpty(price) && isNotSpecialCIF()) {
            String tenorCode = BondUtils.getAgeGapCode(tenor, tradeDate);
            // Removing through the iterator avoids the ConcurrentModificationException that a
            // direct remove inside a for-each loop would raise. A price with a null tenor is
            // dropped, since equalsIgnoreCase(null) is false. Example: tenorCode "A" keeps tenors
            // "a" and "A" and drops "B".
            final Iterator<Price> it = price.iterator();
            while (it.hasNext()) {
                Price item = it.next();
                if (!tenorCode.equalsIgnoreCase(item.getTenor())) {
                    it.remove();
                }
            }
            // Sorts ascending. When both prices have a tiering minimum, they compare by that
            // minimum, for example 50 before 100. Otherwise they compare by amount. In a mixed
            // list, a pair without two tier minimums falls back to amount.
            Collections.sort(price, (o1, o2) -> {
                if (o1.getTieringAmount() != null && o2.getTieringAmount() != null
                        && o1.getTieringAmount().getMinimumAmount() != null
                        && o2.getTieringAmount().getMinimumAmount() != null) {
                    return Double.compare(o1.getTieringAmount().getMinimumAmount(),
                            o2.getTieringAmount().getMinimumAmount());
                }
                return Double.compare(o1.getAmount(), o2.getAmount());
            });
        }
    }

    public List<AccruedInterest> getAccruedInterest() {
        return accruedInterest;
    }

    public List<Price> getBasePrice() {
        return basePrice;
    }

    public List<BondAmount> getBondAmount() {
        return bondAmount;
    }

    public String getBondCode() {
        return bondCode;
    }

    public List<Price> getPrice() {
        return price;
    }

    /**
     * Subtracts used from allocated quota and formats the difference with
     * BondUtils.formatRoundDown; for example, "1000" and "250.5" give 749.5 before formatting. If
     * either string is null or not a number, parseDouble throws and the method returns "0"
     * instead. A used quota above the allocated one is not clamped, so the difference passed on is
     * negative.
     */
    public String getRemainingQuota() {
        try {
            Double allocatedQuota = Double.parseDouble(this.allocatedQuota);
            Double usedQuota = Double.parseDouble(this.usedQuota);
            return BondUtils.formatRoundDown(allocatedQuota - usedQuota);
        } catch (Exception ex) {
            return "0";
        }
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    /**
     * True only when the list is non-empty, its first price has a spread level, and that level's
     * type is "S" in either case; later prices are not checked. Putting the literal first keeps a
     * null type from throwing. filterPriceWithTenor uses this as its gate.
     */
    public boolean isNotSpecialCIF() {
        return !CollectionUtils.isEmpty(price) &&
                price.get(0).getSpreadLevel() != null &&
                "S".equalsIgnoreCase(price.get(0).getSpreadLevel().getType());
    }

    public void setAccrualDate(String accrualDate) {
        this.accrualDate = accrualDate;
    }

    public void setAccruedInterest(List<AccruedInterest> accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public void setAllocatedQuota(String allocatedQuota) {
        this.allocatedQuota = allocatedQuota;
    }

    public void setBasePrice(List<Price> basePrice) {
        this.basePrice = basePrice;
    }

    public void setBondAmount(List<BondAmount> bondAmount) {
        this.bondAmount = bondAmount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    /**
     * Replaces the list that filterPriceWithTenor edits in place, so pass a mutable list if
     * filtering will follow.
     */
    public void setPrice(List<Price> price) {
        this.price = price;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, matching super(in) in the Parcel constructor; every field
        // after that must be read back in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.accrualDate);
        dest.writeTypedList(this.bondAmount);
        dest.writeTypedList(this.accruedInterest);
        // A nullable Integer is written as a flag byte: 0 means null and nothing follows, and 1 is
        // followed by the int. For example, 0 writes byte 1 then int 0, while null writes only
        // byte 0.
        if (this.opstatusGetOriAccuredAmnt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusGetOriAccuredAmnt);
        }
        dest.writeString(this.settlementDate);
        dest.writeString(this.tradeDate);
        dest.writeString(this.bondCode);
        dest.writeString(this.usedQuota);
        if (this.opstatusGetOriSellOfferDetails == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusGetOriSellOfferDetails);
        }
        dest.writeTypedList(this.price);
        dest.writeString(this.allocatedQuota);
        dest.writeTypedList(this.basePrice);
    }

    protected OriSellOfferDetailsCompositeResponse(Parcel in) {
        // Reads must mirror writeToParcel field for field; a mismatch would shift every later
        // value.
        super(in);
        this.accrualDate = in.readString();
        this.bondAmount = in.createTypedArrayList(BondAmount.CREATOR);
        this.accruedInterest = in.createTypedArrayList(AccruedInterest.CREATOR);
        if (in.readByte() == 0) {
            this.opstatusGetOriAccuredAmnt = null;
        } else {
            this.opstatusGetOriAccuredAmnt = in.readInt();
        }
        this.settlementDate = in.readString();
        this.tradeDate = in.readString();
        this.bondCode = in.readString();
        this.usedQuota = in.readString();
        if (in.readByte() == 0) {
            this.opstatusGetOriSellOfferDetails = null;
        } else {
            this.opstatusGetOriSellOfferDetails = in.readInt();
        }
        this.price = in.createTypedArrayList(Price.CREATOR);
        this.allocatedQuota = in.readString();
        this.basePrice = in.createTypedArrayList(Price.CREATOR);
    }

    /**
     * One price quote: an amount with unit, currency, type and tenor, plus an optional tiering
     * range and spread level that the filtering and sorting above rely on.
     */
    public static class Price implements Parcelable {

        public static final Creator<Price> CREATOR = new Creator<Price>() {
            @Override
            public Price createFromParcel(Parcel in) {
                return new Price(in);
            }

            @Override
            public Price[] newArray(int size) {
                return new Price[size];
            }
        };

        @SerializedName("amount")
        @Expose
        private Double amount;
        /**
         * The JSON key is matched exactly as written, trailing space included.
         */
        @SerializedName("unit ")
        @Expose
        private String unit;
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("tieringAmount")
        @Expose
        private TieringAmount tieringAmount;
        @SerializedName("spreadLevel")
        @Expose
        private SpreadLevel spreadLevel;
        @SerializedName("tenor")
        @Expose
        private String tenor;

        public Price() {
        }

        public Double getAmount() {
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

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // amount is nullable, so it is written after a presence flag byte, as in the outer
            // class.
            if (this.amount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.amount);
            }
            dest.writeString(this.unit);
            dest.writeString(this.currency);
            dest.writeString(this.type);
            // Nested objects are written with writeParcelable, which also records their class
            // name; the constructor supplies each class's loader when reading them back.
            dest.writeParcelable(this.tieringAmount, flags);
            dest.writeParcelable(this.spreadLevel, flags);
            dest.writeString(this.tenor);
        }

        protected Price(Parcel in) {
            if (in.readByte() == 0) {
                this.amount = null;
            } else {
                this.amount = in.readDouble();
            }
            this.unit = in.readString();
            this.currency = in.readString();
            this.type = in.readString();
            this.tieringAmount = in.readParcelable(TieringAmount.class.getClassLoader());
            this.spreadLevel = in.readParcelable(SpreadLevel.class.getClassLoader());
            this.tenor = in.readString();
        }

        /**
         * The spread classification of a price; its type is what isNotSpecialCIF compares with
         * "S". Unlike the sibling classes, its fields carry no Gson annotations.
         */
        public static class SpreadLevel implements Parcelable {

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

            private String description;
            private String type;

            protected SpreadLevel() {
            }

            public String getDescription() {
                return description;
            }

            public String getType() {
                return type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes type first, then description, the reverse of declaration order; the
                // Parcel constructor reads them in this same order.
                dest.writeString(this.type);
                dest.writeString(this.description);
            }

            protected SpreadLevel(Parcel in) {
                this.type = in.readString();
                this.description = in.readString();
            }
        }

        /**
         * The minimum and maximum bounds of a price tier. The minimum sets the sort order in
         * filterPriceWithTenor when both compared prices have one. Both bounds are nullable and
         * have no setters.
         */
        public static class TieringAmount implements Parcelable {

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

            @SerializedName("minimumAmount")
            @Expose
            private Double minimumAmount;
            @SerializedName("maximumAmount")
            @Expose
            private Double maximumAmount;

            protected TieringAmount() {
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
            public void writeToParcel(Parcel dest, int flags) {
                // Each bound is a flag byte plus, when present, a double, so a null minimum with a
                // maximum of 100 writes 0, then 1, then 100.0.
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

            protected TieringAmount(Parcel in) {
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
        }
    }
}
