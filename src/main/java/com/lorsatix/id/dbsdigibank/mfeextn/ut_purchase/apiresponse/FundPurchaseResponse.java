/*
 * Maps the JSON reply to a fund purchase: product and transaction details, the operating account,
 * an optional nested investment plan, a list of charges and an order confirmation. Fields
 * inherited from BaseResponse go through super first, and this class's own fields then follow in
 * one order shared by the Parcel constructor and writeToParcel. The nested plan and confirmation
 * are written with their class name and read back through their class loader. The charges go
 * through the typed-list calls with Charge.CREATOR.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.utmf.purchase.model.Charge;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundPurchaseResponse extends BaseResponse {

    /**
     * super(in) must run before any read here, because writeToParcel emits the base fields first.
     * Reading this class's strings earlier would shift every value past the base class's data.
     */
    protected FundPurchaseResponse(Parcel in) {
        super(in);
        investmentId = in.readString();
        productCode = in.readString();
        productCurrency = in.readString();
        transactionType = in.readString();
        purchaseType = in.readString();
        transactionAmount = in.readString();
        transactionCurrency = in.readString();
        operatingAccount = in.readString();
        operatingAccountCurrency = in.readString();
        // readParcelable resolves the class name that writeParcelable stored, using this class
        // loader. A null written on the other side comes back as null.
        systematicInvestmentPlanResponse = in.readParcelable(SystematicInvestmentPlanResponse.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing
        // charges list stays null after a round trip. An empty list comes back empty.
        charges = in.createTypedArrayList(Charge.CREATOR);
        orderConfirmation = in.readParcelable(OrderConfirmationResponse.class.getClassLoader());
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
    @SerializedName("purchaseType")
    @Expose
    private String purchaseType;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("operatingAccount")
    @Expose
    private String operatingAccount;
    @SerializedName("operatingAccountCurrency")
    @Expose
    private String operatingAccountCurrency;
    @SerializedName("systematicInvestmentPlan")
    @Expose
    private SystematicInvestmentPlanResponse systematicInvestmentPlanResponse;
    /**
     * Holds com.lorsatix.utmf.purchase.model.Charge, not this package's ChargeResponse. It stays null
     * when the key is absent from the JSON.
     */
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;

    /**
     * This field uses this package's OrderConfirmationResponse, whereas FundRedeemResponse uses
     * com.lorsatix.utmf.purchase.model.OrderConfirmation for the same JSON key.
     */
    @SerializedName("orderConfirmation")
    @Expose
    private OrderConfirmationResponse orderConfirmation;

    public List<Charge> getCharges() {
        return charges;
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

    public OrderConfirmationResponse getOrderConfirmation() {
        return orderConfirmation;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public SystematicInvestmentPlanResponse getSystematicInvestmentPlanResponse() {
        return systematicInvestmentPlanResponse;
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

    public void setCharges(List<Charge> charges) {
        this.charges = charges;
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

    public void setOrderConfirmation(OrderConfirmationResponse orderConfirmation) {
        this.orderConfirmation = orderConfirmation;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCurrency(String productCurrency) {
        this.productCurrency = productCurrency;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setSystematicInvestmentPlanResponse(SystematicInvestmentPlanResponse systematicInvestmentPlanResponse) {
        this.systematicInvestmentPlanResponse = systematicInvestmentPlanResponse;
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


    /**
     * The Parcelable contract requires this creator. createFromParcel receives a Parcel positioned
     * at this object's data, which begins with the base class fields.
     */
    public static final Parcelable.Creator<FundPurchaseResponse> CREATOR = new Parcelable.Creator<FundPurchaseResponse>() {
        @Override
        public FundPurchaseResponse createFromParcel(Parcel in) {
            return new FundPurchaseResponse(in);
        }

        @Override
        public FundPurchaseResponse[] newArray(int size) {
            return new FundPurchaseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position. Otherwise every later value lands in the wrong field, and the base class data must
     * stay first on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(investmentId);
        dest.writeString(productCode);
        dest.writeString(productCurrency);
        dest.writeString(transactionType);
        dest.writeString(purchaseType);
        dest.writeString(transactionAmount);
        dest.writeString(transactionCurrency);
        dest.writeString(operatingAccount);
        dest.writeString(operatingAccountCurrency);
        dest.writeParcelable(systematicInvestmentPlanResponse, flags);
        dest.writeTypedList(charges);
        dest.writeParcelable(orderConfirmation, flags);
    }
}
