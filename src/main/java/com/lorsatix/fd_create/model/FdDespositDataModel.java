/*
 * Carries one deposit's details as thirteen string fields so they can pass between Android
 * components inside a Parcel. Callers fill an instance through the no-argument constructor and the
 * setters. writeToParcel flattens every field in a fixed order, and CREATOR rebuilds an instance
 * by calling the Parcel constructor, which reads the fields back in that same order. The write and
 * read sequences are the only contract between the two sides: no field names travel in the stream,
 * so the two sequences must stay in step.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FdDespositDataModel implements Parcelable {
    private String depositNumber;
    private String isFcyFlow;
    private String depositName;
    private String prodType;
    /**
     * Starts as "0" only for instances built with the no-argument constructor; the Parcel
     * constructor replaces it with whatever value was written, including null.
     */
    private String lastTranRef = "0";
    private String acctId;
    private String endDate;
    private String maturityAmount;
    private String intrestAsOfToday;
    private String maturityInstruction;
    private String intrestRate;
    private String placementPeriod;
    private String intrestAmount;

    public FdDespositDataModel() {
    }

    /**
     * Reads the fields in writeToParcel's order, which differs from the declaration order:
     * isFcyFlow is declared second but sits twelfth in the stream. Reordering only one side would
     * shift every later value into the wrong field without any error, because every entry is a
     * plain string.
     */
    protected FdDespositDataModel(Parcel in) {
        depositNumber = in.readString();
        depositName = in.readString();
        prodType = in.readString();
        acctId = in.readString();
        lastTranRef = in.readString();
        endDate = in.readString();
        maturityAmount = in.readString();
        intrestAsOfToday = in.readString();
        maturityInstruction = in.readString();
        intrestRate = in.readString();
        placementPeriod = in.readString();
        isFcyFlow = in.readString();
        intrestAmount = in.readString();
    }

    /**
     * The Parcel framework finds this object by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<FdDespositDataModel> CREATOR = new Creator<FdDespositDataModel>() {
        @Override
        public FdDespositDataModel createFromParcel(Parcel in) {
            return new FdDespositDataModel(in);
        }

        @Override
        public FdDespositDataModel[] newArray(int size) {
            return new FdDespositDataModel[size];
        }
    };

    public String getIntrestRate() {
        return intrestRate;
    }

    public void setIntrestRate(String intrestRate) {
        this.intrestRate = intrestRate;
    }

    public String getPlacementPeriod() {
        return placementPeriod;
    }

    public void setPlacementPeriod(String placementPeriod) {
        this.placementPeriod = placementPeriod;
    }

    public String getIntrestAmount() {
        return intrestAmount;
    }

    public void setIntrestAmount(String intrestAmount) {
        this.intrestAmount = intrestAmount;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getLastTranRef() {
        return lastTranRef;
    }

    public void setLastTranRef(String lastTranRef) {
        this.lastTranRef = lastTranRef;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public void setMaturityAmount(String maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public String getIntrestAsOfToday() {
        return intrestAsOfToday;
    }

    public void setIntrestAsOfToday(String intrestAsOfToday) {
        this.intrestAsOfToday = intrestAsOfToday;
    }

    public String getMaturityInstruction() {
        return maturityInstruction;
    }

    public void setMaturityInstruction(String maturityInstruction) {
        this.maturityInstruction = maturityInstruction;
    }

    public String getIsFcyFlow() {
        return isFcyFlow;
    }

    public void setIsFcyFlow(String isFcyFlow) {
        this.isFcyFlow = isFcyFlow;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a string, with null allowed, in the order the Parcel
        // constructor reads it. A new field must be added at the same position on both sides.
        dest.writeString(depositNumber);
        dest.writeString(depositName);
        dest.writeString(prodType);
        dest.writeString(acctId);
        dest.writeString(lastTranRef);
        dest.writeString(endDate);
        dest.writeString(maturityAmount);
        dest.writeString(intrestAsOfToday);
        dest.writeString(maturityInstruction);
        dest.writeString(intrestRate);
        dest.writeString(placementPeriod);
        dest.writeString(isFcyFlow);
        dest.writeString(intrestAmount);
    }
}
