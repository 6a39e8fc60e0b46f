/*
 * Holds a list of payee records that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Gson maps each JSON key named in an @SerializedName annotation onto
 * a CLList field. Parcelling works in two layers. The outer object writes its list as a typed
 * list, and each CLList writes its twenty string fields in a fixed order. The Parcel constructors
 * read them back in that same order, using CLList.CREATOR to rebuild each element.
 */
package com.lorsatix.cc_loc.ui.payeelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the payee list so the whole response can be parcelled as one object.
 */
public class LOCPayeeListResponse implements Parcelable {

    /**
     * One payee entry. Every field is a nullable String, including the two flags, so whatever text
     * the JSON carries is kept as is.
     */
    public static class CLList implements Parcelable{
        /**
         * Android uses this to rebuild CLList items from a Parcel, both on their own and inside
         * the outer list's createTypedArrayList.
         */
        public static final Creator<CLList> CREATOR = new Creator<CLList>() {
            @Override
            public CLList createFromParcel(Parcel in) {
                return new CLList(in);
            }

            @Override
            public CLList[] newArray(int size) {
                return new CLList[size];
            }
        };
        @Expose
        @SerializedName("clacctId")
        private String clacctId;
        @Expose
        @SerializedName("clbankName")
        private String clbankName;
        @Expose
        @SerializedName("payeeNickName")
        private String payeeNickName;
        @Expose
        @SerializedName("payeeName")
        private String payeeName;
        @Expose
        @SerializedName("clbranchId")
        private String clbranchId;
        @Expose
        @SerializedName("payeeType")
        private String payeeType;
        @Expose
        @SerializedName("payeeId")
        private String payeeId;
        @Expose
        @SerializedName("clpayeeType")
        private String clpayeeType;
        @Expose
        @SerializedName("clpayeeRecId")
        private String clpayeeRecId;
        @SerializedName("clpayeeImage")
        private String payeeImage;
        @Expose
        @SerializedName("clbankId")
        private String clbankId;
        @Expose
        @SerializedName("payeeRecId")
        private String payeeRecId;
        /**
         * The JSON key clpayeeCat fills payeeCat. Several fields here drop the cl prefix of their
         * key, so search by key when matching JSON to fields.
         */
        @Expose
        @SerializedName("clpayeeCat")
        private String payeeCat;
        @Expose
        @SerializedName("clresident")
        private String resident;
        @Expose
        @SerializedName("clcitizen")
        private String citizen;
        @Expose
        @SerializedName("clacctCur")
        private String clacctCur;
        @Expose
        @SerializedName("payeeBankId")
        private String payeeBankId;
        @Expose
        @SerializedName("clpayeeBankId")
        private String clpayeeBankId;
        @Expose
        @SerializedName("effDate")
        private String effDate;
        @Expose
        @SerializedName("custNickName")
        private String custNickName;

        /**
         * A no-arg constructor lets Gson create instances before it sets the fields reflectively.
         */
        public CLList() {
        }

        /**
         * Returns 0 because the object holds only Strings, with no file descriptors or other
         * special contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getCitizen() {
            return citizen;
        }

        public String getClacctCur() {
            return clacctCur;
        }

        public String getClacctId() {
            return clacctId;
        }

        public String getClbankId() {
            return clbankId;
        }

        public String getClbankName() {
            return clbankName;
        }

        public String getClbranchId() {
            return clbranchId;
        }

        public String getClpayeeBankId() {
            return clpayeeBankId;
        }

        public String getClpayeeRecId() {
            return clpayeeRecId;
        }

        public String getClpayeeType() {
            return clpayeeType;
        }

        public String getCustNickName() {
            return custNickName;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getPayeeBankId() {
            return payeeBankId;
        }

        public String getPayeeCat() {
            return payeeCat;
        }

        public String getPayeeId() {
            return payeeId;
        }

        public String getPayeeImage() {
            return payeeImage;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeNickName() {
            return payeeNickName;
        }

        public String getPayeeRecId() {
            return payeeRecId;
        }

        public String getPayeeType() {
            return payeeType;
        }

        public String getResident() {
            return resident;
        }


        /**
         * This is true only when citizen is non-null and equals "true" in any case. For example,
         * "TRUE" gives true, while "yes", "" or null give false.
         */
        public boolean isCitizen() {
            return citizen != null && citizen.equalsIgnoreCase("true");
        }

        /**
         * This uses the same rule as isCitizen, applied to the resident string.
         */
        public boolean isResident() {
            return resident != null && resident.equalsIgnoreCase("true");
        }

        /**
         * No setter exists for resident, so outside code can change it only through Gson or a
         * Parcel.
         */
        public void setCitizen(String citizen) {
            this.citizen = citizen;
        }

        public void setClacctCur(String clacctCur) {
            this.clacctCur = clacctCur;
        }

        public void setClacctId(String clacctId) {
            this.clacctId = clacctId;
        }

        public void setClbankId(String clbankId) {
            this.clbankId = clbankId;
        }

        public void setClbankName(String clbankName) {
            this.clbankName = clbankName;
        }

        public void setClbranchId(String clbranchId) {
            this.clbranchId = clbranchId;
        }

        public void setClpayeeBankId(String clpayeeBankId) {
            this.clpayeeBankId = clpayeeBankId;
        }

        public void setClpayeeRecId(String clpayeeRecId) {
            this.clpayeeRecId = clpayeeRecId;
        }

        public void setClpayeeType(String clpayeeType) {
            this.clpayeeType = clpayeeType;
        }

        public void setCustNickName(String custNickName) {
            this.custNickName = custNickName;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setPayeeBankId(String payeeBankId) {
            this.payeeBankId = payeeBankId;
        }

        public void setPayeeCat(String payeeCat) {
            this.payeeCat = payeeCat;
        }

        public void setPayeeId(String payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeImage(String payeeImage) {
            this.payeeImage = payeeImage;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeNickName(String payeeNickName) {
            this.payeeNickName = payeeNickName;
        }

        public void setPayeeRecId(String payeeRecId) {
            this.payeeRecId = payeeRecId;
        }

        public void setPayeeType(String payeeType) {
            this.payeeType = payeeType;
        }

        /**
         * The write order is the Parcel format. It must match the read order in CLList(Parcel)
         * field for field, or values land in the wrong fields when read back. Null strings are
         * written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clacctId);
            dest.writeString(clbankName);
            dest.writeString(payeeNickName);
            dest.writeString(payeeName);
            dest.writeString(clbranchId);
            dest.writeString(payeeType);
            dest.writeString(payeeId);
            dest.writeString(clpayeeType);
            dest.writeString(clpayeeRecId);
            dest.writeString(payeeImage);
            dest.writeString(clbankId);
            dest.writeString(payeeRecId);
            dest.writeString(payeeCat);
            dest.writeString(resident);
            dest.writeString(citizen);
            dest.writeString(clacctCur);
            dest.writeString(payeeBankId);
            dest.writeString(clpayeeBankId);
            dest.writeString(effDate);
            dest.writeString(custNickName);
        }

        /**
         * This reads the fields in exactly the order writeToParcel wrote them. A new field must be
         * added at the same position in both methods.
         */
        protected CLList(Parcel in) {
            clacctId = in.readString();
            clbankName = in.readString();
            payeeNickName = in.readString();
            payeeName = in.readString();
            clbranchId = in.readString();
            payeeType = in.readString();
            payeeId = in.readString();
            clpayeeType = in.readString();
            clpayeeRecId = in.readString();
            payeeImage = in.readString();
            clbankId = in.readString();
            payeeRecId = in.readString();
            payeeCat = in.readString();
            resident = in.readString();
            citizen = in.readString();
            clacctCur = in.readString();
            payeeBankId = in.readString();
            clpayeeBankId = in.readString();
            effDate = in.readString();
            custNickName = in.readString();
        }
    }

    private List<CLList> locPayees;

    public LOCPayeeListResponse() {
    }

    /**
     * Returns 0 because the contents are plain strings and lists of them.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<CLList> getLocPayees() {
        return locPayees;
    }


    public void setLocPayees(List<CLList> locPayees) {
        this.locPayees = locPayees;
    }

    /**
     * writeTypedList writes the list size and then calls each element's writeToParcel. A null list
     * is written as a size of -1, which the reading side turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(locPayees);
    }


    /**
     * Android needs this static CREATOR to rebuild the response after it crosses a Parcel, for
     * example in an Intent extra or a Bundle.
     */
    public static final Creator<LOCPayeeListResponse> CREATOR = new Creator<LOCPayeeListResponse>() {
        @Override
        public LOCPayeeListResponse createFromParcel(Parcel in) {
            return new LOCPayeeListResponse(in);
        }


        @Override
        public LOCPayeeListResponse[] newArray(int size) {
            return new LOCPayeeListResponse[size];
        }

    };


    /**
     * createTypedArrayList always builds a new ArrayList, whatever List type was set before
     * parcelling. It returns null when the writer recorded a null list.
     */
    protected LOCPayeeListResponse(Parcel in) {
        locPayees = in.createTypedArrayList(CLList.CREATOR);
    }
}
