/*
 * Groups a transfer amount, a tip amount and a total (as nullable Long values) with account and
 * merchant strings, a tip flag and an untyped qrCodeData object. It is Parcelable so it can be
 * passed between Android components. A flag byte before each nullable number and the Boolean
 * records whether a value is present. getTotal derives the total from the transfer and tip amounts
 * when both are set.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class QRISReviewRequest implements Parcelable {

    public static final Creator<QRISReviewRequest> CREATOR = new Creator<QRISReviewRequest>() {
        @Override
        public QRISReviewRequest createFromParcel(Parcel in) {
            return new QRISReviewRequest(in);
        }

        @Override
        public QRISReviewRequest[] newArray(int size) {
            return new QRISReviewRequest[size];
        }
    };
    @Expose
    private Long total;
    @Expose
    private Long transferAmount;
    @Expose
    private Long tipAmount;
    @Expose
    private String accountName;
    @Expose
    private String accountNo;
    @Expose
    private String merchantName;
    @Expose
    private String merchantLocation;

    @Expose
    private Boolean isTipExist;
    /**
     * Typed as Object and not written by writeToParcel, so a copy rebuilt from a parcel has it
     * null.
     */
    @Expose
    private Object qrCodeData;

    public QRISReviewRequest(){
    }

    protected QRISReviewRequest(Parcel in) {
        // Each nullable Long is preceded by a flag byte: 0 means null and no long follows, 1 means
        // a long follows. For example, a null tipAmount writes only 0, so the next read is
        // accountName.
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readLong();
        }
        if (in.readByte() == 0) {
            transferAmount = null;
        } else {
            transferAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            tipAmount = null;
        } else {
            tipAmount = in.readLong();
        }
        accountName = in.readString();
        accountNo = in.readString();
        merchantName = in.readString();
        merchantLocation = in.readString();
        byte tmpIsTipExist = in.readByte();
        // Three-state decode matching writeToParcel: 0 gives null, 1 gives true, and any other
        // value gives false (writeToParcel uses 2).
        isTipExist = tmpIsTipExist == 0 ? null : tmpIsTipExist == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMerchantLocation() {
        return merchantLocation;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Object getQrCodeData() {
        return qrCodeData;
    }

    public Long getTipAmount() {
        return tipAmount;
    }

    public Boolean getTipExist() {
        return isTipExist;
    }

    //Total == Transfer Amount + Tip Amount
    public Long getTotal() {
        // Computed when both amounts are set; otherwise the total stored by setTotal (or read from
        // the parcel) is returned, falling back to the transfer amount alone. For
        // example, a transfer of 50000 plus a tip of 2500 gives 52500.
        if (transferAmount != null && tipAmount != null) {
            // Both values are unboxed and added as long, and a sum above Long.MAX_VALUE wraps
            // without error. The stored total is ignored in this branch.
            return transferAmount + tipAmount;
        }
        if (total != null) {
            return total;
        }
        // May be null when neither total nor transferAmount is set. With tipAmount null, total
        // null and transferAmount 50000, returns 50000.
        return transferAmount;
    }

    public Long getTransferAmount() {
        return transferAmount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMerchantLocation(String merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setQrCodeData(Object qrCodeData) {
        this.qrCodeData = qrCodeData;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setTipExist(Boolean tipExist) {
        isTipExist = tipExist;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setTransferAmount(Long transferAmount) {
        this.transferAmount = transferAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(total);
        }
        if (transferAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(transferAmount);
        }
        if (tipAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tipAmount);
        }
        dest.writeString(accountName);
        dest.writeString(accountNo);
        dest.writeString(merchantName);
        dest.writeString(merchantLocation);
        // Encodes null as 0, true as 1 and false as 2, so the Parcel constructor can tell null
        // apart from false.
        dest.writeByte((byte) (isTipExist == null ? 0 : isTipExist ? 1 : 2));
    }
}
