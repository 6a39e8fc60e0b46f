package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class RetrieveCreditCardDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("minimumPaymentAmount")
    private String minimumPaymentAmount;
    @Expose
    @SerializedName("statementBalanceAmount")
    private String statementBalanceAmount;

    public RetrieveCreditCardDetailsResponse() {
    }

    public String getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public String getStatementBalanceAmount() {
        return statementBalanceAmount;
    }

    protected RetrieveCreditCardDetailsResponse(Parcel in) {
        super(in);
        this.minimumPaymentAmount = in.readString();
        this.statementBalanceAmount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.minimumPaymentAmount);
        dest.writeString(this.statementBalanceAmount);
    }

    public static final Creator<RetrieveCreditCardDetailsResponse> CREATOR = new Creator<RetrieveCreditCardDetailsResponse>() {
        @Override
        public RetrieveCreditCardDetailsResponse createFromParcel(Parcel source) {
            return new RetrieveCreditCardDetailsResponse(source);
        }

        @Override
        public RetrieveCreditCardDetailsResponse[] newArray(int size) {
            return new RetrieveCreditCardDetailsResponse[size];
        }
    };

}
