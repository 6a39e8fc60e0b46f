/*
 * Holds a new payee's form data — nickname, account number, category label, loan amount, chosen
 * bank, fetched beneficiary name and citizen/resident flags — and can be written to and rebuilt
 * from a Parcel. LocUserDetailsFragment fills it in prepareNewPayeeData and showBeneficiaryAlert
 * and reads it in updateBundleNewForLocPayee.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse;

public class NewPayeeDataModel implements Parcelable {
    private String payeeNickName;
    private String accNum;
    private String category;
    private String loanAmount;
    private BanksDetailsResponse.BanksList selectedBank;
    private String beneficiaryName;
    /**
     * Citizen flag, taken from a switch in the form.
     */
    private boolean isCitizen;
    private boolean isResident;




    public String getAccNum() {
        return accNum;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getCategory() {
        return category;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getPayeeNickName() {
        return payeeNickName;
    }

    public BanksDetailsResponse.BanksList getSelectedBank() {
        return selectedBank;
    }

    public boolean isCitizen() {
        return isCitizen;
    }

    public boolean isResident() {
        return isResident;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCitizen(boolean citizen) {
        isCitizen = citizen;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }

    public void setSelectedBank(BanksDetailsResponse.BanksList selectedBank) {
        this.selectedBank = selectedBank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loanAmount);
        dest.writeString(this.payeeNickName);
        dest.writeString(this.accNum);
        dest.writeString(this.category);
        dest.writeString(this.beneficiaryName);
        dest.writeParcelable(this.selectedBank, flags);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isCitizen ? 1 : 0));
        dest.writeByte((byte) (this.isResident ? 1 : 0));
    }

    public NewPayeeDataModel() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; any nonzero flag byte reads back as
     * true.
     */
    protected NewPayeeDataModel(Parcel in) {
        this.loanAmount = in.readString();
        this.payeeNickName = in.readString();
        this.accNum = in.readString();
        this.category = in.readString();
        this.beneficiaryName = in.readString();
        // Uses the class loader of the bank class so the nested Parcelable can be rebuilt.
        this.selectedBank = in.readParcelable(BanksDetailsResponse.BanksList.class.getClassLoader());
        this.isCitizen = in.readByte() != 0;
        this.isResident = in.readByte() != 0;
    }

    /**
     * Public static CREATOR that the Parcelable framework uses to rebuild instances and arrays.
     */
    public static final Creator<NewPayeeDataModel> CREATOR = new Creator<NewPayeeDataModel>() {
        @Override
        public NewPayeeDataModel createFromParcel(Parcel source) {
            return new NewPayeeDataModel(source);
        }

        @Override
        public NewPayeeDataModel[] newArray(int size) {
            return new NewPayeeDataModel[size];
        }
    };
}
