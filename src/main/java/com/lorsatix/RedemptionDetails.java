/*
 * Redemption record that Gson fills from JSON under the names in its SerializedName annotations,
 * and that Android can pass between components as a Parcelable. The Parcel constructor reads all
 * eighteen fields in exactly the order writeToParcel writes them. CREATOR is the entry point
 * Android uses to rebuild instances. No getters or setters are declared.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedemptionDetails implements Parcelable {

    /**
     * Point counts and amounts are kept as the raw strings from JSON; no parsing or validation
     * happens in this class.
     */
    @SerializedName("pointsToBeRedeemed")
    @Expose
    private String pointsToBeRedeemed;

    @SerializedName("availablePoints")
    @Expose
    private String availablePoints;

    @SerializedName("cardId")
    @Expose
    private String cardId;

    /**
     * The nested value objects are written with writeParcelable, so their types must implement
     * Parcelable.
     */
    @SerializedName("transactionAmount")
    @Expose
    private CurrencyValue transactionAmount;

    @SerializedName("transactionDate")
    @Expose
    private FormattedValue2 transactionDate;

    @SerializedName("schemeId")
    @Expose
    private String schemeId;


    @SerializedName("lmsAccountId")
    @Expose
    private String lmsAccountId;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("redemptionType")
    @Expose
    private String redemptionType;

    @SerializedName("accountId")
    @Expose
    private String accountId;

    @SerializedName("redemptionRate")
    @Expose
    private String redemptionRate;

    @SerializedName("amountAfterOffset")
    @Expose
    private String amountAfterOffset;

    @SerializedName("originalTransactionStatus")
    @Expose
    private String originalTransactionStatus;

    @SerializedName("originalTransactionAmount")
    @Expose
    private String originalTransactionAmount;

    @SerializedName("originalTransactionMinimumPoints")
    @Expose
    private String originalTransactionMinimumPoints;

    @SerializedName("minimumPointsForOffset")
    @Expose
    private String minimumPointsForOffset;

    @SerializedName("maximumPointsForOffset")
    @Expose
    private String maximumPointsForOffset;

    @SerializedName("customerFullName")
    @Expose
    private String customerFullName;

    /**
     * The read order must match writeToParcel field for field, because a Parcel stores no names. A
     * string added before cardId in only one method would shift every later value, so cardId would
     * receive the new string.
     */
    protected RedemptionDetails(Parcel in) {
        pointsToBeRedeemed = in.readString();
        availablePoints = in.readString();
        cardId = in.readString();
        // Uses the nested type's class loader so that its creator can be found; a null written by
        // writeParcelable reads back as null.
        transactionAmount = in.readParcelable(CurrencyValue.class.getClassLoader());
        transactionDate = in.readParcelable(FormattedValue2.class.getClassLoader());
        schemeId = in.readString();
        lmsAccountId = in.readString();
        transactionId = in.readString();
        redemptionType = in.readString();
        accountId = in.readString();
        redemptionRate = in.readString();
        amountAfterOffset = in.readString();
        originalTransactionStatus = in.readString();
        originalTransactionAmount = in.readString();
        originalTransactionMinimumPoints = in.readString();
        minimumPointsForOffset = in.readString();
        maximumPointsForOffset = in.readString();
        customerFullName = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray serves typed array
     * creation.
     */
    public static final Creator<RedemptionDetails> CREATOR = new Creator<RedemptionDetails>() {
        @Override
        public RedemptionDetails createFromParcel(Parcel in) {
            return new RedemptionDetails(in);
        }

        @Override
        public RedemptionDetails[] newArray(int size) {
            return new RedemptionDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pointsToBeRedeemed);
        dest.writeString(availablePoints);
        dest.writeString(cardId);
        dest.writeParcelable(transactionAmount, flags);
        dest.writeParcelable(transactionDate, flags);
        dest.writeString(schemeId);
        dest.writeString(lmsAccountId);
        dest.writeString(transactionId);
        dest.writeString(redemptionType);
        dest.writeString(accountId);
        dest.writeString(redemptionRate);
        dest.writeString(amountAfterOffset);
        dest.writeString(originalTransactionStatus);
        dest.writeString(originalTransactionAmount);
        dest.writeString(originalTransactionMinimumPoints);
        dest.writeString(minimumPointsForOffset);
        dest.writeString(maximumPointsForOffset);
        dest.writeString(customerFullName);
    }
}
