/*
 * Holds the request body for a loan top-up: the caller fills a TopUpRequest and its nested
 * DocumentInfo, EmergencyContact, AddressDetails and LoanPlan objects, and Gson maps each field to
 * the JSON key in its @SerializedName. Every type is also Parcelable, so the whole tree can be
 * passed between Android components. Each writeToParcel writes its fields in a fixed sequence, and
 * the matching protected Parcel constructor reads them back in exactly that sequence. Nested
 * objects are written with writeParcelable or writeTypedList, so each type serialises only its own
 * fields.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.Money2;
import com.lorsatix.PhoneInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mutable top-level request. Every field stays null or false until its setter runs, and no getters
 * are declared here.
 */
public class TopUpRequest implements Parcelable {
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("refNo")
    @Expose
    private String refNo;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * Parcelled as a single byte, because Parcel has no direct boolean write before newer API
     * levels.
     */
    @SerializedName("isTAndCAgree")
    @Expose
    private boolean isTAndCAgree;
    @SerializedName("documents")
    @Expose
    private ArrayList<DocumentInfo> documents;
    @SerializedName("plan")
    @Expose
    private LoanPlan plan;
    /**
     * The JSON key is plural while the Java field is singular, so renaming the field leaves the
     * wire format unchanged.
     */
    @SerializedName("emergencyContactDetails")
    @Expose
    private EmergencyContact emergencyContactDetail;

    public TopUpRequest() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public void setDocuments(ArrayList<DocumentInfo> documents) {
        this.documents = documents;
    }

    public void setEmergencyContactDetail(EmergencyContact emergencyContactDetail) {
        this.emergencyContactDetail = emergencyContactDetail;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setIsTAndCAgree(boolean isTAndCAgree) {
        this.isTAndCAgree = isTAndCAgree;
    }

    public void setPlan(LoanPlan plan) {
        this.plan = plan;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. Inserting or moving a
        // field on one side only makes every later field read the wrong bytes.
        dest.writeString(this.requestType);
        dest.writeString(this.event);
        dest.writeString(this.refNo);
        dest.writeString(this.promoCode);
        // true becomes 1 and false becomes 0. The constructor treats any non-zero byte as true.
        dest.writeByte((byte) (this.isTAndCAgree ? 1 : 0));
        // Writes the list length followed by each DocumentInfo's own fields, with no class names.
        // A null list is written as a length marker that reads back as null.
        dest.writeTypedList(this.documents);
        // writeParcelable records the concrete class name before the object, which is why the
        // reading side needs a class loader to rebuild it.
        dest.writeParcelable(this.plan, flags);
        dest.writeParcelable(this.emergencyContactDetail, flags);
    }

    /**
     * Used only by CREATOR. It mirrors writeToParcel field for field.
     */
    protected TopUpRequest(Parcel in) {
        this.requestType = in.readString();
        this.event = in.readString();
        this.refNo = in.readString();
        this.promoCode = in.readString();
        this.isTAndCAgree = in.readByte() != 0;
        // Rebuilds the list through DocumentInfo.CREATOR, matching the untyped element format that
        // writeTypedList produces.
        this.documents = in.createTypedArrayList(DocumentInfo.CREATOR);
        this.plan = in.readParcelable(LoanPlan.class.getClassLoader());
        this.emergencyContactDetail = in.readParcelable(EmergencyContact.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling. newArray supplies correctly typed
     * arrays for typed-array reads.
     */
    public static final Creator<TopUpRequest> CREATOR = new Creator<TopUpRequest>() {
        @Override
        public TopUpRequest createFromParcel(Parcel source) {
            return new TopUpRequest(source);
        }

        @Override
        public TopUpRequest[] newArray(int size) {
            return new TopUpRequest[size];
        }
    };

    /**
     * Immutable identifier and type pair for an attached document. Both fields are final and set
     * only by a constructor.
     */
    public static class DocumentInfo implements Parcelable {
        @SerializedName("docId")
        @Expose
        private final String docId;
        @SerializedName("docType")
        @Expose
        private final String docType;

        public DocumentInfo(String docId, String docType) {
            this.docId = docId;
            this.docType = docType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.docId);
            dest.writeString(this.docType);
        }

        /**
         * Reads docId and then docType, the same order writeToParcel writes them.
         */
        protected DocumentInfo(Parcel in) {
            this.docId = in.readString();
            this.docType = in.readString();
        }

        public static final Creator<DocumentInfo> CREATOR = new Creator<DocumentInfo>() {
            @Override
            public DocumentInfo createFromParcel(Parcel source) {
                return new DocumentInfo(source);
            }

            @Override
            public DocumentInfo[] newArray(int size) {
                return new DocumentInfo[size];
            }
        };
    }

    /**
     * Contact person attached to the request. The address and phone are separate parcelable
     * objects that write and read themselves through writeParcelable and readParcelable.
     */
    public static class EmergencyContact implements Parcelable {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("relationship")
        @Expose
        private String relationship;
        @SerializedName("address")
        @Expose
        private AddressDetails address;
        @SerializedName("phone")
        @Expose
        private PhoneInfo phone;

        public EmergencyContact() {
        }

        public void setAddress(AddressDetails address) {
            this.address = address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(PhoneInfo phone) {
            this.phone = phone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.relationship);
            // Writes address before phone. The constructor reads them in that order, each using
            // its own class loader.
            dest.writeParcelable(this.address, flags);
            dest.writeParcelable(this.phone, flags);
        }

        protected EmergencyContact(Parcel in) {
            this.name = in.readString();
            this.relationship = in.readString();
            this.address = in.readParcelable(AddressDetails.class.getClassLoader());
            this.phone = in.readParcelable(PhoneInfo.class.getClassLoader());
        }

        public static final Creator<EmergencyContact> CREATOR = new Creator<EmergencyContact>() {
            @Override
            public EmergencyContact createFromParcel(Parcel source) {
                return new EmergencyContact(source);
            }

            @Override
            public EmergencyContact[] newArray(int size) {
                return new EmergencyContact[size];
            }
        };
    }

    /**
     * Postal address made of eleven strings, all optional from this class's point of view because
     * nothing checks for null.
     */
    public static class AddressDetails implements Parcelable {
        @SerializedName("addressType")
        @Expose
        private String addressType;
        @SerializedName("buildingType")
        @Expose
        private String buildingType;
        @SerializedName("addressLine1")
        @Expose
        private String addressLine1;
        @SerializedName("addressLine2")
        @Expose
        private String addressLine2;
        @SerializedName("houseNumber")
        @Expose
        private String houseNumber;
        @SerializedName("regionsUnit")
        @Expose
        private String regionsUnit;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("district")
        @Expose
        private String district;
        @SerializedName("subDistrict")
        @Expose
        private String subDistrict;
        /**
         * A plain string, unlike the PhoneInfo object that EmergencyContact holds under the same
         * JSON key.
         */
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("zip")
        @Expose
        private String zip;

        public AddressDetails() {
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressType(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegionsUnit(String regionsUnit) {
            this.regionsUnit = regionsUnit;
        }

        public void setSubDistrict(String subDistrict) {
            this.subDistrict = subDistrict;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All eleven strings are written in declaration order, and the Parcel constructor
            // reads them back in that same order.
            dest.writeString(this.addressType);
            dest.writeString(this.buildingType);
            dest.writeString(this.addressLine1);
            dest.writeString(this.addressLine2);
            dest.writeString(this.houseNumber);
            dest.writeString(this.regionsUnit);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeString(this.subDistrict);
            dest.writeString(this.phone);
            dest.writeString(this.zip);
        }

        protected AddressDetails(Parcel in) {
            this.addressType = in.readString();
            this.buildingType = in.readString();
            this.addressLine1 = in.readString();
            this.addressLine2 = in.readString();
            this.houseNumber = in.readString();
            this.regionsUnit = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            this.subDistrict = in.readString();
            this.phone = in.readString();
            this.zip = in.readString();
        }

        public static final Creator<AddressDetails> CREATOR = new Creator<AddressDetails>() {
            @Override
            public AddressDetails createFromParcel(Parcel source) {
                return new AddressDetails(source);
            }

            @Override
            public AddressDetails[] newArray(int size) {
                return new AddressDetails[size];
            }
        };
    }

    /**
     * Chosen loan plan. code, tenure and intrestRate are final, while amount and emi are assigned
     * only by the constructors.
     */
    public static class LoanPlan implements Parcelable {
        @SerializedName("code")
        @Expose
        private final String code;
        @SerializedName("amount")
        @Expose
        private Money2 amount;
        @SerializedName("emi")
        @Expose
        private Money2 emi;
        @SerializedName("tenure")
        @Expose
        private final String tenure;
        @SerializedName("interestRate")
        @Expose
        private final String intrestRate;

        /**
         * The parameter order (code, amount, tenure, rate, emi) is not the parcel order. Callers
         * must pass emi last even though it is parcelled second.
         */
        public LoanPlan(String code, Money2 amount, String tenure, String intrestRate, Money2 emi) {
            this.code = code;
            this.amount = amount;
            this.tenure = tenure;
            this.intrestRate = intrestRate;
            this.emi = emi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order is code, amount, emi, tenure, interest rate. The Parcel constructor
            // below follows exactly this sequence.
            dest.writeString(this.code);
            dest.writeParcelable(this.amount, flags);
            dest.writeParcelable(this.emi, flags);
            dest.writeString(this.tenure);
            dest.writeString(this.intrestRate);
        }

        protected LoanPlan(Parcel in) {
            this.code = in.readString();
            // amount and emi use the same class loader because both are Money2.
            this.amount = in.readParcelable(Money2.class.getClassLoader());
            this.emi = in.readParcelable(Money2.class.getClassLoader());
            this.tenure = in.readString();
            this.intrestRate = in.readString();
        }

        public static final Creator<LoanPlan> CREATOR = new Creator<LoanPlan>() {
            @Override
            public LoanPlan createFromParcel(Parcel source) {
                return new LoanPlan(source);
            }

            @Override
            public LoanPlan[] newArray(int size) {
                return new LoanPlan[size];
            }
        };
    }
}
