package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.ViewTyped2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Banks that issue credit cards a bill payment can be made to (retrieveCreditCardBankList). The
 * branch entries carry the same fields as those of the payee bank list, so they reuse
 * RetrieveBankDetailsResponse.BranchDetl.
 */
public class CreditCardBankListResponse extends BaseResponse {

    @Expose
    @SerializedName("banksList")
    private List<BanksList> banksList = new ArrayList<>();

    public CreditCardBankListResponse() {
    }

    protected CreditCardBankListResponse(Parcel in) {
        super(in);
        banksList = in.createTypedArrayList(BanksList.CREATOR);
    }

    public static final Creator<CreditCardBankListResponse> CREATOR = new Creator<CreditCardBankListResponse>() {
        @Override
        public CreditCardBankListResponse createFromParcel(Parcel in) {
            return new CreditCardBankListResponse(in);
        }

        @Override
        public CreditCardBankListResponse[] newArray(int size) {
            return new CreditCardBankListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(banksList);
    }

    public List<BanksList> getBanksList() {
        return banksList;
    }

    public static class BanksList implements Parcelable, ViewTyped2 {
        /**
         * View type of a credit card bank row in the bank picker.
         */
        public final static int TYPE_CC_BANK = 2;
        @Expose
        @SerializedName("bankId")
        private String bankId;
        @Expose
        @SerializedName("bankName")
        private String bankName;
        @Expose
        @SerializedName("branchDetls")
        private List<RetrieveBankDetailsResponse.BranchDetl> branchDetls;
        @Expose
        @SerializedName("paySysDetl")
        private List<PaySysDetl> paySysDetl;

        public BanksList() {
            branchDetls = new ArrayList<>();
            paySysDetl = new ArrayList<>();
        }

        protected BanksList(Parcel in) {
            bankId = in.readString();
            bankName = in.readString();
            branchDetls = in.createTypedArrayList(RetrieveBankDetailsResponse.BranchDetl.CREATOR);
            paySysDetl = in.createTypedArrayList(PaySysDetl.CREATOR);
        }

        public static final Creator<BanksList> CREATOR = new Creator<BanksList>() {
            @Override
            public BanksList createFromParcel(Parcel in) {
                return new BanksList(in);
            }

            @Override
            public BanksList[] newArray(int size) {
                return new BanksList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bankId);
            dest.writeString(bankName);
            dest.writeTypedList(branchDetls);
            dest.writeTypedList(paySysDetl);
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public List<RetrieveBankDetailsResponse.BranchDetl> getBranchDetls() {
            return branchDetls;
        }

        public List<PaySysDetl> getPaySysDetl() {
            return paySysDetl;
        }

        @Override
        public int getViewType() {
            return TYPE_CC_BANK;
        }
    }

    public static class PaySysDetl implements Parcelable {
        @Expose
        @SerializedName("paySysId")
        private String paySysId;
        @Expose
        @SerializedName("enabled")
        private String enabled;

        public PaySysDetl() {
        }

        protected PaySysDetl(Parcel in) {
            paySysId = in.readString();
            enabled = in.readString();
        }

        public static final Creator<PaySysDetl> CREATOR = new Creator<PaySysDetl>() {
            @Override
            public PaySysDetl createFromParcel(Parcel in) {
                return new PaySysDetl(in);
            }

            @Override
            public PaySysDetl[] newArray(int size) {
                return new PaySysDetl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(paySysId);
            dest.writeString(enabled);
        }

        public String getPaySysId() {
            return paySysId;
        }

        public String getEnabled() {
            return enabled;
        }
    }
}
