/*
 * A response model that is filled from JSON and can be passed between Android components as a
 * Parcelable. Gson annotations map each field to a JSON key, including a nested Data object and
 * lists of address, e-mail and phone entries, each of which is Parcelable itself. writeToParcel
 * appends this class's fields after BaseResponse's, and the Parcel constructor reads them back in
 * the same fixed order, with CREATOR joining the two. The three status codes are nullable Integers
 * sent with a presence byte, and the other scalar values stay Strings as received.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailsResponse extends BaseResponse {
    @Expose
    @SerializedName("custAddr")
    private List<CustAddr> custAddr;
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("emailDetl")
    private List<EmailDetl> emailDetl;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("phoneDetails")
    private List<PhoneDetail> phoneDetails;
    @Expose
    @SerializedName("hasError")
    private String hasError;
    @Expose
    @SerializedName("salaryRangeFrom")
    private String salaryRangeFrom;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("occupation")
    private String occupation;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("isCustOnboardStatus")
    private String isCustOnboardStatus;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("jobNature")
    private String jobNature;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    @Expose
    @SerializedName("phoneNum")
    private String phoneNum;
    @Expose
    @SerializedName("industry")
    private String industry;
    @Expose
    @SerializedName("profileImage")
    private String profileImage;
    @Expose
    @SerializedName("salaryRangeTo")
    private String salaryRangeTo;
    @Expose
    @SerializedName("isCustVerfied")
    private String isCustVerfied;
    @Expose
    @SerializedName("occupationDesc")
    private String occupationDesc;
    /**
     * Boxed so that a missing JSON key stays null rather than 0; writeToParcel keeps that
     * difference with a presence byte.
     */
    @Expose
    @SerializedName("opstatus_viewProfile")
    private Integer opstatusViewProfile;
    @Expose
    @SerializedName("phoneCtryCode")
    private String phoneCtryCode;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("avatarBase64")
    private String avatarBase64;
    /**
     * The JSON key starts with a capital P, and Gson matches key names case-sensitively, so a key
     * spelled panRetryCount would leave this null.
     */
    @Expose
    @SerializedName("PanRetryCount")
    private String panRetryCount;
    @Expose
    @SerializedName("authStatusCode")
    private Integer authStatusCode;
    @Expose
    @SerializedName("isCustEWSSCheck")
    private String isCustEWSSCheck;
    @Expose
    @SerializedName("opstatus_retrieveRemittanceLimit")
    private Integer opstatusRetrieveRemittanceLimit;
    @Expose
    @SerializedName("isCustRiskRatingDone")
    private String isCustRiskRatingDone;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("netWorth")
    private String netWorth;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("incomeSource")
    private String incomeSource;
    /**
     * Bound to the key PAN, so searching a reply for the field name panNumber finds nothing.
     */
    @Expose
    @SerializedName("PAN")
    private String panNumber;
    /**
     * The key is Location with a capital L, unlike the lower-case city, state and country keys
     * above.
     */
    @Expose
    @SerializedName("Location")
    private String location;

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this response.
     */
    public List<CustAddr> getCustAddr() {
        return custAddr;
    }

    /**
     * Can be null: nothing in this class creates a Data when the key is absent.
     */
    public Data getData() {
        return data;
    }

    public List<EmailDetl> getEmailDetl() {
        return emailDetl;
    }

    public String getFullName() {
        return fullName;
    }

    public List<PhoneDetail> getPhoneDetails() { return phoneDetails; }

    /**
     * Pre-filling the three lists means a response built directly, or parsed from JSON that lacks
     * those keys, returns empty lists from the getters instead of null; data and every scalar
     * field stay null.
     */
    public ProfileDetailsResponse() {
        custAddr = new ArrayList<>();
        emailDetl = new ArrayList<>();
        phoneDetails = new ArrayList<>();
    }

    /**
     * One address entry from the custAddr array; each value, including prefAddr and
     * mailingEffDate, is kept as the String received, and the setters store it without any check.
     */
    public static class CustAddr implements Parcelable {

        @Expose
        @SerializedName("country")
        private String country;
        @Expose
        @SerializedName("addrLine")
        private String addrLine;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("addrLine3")
        private String addrLine3;
        @Expose
        @SerializedName("addrInternalId")
        private String addrInternalId;
        @Expose
        @SerializedName("addrLine2")
        private String addrLine2;
        @Expose
        @SerializedName("postalCode")
        private String postalCode;
        @Expose
        @SerializedName("addrLine1")
        private String addrLine1;
        @Expose
        @SerializedName("prefAddr")
        private String prefAddr;
        @Expose
        @SerializedName("state")
        private String state;
        @Expose
        @SerializedName("mailingEffDate")
        private String mailingEffDate;
        @Expose
        @SerializedName("addrType")
        private String addrType;

        public String getAddrInternalId() {
            return addrInternalId;
        }

        public String getAddrLine() {
            return addrLine;
        }

        public String getAddrLine1() {
            return addrLine1;
        }

        public String getAddrLine2() {
            return addrLine2;
        }

        public String getAddrLine3() {
            return addrLine3;
        }

        public String getAddrType() {
            return addrType;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getMailingEffDate() {
            return mailingEffDate;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getPrefAddr() {
            return prefAddr;
        }

        public String getState() {
            return state;
        }

        public void setAddrInternalId(String addrInternalId) {
            this.addrInternalId = addrInternalId;
        }

        public void setAddrLine(String addrLine) {
            this.addrLine = addrLine;
        }

        public void setAddrLine1(String addrLine1) {
            this.addrLine1 = addrLine1;
        }

        public void setAddrLine2(String addrLine2) {
            this.addrLine2 = addrLine2;
        }

        public void setAddrLine3(String addrLine3) {
            this.addrLine3 = addrLine3;
        }

        public void setAddrType(String addrType) {
            this.addrType = addrType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setMailingEffDate(String mailingEffDate) {
            this.mailingEffDate = mailingEffDate;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setPrefAddr(String prefAddr) {
            this.prefAddr = prefAddr;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Zero tells Android that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeValue tags each entry with its type before the value, so a null field comes back as
         * null; this order is the layout the Parcel constructor below has to follow field for
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.country);
            dest.writeValue(this.addrLine);
            dest.writeValue(this.city);
            dest.writeValue(this.addrLine3);
            dest.writeValue(this.addrInternalId);
            dest.writeValue(this.addrLine2);
            dest.writeValue(this.postalCode);
            dest.writeValue(this.addrLine1);
            dest.writeValue(this.prefAddr);
            dest.writeValue(this.state);
            dest.writeValue(this.mailingEffDate);
            dest.writeValue(this.addrType);
        }

        /**
         * Reads the twelve values back in exactly the order writeToParcel wrote them; since every
         * slot is a String, swapping two lines would quietly put, say, the city into addrLine3.
         */
        protected CustAddr(Parcel in) {
            this.country = (String) in.readValue(String.class.getClassLoader());
            this.addrLine = (String) in.readValue(String.class.getClassLoader());
            this.city = (String) in.readValue(String.class.getClassLoader());
            this.addrLine3 = (String) in.readValue(String.class.getClassLoader());
            this.addrInternalId = (String) in.readValue(String.class.getClassLoader());
            this.addrLine2 = (String) in.readValue(String.class.getClassLoader());
            this.postalCode = (String) in.readValue(String.class.getClassLoader());
            this.addrLine1 = (String) in.readValue(String.class.getClassLoader());
            this.prefAddr = (String) in.readValue(String.class.getClassLoader());
            this.state = (String) in.readValue(String.class.getClassLoader());
            this.mailingEffDate = (String) in.readValue(String.class.getClassLoader());
            this.addrType = (String) in.readValue(String.class.getClassLoader());
        }

        public CustAddr() {
        }

        /**
         * Used by createTypedArrayList in ProfileDetailsResponse's Parcel constructor to rebuild
         * each custAddr entry.
         */
        public static final Parcelable.Creator<CustAddr> CREATOR = new Parcelable.Creator<CustAddr>() {
            @Override
            public CustAddr createFromParcel(Parcel source) {
                return new CustAddr(source);
            }

            @Override
            public CustAddr[] newArray(int size) {
                return new CustAddr[size];
            }
        };
    }

    /**
     * Holds a customer id plus daily and monthly limits and their remaining amounts, all as
     * Strings, so any arithmetic on them needs the caller to parse them first.
     */
    public static class Data implements Parcelable {
        @Expose
        @SerializedName("dailyLimit")
        private String dailyLimit;
        @Expose
        @SerializedName("customerId")
        private String customerId;
        @Expose
        @SerializedName("remainingMonthlyLimit")
        private String remainingMonthlyLimit;
        @Expose
        @SerializedName("remainingDailyLimit")
        private String remainingDailyLimit;
        @Expose
        @SerializedName("monthlyLimit")
        private String monthlyLimit;

        public Data() {
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDailyLimit() {
            return dailyLimit;
        }

        public String getMonthlyLimit() {
            return monthlyLimit;
        }

        public String getRemainingDailyLimit() {
            return remainingDailyLimit;
        }

        public String getRemainingMonthlyLimit() {
            return remainingMonthlyLimit;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDailyLimit(String dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setMonthlyLimit(String monthlyLimit) {
            this.monthlyLimit = monthlyLimit;
        }

        public void setRemainingDailyLimit(String remainingDailyLimit) {
            this.remainingDailyLimit = remainingDailyLimit;
        }

        public void setRemainingMonthlyLimit(String remainingMonthlyLimit) {
            this.remainingMonthlyLimit = remainingMonthlyLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order dailyLimit, customerId, remainingMonthlyLimit, remainingDailyLimit,
         * monthlyLimit is repeated by the Parcel constructor, so a new field must go in at the
         * same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.dailyLimit);
            dest.writeValue(this.customerId);
            dest.writeValue(this.remainingMonthlyLimit);
            dest.writeValue(this.remainingDailyLimit);
            dest.writeValue(this.monthlyLimit);
        }

        protected Data(Parcel in) {
            this.dailyLimit = (String) in.readValue(String.class.getClassLoader());
            this.customerId = (String) in.readValue(String.class.getClassLoader());
            this.remainingMonthlyLimit = (String) in.readValue(String.class.getClassLoader());
            this.remainingDailyLimit = (String) in.readValue(String.class.getClassLoader());
            this.monthlyLimit = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * The outer Parcel constructor calls readParcelable with Data's class loader; Android then
         * finds this CREATOR from the class name that writeParcelable recorded.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * One e-mail entry; its internal id comes from the key EmailInternalId, capitalised unlike the
     * other two keys in this class.
     */
    public static class EmailDetl implements Parcelable {
        @Expose
        @SerializedName("prefEmail")
        private String prefEmail;
        @Expose
        @SerializedName("emailAddr")
        private String emailAddr;
        @Expose
        @SerializedName("EmailInternalId")
        private String emailInternalId;

        public String getEmailAddr() {
            return emailAddr;
        }

        public String getEmailInternalId() {
            return emailInternalId;
        }

        public String getPrefEmail() {
            return prefEmail;
        }

        public void setEmailAddr(String emailAddr) {
            this.emailAddr = emailAddr;
        }

        public void setEmailInternalId(String emailInternalId) {
            this.emailInternalId = emailInternalId;
        }

        public void setPrefEmail(String prefEmail) {
            this.prefEmail = prefEmail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.prefEmail);
            dest.writeValue(this.emailAddr);
            dest.writeValue(this.emailInternalId);
        }

        /**
         * Must read prefEmail, emailAddr and emailInternalId in the order writeToParcel wrote
         * them.
         */
        protected EmailDetl(Parcel in) {
            this.prefEmail = (String) in.readValue(String.class.getClassLoader());
            this.emailAddr = (String) in.readValue(String.class.getClassLoader());
            this.emailInternalId = (String) in.readValue(String.class.getClassLoader());
        }

        public EmailDetl() {
        }

        public static final Parcelable.Creator<EmailDetl> CREATOR = new Parcelable.Creator<EmailDetl>() {
            @Override
            public EmailDetl createFromParcel(Parcel source) {
                return new EmailDetl(source);
            }

            @Override
            public EmailDetl[] newArray(int size) {
                return new EmailDetl[size];
            }
        };
    }

    /**
     * One phone entry; preferedPhone has no String getter, and isPreferedPhone turns it into a
     * boolean.
     */
    public static class PhoneDetail implements Parcelable {
        @Expose
        @SerializedName("phoneAreaCode")
        private String phoneAreaCode;
        @Expose
        @SerializedName("phoneType")
        private String phoneType;
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @Expose
        @SerializedName("phoneInternalID")
        private String phoneInternalID;
        @Expose
        @SerializedName("phoneCountryCode")
        private String phoneCountryCode;
        @Expose
        @SerializedName("preferedPhone")
        private String preferedPhone;

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public String getPhoneCountryCode() {
            return phoneCountryCode;
        }

        public String getPhoneInternalID() {
            return phoneInternalID;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPhoneType() {
            return phoneType;
        }

        /**
         * Null gives false, and so does any text other than true in some letter case: "TRUE"
         * yields true, while "yes" or "1" yields false.
         */
        public boolean isPreferedPhone() {
            return preferedPhone != null && preferedPhone.equalsIgnoreCase("true");
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }

        public void setPhoneCountryCode(String phoneCountryCode) {
            this.phoneCountryCode = phoneCountryCode;
        }

        public void setPhoneInternalID(String phoneInternalID) {
            this.phoneInternalID = phoneInternalID;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public void setPreferedPhone(String preferedPhone) {
            this.preferedPhone = preferedPhone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * preferedPhone is written as the raw String, so a value such as "TRUE" comes back
         * unchanged and isPreferedPhone gives the same answer after the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.phoneAreaCode);
            dest.writeValue(this.phoneType);
            dest.writeValue(this.phoneNumber);
            dest.writeValue(this.phoneInternalID);
            dest.writeValue(this.phoneCountryCode);
            dest.writeValue(this.preferedPhone);
        }

        protected PhoneDetail(Parcel in) {
            this.phoneAreaCode = (String) in.readValue(String.class.getClassLoader());
            this.phoneType = (String) in.readValue(String.class.getClassLoader());
            this.phoneNumber = (String) in.readValue(String.class.getClassLoader());
            this.phoneInternalID = (String) in.readValue(String.class.getClassLoader());
            this.phoneCountryCode = (String) in.readValue(String.class.getClassLoader());
            this.preferedPhone = (String) in.readValue(String.class.getClassLoader());
        }

        public PhoneDetail() {
        }

        /**
         * Used by createTypedArrayList to rebuild each phoneDetails entry.
         */
        public static final Parcelable.Creator<PhoneDetail> CREATOR = new Parcelable.Creator<PhoneDetail>() {
            @Override
            public PhoneDetail createFromParcel(Parcel source) {
                return new PhoneDetail(source);
            }

            @Override
            public PhoneDetail[] newArray(int size) {
                return new PhoneDetail[size];
            }
        };
    }

    /**
     * Zero because neither this object nor its nested entries carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BaseResponse writes its own state first, then each field declared here follows in a fixed
     * order that is not the declaration order (data comes first, and the lists sit between scalar
     * fields). The Parcel constructor must mirror it exactly, because a parcel stores no field
     * names and one misplaced read shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Records Data's class name and contents, or a null marker when data is null, which
        // readParcelable turns back into null.
        dest.writeParcelable(this.data, flags);
        // writeString accepts null and readString returns it as null, so the String fields need no
        // presence flag.
        dest.writeString(this.hasError);
        dest.writeString(this.salaryRangeFrom);
        dest.writeString(this.lastName);
        dest.writeString(this.country);
        dest.writeString(this.occupation);
        dest.writeString(this.code);
        dest.writeString(this.isCustOnboardStatus);
        dest.writeString(this.city);
        dest.writeString(this.jobNature);
        dest.writeString(this.postalCode);
        dest.writeString(this.phoneNum);
        dest.writeString(this.industry);
        dest.writeString(this.profileImage);
        dest.writeString(this.salaryRangeTo);
        dest.writeString(this.isCustVerfied);
        dest.writeString(this.occupationDesc);
        // A null Integer cannot go through writeInt, so a presence byte comes first: null writes
        // only 0, while a value of 7 writes 1 and then 7, and the reader checks that byte before
        // it calls readInt.
        if (this.opstatusViewProfile == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusViewProfile);
        }
        dest.writeString(this.phoneCtryCode);
        dest.writeString(this.state);
        dest.writeString(this.avatarBase64);
        dest.writeString(this.panRetryCount);
        // Same presence-byte scheme as opstatusViewProfile.
        if (this.authStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.authStatusCode);
        }
        dest.writeString(this.isCustEWSSCheck);
        // Same presence-byte scheme again.
        if (this.opstatusRetrieveRemittanceLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.opstatusRetrieveRemittanceLimit);
        }
        // writeTypedList stores the size, or -1 for a null list, then writes each entry through
        // its own writeToParcel with no class name, which is why the reader needs
        // CustAddr.CREATOR.
        dest.writeTypedList(this.custAddr);
        dest.writeString(this.fullName);
        dest.writeString(this.isCustRiskRatingDone);
        dest.writeTypedList(this.emailDetl);
        dest.writeString(this.firstName);
        dest.writeString(this.netWorth);
        dest.writeString(this.middleName);
        dest.writeString(this.incomeSource);
        dest.writeString(this.panNumber);
        dest.writeTypedList(this.phoneDetails);
        dest.writeString(this.location);
    }

    /**
     * super(in) has to consume exactly what BaseResponse wrote before any field here is read;
     * otherwise every read below starts at the wrong position.
     */
    protected ProfileDetailsResponse(Parcel in) {
        super(in);
        // Data's class loader lets Android resolve the recorded class name to Data.CREATOR.
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.hasError = in.readString();
        this.salaryRangeFrom = in.readString();
        this.lastName = in.readString();
        this.country = in.readString();
        this.occupation = in.readString();
        this.code = in.readString();
        this.isCustOnboardStatus = in.readString();
        this.city = in.readString();
        this.jobNature = in.readString();
        this.postalCode = in.readString();
        this.phoneNum = in.readString();
        this.industry = in.readString();
        this.profileImage = in.readString();
        this.salaryRangeTo = in.readString();
        this.isCustVerfied = in.readString();
        this.occupationDesc = in.readString();
        // A 0 byte means the writer had null, so no int follows and readInt must not be called.
        if (in.readByte() == 0) {
            this.opstatusViewProfile = null;
        } else {
            this.opstatusViewProfile = in.readInt();
        }
        this.phoneCtryCode = in.readString();
        this.state = in.readString();
        this.avatarBase64 = in.readString();
        this.panRetryCount = in.readString();
        if (in.readByte() == 0) {
            this.authStatusCode = null;
        } else {
            this.authStatusCode = in.readInt();
        }
        this.isCustEWSSCheck = in.readString();
        if (in.readByte() == 0) {
            this.opstatusRetrieveRemittanceLimit = null;
        } else {
            this.opstatusRetrieveRemittanceLimit = in.readInt();
        }
        // createTypedArrayList returns null when the writer stored -1, so unlike the no-argument
        // constructor this path leaves custAddr, emailDetl and phoneDetails null if they were null
        // when written.
        this.custAddr = in.createTypedArrayList(CustAddr.CREATOR);
        this.fullName = in.readString();
        this.isCustRiskRatingDone = in.readString();
        this.emailDetl = in.createTypedArrayList(EmailDetl.CREATOR);
        this.firstName = in.readString();
        this.netWorth = in.readString();
        this.middleName = in.readString();
        this.incomeSource = in.readString();
        this.panNumber = in.readString();
        this.phoneDetails = in.createTypedArrayList(PhoneDetail.CREATOR);
        this.location = in.readString();
    }

    /**
     * Lets Android rebuild this response wherever one is read from a Parcel by calling the Parcel
     * constructor; newArray supplies typed arrays when responses are parcelled as an array.
     */
    public static final Parcelable.Creator<ProfileDetailsResponse> CREATOR = new Parcelable.Creator<ProfileDetailsResponse>() {
        @Override
        public ProfileDetailsResponse createFromParcel(Parcel source) {
            return new ProfileDetailsResponse(source);
        }

        @Override
        public ProfileDetailsResponse[] newArray(int size) {
            return new ProfileDetailsResponse[size];
        }
    };
}
