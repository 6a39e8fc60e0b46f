/*
 * Response to the account-opening call: an account id plus three status strings, filled by Gson
 * from the JSON keys named in the annotations and read through getters. writeToParcel passes
 * base-class data through super first and then writes the four fields. The Parcel constructor
 * reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenCcClAcctResponse extends BaseResponse {

    /**
     * Three fields have Java names that differ from their JSON keys; for example, the key
     * "opstatus_administerPartyCCCL" fills administerPartyCCCL.
     */
    @SerializedName("acctId")
    @Expose
    String acctId;

    @SerializedName("opstatus_administerPartyCCCL")
    @Expose
    String administerPartyCCCL;

    @SerializedName("opstatus_CreateDepositAccountCCCL")
    @Expose
    String createDepositAccountCCCL;

    @SerializedName("opstatus_administerPrimaryProduct")
    @Expose
    String administerPrimaryProduct;


    public String getAcctId() {
        return acctId;
    }

    public String getAdministerPartyCCCL() {
        return administerPartyCCCL;
    }

    public String getAdministerPrimaryProduct() {
        return administerPrimaryProduct;
    }

    public String getCreateDepositAccountCCCL() {
        return createDepositAccountCCCL;
    }


    /**
     * super(in) must consume the base-class data first, matching super.writeToParcel; otherwise
     * acctId would read base data instead of its own value.
     */
    protected OpenCcClAcctResponse(Parcel in) {
        super(in);
        acctId = in.readString();
        administerPartyCCCL = in.readString();
        createDepositAccountCCCL = in.readString();
        administerPrimaryProduct = in.readString();
    }

    /**
     * Write order is base data, then acctId, then the three status strings, and it must stay in
     * step with the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(acctId);
        dest.writeString(administerPartyCCCL);
        dest.writeString(createDepositAccountCCCL);
        dest.writeString(administerPrimaryProduct);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds a response through the protected constructor, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<OpenCcClAcctResponse> CREATOR = new Parcelable.Creator<OpenCcClAcctResponse>() {
        @Override
        public OpenCcClAcctResponse createFromParcel(Parcel in) {
            return new OpenCcClAcctResponse(in);
        }

        @Override
        public OpenCcClAcctResponse[] newArray(int size) {
            return new OpenCcClAcctResponse[size];
        }
    };

}
