/*
 * Holds one entry that a flag marks as a header with a title, or as an account with its detail, a
 * list of child accounts and the index of the chosen child, plus a currency and an available
 * amount. It has no Gson annotations and is filled through setters, then passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the two flags, title,
 * index, account, child list, currency and amount in one fixed order.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountModel implements Parcelable {


    private boolean isHeader, isOtherAccountSeparatorVisible;
    private String title;
    /**
     * Starts at -1 rather than 0, so a new entry points at no list position; the value is written
     * as an int and restored as is, including -1.
     */
    private int selectedChildPosition = -1;
    private AccountModel accountDetail;
    /**
     * Starts as an empty list, so getChildAccountList returns a list on a new instance.
     * setChildAccountList can replace it with null; writeTypedList then writes -1, and the Parcel
     * constructor restores null instead of an empty list.
     */
    private List<AccountModel> childAccountList = new ArrayList<AccountModel>();
    private String currency;
    private String availableAmount;
    public final static Creator<SelectAccountModel> CREATOR = new Creator<SelectAccountModel>() {
        @Override
        public SelectAccountModel createFromParcel(Parcel source) {
            return new SelectAccountModel(source);
        }

        @Override
        public SelectAccountModel[] newArray(int size) {
            return new SelectAccountModel[size];
        }
    };

    public SelectAccountModel() {

    }

    /**
     * @return The isHeader
     */
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * @return The isOtherAccountSeparatorVisible
     */
    public boolean isOtherAccountSeparatorVisible() {
        return isOtherAccountSeparatorVisible;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }


    /**
     * @return The selectedChildPosition
     */
    public int getSelectedChildPosition() {
        return selectedChildPosition;
    }

    /**
     * @return The accountDetail
     */
    public AccountModel getAccountDetail() {
        return accountDetail;
    }

    /**
     * @return The childAccountList
     */
    public List<AccountModel> getChildAccountList() {
        return childAccountList;
    }


    public String getCurrency() {
        return currency;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }


    /**
     * @param isHeader The isHeader
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * @param isOtherAccount The isOtherAccountSeparatorVisible
     */
    public void setOtherAccountSeparatorVisible(boolean isOtherAccount) {
        this.isOtherAccountSeparatorVisible = isOtherAccount;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * @param selectedChild The selectedChildPosition
     */
    public void setSelectedChildPosition(int selectedChild) {
        this.selectedChildPosition = selectedChild;
    }

    /**
     * @param accountDetails The accountDetail
     */
    public void setAccountDetail(AccountModel accountDetails) {
        this.accountDetail = accountDetails;
    }

    /**
     * @param childAccountList The childAccountList
     */
    public void setChildAccountList(List<AccountModel> childAccountList) {
        this.childAccountList = childAccountList;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two flags go first as bytes of 1 or 0, then the remaining values; the Parcel constructor
     * must read them in the same sequence, or every following value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOtherAccountSeparatorVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeInt(this.selectedChildPosition);
        dest.writeParcelable(this.accountDetail, flags);
        dest.writeTypedList(this.childAccountList);
        dest.writeString(this.currency);
        dest.writeString(this.availableAmount);
    }

    protected SelectAccountModel(Parcel in) {
        this.isHeader = in.readByte() != 0;
        this.isOtherAccountSeparatorVisible = in.readByte() != 0;
        this.title = in.readString();
        this.selectedChildPosition = in.readInt();
        // AccountModel's class loader resolves the class name that writeParcelable stored; a null
        // accountDetail stays null.
        this.accountDetail = in.readParcelable(AccountModel.class.getClassLoader());
        // AccountModel.CREATOR rebuilds each child, so AccountModel must be Parcelable with a
        // public static CREATOR.
        this.childAccountList = in.createTypedArrayList(AccountModel.CREATOR);
        this.currency = in.readString();
        this.availableAmount = in.readString();
    }
}
