/*
 * Holds the state of one selectable account entry: header and separator flags, a title, a chosen
 * child position, an account detail object, its child accounts, a currency and an available
 * amount. writeToParcel writes these in declaration order, and the Parcel constructor reads them
 * back in the same order. CREATOR links the two for the framework.
 */
package com.lorsatix.fd_create.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountModel implements Parcelable {
    private boolean isHeader;
    private boolean isOtherAccountSeparatorVisible;
    private String title;
    /**
     * -1 is not a valid index into childAccountList, so it stays the value until a position is
     * set. It survives parcelling as a plain int.
     */
    private int selectedChildPosition = -1;
    private AccountModel accountDetail;
    /**
     * Starts empty rather than null, but the setter may replace it with null; writeTypedList and
     * createTypedArrayList carry that null through.
     */
    private List<AccountModel> childAccountList = new ArrayList<>();
    private String currency;
    private String availableAmount;


    public SelectAccountModel() {
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }


    public boolean isOtherAccountSeparatorVisible() {
        return isOtherAccountSeparatorVisible;
    }

    public void setOtherAccountSeparatorVisible(boolean otherAccountSeparatorVisible) {
        isOtherAccountSeparatorVisible = otherAccountSeparatorVisible;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedChildPosition() {
        return selectedChildPosition;
    }

    public void setSelectedChildPosition(int selectedChildPosition) {
        this.selectedChildPosition = selectedChildPosition;
    }

    public AccountModel getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountModel accountDetail) {
        this.accountDetail = accountDetail;
    }

    public List<AccountModel> getChildAccountList() {
        return childAccountList;
    }

    public void setChildAccountList(List<AccountModel> childAccountList) {
        this.childAccountList = childAccountList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag goes out as a byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (this.isHeader ? 1 : 0));
        dest.writeByte((byte) (this.isOtherAccountSeparatorVisible ? 1 : 0));
        dest.writeString(this.title);
        dest.writeInt(this.selectedChildPosition);
        // writeParcelable records the object's class name before its contents, so a null
        // accountDetail is allowed and comes back as null.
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
        // The AccountModel class loader is used to resolve the recorded class name.
        this.accountDetail = in.readParcelable(AccountModel.class.getClassLoader());
        // Uses AccountModel.CREATOR directly, since writeTypedList stores the elements without
        // class names.
        this.childAccountList = in.createTypedArrayList(AccountModel.CREATOR);
        this.currency = in.readString();
        this.availableAmount = in.readString();
    }

    public static final Creator<SelectAccountModel> CREATOR = new Creator<SelectAccountModel>() {
        @Override
        public SelectAccountModel createFromParcel(Parcel source) {
            return new SelectAccountModel(source);
        }

        @Override
        public SelectAccountModel[] newArray(int size) {
            return new SelectAccountModel[size];
        }
    };
}
