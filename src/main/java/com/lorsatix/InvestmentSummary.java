/*
 * Parcelable, Gson-mapped summary of bond, mutual fund and structured product holdings, with
 * totals computed lazily. Each total getter sums its product list once and caches the result in a
 * field. While doing so it sets the foreign-currency flag when it finds a non-IDR product. Reading
 * the flag can therefore start those getters, and the grand total adds all three. Only the lists,
 * the strings and the flag go into the parcel, so the totals are computed again after
 * unparcelling.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvestmentSummary implements Parcelable {

    private BigDecimal totalBondAmount;
    private BigDecimal totalInvestedAmount;
    private BigDecimal totalMutualFundAmount;
    private BigDecimal totalStructureAmount;
    private Boolean isFCYProduct;

    /**
     * A null flag means no total computed so far has found a non-IDR product. The flag is set to
     * false, and the three getters then run; any of them whose total is not cached yet can still
     * set it to true.
     */
    public boolean isFCYProduct() {

        if (isFCYProduct==null){
            isFCYProduct=false;

            getTotalMutualFundAmount();
            getTotalBondAmount();
            getTotalStructureProductAmount();

        }
        return isFCYProduct;
    }

    /**
     * Record counts arrive from JSON as strings and are kept unparsed; list fields stay null when
     * their keys are absent.
     */
    @SerializedName("totalMFRec")
    @Expose
    private String totalMFRec;

    @SerializedName("mutualFunds")
    @Expose
    private List<MutualFundItem> mutualFunds = null;

    @SerializedName("investmentName")
    @Expose
    private String investmentName;

    @SerializedName("totalSPRec")
    @Expose
    private String totalSPRec;

    @SerializedName("STproducts")
    @Expose
    private ArrayList<InvestmentProduct> sTproducts = null;

    @SerializedName("totalBondRec")
    @Expose
    private String totalBondRec;

    @SerializedName("bondProducts")
    @Expose
    private ArrayList<BondProduct> bondProducts = null;

    /**
     * Has no serialized name or Expose mark; it is filled through its setter and carried through
     * the parcel.
     */
    private String investmentNumber;

    public ArrayList<BondProduct> getBondProducts() {
        return bondProducts;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public List<MutualFundItem> getMutualFunds() {
        return mutualFunds;
    }

    /**
     * Adds up each non-null bond's product value, counting an empty value as 0. A bond whose
     * market value currency is set and is not IDR marks the summary as foreign-currency. A null or
     * empty list gives zero. A value that does not parse makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public BigDecimal getTotalBondAmount() {

        if (totalBondAmount==null){
            totalBondAmount = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(bondProducts)){
                for (BondProduct product: bondProducts) {
                    if (product!=null){

                        if (StringUtils4.isNotEmpty(product.getBondMktValueCur())&&!product.getBondMktValueCur().equalsIgnoreCase("IDR")){
                            isFCYProduct=true;
                        }

                        totalBondAmount = totalBondAmount.add(new BigDecimal(StringUtils4.isNotEmpty(product.getBondProductValue()) ? product.getBondProductValue() : "0"));

                    }
                }
            }

        }

        return totalBondAmount;
    }

    /**
     * On the first call, caches the sum of the three totals, which also computes and caches each
     * of them; a value set through the setter is returned as it is. For example, bonds 100, funds
     * 1600 and structured 0 give 1700.
     */
    public BigDecimal getTotalInvestedAmount() {
        if (totalInvestedAmount==null){
            totalInvestedAmount = BigDecimal.ZERO;
            totalInvestedAmount = totalInvestedAmount.add(getTotalBondAmount()).add(getTotalMutualFundAmount()).add(getTotalStructureProductAmount());

        }

        return totalInvestedAmount;
    }

    public String getTotalMFRec() {
        return totalMFRec;
    }

    /**
     * IDR funds add their market value, and all others add their local-currency market value; a
     * null amount counts as 0. For example, an IDR fund at 100 and a USD fund with a local value
     * of 1500 total 1600 and set the flag. A null currency also counts as non-IDR.
     */
    public BigDecimal getTotalMutualFundAmount() {

        if (totalMutualFundAmount==null){
            totalMutualFundAmount = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(mutualFunds)){
                for (MutualFundItem product:mutualFunds) {

                    String investmentAmount = "IDR".equalsIgnoreCase(product.getMktValueCur())?product.getMktValueAmt():product.getUtflLocalCurMktValueAmt();

                    if (!"IDR".equalsIgnoreCase(product.getMktValueCur())){

                        isFCYProduct=true;
                    }
                    investmentAmount = investmentAmount != null ? investmentAmount : "0";

                    BigDecimal mutualFundValue = new BigDecimal(investmentAmount);

                    totalMutualFundAmount = totalMutualFundAmount.add(mutualFundValue);
                }
            }
        }
        return totalMutualFundAmount;
    }

    public String getTotalSPRec() {
        return totalSPRec;
    }

    /**
     * Follows the mutual fund rule, using the product currency, the invested amount and the
     * invested amount in local currency.
     */
    public BigDecimal getTotalStructureProductAmount() {

        if (totalStructureAmount==null){
            totalStructureAmount = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(sTproducts)){
                for (InvestmentProduct product: sTproducts) {

                    String investmentAmount = "IDR".equalsIgnoreCase(product.getProductCurrency())?product.getInvestedAmount():product.getInvestedAmountInLocalCurrency();


                    if (!"IDR".equalsIgnoreCase(product.getProductCurrency())){
                        isFCYProduct=true;
                    }

                    investmentAmount = investmentAmount != null ? investmentAmount : "0";

                    BigDecimal structureProductValue = new BigDecimal(investmentAmount);

                    totalStructureAmount = totalStructureAmount.add(structureProductValue);
                }
            }

        }
        return totalStructureAmount;
    }

    public ArrayList<InvestmentProduct> getsTproducts() {
        return sTproducts;
    }

    /**
     * List setters do not clear cached totals, so a total read before a list is replaced keeps its
     * old value.
     */
    public void setBondProducts(ArrayList<BondProduct> bondProducts) {
        this.bondProducts = bondProducts;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    public void setMutualFunds(List<MutualFundItem> mutualFunds) {
        this.mutualFunds = mutualFunds;
    }

    public void setTotalBondRec(String totalBondRec) {
        this.totalBondRec = totalBondRec;
    }

    public void setTotalInvestedAmount(BigDecimal totalInvestedAmount) {
        this.totalInvestedAmount = totalInvestedAmount;
    }

    public void setTotalMFRec(String totalMFRec) {
        this.totalMFRec = totalMFRec;
    }

    public void setTotalSPRec(String totalSPRec) {
        this.totalSPRec = totalSPRec;
    }

    public void setsTproducts(ArrayList<InvestmentProduct> sTproducts) {
        this.sTproducts = sTproducts;
    }


    public InvestmentSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reading constructor exactly. The flag is written as 0
     * for null, 1 for true and 2 for false, and totals are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalMFRec);
        dest.writeTypedList(this.mutualFunds);
        dest.writeString(this.investmentName);
        dest.writeString(this.totalSPRec);
        dest.writeTypedList(this.sTproducts);
        dest.writeString(this.totalBondRec);
        dest.writeTypedList(this.bondProducts);
        dest.writeString(this.investmentNumber);
        dest.writeByte(this.isFCYProduct == null ? (byte) 0 : this.isFCYProduct ? (byte) 1 : (byte) 2);
    }

    protected InvestmentSummary(Parcel in) {
        this.totalMFRec = in.readString();
        this.mutualFunds = in.createTypedArrayList(MutualFundItem.CREATOR);
        this.investmentName = in.readString();
        this.totalSPRec = in.readString();
        this.sTproducts = in.createTypedArrayList(InvestmentProduct.CREATOR);
        this.totalBondRec = in.readString();
        this.bondProducts = in.createTypedArrayList(BondProduct.CREATOR);
        this.investmentNumber = in.readString();
        // Any byte other than 0 or 1 is read back as false.
        byte tmpIsFCYProduct = in.readByte();
        this.isFCYProduct = tmpIsFCYProduct == 0 ? null : tmpIsFCYProduct == 1;
    }

    public static final Parcelable.Creator<InvestmentSummary> CREATOR = new Parcelable.Creator<InvestmentSummary>() {
        @Override
        public InvestmentSummary createFromParcel(Parcel source) {
            return new InvestmentSummary(source);
        }

        @Override
        public InvestmentSummary[] newArray(int size) {
            return new InvestmentSummary[size];
        }
    };
}
