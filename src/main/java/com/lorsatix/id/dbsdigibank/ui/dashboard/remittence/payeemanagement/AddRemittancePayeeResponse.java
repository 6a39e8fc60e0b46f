/*
 * Maps a JSON response with message, code, payee_id, createdDate, coolOffPeriod and a _links
 * block, and makes it Parcelable so it can be passed through Android Parcels. Gson fills the
 * fields by their SerializedName keys. Links nests three link objects, each holding an href, and
 * FetchPayeeByCustomerId also holds a templated flag. To parcel, each class writes its fields in a
 * fixed order and reads them back in the same order through a protected Parcel constructor that
 * its CREATOR calls. The outer object delegates to BaseResponse first, then writes its own strings
 * and the nested Links, which writes its three children in turn.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The parcel layout begins with whatever BaseResponse writes, then this class's five strings and
 * Links; writeToParcel and the Parcel constructor below must stay in step with that order.
 */
public class AddRemittancePayeeResponse extends BaseResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The JSON key payee_id differs from the field name, so the SerializedName is what binds them;
     * getPayeeId is the outer class's only getter.
     */
    @SerializedName("payee_id")
    @Expose
    private String payeeId;

    @SerializedName("createdDate")
    @Expose
    private String createdDate;

    @SerializedName("coolOffPeriod")
    @Expose
    private String coolOffPeriod;

    /**
     * The JSON key starts with an underscore, so it needs the SerializedName; the field stays null
     * when the key is absent, and writeParcelable still handles that case.
     */
    @SerializedName("_links")
    @Expose
    private Links links;


    /**
     * No-arg constructor for building the object directly or through Gson, as opposed to restoring
     * it from a Parcel.
     */
    public AddRemittancePayeeResponse() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor; the nested classes do the
        // same.
        return 0;
    }

    /**
     * Link holder whose parcel form is one nullable string, href.
     */
    public static class Self  implements Parcelable{

        @SerializedName("href")
        @Expose
        private String href;

        public Self() {
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.href);

        }

        /**
         * Must read exactly what writeToParcel wrote, a single string; readString returns null
         * when a null href was written.
         */
        protected Self(Parcel in) {
            this.href = in.readString();

        }

        /**
         * Android looks up this public static CREATOR field by reflection when readParcelable
         * meets a Self, so its name and modifiers must not change.
         */
        public static final Parcelable.Creator<Self> CREATOR = new Parcelable.Creator<Self>() {
            @Override
            public Self createFromParcel(Parcel source) {
                return new Self(source);
            }

            @Override
            public Self[] newArray(int size) {
                return new Self[size];
            }
        };
    }

    /**
     * Groups the three link objects, each parceled as a nested Parcelable so a missing link keeps
     * its null through a round trip.
     */
    public static class Links  implements Parcelable{

        @SerializedName("self")
        @Expose
        private Self self;

        @SerializedName("fetchPayeeByCustomerId")
        @Expose
        private FetchPayeeByCustomerId fetchPayeeByCustomerId;

        @SerializedName("deletePayee")
        @Expose
        private DeletePayee deletePayee;

        public Links() {
        }

        public Self getSelf() {
            return self;
        }

        public void setSelf(Self self) {
            this.self = self;
        }

        public FetchPayeeByCustomerId getFetchPayeeByCustomerId() {
            return fetchPayeeByCustomerId;
        }

        public void setFetchPayeeByCustomerId(FetchPayeeByCustomerId fetchPayeeByCustomerId) {
            this.fetchPayeeByCustomerId = fetchPayeeByCustomerId;
        }

        public DeletePayee getDeletePayee() {
            return deletePayee;
        }

        public void setDeletePayee(DeletePayee deletePayee) {
            this.deletePayee = deletePayee;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records each child's class name before its data, or a null marker,
            // so the reader can pick the right CREATOR or return null.
            dest.writeParcelable(this.self, flags);
            dest.writeParcelable(this.fetchPayeeByCustomerId, flags);
            dest.writeParcelable(this.deletePayee, flags);
        }

        protected Links(Parcel in) {
            // Reads in the same order the children were written, self then fetchPayeeByCustomerId
            // then deletePayee; swapping any two would feed one child's bytes to another class's
            // constructor.
            this.self = in.readParcelable(Self.class.getClassLoader());
            this.fetchPayeeByCustomerId = in.readParcelable(FetchPayeeByCustomerId.class.getClassLoader());
            this.deletePayee = in.readParcelable(DeletePayee.class.getClassLoader());
        }

        public static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator<Links>() {
            @Override
            public Links createFromParcel(Parcel source) {
                return new Links(source);
            }

            @Override
            public Links[] newArray(int size) {
                return new Links[size];
            }
        };
    }

    public static class FetchPayeeByCustomerId implements Parcelable {

        @SerializedName("href")
        @Expose
        private String href;

        /**
         * Boxed Boolean, so a JSON response without templated leaves null instead of false, which
         * is why the parcel code stores three states.
         */
        @SerializedName("templated")
        @Expose
        private Boolean templated;

        public FetchPayeeByCustomerId() {
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public Boolean getTemplated() {
            return templated;
        }

        public void setTemplated(Boolean templated) {
            this.templated = templated;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.href);
            // 0 = null, 1 = true, 2 = false
            dest.writeByte(this.templated == null ? (byte) 0 : this.templated ? (byte) 1 : (byte) 2);
        }

        protected FetchPayeeByCustomerId(Parcel in) {
            this.href = in.readString();
            byte tmpTemplated = in.readByte();
            // Decodes the byte written above: 0 gives null, 1 gives true, and 2 gives false, as
            // does any other value, since only 1 compares equal.
            this.templated = tmpTemplated == 0 ? null : tmpTemplated == 1;
        }

        public static final Parcelable.Creator<FetchPayeeByCustomerId> CREATOR = new Parcelable.Creator<FetchPayeeByCustomerId>() {
            @Override
            public FetchPayeeByCustomerId createFromParcel(Parcel source) {
                return new FetchPayeeByCustomerId(source);
            }

            @Override
            public FetchPayeeByCustomerId[] newArray(int size) {
                return new FetchPayeeByCustomerId[size];
            }
        };
    }

    /**
     * Link holder parceled as one nullable href string, the same layout as Self.
     */
    public static class DeletePayee implements Parcelable {

        @SerializedName("href")
        @Expose
        private String href;

        public DeletePayee() {
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.href);
        }


        protected DeletePayee(Parcel in) {
            this.href = in.readString();

        }

        public static final Parcelable.Creator<DeletePayee> CREATOR = new Parcelable.Creator<DeletePayee>() {
            @Override
            public DeletePayee createFromParcel(Parcel source) {
                return new DeletePayee(source);
            }

            @Override
            public DeletePayee[] newArray(int size) {
                return new DeletePayee[size];
            }
        };

    }

    public String getPayeeId() {
        return payeeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state must come first because the Parcel constructor calls super(in)
        // before reading these fields; if the two sides disagree, every later field is shifted.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.code);
        dest.writeString(this.payeeId);
        dest.writeString(this.createdDate);
        dest.writeString(this.coolOffPeriod);
        dest.writeParcelable(this.links, flags);
    }

    protected AddRemittancePayeeResponse(Parcel in) {
        super(in);
        this.message = in.readString();
        this.code = in.readString();
        this.payeeId = in.readString();
        this.createdDate = in.readString();
        this.coolOffPeriod = in.readString();
        // The Links class loader resolves the class name that writeParcelable stored; a null links
        // field written earlier comes back as null.
        this.links = in.readParcelable(Links.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddRemittancePayeeResponse> CREATOR = new Parcelable.Creator<AddRemittancePayeeResponse>() {
        @Override
        public AddRemittancePayeeResponse createFromParcel(Parcel source) {
            return new AddRemittancePayeeResponse(source);
        }

        @Override
        public AddRemittancePayeeResponse[] newArray(int size) {
            return new AddRemittancePayeeResponse[size];
        }
    };
}
