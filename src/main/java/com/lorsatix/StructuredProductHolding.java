/*
 * Holds one structured-product holding read from JSON through Gson annotations, including a list
 * of CurrencyAmount values. It converts itself into an InvestmentProduct by copying the code, name
 * and currency and taking figures from the amount whose currency type is "Local". The class is
 * also Parcelable, and its parcel read and write follow the same field order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StructuredProductHolding implements Parcelable {
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("investmentId")
    @Expose
    private String investmentId;
    @SerializedName("investmentName")
    @Expose
    private String investmentName;
    @SerializedName("holdingValue")
    @Expose
    private List<CurrencyAmount> holdingValue = null;
    @SerializedName("productCurrency")
    @Expose
    private String productCurrency;

    @NonNull
    public InvestmentProduct convertStructureProductBAUModel() {
        InvestmentProduct investmentProduct = new InvestmentProduct();
        investmentProduct.setStrProdCode(getProductCode());
        investmentProduct.setProductName(getInvestmentName());
        investmentProduct.setProductCurrency(getProductCurrency());

        CurrencyAmount localCurrencyAmount = null;
        // Requires a non-null holdingValue, since iterating a null list throws
        // NullPointerException.
        for (CurrencyAmount currencyAmount : getHoldingValue()) {
            // The match ignores case and puts the constant first, so a null currency type simply
            // fails to match. The loop does not stop at the first match. For example, with [Local
            // 100, Foreign 80, Local 120], the last one, 120, is kept.
            if ("Local".equalsIgnoreCase(currencyAmount.getCurrencyType())) {
                localCurrencyAmount = currencyAmount;
            }
        }
        if (localCurrencyAmount != null) {
            investmentProduct.setProductType(localCurrencyAmount.getValueType());
            // The same local amount fills both the invested amount and the local-currency amount.
            investmentProduct.setInvestedAmount(localCurrencyAmount.getAmount());
            investmentProduct.setInvestedAmountInLocalCurrency(localCurrencyAmount.getAmount());
        }
        return investmentProduct;
    }

    public List<CurrencyAmount> getHoldingValue() {
        return holdingValue;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCurrency() {
        return productCurrency;
    }

    /**
     * The read order must match writeToParcel exactly: code, id, name, holding list, currency.
     */
    protected StructuredProductHolding(Parcel in) {
        this.productCode = in.readString();
        this.investmentId = in.readString();
        this.investmentName = in.readString();
        // Paired with writeTypedList below; CurrencyAmount.CREATOR rebuilds each element of the
        // list.
        this.holdingValue = in.createTypedArrayList(CurrencyAmount.CREATOR);
        this.productCurrency = in.readString();
    }

    public StructuredProductHolding() {
    }

    public static final Parcelable.Creator<StructuredProductHolding> CREATOR = new Parcelable.Creator<StructuredProductHolding>() {
        @Override
        public StructuredProductHolding createFromParcel(Parcel source) {
            return new StructuredProductHolding(source);
        }

        @Override
        public StructuredProductHolding[] newArray(int size) {
            return new StructuredProductHolding[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productCode);
        dest.writeString(this.investmentId);
        dest.writeString(this.investmentName);
        // Android writes a null list as a marker that createTypedArrayList reads back as null, so
        // a missing list stays null across the parcel.
        dest.writeTypedList(this.holdingValue);
        dest.writeString(this.productCurrency);
    }
}
