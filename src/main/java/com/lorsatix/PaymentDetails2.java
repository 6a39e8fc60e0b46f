/*
 * Pairs a credit account with payee details for Gson, under the keys creditAccount and
 * payeeDetails. Both pass through a Parcel as nested Parcelables. writeToParcel and the Parcel
 * constructor keep the same order, account first, and the account can be set under either of two
 * setter names.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails2 implements Parcelable {
    @SerializedName("creditAccount")
    @Expose
    private AccountRequest creditAccount;
    @SerializedName("payeeDetails")
    @Expose
    private PayeeDetails payeeDetails;

    public PayeeDetails getPayeeDetails() {
        return this.payeeDetails;
    }

    public void setCreditAccount(AccountRequest creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setPayeeDetails(PayeeDetails payeeDetails) {
        this.payeeDetails = payeeDetails;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The caller's flags are passed on unchanged to both nested writes.
        parcel.writeParcelable(this.creditAccount, flags);
        parcel.writeParcelable(this.payeeDetails, flags);
    }

    public static final Parcelable.Creator<PaymentDetails2> CREATOR = new Parcelable.Creator<PaymentDetails2>() {
        public PaymentDetails2 createFromParcel(Parcel parcel) {
            return new PaymentDetails2(parcel);
        }

        public PaymentDetails2[] newArray(int size) {
            return new PaymentDetails2[size];
        }
    };


    public PaymentDetails2() {
    }

    protected PaymentDetails2(Parcel parcel) {
        // Each read uses the class loader of its own type so the nested object can be rebuilt.
        this.creditAccount = (AccountRequest) parcel.readParcelable(AccountRequest.class.getClassLoader());
        this.payeeDetails = (PayeeDetails) parcel.readParcelable(PayeeDetails.class.getClassLoader());
    }

    /**
     * Has the same effect as setCreditAccount.
     */
    public void setAccount(AccountRequest account) {
        setCreditAccount(account);
    }
}
