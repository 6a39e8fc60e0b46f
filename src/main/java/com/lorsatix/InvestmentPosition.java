/*
 * Models one investment holding that Gson builds from JSON through the @SerializedName keys. Its
 * nested ProductDetail, CurrencyAmount and MoneyAmount value types are built the same way. Each of
 * these classes is also Parcelable. For each one, writeToParcel and the Parcel constructor must
 * handle fields in the same order. Nested objects are written with writeParcelable and read back
 * through the nested class's own class loader and CREATOR. All values, amounts and percentages
 * included, stay strings, and no numeric parsing happens here.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvestmentPosition implements Parcelable {
    @SerializedName("averageCostPricePercent")
    @Expose
    private String averageCostPricePercent;

    @SerializedName("investmentId")
    @Expose
    private String investmentId;

    /**
     * The three MoneyAmount fields carry amount, currency and a percentage. The two CurrencyAmount
     * fields below carry only amount and currency.
     */
    @SerializedName("marketValue")
    @Expose
    private MoneyAmount marketValue;

    @SerializedName("effectiveBalance")
    @Expose
    private MoneyAmount effectiveBalance;

    @SerializedName("unrealisedProfitLoss")
    @Expose
    private MoneyAmount unrealisedProfitLoss;

    @SerializedName("productDetail")
    @Expose
    private ProductDetail productDetail;

    @SerializedName("faceValue")
    @Expose
    private CurrencyAmount faceValue;

    @SerializedName("faceValueInLCY")
    @Expose
    private CurrencyAmount faceValueInLCY;

    @SerializedName("priceDate")
    @Expose
    private String priceDate;

    @SerializedName("pricePercent")
    @Expose
    private String pricePercent;

    /**
     * Gson uses this no-argument constructor and then sets the fields by name, so every field
     * stays null when its key is absent from the JSON.
     */
    public InvestmentPosition() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, six parcelables, then two
     * strings. Reordering either side shifts every later field. Passing each nested type's class
     * loader lets readParcelable find its CREATOR. A nested field written as null comes back as
     * null.
     */
    protected InvestmentPosition(Parcel in) {
        averageCostPricePercent = in.readString();
        investmentId = in.readString();
        marketValue = in.readParcelable(MoneyAmount.class.getClassLoader());
        effectiveBalance = in.readParcelable(MoneyAmount.class.getClassLoader());
        unrealisedProfitLoss = in.readParcelable(MoneyAmount.class.getClassLoader());
        productDetail = in.readParcelable(ProductDetail.class.getClassLoader());
        faceValue = in.readParcelable(CurrencyAmount.class.getClassLoader());
        faceValueInLCY = in.readParcelable(CurrencyAmount.class.getClassLoader());
        priceDate = in.readString();
        pricePercent = in.readString();
    }

    public String getAverageCostPricePercent() {
        return averageCostPricePercent;
    }

    public MoneyAmount getEffectiveBalance() {
        return effectiveBalance;
    }

    public CurrencyAmount getFaceValue() {
        return faceValue;
    }

    public CurrencyAmount getFaceValueInLCY() {
        return faceValueInLCY;
    }

    public MoneyAmount getMarketValue() {
        return marketValue;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public MoneyAmount getUnrealisedProfitLoss() {
        return unrealisedProfitLoss;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<InvestmentPosition> CREATOR = new Creator<InvestmentPosition>() {
        @Override
        public InvestmentPosition createFromParcel(Parcel in) {
            return new InvestmentPosition(in);
        }

        @Override
        public InvestmentPosition[] newArray(int size) {
            return new InvestmentPosition[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(averageCostPricePercent);
        dest.writeString(investmentId);
        dest.writeParcelable(marketValue, flags);
        dest.writeParcelable(effectiveBalance, flags);
        dest.writeParcelable(unrealisedProfitLoss, flags);
        dest.writeParcelable(productDetail, flags);
        dest.writeParcelable(faceValue, flags);
        dest.writeParcelable(faceValueInLCY, flags);
        dest.writeString(priceDate);
        dest.writeString(pricePercent);
    }

    /**
     * Product attributes of a holding. bookValue is declared first but parceled last. The parcel
     * order is code, currency, name, type, bookValue, and it is fixed by writeToParcel and the
     * Parcel constructor, not by declaration order. Gson matches by key, so declaration order does
     * not matter for JSON either.
     */
    public static class ProductDetail implements Parcelable{
        @SerializedName("bookValue")
        @Expose
        private String bookValue;

        public ProductDetail() {
        }

        /**
         * Public, unlike the outer class's Parcel constructor, and it must read the five strings
         * in the same order that writeToParcel writes them.
         */
        public ProductDetail(Parcel in) {
            code = in.readString();
            currency = in.readString();
            name = in.readString();
            type = in.readString();
            bookValue = in.readString();
        }

        public String getBookValue() {
            return bookValue;
        }

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("type")
        @Expose
        private String type;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public static final Creator<ProductDetail> CREATOR = new Creator<ProductDetail>() {
            @Override
            public ProductDetail createFromParcel(Parcel in) {
                return new ProductDetail(in);
            }

            @Override
            public ProductDetail[] newArray(int size) {
                return new ProductDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(currency);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(bookValue);
        }
    }

    /**
     * An amount with its currency, both kept as strings. The parcel order is amount, then
     * currency.
     */
    public static class CurrencyAmount implements Parcelable{
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("currency")
        @Expose
        private String currency;

        public String getAmount() {
            return amount;
        }

        public CurrencyAmount() {
        }

        /**
         * Must mirror writeToParcel, which writes amount before currency.
         */
        public CurrencyAmount(Parcel in) {
            amount = in.readString();
            currency = in.readString();
        }

        public static final Creator<CurrencyAmount> CREATOR = new Creator<CurrencyAmount>() {
            @Override
            public CurrencyAmount createFromParcel(Parcel in) {
                return new CurrencyAmount(in);
            }

            @Override
            public CurrencyAmount[] newArray(int size) {
                return new CurrencyAmount[size];
            }
        };

        public String getCurrency() {
            return currency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amount);
            dest.writeString(currency);
        }
    }

    /**
     * An amount, a currency and a percentage, all strings. The parcel order is amount, currency,
     * percentage. The fields are declared below the CREATOR, but that has no effect on the parcel
     * order or on Gson.
     */
    public static class MoneyAmount implements Parcelable{
        public MoneyAmount() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        public MoneyAmount(Parcel in) {
            amount = in.readString();
            currency = in.readString();
            percentage = in.readString();
        }

        public static final Creator<MoneyAmount> CREATOR = new Creator<MoneyAmount>() {
            @Override
            public MoneyAmount createFromParcel(Parcel in) {
                return new MoneyAmount(in);
            }

            @Override
            public MoneyAmount[] newArray(int size) {
                return new MoneyAmount[size];
            }
        };

        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("currency")
        @Expose
        private String currency;

        @SerializedName("percentage")
        @Expose
        private String percentage;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPercentage() {
            return percentage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amount);
            dest.writeString(currency);
            dest.writeString(percentage);
        }
    }
}
