/*
 * Holds the fields of one account details screen as a mutable bean and carries them through an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: seven strings, then the alert flag as a byte, the transfer count as an int, and
 * monitorBalance last. CREATOR is the static entry point Android uses to rebuild instances from a
 * Parcel.
 */
package com.lorsatix.casa_manageaccount.ui.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDetailsDataModel implements Parcelable {

    /**
     * Parcelable needs this static field by this exact name; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<AccountDetailsDataModel> CREATOR =
            new Parcelable.Creator<AccountDetailsDataModel>() {
                @Override
                public AccountDetailsDataModel createFromParcel(Parcel in) {
                    return new AccountDetailsDataModel(in);
                }

                @Override
                public AccountDetailsDataModel[] newArray(int size) {
                    return new AccountDetailsDataModel[size];
                }
            };
    private String accountName;
    private String accountNum;
    private String bankCode;
    private String bankName;
    private String debitCardBtnTxt;
    private String debitCardNum;
    private boolean isBalanceAlertChecked;
    private int scheduleTransferCount;
    private String userName;
    private String monitorBalance;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later value into the wrong field.
     */
    protected AccountDetailsDataModel(Parcel in) {
        userName = in.readString();
        accountNum = in.readString();
        bankName = in.readString();
        bankCode = in.readString();
        accountName = in.readString();
        debitCardNum = in.readString();
        debitCardBtnTxt = in.readString();
        // Any nonzero byte reads as true, though writeToParcel only ever writes 1 or 0.
        isBalanceAlertChecked = in.readByte() != 0;
        scheduleTransferCount = in.readInt();
        monitorBalance = in.readString();
    }

    /**
     * Leaves every string null, the flag false and the count zero until the setters run.
     */
    public AccountDetailsDataModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDebitCardBtnTxt() {
        return debitCardBtnTxt;
    }

    public String getDebitCardNum() {
        return debitCardNum;
    }

    public String getMonitorBalance() {
        return monitorBalance;
    }

    public int getScheduleTransferCount() {
        return scheduleTransferCount;
    }

    /**
     * Text form of the count for display: 3 becomes "3", and an unset count gives "0".
     */
    public String getScheduleTransferCountAsString() {
        return String.valueOf(scheduleTransferCount);
    }

    public String getUserName() {
        return userName;
    }

    public boolean isBalanceAlertChecked() {
        return isBalanceAlertChecked;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setBalanceAlertChecked(boolean balanceAlertChecked) {
        isBalanceAlertChecked = balanceAlertChecked;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDebitCardBtnTxt(String debitCardBtnTxt) {
        this.debitCardBtnTxt = debitCardBtnTxt;
    }

    public void setDebitCardNum(String debitCardNum) {
        this.debitCardNum = debitCardNum;
    }

    public void setMonitorBalance(String monitorBalance) {
        this.monitorBalance = monitorBalance;
    }

    public void setScheduleTransferCount(int scheduleTransferCount) {
        this.scheduleTransferCount = scheduleTransferCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(accountNum);
        dest.writeString(bankName);
        dest.writeString(bankCode);
        dest.writeString(accountName);
        dest.writeString(debitCardNum);
        dest.writeString(debitCardBtnTxt);
        // The flag travels as a byte, with true written as 1 and false as 0, and is read back by
        // the Parcel constructor.
        dest.writeByte((byte) (isBalanceAlertChecked ? 1 : 0));
        dest.writeInt(scheduleTransferCount);
        dest.writeString(monitorBalance);
    }
}
