/*
 * Maps the JSON reply to a fund redemption: product and transaction details, a tranUnits value,
 * two optional Boolean flags, the operating account and an order confirmation. It extends
 * BaseResponse, and its Parcel constructor and writeToParcel walk the base fields first, then its
 * own fields in one shared order. The two flags can be null as well as true or false. Each is
 * therefore packed into one byte with a three-value code instead of a plain boolean write.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.utmf.purchase.model.OrderConfirmation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundRedeemResponse extends BaseResponse {

    /**
     * super(in) has to come first, matching writeToParcel, so the base class consumes its own
     * bytes before these reads start.
     */
    protected FundRedeemResponse(Parcel in) {
        super(in);
        investmentId = in.readString();
        productCode = in.readString();
        productCurrency = in.readString();
        transactionType = in.readString();
        transactionAmount = in.readString();
        transactionCurrency = in.readString();
        tranUnits = in.readString();
        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false
        byte isPartialVal = in.readByte();
        // Any byte other than 0 or 1 reads back as false. For example, the 0x02 written for
        // Boolean.FALSE gives Boolean.valueOf(false), and only 0x00 restores null.
        isPartial = isPartialVal == 0x00 ? null : Boolean.valueOf(isPartialVal == 0x01);
        byte confirmShortTradeVal = in.readByte();
        confirmShortTrade = confirmShortTradeVal == 0x00 ? null : Boolean.valueOf(confirmShortTradeVal == 0x01);
        operatingAccount = in.readString();
        operatingAccountCurrency = in.readString();
        // Uses the class loader of com.lorsatix.utmf.purchase.model.OrderConfirmation, the field's
        // type. FundPurchaseResponse instead stores OrderConfirmationResponse under the same key.
        orderConfirmation = in.readParcelable(OrderConfirmation.class.getClassLoader());
    }

    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;

    /**
     * This response has no purchaseType field, unlike FundPurchaseResponse. The parcel order is
     * fixed only by the constructor and writeToParcel, not by the order of these declarations.
     */
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("tranUnits")
    @Expose
    private String tranUnits;
    /**
     * The flag is boxed so that a key missing from the JSON stays null rather than defaulting to
     * false. The parcel code keeps that null through its 0x00 byte.
     */
    @SerializedName("isPartial")
    @Expose
    private Boolean isPartial;
    @SerializedName("confirmShortTrade")
    @Expose
    private Boolean confirmShortTrade;
    @SerializedName("operatingAccount")
    @Expose
    private String operatingAccount;
    @SerializedName("operatingAccountCurrency")
    @Expose
    private String operatingAccountCurrency;

    @SerializedName("orderConfirmation")
    @Expose
    private OrderConfirmation orderConfirmation;

    public OrderConfirmation getOrderConfirmation() {
        return orderConfirmation;
    }

    public void setOrderConfirmation(OrderConfirmation orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }


    public Boolean getConfirmShortTrade() {
        return confirmShortTrade;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getOperatingAccount() {
        return operatingAccount;
    }

    public String getOperatingAccountCurrency() {
        return operatingAccountCurrency;
    }

    /**
     * The accessors drop the "is" prefix (getPartial, setPartial), while the field and the JSON
     * key keep it. Gson works on the field, so the accessor names do not affect the mapping.
     */
    public Boolean getPartial() {
        return isPartial;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getTranUnits() {
        return tranUnits;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setConfirmShortTrade(Boolean confirmShortTrade) {
        this.confirmShortTrade = confirmShortTrade;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setOperatingAccount(String operatingAccount) {
        this.operatingAccount = operatingAccount;
    }

    public void setOperatingAccountCurrency(String operatingAccountCurrency) {
        this.operatingAccountCurrency = operatingAccountCurrency;
    }

    public void setPartial(Boolean partial) {
        isPartial = partial;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setTranUnits(String tranUnits) {
        this.tranUnits = tranUnits;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }


    public static final Parcelable.Creator<FundRedeemResponse> CREATOR = new Parcelable.Creator<FundRedeemResponse>() {
        @Override
        public FundRedeemResponse createFromParcel(Parcel in) {
            return new FundRedeemResponse(in);
        }

        @Override
        public FundRedeemResponse[] newArray(int size) {
            return new FundRedeemResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(investmentId);
        dest.writeString(productCode);
        dest.writeString(productCurrency);
        dest.writeString(transactionType);
        dest.writeString(transactionAmount);
        dest.writeString(transactionCurrency);
        dest.writeString(tranUnits);
        // The nested ternary maps null to 0x00, true to 0x01 and false to 0x02, mirroring the
        // reads in the constructor. On both sides, these two bytes must stay between tranUnits and
        // operatingAccount.
        dest.writeByte((byte) (isPartial == null ? 0x00 : isPartial ? 0x01 : 0x02));
        dest.writeByte((byte) (confirmShortTrade == null ? 0x00 : confirmShortTrade ? 0x01 : 0x02));
        dest.writeString(operatingAccount);
        dest.writeString(operatingAccountCurrency);
        dest.writeParcelable(orderConfirmation, flags);
    }
}
