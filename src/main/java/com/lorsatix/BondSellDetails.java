/*
 * Carries the figures for selling a bond between Android components as a Parcelable: name,
 * account, currency and amount strings, price, interest, VAT and spread doubles, two nested
 * Parcelable responses and an index. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and that order is the only link between the two. A field added,
 * removed or moved in one must change the same way in the other, or every later field is read from
 * the wrong bytes.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellOfferDetailsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

public class BondSellDetails implements Parcelable {

    private String bondName;
    /**
     * Boxed so it can be null, which the parcel encodes with a leading presence byte; the
     * primitive doubles below cannot be null.
     */
    private Double sellAmount;
    private String accountNumber;
    private String accountHolderName;
    private String bondCurrency;
    private String selectedBondAmount;
    private double minPurchaseVal;
    private double sellingPrice;
    private double accuredInterest;
    private double vatAmount;
    private RetrieveBondDetailsResponse retrieveBondDetailsResponse;
    private OriSellOfferDetailsCompositeResponse sellOriResponse;
    private int investmentIdIndex;
    private String availableBalance;
    private double spreadValue;

    /**
     * Leaves every field at its default (null references, 0.0 doubles and index 0) until the
     * setters fill them.
     */
    public BondSellDetails() {

    }

    /**
     * Used only by CREATOR, and mirrors writeToParcel field for field.
     */
    protected BondSellDetails(Parcel in) {
        bondName = in.readString();
        // A 0 byte means sellAmount was null when written, so no double follows; any other byte is
        // followed by the double.
        if (in.readByte() == 0) {
            sellAmount = null;
        } else {
            sellAmount = in.readDouble();
        }
        accountNumber = in.readString();
        accountHolderName = in.readString();
        bondCurrency = in.readString();
        selectedBondAmount = in.readString();
        minPurchaseVal = in.readDouble();
        sellingPrice = in.readDouble();
        accuredInterest = in.readDouble();
        vatAmount = in.readDouble();
        // Each nested object is read with its own class's loader so the Parcel can instantiate it,
        // and a null written by writeParcelable comes back as null.
        retrieveBondDetailsResponse = in.readParcelable(RetrieveBondDetailsResponse.class.getClassLoader());
        sellOriResponse = in.readParcelable(OriSellOfferDetailsCompositeResponse.class.getClassLoader());
        investmentIdIndex = in.readInt();
        availableBalance = in.readString();
        spreadValue = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the type from a Parcel, including
     * inside Bundles and Intents.
     */
    public static final Creator<BondSellDetails> CREATOR = new Creator<BondSellDetails>() {
        @Override
        public BondSellDetails createFromParcel(Parcel in) {
            return new BondSellDetails(in);
        }

        @Override
        public BondSellDetails[] newArray(int size) {
            return new BondSellDetails[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public double getAccuredInterest() {
        return accuredInterest;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBondCurrency() {
        return bondCurrency;
    }

    public String getBondName() {
        return bondName;
    }

    public int getInvestmentIdIndex() {
        return investmentIdIndex;
    }

    public RetrieveBondDetailsResponse getRetrieveBondDetailsResponse() {
        return retrieveBondDetailsResponse;
    }

    public String getSelectedBondAmount() {
        return selectedBondAmount;
    }

    /**
     * May return null, both when it was never set and after a null value has made a round trip
     * through a Parcel.
     */
    public Double getSellAmount() {
        return sellAmount;
    }

    public OriSellOfferDetailsCompositeResponse getSellOriResponse() {
        return sellOriResponse;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public double getSpreadValue() {
        return spreadValue;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccuredInterest(double accuredInterest) {
        this.accuredInterest = accuredInterest;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBondCurrency(String bondCurrency) {
        this.bondCurrency = bondCurrency;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setInvestmentIdIndex(int investmentIdIndex) {
        this.investmentIdIndex = investmentIdIndex;
    }

    public void setMinPurchaseVal(double minPurchaseVal) {
        this.minPurchaseVal = minPurchaseVal;
    }

    public void setRetrieveBondDetailsResponse(RetrieveBondDetailsResponse retrieveBondDetailsResponse) {
        this.retrieveBondDetailsResponse = retrieveBondDetailsResponse;
    }

    public void setSelectedBondAmount(String selectedBondAmount) {
        this.selectedBondAmount = selectedBondAmount;
    }

    public void setSellAmount(Double sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellOriResponse(OriSellOfferDetailsCompositeResponse sellOriResponse) {
        this.sellOriResponse = sellOriResponse;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSpreadValue(double spreadValue) {
        this.spreadValue = spreadValue;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    /**
     * The write order defines the layout that the Parcel constructor reads back: name, optional
     * sell amount, four strings, four doubles, two Parcelables, the int, availableBalance, then
     * spreadValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bondName);
        // For example, a null amount writes the single byte 0, while 1500.0 writes byte 1 followed
        // by the double 1500.0.
        if (sellAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sellAmount);
        }
        dest.writeString(accountNumber);
        dest.writeString(accountHolderName);
        dest.writeString(bondCurrency);
        dest.writeString(selectedBondAmount);
        dest.writeDouble(minPurchaseVal);
        dest.writeDouble(sellingPrice);
        dest.writeDouble(accuredInterest);
        dest.writeDouble(vatAmount);
        dest.writeParcelable(retrieveBondDetailsResponse, flags);
        dest.writeParcelable(sellOriResponse, flags);
        dest.writeInt(investmentIdIndex);
        dest.writeString(availableBalance);
        dest.writeDouble(spreadValue);
    }
}
