/*
 * Response model whose fields map to JSON keys such as "DeptAcctList" and "errCode" through Gson
 * annotations, and which can also travel through a Parcel. The parent's fields are written and
 * read first, then this class's fields in a fixed order. Each DeptAcctList entry carries its
 * currency, scheme type and account id the same way. Only the deposit account list has a public
 * getter here.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class McaAccountSequenceResponse extends BaseResponse {
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("errCode")
    @Expose
    private String errCode;
    @SerializedName("DeptAcctList")
    @Expose
    private List<DeptAcctList> deptAcctList = null;
    @SerializedName("errSeverity")
    @Expose
    private String errSeverity;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    public final static Parcelable.Creator<McaAccountSequenceResponse> CREATOR = new Creator<McaAccountSequenceResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public McaAccountSequenceResponse createFromParcel(Parcel in) {
            return new McaAccountSequenceResponse(in);
        }

        public McaAccountSequenceResponse[] newArray(int size) {
            return (new McaAccountSequenceResponse[size]);
        }

    };

    /**
     * Reads must mirror writeToParcel field for field; adding or reordering a field on only one
     * side shifts every later read.
     */
    protected McaAccountSequenceResponse(Parcel in) {
        super(in);
        this.faultcode = in.readString();
        this.errCode = in.readString();
        // writeTypedList writes a null list as size -1, which createTypedArrayList turns back into
        // null, so a missing list comes back as null.
        this.deptAcctList = in.createTypedArrayList(DeptAcctList.CREATOR);
        this.errSeverity = in.readString();
        // Byte 0 marks a null status code with no int after it; any other byte means an int
        // follows. For example, 404 is written as byte 1 and then 404.
        byte httpStatusCode$Byte = in.readByte();
        this.httpStatusCode = ((httpStatusCode$Byte == ((byte) 0)) ? null : in.readInt());
    }

    public McaAccountSequenceResponse() {
    }


    public List<DeptAcctList> getDeptAcctList() {
        return deptAcctList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class DeptAcctList implements Parcelable {

        @SerializedName("acctCurrency")
        @Expose
        private String acctCurrency;
        @SerializedName("schemeType")
        @Expose
        private String schemeType;
        @SerializedName("acctId")
        @Expose
        private String acctId;

        public final static Parcelable.Creator<DeptAcctList> CREATOR = new Creator<DeptAcctList>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public DeptAcctList createFromParcel(Parcel in) {
                return new DeptAcctList(in);
            }

            public DeptAcctList[] newArray(int size) {
                return (new DeptAcctList[size]);
            }

        };

        /**
         * The order must match writeToParcel below: acctCurrency, schemeType, acctId. Any of the
         * three may be null.
         */
        protected DeptAcctList(Parcel in) {
            this.acctCurrency = in.readString();
            this.schemeType = in.readString();
            this.acctId = in.readString();
        }

        public DeptAcctList() {
        }

        public String getAcctCurrency() {
            return acctCurrency;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getSchemeType() {
            return schemeType;
        }

        public void setAcctCurrency(String acctCurrency) {
            this.acctCurrency = acctCurrency;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setSchemeType(String schemeType) {
            this.schemeType = schemeType;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(acctCurrency);
            dest.writeString(schemeType);
            dest.writeString(acctId);
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(faultcode);
        dest.writeString(errCode);
        dest.writeTypedList(deptAcctList);
        dest.writeString(errSeverity);
        // The flag byte lets null be told apart from any int value, including 0.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
    }
}
