package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Adds a new transfer payee. It is also handed to the disbursement screen as a Parcelable under
 * "new_request", which reads the payee back from it.
 */
public class AddPayeeRequest extends MBBaseRequest {

    private String category;

    private boolean citizen;

    private String payeeNickName;

    private boolean resident;

    private String toAccount;

    /** The payee's bank (the bank chosen in SelectBankFragment). */
    private String bankId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.category);
        dest.writeByte(this.citizen ? (byte) 1 : (byte) 0);
        dest.writeString(this.payeeNickName);
        dest.writeByte(this.resident ? (byte) 1 : (byte) 0);
        dest.writeString(this.toAccount);
        dest.writeString(this.bankId);
    }

    public AddPayeeRequest() {
    }

    protected AddPayeeRequest(Parcel in) {
        super(in);
        this.category = in.readString();
        this.citizen = in.readByte() != 0;
        this.payeeNickName = in.readString();
        this.resident = in.readByte() != 0;
        this.toAccount = in.readString();
        this.bankId = in.readString();
    }

    public static final Creator<AddPayeeRequest> CREATOR = new Creator<AddPayeeRequest>() {
        @Override
        public AddPayeeRequest createFromParcel(Parcel source) {
            return new AddPayeeRequest(source);
        }

        @Override
        public AddPayeeRequest[] newArray(int size) {
            return new AddPayeeRequest[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public boolean isCitizen() {
        return citizen;
    }

    public String getPayeeNickName() {
        return payeeNickName;
    }

    public boolean isResident() {
        return resident;
    }

    public String getToAccount() {
        return toAccount;
    }
    @Override
    public String setServiceID() {
        return "createFTPayee";
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
