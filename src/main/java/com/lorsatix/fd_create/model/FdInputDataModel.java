/*
 * Packs the input for a deposit request so it can travel in a Parcel: five strings, a list of
 * names and a string-to-string map. writeToParcel and the Parcel constructor share one positional
 * layout, and CREATOR ties them together for the framework. The getters and setters hand over the
 * list and map objects themselves, so a caller who changes them changes this instance too.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class FdInputDataModel implements Parcelable {
    private String depositNumber;
    private String depositName;
    private String prodType;
    private String acctId;
    /**
     * Is "0" only on the no-argument constructor; parcelling carries over the written value
     * instead.
     */
    private String lastTranRef = "0";
    private ArrayList<String> fdNameList;
    private HashMap<String,String> accountName;

    public HashMap<String, String> getAccountName() {
        return accountName;
    }

    public void setAccountName(HashMap<String, String> accountName) {
        this.accountName = accountName;
    }

    /**
     * Reads five strings, the list and then the map, in the same order writeToParcel writes them. Any
     * change must be made on both sides.
     */
    protected FdInputDataModel(Parcel in) {
        depositNumber = in.readString();
        depositName = in.readString();
        prodType = in.readString();
        acctId = in.readString();
        lastTranRef = in.readString();
        // Yields null if the writer held a null list, since writeStringList records that case and
        // this call reproduces it.
        fdNameList = in.createStringArrayList();
        //noinspection unchecked
        accountName = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<FdInputDataModel> CREATOR = new Creator<FdInputDataModel>() {
        @Override
        public FdInputDataModel createFromParcel(Parcel in) {
            return new FdInputDataModel(in);
        }

        @Override
        public FdInputDataModel[] newArray(int size) {
            return new FdInputDataModel[size];
        }
    };

    public ArrayList<String> getFdNameList() {
        return fdNameList;
    }

    public void setFdNameList(ArrayList<String> fdNameList) {
        this.fdNameList = fdNameList;
    }

    public FdInputDataModel() {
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(depositNumber);
        dest.writeString(depositName);
        dest.writeString(prodType);
        dest.writeString(acctId);
        dest.writeString(lastTranRef);
        dest.writeStringList(fdNameList);
        // The map goes through Java serialization, which HashMap supports. The Parcel constructor
        // casts the result back, so the runtime type written here must remain a HashMap of
        // strings.
        dest.writeSerializable(accountName);
    }
}
