/*
 * Models the card account details response: a list of cards, each with its spending limits and
 * monthly spent amount, plus a status code and a code string. Gson fills the fields from the JSON
 * keys named in the annotations, and every class also implements Parcelable so the whole tree can
 * be passed in a Bundle. Parcelling nests: the response writes its base part, then the cards as a
 * typed list. Each Card writes its limits the same way and its spent amount as a nested
 * Parcelable, so each constructor must read in the order its writeToParcel writes.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveCardAccountDetailsResponse extends BaseResponse {

    @SerializedName("cards")
    @Expose
    private List<Card> cards = null;

    @SerializedName("httpStatusCode")
    @Expose
    private int httpStatusCode;

    @SerializedName("code")
    @Expose
    private String code;

    public RetrieveCardAccountDetailsResponse() {
    }

    public List<Card> getCards() {
        return cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as length -1 and comes back null from createTypedArrayList, so
        // null survives the round trip.
        dest.writeTypedList(this.cards);
        dest.writeInt(this.httpStatusCode);
        dest.writeString(this.code);
    }

    protected RetrieveCardAccountDetailsResponse(Parcel in) {
        super(in);
        // Card.CREATOR builds each element; it must pair with the writeTypedList call above.
        this.cards = in.createTypedArrayList(Card.CREATOR);
        this.httpStatusCode = in.readInt();
        this.code = in.readString();
    }

    public static final Creator<RetrieveCardAccountDetailsResponse> CREATOR = new Creator<RetrieveCardAccountDetailsResponse>() {
        @Override
        public RetrieveCardAccountDetailsResponse createFromParcel(Parcel source) {
            return new RetrieveCardAccountDetailsResponse(source);
        }

        @Override
        public RetrieveCardAccountDetailsResponse[] newArray(int size) {
            return new RetrieveCardAccountDetailsResponse[size];
        }
    };

    /**
     * One card, with its list of limits and its spent amount for the month.
     */
    public static class Card implements Parcelable {

        @SerializedName("limit")
        @Expose
        private List<Limit> limit = null;

        @SerializedName("monthlySpentAmount")
        @Expose
        private MonthlySpentAmount monthlySpentAmount;

        public Card() {
        }

        /**
         * A linear scan that returns the first limit whose type matches, ignoring case. It returns
         * null when the list is null or empty, or when nothing matches. Example: with limits of
         * type SPENDING and REMAINING_SPENDING, asking for "spending" returns the first and asking
         * for "CASH" returns null. Callers can pass the constants on Limit.
         */
        public Limit getLimitByType(String type) {
            if (!CollectionUtils.isEmpty(limit)) {
                for (Limit item : limit) {
                    if (item.getLimitType().equalsIgnoreCase(type)) {
                        return item;
                    }
                }
            }
            return null;
        }

        public MonthlySpentAmount getMonthlySpentAmount() {
            return monthlySpentAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Limits first, then the spent amount; the Parcel constructor reads them in this
            // order.
            dest.writeTypedList(this.limit);
            dest.writeParcelable(this.monthlySpentAmount, flags);
        }

        protected Card(Parcel in) {
            this.limit = in.createTypedArrayList(Limit.CREATOR);
            // The class loader lets Parcel find the nested class's creator.
            this.monthlySpentAmount = in.readParcelable(MonthlySpentAmount.class.getClassLoader());
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel source) {
                return new Card(source);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
    }

    /**
     * One limit entry, holding its type, spend frequency and amount.
     */
    public static class Limit implements Parcelable {

        @SerializedName("limitType")
        @Expose
        private String limitType;

        @SerializedName("spendFrequency")
        @Expose
        private String spendFrequency;

        @SerializedName("limitAmount")
        @Expose
        private LimitAmount limitAmount;

        /**
         * Type values that Card.getLimitByType matches, ignoring case.
         */
        public static final String LIMIT_TYPE_SPENDING = "SPENDING";
        public static final String LIMIT_TYPE_REMAINING_SPENDING = "REMAINING_SPENDING";

        public Limit() {
        }

        public LimitAmount getLimitAmount() {
            return limitAmount;
        }

        public String getLimitType() {
            return limitType;
        }

        public String getSpendFrequency() {
            return spendFrequency;
        }

        public void setLimitAmount(LimitAmount limitAmount) {
            this.limitAmount = limitAmount;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public void setSpendFrequency(String spendFrequency) {
            this.spendFrequency = spendFrequency;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor below reads these back in this order.
            dest.writeString(this.limitType);
            dest.writeString(this.spendFrequency);
            dest.writeParcelable(this.limitAmount, flags);
        }

        protected Limit(Parcel in) {
            this.limitType = in.readString();
            this.spendFrequency = in.readString();
            this.limitAmount = in.readParcelable(LimitAmount.class.getClassLoader());
        }

        public static final Creator<Limit> CREATOR = new Creator<Limit>() {
            @Override
            public Limit createFromParcel(Parcel source) {
                return new Limit(source);
            }

            @Override
            public Limit[] newArray(int size) {
                return new Limit[size];
            }
        };
    }

    /**
     * Wraps the limit amount as a single string, matching a JSON object with a value key.
     */
    public static class LimitAmount implements Parcelable {

        @SerializedName("value")
        @Expose
        private String value;

        public LimitAmount() {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
        }

        protected LimitAmount(Parcel in) {
            this.value = in.readString();
        }

        public static final Creator<LimitAmount> CREATOR = new Creator<LimitAmount>() {
            @Override
            public LimitAmount createFromParcel(Parcel source) {
                return new LimitAmount(source);
            }

            @Override
            public LimitAmount[] newArray(int size) {
                return new LimitAmount[size];
            }
        };
    }

    /**
     * Same shape as LimitAmount, used for the card's spent amount in the month.
     */
    public static class MonthlySpentAmount implements Parcelable {

        @SerializedName("value")
        @Expose
        private String value;

        public MonthlySpentAmount() {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
        }

        protected MonthlySpentAmount(Parcel in) {
            this.value = in.readString();
        }

        public static final Creator<MonthlySpentAmount> CREATOR = new Creator<MonthlySpentAmount>() {
            @Override
            public MonthlySpentAmount createFromParcel(Parcel source) {
                return new MonthlySpentAmount(source);
            }

            @Override
            public MonthlySpentAmount[] newArray(int size) {
                return new MonthlySpentAmount[size];
            }
        };
    }
}
