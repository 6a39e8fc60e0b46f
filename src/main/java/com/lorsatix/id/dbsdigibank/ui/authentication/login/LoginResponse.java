/*
 * Holds the customer profile returned by login and carries it between Android components: Gson
 * maps JSON keys onto the annotated fields, and the Parcelable methods flatten the whole object
 * tree into a Parcel and rebuild it. Each nested static class models one JSON sub-object or list
 * entry and parcels itself. LoginResponse writes its base-class state first, then its own fields
 * in one fixed order that its Parcel constructor replays. Unannotated typed fields sit beside
 * several raw JSON strings and are filled through setters. Helpers derive counts, a trimmed date,
 * a nationality check and the preferred email and phone.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorsatix.Constants3;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.AppointmentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CustomerData;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseResponse, so every parcel of this class begins with whatever the base class writes
 * and reads. The overridden writeToParcel and the Parcel constructor both defer to the base first,
 * and that must stay true in both places or every field after it shifts. Gson builds instances
 * through the public no-argument constructor, so field initialisers run and the list fields start
 * empty when their JSON key is absent.
 */
public class LoginResponse extends BaseResponse {

    /**
     * Android finds this static field by reflection when it rebuilds a LoginResponse, and it must
     * keep this exact name. createFromParcel hands the parcel to the protected constructor, which
     * consumes values in the same order writeToParcel produced them. newArray only allocates an
     * array of the requested size with every slot null and never fills it.
     */
    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel source) {
            return new LoginResponse(source);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };
    /**
     * Starts null rather than empty, unlike most list fields here, so a response without custDocs
     * leaves callers holding null. A null list survives a parcel round trip as null, because
     * writeTypedList writes a -1 length marker for it and createTypedArrayList returns null when
     * it reads that marker.
     */
    @SerializedName("custDocs")
    @Expose
    private List<CustDoc> custDocs = null;
    /**
     * Also starts null. getPreferredEmail tests it with CollectionUtils.isEmpty before looping, so
     * a missing or empty emailDetl array gives an empty string there instead of a failure.
     */
    @SerializedName("emailDetl")
    @Expose
    private List<EmailDetl> emailDetl = null;
    /**
     * Typed as the concrete ArrayList because its getter and setter expose that type, and
     * createTypedArrayList also returns an ArrayList. The empty initialiser only holds until Gson
     * or the Parcel constructor replaces it.
     */
    @SerializedName("prodInqRec")
    @Expose
    private ArrayList<ProdInqResponse> prodInqRec = new ArrayList<>();
    /**
     * getPreferredPhone scans this list for the entry flagged as preferred. It starts empty, so a
     * response without phoneDetails makes that scan return an empty string.
     */
    @SerializedName("phoneDetails")
    @Expose
    private List<PhoneDetail> phoneDetails = new ArrayList<>();
    /**
     * Final and initialised empty. Neither writeToParcel nor the Parcel constructor touches it, so
     * an instance rebuilt from a Parcel always holds a fresh empty list here, whatever the JSON
     * held before parcelling.
     */
    @SerializedName("FDRDImages")
    @Expose
    private final List<FDRDImage> fDRDImages = new ArrayList<>();
    @SerializedName("custDocDetls")
    @Expose
    private List<CustDocDetl> custDocDetls = new ArrayList<>();
    /**
     * Like fDRDImages, this list is final and left out of the parcel, so after a round trip it is
     * empty. Its elements are plain Object values, so Gson fills them with its generic maps,
     * lists, strings, numbers and booleans.
     */
    @SerializedName("cardInqRec")
    @Expose
    private final List<Object> cardInqRec = new ArrayList<>();
    /**
     * Each element holds one partner id and partner name pair. The list is parcelled through
     * PartyIdentifiersList.CREATOR.
     */
    @SerializedName("PartyIdentifiersList")
    @Expose
    private List<PartyIdentifiersList> partyIdentifiersList = new ArrayList<>();
    /**
     * Uses the same CCL element type as creditCardList. Both lists go through CCL.CREATOR, so a
     * change to CCL's parcel layout affects both of them.
     */
    @SerializedName("cashLineCardDetls")
    @Expose
    private List<CCL> cashLineCardDetls = new ArrayList<>();
    @SerializedName("custAddr")
    @Expose
    private List<CustAddr> custAddr = new ArrayList<>();
    /**
     * The Java name differs from the JSON key creditCardDetls. Renaming the field therefore leaves
     * JSON mapping intact, but changing the annotation changes which key fills it. It is parcelled
     * late in the order, after birthcity.
     */
    @SerializedName("creditCardDetls")
    @Expose
    private List<CCL> creditCardList = new ArrayList<>();
    /**
     * This and the next three counts stay as the raw JSON strings. The matching getters parse them
     * into ints on each call, so a malformed value fails only when a caller reads it, not when
     * Gson maps the response.
     */
    @SerializedName("UTCnt")
    @Expose
    private String uTCnt;
    @SerializedName("BondCnt")
    @Expose
    private String bondCnt;
    @SerializedName("OnlineBondCnt")
    @Expose
    private String onlineBondCnt;
    @SerializedName("StrProdCnt")
    @Expose
    private String strProdCnt;
    @SerializedName("custRiskScore")
    @Expose
    private String custRiskScore;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("jobNature")
    @Expose
    private String jobNature;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("custStatusRemarks")
    @Expose
    private String custStatusRemarks;
    @SerializedName("coolOffServicesSet")
    @Expose
    private String coolOffServicesSet;
    @SerializedName("CustPEPStatus")
    @Expose
    private String custPEPStatus;
    /**
     * The override of getResponseCode returns this field. Code that reads the response code
     * through a BaseResponse reference therefore gets the value Gson put under responseCode in
     * this class.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    /**
     * This and the other opstatus_ fields, plus httpStatusCode, are primitive ints. An absent JSON
     * key leaves 0, and they travel through the parcel with writeInt and readInt rather than as
     * strings.
     */
    @SerializedName("opstatus_retrievePartyProductsLite")
    @Expose
    private int opstatusRetrievePartyProductsLite;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("openCASAforCCCLUsers")
    @Expose
    private String openCASAforCCCLUsers;
    @SerializedName("defaultEKTPNum")
    @Expose
    private String defaultEKTPNum;
    @SerializedName("custType")
    @Expose
    private String custType;
    @Expose
    @SerializedName("AdobeLCIN")
    private String adobeLCIN;
    @SerializedName("opstatus_reloadDashboardComposite")
    @Expose
    private int opstatusReloadDashboardComposite;

    @SerializedName("httpStatusCode")
    @Expose
    private int httpStatusCode;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Kept as a string like the other counts. getInsuranceCnt converts it to an int with the same
     * empty-means-zero rule.
     */
    @SerializedName("InsuranceCnt")
    @Expose
    private String insuranceCnt;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("reviewDateReKYC")
    @Expose
    private String reviewDateReKYC;
    @SerializedName("industry")
    @Expose
    private String industry;
    @SerializedName("coreAcct")
    @Expose
    private String coreAcct;
    @SerializedName("Salutation")
    @Expose
    private String salutation;
    @SerializedName("cardExpiryDate")
    @Expose
    private String cardExpiryDate;
    @SerializedName("opstatus_STlogin")
    @Expose
    private int opstatusSTlogin;
    @SerializedName("empName")
    @Expose
    private String empName;
    @SerializedName("embossNameSuggestions")
    @Expose
    private String embossNameSuggestions;
    @SerializedName("transactionRange")
    @Expose
    private String transactionRange;
    @SerializedName("CustStatus")
    @Expose
    private String custStatus;
    @SerializedName("deviceSoftTokenState")
    @Expose
    private String deviceSoftTokenState;
    @SerializedName("tokenAPIN")
    @Expose
    private String tokenAPIN;
    @SerializedName("tokenFirmware")
    @Expose
    private String tokenFirmware;
    @SerializedName("netWorth")
    @Expose
    private String netWorth;
    @SerializedName("salaryRangeFrom")
    @Expose
    private String salaryRangeFrom;
    @SerializedName("eduLevel")
    @Expose
    private String eduLevel;
    @SerializedName("opstatus_retrievePartyIdentifierLogin")
    @Expose
    private int opstatusRetrievePartyIdentifierLogin;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("isCustOnboardStatus")
    @Expose
    private String isCustOnboardStatus;
    @SerializedName("postalCode")
    @Expose
    private String postalCode;
    /**
     * The only boolean in the class. It goes into the parcel as one byte, 1 for true and 0 for
     * false, and is read back as true for any non-zero byte.
     */
    @SerializedName("digiCust_isReqDebitCardFlow")
    @Expose
    private boolean digiCustIsReqDebitCardFlow;
    @SerializedName("phoneNum")
    @Expose
    private String phoneNum;
    @SerializedName("profileImage")
    @Expose
    private String profileImage;
    @SerializedName("salaryRangeTo")
    @Expose
    private String salaryRangeTo;
    @SerializedName("opstatus_dashboardCompositeSeqential")
    @Expose
    private int opstatusDashboardCompositeSeqential;
    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;
    @SerializedName("coolOff")
    @Expose
    private String coolOff;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("MaritalStatus")
    @Expose
    private String maritalStatus;
    @SerializedName("religion")
    @Expose
    private String religion;
    @SerializedName("isRequestDebitCard")
    @Expose
    private String isRequestDebitCard;
    /**
     * setFatcaCheck can overwrite the value Gson mapped. The parcel carries whatever the field
     * holds when writeToParcel runs.
     */
    @SerializedName("fatcaCheck")
    @Expose
    private String fatcaCheck;
    @SerializedName("custSubSegment")
    @Expose
    private String custSubSegment;
    @SerializedName("CustStatusReasonDesc")
    @Expose
    private String custStatusReasonDesc;
    @SerializedName("accOpenPurpose")
    @Expose
    private String accOpenPurpose;
    @SerializedName("custSegment")
    @Expose
    private String custSegment;
    @SerializedName("opstatus_readPartyLite")
    @Expose
    private int opstatusReadPartyLite;
    @SerializedName("CustStatusReasonCode")
    @Expose
    private String custStatusReasonCode;
    @SerializedName("MailEffDate")
    @Expose
    private String mailEffDate;
    @Expose
    @SerializedName("LoanCIN")
    private String loanCIN;
    @SerializedName("CustInternalId")
    @Expose
    private String custInternalId;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("ResCtry")
    @Expose
    private String resCtry;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("custEntityType")
    @Expose
    private String custEntityType;
    @SerializedName("drCardNumber")
    @Expose
    private String drCardNumber;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("isVisionPlusBatchRunTime")
    @Expose
    private String isVisionPlusBatchRunTime;
    @SerializedName("incomeSource")
    @Expose
    private String incomeSource;
    @SerializedName("CustSanctionsHitStatus")
    @Expose
    private String custSanctionsHitStatus;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("RqSysRef")
    @Expose
    private String rqSysRef;
    @SerializedName("Dob")
    @Expose
    private String dob;
    @SerializedName("motherMaidenName")
    @Expose
    private String motherMaidenName;
    @SerializedName("USTaxApproval")
    @Expose
    private String usTaxApproval;
    @SerializedName("tokenSerialNum")
    @Expose
    private String tokenSerialNum;

    @Expose
    @SerializedName("applicationId")
    private String applicationId;
    @Expose
    @SerializedName("applicationType")
    private String applicationType;
    @Expose
    @SerializedName("ApplicationDate")
    private String applicationDate;
    @Expose
    @SerializedName("stateOfApplication")
    private String stateOfApplication;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    /**
     * The customerData JSON value kept as a String. Its typed counterpart customerDataInstance is
     * separate, and nothing in this class builds one from the other.
     */
    @Expose
    @SerializedName("customerData")
    String customerData;
    /**
     * This and the next two product fields keep the raw JSON strings. The typed ProductIntended,
     * ProductOffered and ProductOpted objects live in the unannotated Instance fields below and
     * are set by callers.
     */
    @Expose
    @SerializedName("ProductIntended")
    String productIntended;
    @Expose
    @SerializedName("ProductOffered")
    String productOffered;
    @Expose
    @SerializedName("ProductOpted")
    String productOpted;
    /**
     * Stored untrimmed. Only getRiskProfileExpDt cuts it at the first T, so the parcel and
     * setRiskProfileExpDt carry the full string.
     */
    @Expose
    @SerializedName("riskProfileExpDt")
    String riskProfileExpDt;
    /**
     * Has no Gson annotations, so it is not filled from a JSON key the way the annotated fields
     * are. It is set through setCustomerDataInstance and parcelled as a nested Parcelable.
     */
    CustomerData customerDataInstance;
    @SerializedName("biometricAppointmentConfirmation")
    @Expose
    String biometricAppointmentConfirmation;

    @SerializedName("channelAccessDetails")
    @Expose
    String channelAccessDetails;
    /**
     * Unannotated like customerDataInstance. It holds the typed form of the channelAccessDetails
     * string, set through its setter and carried across parcels with writeParcelable.
     */
    ChannelAccessDetails channelAccessDetailsInstance;
    @SerializedName("birthCity")
    @Expose
    String birthcity;
    /**
     * These four typed objects are unannotated and set through setters. Each is parcelled with
     * writeParcelable, which records the concrete class so readParcelable can rebuild it, and a
     * null field comes back as null.
     */
    AppointmentRequest biometricAppointmentConfirmationInstance;
    LoginResponse.ProductOffered productOfferedInstance;
    LoginResponse.ProductIntended productIntendedInstance;
    LoginResponse.ProductOpted productOptedInstance;
    @SerializedName("isIncomeDocRequired")
    @Expose
    private String isIncomeDocRequired;
    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Rebuilds an instance from a Parcel. Java runs the field initialisers after super(in) and
     * before these reads, so each list first becomes empty and is then replaced by
     * createTypedArrayList. fDRDImages and cardInqRec are never read and keep their empty initial
     * lists. Every read below must match writeToParcel one for one in order and type.
     */
    protected LoginResponse(Parcel in) {
        super(in);
        this.uTCnt = in.readString();
        this.bondCnt = in.readString();
        this.onlineBondCnt = in.readString();
        this.strProdCnt = in.readString();
        this.custRiskScore = in.readString();
        this.occupation = in.readString();
        this.jobNature = in.readString();
        this.nationality = in.readString();
        this.custStatusRemarks = in.readString();
        this.coolOffServicesSet = in.readString();
        this.custPEPStatus = in.readString();
        this.responseCode = in.readString();
        // The opstatus and status ints are read with readInt at the positions where writeToParcel
        // used writeInt. Reading one of them with readString would shift every later value.
        this.opstatusRetrievePartyProductsLite = in.readInt();
        this.state = in.readString();
        // createTypedArrayList uses the element type's CREATOR to rebuild each entry and returns
        // null when a null list was written. Each list must name the same element type here as in
        // the matching writeTypedList call.
        this.custDocs = in.createTypedArrayList(CustDoc.CREATOR);
        this.openCASAforCCCLUsers = in.readString();
        this.defaultEKTPNum = in.readString();
        this.emailDetl = in.createTypedArrayList(EmailDetl.CREATOR);
        this.custType = in.readString();
        this.prodInqRec = in.createTypedArrayList(ProdInqResponse.CREATOR);
        this.adobeLCIN = in.readString();
        this.phoneDetails = in.createTypedArrayList(PhoneDetail.CREATOR);
        this.opstatusReloadDashboardComposite = in.readInt();
        this.httpStatusCode = in.readInt();
        this.lastName = in.readString();
        this.insuranceCnt = in.readString();
        this.city = in.readString();
        this.reviewDateReKYC = in.readString();
        this.industry = in.readString();
        this.coreAcct = in.readString();
        this.salutation = in.readString();
        this.cardExpiryDate = in.readString();
        this.custDocDetls = in.createTypedArrayList(CustDocDetl.CREATOR);
        this.opstatusSTlogin = in.readInt();
        this.empName = in.readString();
        this.embossNameSuggestions = in.readString();
        this.transactionRange = in.readString();
        this.custStatus = in.readString();
        this.deviceSoftTokenState = in.readString();
        this.tokenAPIN = in.readString();
        this.tokenFirmware = in.readString();
        this.partyIdentifiersList = in.createTypedArrayList(PartyIdentifiersList.CREATOR);
        this.netWorth = in.readString();
        this.salaryRangeFrom = in.readString();
        this.eduLevel = in.readString();
        this.opstatusRetrievePartyIdentifierLogin = in.readInt();
        this.country = in.readString();
        this.isCustOnboardStatus = in.readString();
        this.postalCode = in.readString();
        // Reverses the 1-or-0 byte written for the boolean, treating any non-zero byte as true.
        this.digiCustIsReqDebitCardFlow = in.readByte() != 0;
        this.phoneNum = in.readString();
        this.profileImage = in.readString();
        this.salaryRangeTo = in.readString();
        this.opstatusDashboardCompositeSeqential = in.readInt();
        this.cardStatus = in.readString();
        this.coolOff = in.readString();
        this.cashLineCardDetls = in.createTypedArrayList(CCL.CREATOR);
        this.firstName = in.readString();
        this.maritalStatus = in.readString();
        this.religion = in.readString();
        this.isRequestDebitCard = in.readString();
        this.fatcaCheck = in.readString();
        this.custSubSegment = in.readString();
        this.custStatusReasonDesc = in.readString();
        this.accOpenPurpose = in.readString();
        this.custSegment = in.readString();
        this.opstatusReadPartyLite = in.readInt();
        this.custStatusReasonCode = in.readString();
        this.mailEffDate = in.readString();
        this.loanCIN = in.readString();
        this.custInternalId = in.readString();
        this.cardType = in.readString();
        this.custAddr = in.createTypedArrayList(CustAddr.CREATOR);
        this.resCtry = in.readString();
        this.fullName = in.readString();
        this.custEntityType = in.readString();
        this.drCardNumber = in.readString();
        this.middleName = in.readString();
        this.isVisionPlusBatchRunTime = in.readString();
        this.incomeSource = in.readString();
        this.custSanctionsHitStatus = in.readString();
        this.location = in.readString();
        this.rqSysRef = in.readString();
        this.dob = in.readString();
        this.motherMaidenName = in.readString();
        this.usTaxApproval = in.readString();
        this.tokenSerialNum = in.readString();
        this.applicationId = in.readString();
        this.applicationType = in.readString();
        this.applicationDate = in.readString();
        this.stateOfApplication = in.readString();
        this.promoCode = in.readString();
        this.customerData = in.readString();
        this.productIntended = in.readString();
        this.productOffered = in.readString();
        this.productOpted = in.readString();
        this.riskProfileExpDt = in.readString();
        // readParcelable uses the given class loader to find the concrete class named in the
        // parcel. Passing CustomerData's own loader lets that class resolve even though it lives
        // in another package.
        this.customerDataInstance = in.readParcelable(CustomerData.class.getClassLoader());
        this.biometricAppointmentConfirmation = in.readString();
        this.channelAccessDetails = in.readString();
        this.channelAccessDetailsInstance = in.readParcelable(ChannelAccessDetails.class.getClassLoader());
        this.birthcity = in.readString();
        this.creditCardList = in.createTypedArrayList(CCL.CREATOR);
        this.biometricAppointmentConfirmationInstance = in.readParcelable(AppointmentRequest.class.getClassLoader());
        // readParcelable is generic here, so the cast only pins the expected type. A parcel
        // holding a different class at this position would fail with a ClassCastException.
        this.productOfferedInstance = (LoginResponse.ProductOffered) in.readParcelable(ProductOffered.class.getClassLoader());
        this.productIntendedInstance = (LoginResponse.ProductIntended) in.readParcelable(ProductIntended.class.getClassLoader());
        this.productOptedInstance = (LoginResponse.ProductOpted) in.readParcelable(ProductOpted.class.getClassLoader());
        this.isIncomeDocRequired = in.readString();
        this.gender = in.readString();
    }

    /**
     * Gson calls this no-argument constructor, which lets the list initialisers run before JSON
     * values are applied. Removing it would make Gson allocate instances without running them.
     */
    public LoginResponse() {
    }

    public String getAdobeLCIN() {
        return adobeLCIN;
    }



    public boolean getDigiCustIsReqDebitCardFlow() {
        return digiCustIsReqDebitCardFlow;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getSalaryRangeTo() {
        return salaryRangeTo;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCoolOff() {
        return coolOff;
    }

    public String getReligion() {
        return religion;
    }

    public String getFatcaCheck() {
        return fatcaCheck;
    }

    public void setFatcaCheck(String fatcaCheck) {
        this.fatcaCheck = fatcaCheck;
    }

    public void setCustRiskScore(String custRiskScore) {
        this.custRiskScore = custRiskScore;
    }

    public String getCustSubSegment() {
        return custSubSegment;
    }

    public String getCustStatusReasonDesc() {
        return custStatusReasonDesc;
    }

    public String getAccOpenPurpose() {
        return accOpenPurpose;
    }

    public String getCustSegment() {
        return custSegment;
    }

    public String getCustStatusReasonCode() {
        return custStatusReasonCode;
    }

    public String getMailEffDate() {
        return mailEffDate;
    }

    public String getCustInternalId() {
        return custInternalId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getResCtry() {
        return resCtry;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCustEntityType() {
        return custEntityType;
    }

    public String getDrCardNumber() {
        return drCardNumber;
    }

    public void setDrCardNumber(String drCardNumber) {
        this.drCardNumber = drCardNumber;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getIsVisionPlusBatchRunTime() {
        return isVisionPlusBatchRunTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIsRequestDebitCard() {
        return isRequestDebitCard;
    }

    /**
     * Returns the internal list itself rather than a copy, so callers that change it change this
     * response too.
     */
    public List<CustAddr> getCustAddr() {
        return custAddr;
    }

    public List<CCL> getCreditCardList() {
        return creditCardList;
    }

    /**
     * Replaces the list wholesale. A null argument is allowed and survives parcelling as null
     * through writeTypedList's length marker.
     */
    public void setCreditCardList(List<CCL> creditCardList) {
        this.creditCardList = creditCardList;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public String getCustSanctionsHitStatus() {
        return custSanctionsHitStatus;
    }

    public String getLocation() {
        return location;
    }

    public String getLoanCIN() {
        return loanCIN;
    }

    public String getRqSysRef() {
        return rqSysRef;
    }

    public String getDob() {
        return dob;
    }

    public String getMotherMaidenName() {
        return motherMaidenName;
    }

    public String getUSTaxApproval() {
        return usTaxApproval;
    }

    public String getCustStatusRemarks() {
        return custStatusRemarks;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * Parses the stored count string when StringUtils4.isNotEmpty accepts it and otherwise returns
     * 0. For example "3" gives 3. Integer.parseInt throws NumberFormatException for text such as
     * "3.0" or " 3", so the value must be a plain base-10 integer.
     */
    public int getuTCnt() {
        return StringUtils4.isNotEmpty(uTCnt) ? Integer.parseInt(uTCnt) : 0;
    }

    /**
     * Same rule as getuTCnt: "12" gives 12, and a value StringUtils4.isNotEmpty rejects gives 0.
     */
    public int getBondCnt() {
        return StringUtils4.isNotEmpty(bondCnt) ? Integer.parseInt(bondCnt) : 0;
    }

    /**
     * Same parse-or-zero rule, applied to the online bond count string.
     */
    public int getOnlineBondCnt() {
        return StringUtils4.isNotEmpty(onlineBondCnt) ? Integer.parseInt(onlineBondCnt) : 0;
    }

    /**
     * Same parse-or-zero rule, applied to the structured product count string.
     */
    public int getStrProdCnt() {
        return StringUtils4.isNotEmpty(strProdCnt) ? Integer.parseInt(strProdCnt) : 0;
    }

    public String getCustRiskScore() {
        return custRiskScore;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getJobNature() {
        return jobNature;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCoolOffServicesSet() {
        return coolOffServicesSet;
    }

    public String getCustPEPStatus() {
        return custPEPStatus;
    }

    /**
     * Overrides the base accessor so that callers holding a BaseResponse get this class's own
     * responseCode field.
     */
    @Override
    public String getResponseCode() {
        return responseCode;
    }

    public String getState() {
        return state;
    }

    public List<CustDoc> getCustDocs() {
        return custDocs;
    }

    /**
     * Replaces the list without copying it. writeToParcel later writes whatever list is installed
     * here, including null.
     */
    public void setCustDocs(List<CustDoc> custDocs) {
        this.custDocs = custDocs;
    }

    public String getDefaultEKTPNum() {
        return defaultEKTPNum;
    }

    public List<EmailDetl> getEmailDetl() {
        return emailDetl;
    }

    public String getCustType() {
        return custType;
    }

    public ArrayList<ProdInqResponse> getProdInqRec() {
        return prodInqRec;
    }

    /**
     * Takes an ArrayList to match the field type; a plain List would not compile here.
     */
    public void setProdInqRec(ArrayList<ProdInqResponse> prodInqRec) {
        this.prodInqRec = prodInqRec;
    }

    public List<PhoneDetail> getPhoneDetails() {
        return phoneDetails;
    }

    public void setPhoneDetails(List<PhoneDetail> phoneDetails) {
        this.phoneDetails = phoneDetails;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Parse-or-zero like the other counts: "0" and an empty value both give 0, and "7" gives 7.
     */
    public int getInsuranceCnt() {
        return StringUtils4.isNotEmpty(insuranceCnt) ? Integer.parseInt(insuranceCnt) : 0;
    }

    public String getCity() {
        return city;
    }

    public String getReviewDateReKYC() {
        return reviewDateReKYC;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCoreAcct() {
        return coreAcct;
    }

    public String getSalutation() {
        return salutation;
    }

    public List<CustDocDetl> getCustDocDetls() {
        return custDocDetls;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmbossNameSuggestions() {
        return embossNameSuggestions;
    }

    public String getTransactionRange() {
        return transactionRange;
    }

    public String getCustStatus() {
        return custStatus;
    }

    public String getDeviceSoftTokenState() {
        return deviceSoftTokenState;
    }

    public String getTokenAPIN() {
        return tokenAPIN;
    }

    public String getTokenFirmware() {
        return tokenFirmware;
    }

    public List<PartyIdentifiersList> getPartyIdentifiersList() {
        return partyIdentifiersList;
    }

    public String getNetWorth() {
        return netWorth;
    }

    public String getSalaryRangeFrom() {
        return salaryRangeFrom;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getIsCustOnboardStatus() {
        return isCustOnboardStatus;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getStateOfApplication() {
        return stateOfApplication;
    }

    /**
     * Returns the raw JSON string. getCustomerDataInstance is the typed object, and the two are
     * not kept in sync by this class.
     */
    public String getCustomerData() {
        return customerData;
    }

    /**
     * Raw string form only. The typed ProductIntended is held in productIntendedInstance, which
     * this class fills only through setProductIntendedInstance.
     */
    public String getProductIntended() {
        return productIntended;
    }

    public String getProductOffered() {
        return productOffered;
    }

    public String getProductOpted() {
        return productOpted;
    }

    // Keeps only the date part before the 'T' separator
    public String getRiskProfileExpDt() {
        // Splits on every T and keeps element 0. For "abcTdef" the result is "abc", a value with
        // no T comes back whole, and a value starting with T yields an empty string. A value
        // StringUtils4.isNotEmpty rejects is returned as stored.
        return StringUtils4.isNotEmpty(riskProfileExpDt) ? riskProfileExpDt
                .split("T")[0] : riskProfileExpDt;
    }

    /**
     * Stores the full string. Trimming happens only on read, so a value set here is parcelled
     * untrimmed.
     */
    public void setRiskProfileExpDt(String riskProfileExpDt) {
        this.riskProfileExpDt = riskProfileExpDt;
    }

    public CustomerData getCustomerDataInstance() {
        return customerDataInstance;
    }

    /**
     * Sets the typed customer data used alongside the raw customerData string. A null value is
     * written to the parcel as null and read back as null.
     */
    public void setCustomerDataInstance(CustomerData customerDataInstance) {
        this.customerDataInstance = customerDataInstance;
    }

    public String getBiometricAppointmentConfirmation() {
        return biometricAppointmentConfirmation;
    }

    public AppointmentRequest getBiometricAppointmentConfirmationInstance() {
        return this.biometricAppointmentConfirmationInstance;
    }

    /**
     * Sets the typed appointment object. It is the third-to-last Parcelable written, so its
     * position in the parcel depends on the fields written before it.
     */
    public void setBiometricAppointmentConfirmationInstance(AppointmentRequest biometricAppointmentConfirmationInstance) {
        this.biometricAppointmentConfirmationInstance = biometricAppointmentConfirmationInstance;
    }

    public LoginResponse.ProductOffered getProductOfferedInstance() {
        return this.productOfferedInstance;
    }

    /**
     * Accepts null. writeParcelable writes a null marker, and the constructor's cast then receives
     * null.
     */
    public void setProductOfferedInstance(ProductOffered productOfferedInstance) {
        this.productOfferedInstance = productOfferedInstance;
    }

    public void setProductIntendedInstance(ProductIntended productIntendedInstance) {
        this.productIntendedInstance = productIntendedInstance;
    }

    public LoginResponse.ProductOpted getProductOptedInstance() {
        return this.productOptedInstance;
    }

    /**
     * Replaces the opted-product object. Its nested Customization and DeliveryAddress travel with
     * it when the response is parcelled.
     */
    public void setProductOptedInstance(ProductOpted productOptedInstance) {
        this.productOptedInstance = productOptedInstance;
    }

    public String getChannelAccessDetails() {
        return channelAccessDetails;
    }

    public ChannelAccessDetails getChannelAccessDetailsInstance() {
        return this.channelAccessDetailsInstance;
    }

    /**
     * Sets the typed access details. They are parcelled right after the raw channelAccessDetails
     * string.
     */
    public void setChannelAccessDetailsInstance(ChannelAccessDetails channelAccessDetailsInstance) {
        this.channelAccessDetailsInstance = channelAccessDetailsInstance;
    }

    public String getOpenCASAforCCCLUsers() {
        return openCASAforCCCLUsers;
    }

    public String getBirthcity() {
        return this.birthcity;
    }

    public String getIsIncomeDocRequired() {
        return isIncomeDocRequired;
    }

    public String getGender() {
        return this.gender;
    }

    public String getTokenSerialNum() {
        return this.tokenSerialNum;
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened form. The
     * nested Parcelables return 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base-class state, then every parcelled field in the exact order the Parcel
     * constructor reads it. Adding a field means inserting a write here and a read at the same
     * position there with matching types. fDRDImages and cardInqRec are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first so the base class's data sit at the front of the parcel, where super(in)
        // expects to read them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.uTCnt);
        dest.writeString(this.bondCnt);
        dest.writeString(this.onlineBondCnt);
        dest.writeString(this.strProdCnt);
        dest.writeString(this.custRiskScore);
        dest.writeString(this.occupation);
        dest.writeString(this.jobNature);
        dest.writeString(this.nationality);
        dest.writeString(this.custStatusRemarks);
        dest.writeString(this.coolOffServicesSet);
        dest.writeString(this.custPEPStatus);
        dest.writeString(this.responseCode);
        dest.writeInt(this.opstatusRetrievePartyProductsLite);
        dest.writeString(this.state);
        // writeTypedList writes the element count, or -1 for null, then each element through its
        // own writeToParcel without a class name. That is why the reader must name the element
        // type's CREATOR.
        dest.writeTypedList(this.custDocs);
        dest.writeString(this.openCASAforCCCLUsers);
        dest.writeString(this.defaultEKTPNum);
        dest.writeTypedList(this.emailDetl);
        dest.writeString(this.custType);
        dest.writeTypedList(this.prodInqRec);
        dest.writeString(this.adobeLCIN);
        dest.writeTypedList(this.phoneDetails);
        dest.writeInt(this.opstatusReloadDashboardComposite);
        dest.writeInt(this.httpStatusCode);
        dest.writeString(this.lastName);
        dest.writeString(this.insuranceCnt);
        dest.writeString(this.city);
        dest.writeString(this.reviewDateReKYC);
        dest.writeString(this.industry);
        dest.writeString(this.coreAcct);
        dest.writeString(this.salutation);
        dest.writeString(this.cardExpiryDate);
        dest.writeTypedList(this.custDocDetls);
        dest.writeInt(this.opstatusSTlogin);
        dest.writeString(this.empName);
        dest.writeString(this.embossNameSuggestions);
        dest.writeString(this.transactionRange);
        dest.writeString(this.custStatus);
        dest.writeString(this.deviceSoftTokenState);
        dest.writeString(this.tokenAPIN);
        dest.writeString(this.tokenFirmware);
        dest.writeTypedList(this.partyIdentifiersList);
        dest.writeString(this.netWorth);
        dest.writeString(this.salaryRangeFrom);
        dest.writeString(this.eduLevel);
        dest.writeInt(this.opstatusRetrievePartyIdentifierLogin);
        dest.writeString(this.country);
        dest.writeString(this.isCustOnboardStatus);
        dest.writeString(this.postalCode);
        // Parcels the boolean as a byte because this code has no boolean write call. The
        // constructor turns any non-zero byte back into true.
        dest.writeByte(this.digiCustIsReqDebitCardFlow ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneNum);
        dest.writeString(this.profileImage);
        dest.writeString(this.salaryRangeTo);
        dest.writeInt(this.opstatusDashboardCompositeSeqential);
        dest.writeString(this.cardStatus);
        dest.writeString(this.coolOff);
        dest.writeTypedList(this.cashLineCardDetls);
        dest.writeString(this.firstName);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.religion);
        dest.writeString(this.isRequestDebitCard);
        dest.writeString(this.fatcaCheck);
        dest.writeString(this.custSubSegment);
        dest.writeString(this.custStatusReasonDesc);
        dest.writeString(this.accOpenPurpose);
        dest.writeString(this.custSegment);
        dest.writeInt(this.opstatusReadPartyLite);
        dest.writeString(this.custStatusReasonCode);
        dest.writeString(this.mailEffDate);
        dest.writeString(this.loanCIN);
        dest.writeString(this.custInternalId);
        dest.writeString(this.cardType);
        dest.writeTypedList(this.custAddr);
        dest.writeString(this.resCtry);
        dest.writeString(this.fullName);
        dest.writeString(this.custEntityType);
        dest.writeString(this.drCardNumber);
        dest.writeString(this.middleName);
        dest.writeString(this.isVisionPlusBatchRunTime);
        dest.writeString(this.incomeSource);
        dest.writeString(this.custSanctionsHitStatus);
        dest.writeString(this.location);
        dest.writeString(this.rqSysRef);
        dest.writeString(this.dob);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.usTaxApproval);
        dest.writeString(this.tokenSerialNum);
        dest.writeString(this.applicationId);
        dest.writeString(this.applicationType);
        dest.writeString(this.applicationDate);
        dest.writeString(this.stateOfApplication);
        dest.writeString(this.promoCode);
        dest.writeString(this.customerData);
        dest.writeString(this.productIntended);
        dest.writeString(this.productOffered);
        dest.writeString(this.productOpted);
        dest.writeString(this.riskProfileExpDt);
        // writeParcelable records the object's class name before its content, so the reader can
        // pick the right CREATOR. The flags value is passed through unchanged to the nested
        // object.
        dest.writeParcelable(this.customerDataInstance, flags);
        dest.writeString(this.biometricAppointmentConfirmation);
        dest.writeString(this.channelAccessDetails);
        dest.writeParcelable(this.channelAccessDetailsInstance, flags);
        dest.writeString(this.birthcity);
        dest.writeTypedList(this.creditCardList);
        dest.writeParcelable(this.biometricAppointmentConfirmationInstance, flags);
        dest.writeParcelable(this.productOfferedInstance, flags);
        dest.writeParcelable(this.productIntendedInstance, flags);
        dest.writeParcelable(this.productOptedInstance, flags);
        dest.writeString(this.isIncomeDocRequired);
        dest.writeString(this.gender);
    }

    /**
     * Returns true only when nationality is non-empty and equals, ignoring case, the country code
     * of Constants3.indonesianLocale. The empty check avoids calling equalsIgnoreCase on null, and
     * an empty nationality gives false.
     */
    public boolean isIndonesian() {
        return !TextUtils.isEmpty(getNationality()) && getNationality().equalsIgnoreCase(Constants3
                .indonesianLocale.getCountry());
    }

    /**
     * One card row, used for both cashLineCardDetls and creditCardList. Amounts, limits and dates
     * stay as the strings received. There is no no-argument constructor, so Gson creates instances
     * without running any constructor, and field initialisers here do not run during JSON mapping.
     */
    public static class CCL implements Parcelable {
        public static final Parcelable.Creator<CCL> CREATOR = new Parcelable.Creator<CCL>() {
            @Override
            public CCL createFromParcel(Parcel source) {
                return new CCL(source);
            }

            @Override
            public CCL[] newArray(int size) {
                return new CCL[size];
            }
        };
        /**
         * Unannotated, so it is not mapped from JSON. It is set with setCardLogo, defaults to 0,
         * and is the first value in the card's parcel layout.
         */
        int cardLogo;
        @SerializedName("crCardID")
        @Expose
        private String crCardID;
        @SerializedName("cardStatusCode")
        @Expose
        private String cardStatusCode;
        @SerializedName("formattedCardCrLimitAmnt")
        @Expose
        private String formattedCardCrLimitAmnt;
        @SerializedName("cardAcctStatus")
        @Expose
        private String cardAcctStatus;
        @SerializedName("cardDisplayName")
        @Expose
        private String cardDisplayName;
        @SerializedName("cardExpiryDate")
        @Expose
        private String cardExpiryDate;
        @SerializedName("cardProdSuppDtls")
        @Expose
        private String cardProdSuppDtls;
        /**
         * Typed as List<Object>, so Gson fills it with generic maps and lists rather than typed
         * objects. The parcel methods neither write nor read it, so a card rebuilt from a Parcel
         * has null here.
         */
        @SerializedName("supplimentaryCards")
        @Expose
        private List<Object> supplimentaryCards = null;
        @SerializedName("cardOutStandingBal")
        @Expose
        private String cardOutStandingBal;
        @SerializedName("embossName")
        @Expose
        private String embossName;
        @SerializedName("cardBrand")
        @Expose
        private String cardBrand;
        @SerializedName("cardAvilAmt")
        @Expose
        private String cardAvilAmt;
        @SerializedName("cardStatus")
        @Expose
        private String cardStatus;
        @SerializedName("cardProdType")
        @Expose
        private String cardProdType;
        @SerializedName("cardOutStandingBalAmnt")
        @Expose
        private String cardOutStandingBalAmnt;
        @SerializedName("accLevelBlockCodeManual")
        @Expose
        private String accLevelBlockCodeManual;
        @SerializedName("cardAcctId")
        @Expose
        private String cardAcctId;
        @SerializedName("cardType")
        @Expose
        private String cardType;
        @SerializedName("formattedCardRemainLimitAmnt")
        @Expose
        private String formattedCardRemainLimitAmnt;
        @SerializedName("crCardNumber")
        @Expose
        private String crCardNumber;
        @SerializedName("formattedCardOutStandingBal")
        @Expose
        private String formattedCardOutStandingBal;
        @SerializedName("crBlockCode")
        @Expose
        private String crBlockCode;
        @SerializedName("cardRemainLimitAmnt")
        @Expose
        private String cardRemainLimitAmnt;
        @SerializedName("accLevelBlockCodeAuto")
        @Expose
        private String accLevelBlockCodeAuto;
        @SerializedName("cardCrLimitAmnt")
        @Expose
        private String cardCrLimitAmnt;

        /**
         * Reads cardLogo first, then the strings in the order writeToParcel writes them.
         * supplimentaryCards is skipped on both sides.
         */
        protected CCL(Parcel in) {
            this.cardLogo = in.readInt();
            this.crCardID = in.readString();
            this.cardStatusCode = in.readString();
            this.formattedCardCrLimitAmnt = in.readString();
            this.cardAcctStatus = in.readString();
            this.cardDisplayName = in.readString();
            this.cardExpiryDate = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.cardOutStandingBal = in.readString();
            this.embossName = in.readString();
            this.cardBrand = in.readString();
            this.cardAvilAmt = in.readString();
            this.cardStatus = in.readString();
            this.cardProdType = in.readString();
            this.cardOutStandingBalAmnt = in.readString();
            this.accLevelBlockCodeManual = in.readString();
            this.cardAcctId = in.readString();
            this.cardType = in.readString();
            this.formattedCardRemainLimitAmnt = in.readString();
            this.crCardNumber = in.readString();
            this.formattedCardOutStandingBal = in.readString();
            this.crBlockCode = in.readString();
            this.cardRemainLimitAmnt = in.readString();
            this.accLevelBlockCodeAuto = in.readString();
            this.cardCrLimitAmnt = in.readString();
        }

        public int getCardLogo() {
            return cardLogo;
        }

        /**
         * The only way cardLogo gets a value apart from parcelling, since no JSON key feeds it.
         */
        public void setCardLogo(int cardLogo) {
            this.cardLogo = cardLogo;
        }

        public String getCrCardID() {
            return crCardID;
        }

        public void setCrCardID(String crCardID) {
            this.crCardID = crCardID;
        }

        public String getCardStatusCode() {
            return cardStatusCode;
        }

        public void setCardStatusCode(String cardStatusCode) {
            this.cardStatusCode = cardStatusCode;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public String getCardAcctStatus() {
            return cardAcctStatus;
        }

        public void setCardAcctStatus(String cardAcctStatus) {
            this.cardAcctStatus = cardAcctStatus;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public List<Object> getSupplimentaryCards() {
            return supplimentaryCards;
        }

        /**
         * Replaces the generic list. The value is not carried through writeToParcel, so it is lost
         * when the card is parcelled.
         */
        public void setSupplimentaryCards(List<Object> supplimentaryCards) {
            this.supplimentaryCards = supplimentaryCards;
        }

        public String getCardOutStandingBal() {
            return cardOutStandingBal;
        }

        public void setCardOutStandingBal(String cardOutStandingBal) {
            this.cardOutStandingBal = cardOutStandingBal;
        }

        public String getEmbossName() {
            return embossName;
        }

        public void setEmbossName(String embossName) {
            this.embossName = embossName;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public String getCardAvilAmt() {
            return cardAvilAmt;
        }

        public void setCardAvilAmt(String cardAvilAmt) {
            this.cardAvilAmt = cardAvilAmt;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCardProdType() {
            return cardProdType;
        }

        public void setCardProdType(String cardProdType) {
            this.cardProdType = cardProdType;
        }

        public String getCardOutStandingBalAmnt() {
            return cardOutStandingBalAmnt;
        }

        public void setCardOutStandingBalAmnt(String cardOutStandingBalAmnt) {
            this.cardOutStandingBalAmnt = cardOutStandingBalAmnt;
        }

        public String getAccLevelBlockCodeManual() {
            return accLevelBlockCodeManual;
        }

        public void setAccLevelBlockCodeManual(String accLevelBlockCodeManual) {
            this.accLevelBlockCodeManual = accLevelBlockCodeManual;
        }

        public String getCardAcctId() {
            return cardAcctId;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getFormattedCardRemainLimitAmnt() {
            return formattedCardRemainLimitAmnt;
        }

        public void setFormattedCardRemainLimitAmnt(String formattedCardRemainLimitAmnt) {
            this.formattedCardRemainLimitAmnt = formattedCardRemainLimitAmnt;
        }

        public String getCrCardNumber() {
            return crCardNumber;
        }

        public void setCrCardNumber(String crCardNumber) {
            this.crCardNumber = crCardNumber;
        }

        public String getFormattedCardOutStandingBal() {
            return formattedCardOutStandingBal;
        }

        public void setFormattedCardOutStandingBal(String formattedCardOutStandingBal) {
            this.formattedCardOutStandingBal = formattedCardOutStandingBal;
        }

        public String getCrBlockCode() {
            return crBlockCode;
        }

        public void setCrBlockCode(String crBlockCode) {
            this.crBlockCode = crBlockCode;
        }

        public String getCardRemainLimitAmnt() {
            return cardRemainLimitAmnt;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public String getAccLevelBlockCodeAuto() {
            return accLevelBlockCodeAuto;
        }

        public void setAccLevelBlockCodeAuto(String accLevelBlockCodeAuto) {
            this.accLevelBlockCodeAuto = accLevelBlockCodeAuto;
        }

        public String getCardCrLimitAmnt() {
            return cardCrLimitAmnt;
        }

        public void setCardCrLimitAmnt(String cardCrLimitAmnt) {
            this.cardCrLimitAmnt = cardCrLimitAmnt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor field by field. Because CCL lists are written with
         * writeTypedList, no class name precedes these values and the reader relies on
         * CCL.CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.cardLogo);
            dest.writeString(this.crCardID);
            dest.writeString(this.cardStatusCode);
            dest.writeString(this.formattedCardCrLimitAmnt);
            dest.writeString(this.cardAcctStatus);
            dest.writeString(this.cardDisplayName);
            dest.writeString(this.cardExpiryDate);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.cardOutStandingBal);
            dest.writeString(this.embossName);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardAvilAmt);
            dest.writeString(this.cardStatus);
            dest.writeString(this.cardProdType);
            dest.writeString(this.cardOutStandingBalAmnt);
            dest.writeString(this.accLevelBlockCodeManual);
            dest.writeString(this.cardAcctId);
            dest.writeString(this.cardType);
            dest.writeString(this.formattedCardRemainLimitAmnt);
            dest.writeString(this.crCardNumber);
            dest.writeString(this.formattedCardOutStandingBal);
            dest.writeString(this.crBlockCode);
            dest.writeString(this.cardRemainLimitAmnt);
            dest.writeString(this.accLevelBlockCodeAuto);
            dest.writeString(this.cardCrLimitAmnt);
        }
    }

    /**
     * Holds the same card fields as CCL apart from cardLogo and the nested list. Its parcel order
     * differs from CCL's, so the two classes cannot read each other's parcels.
     */
    public static class SupplimentaryCard implements Parcelable {

        public static final Parcelable.Creator<SupplimentaryCard> CREATOR = new Parcelable.Creator<SupplimentaryCard>() {
            @Override
            public SupplimentaryCard createFromParcel(Parcel source) {
                return new SupplimentaryCard(source);
            }

            @Override
            public SupplimentaryCard[] newArray(int size) {
                return new SupplimentaryCard[size];
            }
        };
        @SerializedName("cardProdType")
        @Expose
        private String cardProdType;
        @SerializedName("crCardID")
        @Expose
        private String crCardID;
        @SerializedName("cardStatusCode")
        @Expose
        private String cardStatusCode;
        @SerializedName("formattedCardCrLimitAmnt")
        @Expose
        private String formattedCardCrLimitAmnt;
        @SerializedName("cardOutStandingBalAmnt")
        @Expose
        private String cardOutStandingBalAmnt;
        @SerializedName("cardAcctStatus")
        @Expose
        private String cardAcctStatus;
        @SerializedName("accLevelBlockCodeManual")
        @Expose
        private String accLevelBlockCodeManual;
        @SerializedName("cardAcctId")
        @Expose
        private String cardAcctId;
        @SerializedName("cardType")
        @Expose
        private String cardType;
        @SerializedName("formattedCardRemainLimitAmnt")
        @Expose
        private String formattedCardRemainLimitAmnt;
        @SerializedName("cardDisplayName")
        @Expose
        private String cardDisplayName;
        @SerializedName("crCardNumber")
        @Expose
        private String crCardNumber;
        @SerializedName("cardExpiryDate")
        @Expose
        private String cardExpiryDate;
        @SerializedName("cardProdSuppDtls")
        @Expose
        private String cardProdSuppDtls;
        @SerializedName("formattedCardOutStandingBal")
        @Expose
        private String formattedCardOutStandingBal;
        @SerializedName("cardOutStandingBal")
        @Expose
        private String cardOutStandingBal;
        @SerializedName("embossName")
        @Expose
        private String embossName;
        @SerializedName("crBlockCode")
        @Expose
        private String crBlockCode;
        @SerializedName("cardRemainLimitAmnt")
        @Expose
        private String cardRemainLimitAmnt;
        @SerializedName("accLevelBlockCodeAuto")
        @Expose
        private String accLevelBlockCodeAuto;
        @SerializedName("cardBrand")
        @Expose
        private String cardBrand;
        @SerializedName("cardCrLimitAmnt")
        @Expose
        private String cardCrLimitAmnt;
        @SerializedName("cardAvilAmt")
        @Expose
        private String cardAvilAmt;
        @SerializedName("cardStatus")
        @Expose
        private String cardStatus;

        /**
         * Reads the strings in this class's own order, starting with cardProdType. writeToParcel
         * must keep the same sequence.
         */
        protected SupplimentaryCard(Parcel in) {
            this.cardProdType = in.readString();
            this.crCardID = in.readString();
            this.cardStatusCode = in.readString();
            this.formattedCardCrLimitAmnt = in.readString();
            this.cardOutStandingBalAmnt = in.readString();
            this.cardAcctStatus = in.readString();
            this.accLevelBlockCodeManual = in.readString();
            this.cardAcctId = in.readString();
            this.cardType = in.readString();
            this.formattedCardRemainLimitAmnt = in.readString();
            this.cardDisplayName = in.readString();
            this.crCardNumber = in.readString();
            this.cardExpiryDate = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.formattedCardOutStandingBal = in.readString();
            this.cardOutStandingBal = in.readString();
            this.embossName = in.readString();
            this.crBlockCode = in.readString();
            this.cardRemainLimitAmnt = in.readString();
            this.accLevelBlockCodeAuto = in.readString();
            this.cardBrand = in.readString();
            this.cardCrLimitAmnt = in.readString();
            this.cardAvilAmt = in.readString();
            this.cardStatus = in.readString();
        }

        public String getCardProdType() {
            return cardProdType;
        }

        public void setCardProdType(String cardProdType) {
            this.cardProdType = cardProdType;
        }

        public String getCrCardID() {
            return crCardID;
        }

        public void setCrCardID(String crCardID) {
            this.crCardID = crCardID;
        }

        public String getCardStatusCode() {
            return cardStatusCode;
        }

        public void setCardStatusCode(String cardStatusCode) {
            this.cardStatusCode = cardStatusCode;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public String getCardOutStandingBalAmnt() {
            return cardOutStandingBalAmnt;
        }

        public void setCardOutStandingBalAmnt(String cardOutStandingBalAmnt) {
            this.cardOutStandingBalAmnt = cardOutStandingBalAmnt;
        }

        public String getCardAcctStatus() {
            return cardAcctStatus;
        }

        public void setCardAcctStatus(String cardAcctStatus) {
            this.cardAcctStatus = cardAcctStatus;
        }

        public String getAccLevelBlockCodeManual() {
            return accLevelBlockCodeManual;
        }

        public void setAccLevelBlockCodeManual(String accLevelBlockCodeManual) {
            this.accLevelBlockCodeManual = accLevelBlockCodeManual;
        }

        public String getCardAcctId() {
            return cardAcctId;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getFormattedCardRemainLimitAmnt() {
            return formattedCardRemainLimitAmnt;
        }

        public void setFormattedCardRemainLimitAmnt(String formattedCardRemainLimitAmnt) {
            this.formattedCardRemainLimitAmnt = formattedCardRemainLimitAmnt;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public String getCrCardNumber() {
            return crCardNumber;
        }

        public void setCrCardNumber(String crCardNumber) {
            this.crCardNumber = crCardNumber;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public String getFormattedCardOutStandingBal() {
            return formattedCardOutStandingBal;
        }

        public void setFormattedCardOutStandingBal(String formattedCardOutStandingBal) {
            this.formattedCardOutStandingBal = formattedCardOutStandingBal;
        }

        public String getCardOutStandingBal() {
            return cardOutStandingBal;
        }

        public void setCardOutStandingBal(String cardOutStandingBal) {
            this.cardOutStandingBal = cardOutStandingBal;
        }

        public String getEmbossName() {
            return embossName;
        }

        public void setEmbossName(String embossName) {
            this.embossName = embossName;
        }

        public String getCrBlockCode() {
            return crBlockCode;
        }

        public void setCrBlockCode(String crBlockCode) {
            this.crBlockCode = crBlockCode;
        }

        public String getCardRemainLimitAmnt() {
            return cardRemainLimitAmnt;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public String getAccLevelBlockCodeAuto() {
            return accLevelBlockCodeAuto;
        }

        public void setAccLevelBlockCodeAuto(String accLevelBlockCodeAuto) {
            this.accLevelBlockCodeAuto = accLevelBlockCodeAuto;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public String getCardCrLimitAmnt() {
            return cardCrLimitAmnt;
        }

        public void setCardCrLimitAmnt(String cardCrLimitAmnt) {
            this.cardCrLimitAmnt = cardCrLimitAmnt;
        }

        public String getCardAvilAmt() {
            return cardAvilAmt;
        }

        public void setCardAvilAmt(String cardAvilAmt) {
            this.cardAvilAmt = cardAvilAmt;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the strings in the sequence the Parcel constructor reads them, from cardProdType
         * through cardStatus. Inserting a field requires matching positions on both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardProdType);
            dest.writeString(this.crCardID);
            dest.writeString(this.cardStatusCode);
            dest.writeString(this.formattedCardCrLimitAmnt);
            dest.writeString(this.cardOutStandingBalAmnt);
            dest.writeString(this.cardAcctStatus);
            dest.writeString(this.accLevelBlockCodeManual);
            dest.writeString(this.cardAcctId);
            dest.writeString(this.cardType);
            dest.writeString(this.formattedCardRemainLimitAmnt);
            dest.writeString(this.cardDisplayName);
            dest.writeString(this.crCardNumber);
            dest.writeString(this.cardExpiryDate);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.formattedCardOutStandingBal);
            dest.writeString(this.cardOutStandingBal);
            dest.writeString(this.embossName);
            dest.writeString(this.crBlockCode);
            dest.writeString(this.cardRemainLimitAmnt);
            dest.writeString(this.accLevelBlockCodeAuto);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardCrLimitAmnt);
            dest.writeString(this.cardAvilAmt);
            dest.writeString(this.cardStatus);
        }
    }

    /**
     * One customer address entry. Every part is a string, including the preferred-address flag and
     * the mailing effective date, and no parsing happens here. Parcel read and write follow the
     * same order, starting with country.
     */
    public static class CustAddr implements Parcelable {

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
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("addrLine")
        @Expose
        private String addrLine;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("addrLine3")
        @Expose
        private String addrLine3;
        @SerializedName("addrInternalId")
        @Expose
        private String addrInternalId;
        @SerializedName("addrLine2")
        @Expose
        private String addrLine2;
        @SerializedName("postalCode")
        @Expose
        private String postalCode;
        @SerializedName("addrLine1")
        @Expose
        private String addrLine1;
        @SerializedName("prefAddr")
        @Expose
        private String prefAddr;
        @SerializedName("state")
        @Expose
        private String state;
        @SerializedName("mailingEffDate")
        @Expose
        private String mailingEffDate;
        @SerializedName("addrType")
        @Expose
        private String addrType;
        @SerializedName("district")
        @Expose
        private String district;
        @SerializedName("addnlAddr")
        @Expose
        private String addnlAddr;

        /**
         * Reads the fourteen strings in the order writeToParcel writes them. The JSON field order
         * plays no part in the parcel layout.
         */
        protected CustAddr(Parcel in) {
            this.country = in.readString();
            this.addrLine = in.readString();
            this.city = in.readString();
            this.addrLine3 = in.readString();
            this.addrInternalId = in.readString();
            this.addrLine2 = in.readString();
            this.postalCode = in.readString();
            this.addrLine1 = in.readString();
            this.prefAddr = in.readString();
            this.state = in.readString();
            this.mailingEffDate = in.readString();
            this.addrType = in.readString();
            this.district = in.readString();
            this.addnlAddr = in.readString();
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getAddrLine() {
            return addrLine;
        }

        public void setAddrLine(String addrLine) {
            this.addrLine = addrLine;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddrLine3() {
            return addrLine3;
        }

        public void setAddrLine3(String addrLine3) {
            this.addrLine3 = addrLine3;
        }

        public String getAddrInternalId() {
            return addrInternalId;
        }

        public void setAddrInternalId(String addrInternalId) {
            this.addrInternalId = addrInternalId;
        }

        public String getAddrLine2() {
            return addrLine2;
        }

        public void setAddrLine2(String addrLine2) {
            this.addrLine2 = addrLine2;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getAddrLine1() {
            return addrLine1;
        }

        public void setAddrLine1(String addrLine1) {
            this.addrLine1 = addrLine1;
        }

        public String getPrefAddr() {
            return prefAddr;
        }

        public void setPrefAddr(String prefAddr) {
            this.prefAddr = prefAddr;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMailingEffDate() {
            return mailingEffDate;
        }

        public void setMailingEffDate(String mailingEffDate) {
            this.mailingEffDate = mailingEffDate;
        }

        public String getAddrType() {
            return addrType;
        }

        public void setAddrType(String addrType) {
            this.addrType = addrType;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddnlAddr() {
            return addnlAddr;
        }

        public void setAddnlAddr(String addnlAddr) {
            this.addnlAddr = addnlAddr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the address strings from country through addnlAddr. The constructor above reads
         * them back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.country);
            dest.writeString(this.addrLine);
            dest.writeString(this.city);
            dest.writeString(this.addrLine3);
            dest.writeString(this.addrInternalId);
            dest.writeString(this.addrLine2);
            dest.writeString(this.postalCode);
            dest.writeString(this.addrLine1);
            dest.writeString(this.prefAddr);
            dest.writeString(this.state);
            dest.writeString(this.mailingEffDate);
            dest.writeString(this.addrType);
            dest.writeString(this.district);
            dest.writeString(this.addnlAddr);
        }
    }

    /**
     * Declares no fields, so Gson copies nothing from the JSON objects under FDRDImages into its
     * instances. It is also an inner class, not a static nested one.
     */
    public class FDRDImage {
    }

    /**
     * One email entry. prefEmail is a string flag that getPreferredEmail reads with
     * Boolean.parseBoolean, so only a case-insensitive "true" marks the preferred address.
     */
    public static class EmailDetl implements Parcelable {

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
        @SerializedName("prefEmail")
        @Expose
        private String prefEmail;
        @SerializedName("emailAddr")
        @Expose
        private String emailAddr;
        @SerializedName("EmailInternalId")
        @Expose
        private String emailInternalId;

        /**
         * Reads prefEmail, emailAddr and emailInternalId in the order writeToParcel writes them.
         */
        protected EmailDetl(Parcel in) {
            this.prefEmail = in.readString();
            this.emailAddr = in.readString();
            this.emailInternalId = in.readString();
        }

        public String getPrefEmail() {
            return prefEmail;
        }

        public void setPrefEmail(String prefEmail) {
            this.prefEmail = prefEmail;
        }

        public String getEmailAddr() {
            return emailAddr;
        }

        public void setEmailAddr(String emailAddr) {
            this.emailAddr = emailAddr;
        }

        public String getEmailInternalId() {
            return emailInternalId;
        }

        public void setEmailInternalId(String emailInternalId) {
            this.emailInternalId = emailInternalId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.prefEmail);
            dest.writeString(this.emailAddr);
            dest.writeString(this.emailInternalId);
        }
    }

    /**
     * One identity document entry. Unlike most nested types here, it has a public no-argument
     * constructor, so Gson runs it and callers can build one directly. Its Parcel constructor sits
     * at the end of the class but reads the same four strings in the same order writeToParcel
     * writes them.
     */
    public static class CustDoc implements Parcelable {

        public static final Parcelable.Creator<CustDoc> CREATOR = new Parcelable.Creator<CustDoc>() {
            @Override
            public CustDoc createFromParcel(Parcel source) {
                return new CustDoc(source);
            }

            @Override
            public CustDoc[] newArray(int size) {
                return new CustDoc[size];
            }
        };
        @SerializedName("DocTypeDesc")
        @Expose
        private String docTypeDesc;
        @SerializedName("primaryDoc")
        @Expose
        private String primaryDoc;
        @SerializedName("DocNum")
        @Expose
        private String docNum;
        @SerializedName("DocType")
        @Expose
        private String docType;

        public CustDoc() {
        }

        public String getDocTypeDesc() {
            return docTypeDesc;
        }

        public void setDocTypeDesc(String docTypeDesc) {
            this.docTypeDesc = docTypeDesc;
        }

        public String getPrimaryDoc() {
            return primaryDoc;
        }

        public void setPrimaryDoc(String primaryDoc) {
            this.primaryDoc = primaryDoc;
        }

        public String getDocNum() {
            return docNum;
        }

        public void setDocNum(String docNum) {
            this.docNum = docNum;
        }

        public String getDocType() {
            return docType;
        }

        public void setDocType(String DocType) {
            this.docType = DocType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes docTypeDesc, primaryDoc, docNum and docType. The Parcel constructor below must
         * read them in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.docTypeDesc);
            dest.writeString(this.primaryDoc);
            dest.writeString(this.docNum);
            dest.writeString(this.docType);
        }

        protected CustDoc(Parcel in) {
            this.docTypeDesc = in.readString();
            this.primaryDoc = in.readString();
            this.docNum = in.readString();
            this.docType = in.readString();
        }
    }

    /**
     * Verification state for one document type. maxRetryReached and verifyStatus stay as the
     * received strings, with no parsing into booleans or enums here.
     */
    public static class CustDocDetl implements Parcelable {

        public static final Parcelable.Creator<CustDocDetl> CREATOR = new Parcelable.Creator<CustDocDetl>() {
            @Override
            public CustDocDetl createFromParcel(Parcel source) {
                return new CustDocDetl(source);
            }

            @Override
            public CustDocDetl[] newArray(int size) {
                return new CustDocDetl[size];
            }
        };
        @SerializedName("MaxRetryReached")
        @Expose
        private String maxRetryReached;
        @SerializedName("VerifyStatus")
        @Expose
        private String verifyStatus;
        @SerializedName("DocType")
        @Expose
        private String docType;

        protected CustDocDetl(Parcel in) {
            this.maxRetryReached = in.readString();
            this.verifyStatus = in.readString();
            this.docType = in.readString();
        }

        public String getMaxRetryReached() {
            return maxRetryReached;
        }

        public void setMaxRetryReached(String maxRetryReached) {
            this.maxRetryReached = maxRetryReached;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getDocType() {
            return docType;
        }

        public void setDocType(String DocType) {
            this.docType = DocType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.maxRetryReached);
            dest.writeString(this.verifyStatus);
            dest.writeString(this.docType);
        }
    }

    /**
     * A single partner identifier entry despite the List in its name. The response holds a list of
     * these, so each object carries one id and name pair.
     */
    public static class PartyIdentifiersList implements Parcelable {

        public static final Parcelable.Creator<PartyIdentifiersList> CREATOR = new Parcelable.Creator<PartyIdentifiersList>() {
            @Override
            public PartyIdentifiersList createFromParcel(Parcel source) {
                return new PartyIdentifiersList(source);
            }

            @Override
            public PartyIdentifiersList[] newArray(int size) {
                return new PartyIdentifiersList[size];
            }
        };
        @SerializedName("PartnerCustId")
        @Expose
        private String partnerCustId;
        @SerializedName("PartnerName")
        @Expose
        private String partnerName;

        protected PartyIdentifiersList(Parcel in) {
            this.partnerCustId = in.readString();
            this.partnerName = in.readString();
        }

        public String getPartnerCustId() {
            return partnerCustId;
        }

        public void setPartnerCustId(String partnerCustId) {
            this.partnerCustId = partnerCustId;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.partnerCustId);
            dest.writeString(this.partnerName);
        }
    }

    /**
     * One phone entry. getPreferredPhone returns only phoneNumber from the preferred entry,
     * without area or country code, so callers needing a full number must combine the parts
     * themselves.
     */
    public static class PhoneDetail implements Parcelable {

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
        @SerializedName("phoneAreaCode")
        @Expose
        private String phoneAreaCode;
        @SerializedName("phoneType")
        @Expose
        private String phoneType;
        @SerializedName("phoneNumber")
        @Expose
        private String phoneNumber;
        @SerializedName("phoneInternalID")
        @Expose
        private String phoneInternalID;
        @SerializedName("phoneCountryCode")
        @Expose
        private String phoneCountryCode;
        @SerializedName("preferedPhone")
        @Expose
        private String preferedPhone;

        /**
         * Reads the six strings in the order writeToParcel writes them, starting with
         * phoneAreaCode.
         */
        protected PhoneDetail(Parcel in) {
            this.phoneAreaCode = in.readString();
            this.phoneType = in.readString();
            this.phoneNumber = in.readString();
            this.phoneInternalID = in.readString();
            this.phoneCountryCode = in.readString();
            this.preferedPhone = in.readString();
        }

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneInternalID() {
            return phoneInternalID;
        }

        public void setPhoneInternalID(String phoneInternalID) {
            this.phoneInternalID = phoneInternalID;
        }

        public String getPhoneCountryCode() {
            return phoneCountryCode;
        }

        public void setPhoneCountryCode(String phoneCountryCode) {
            this.phoneCountryCode = phoneCountryCode;
        }

        public String getPreferedPhone() {
            return preferedPhone;
        }

        public void setPreferedPhone(String preferedPhone) {
            this.preferedPhone = preferedPhone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.phoneAreaCode);
            dest.writeString(this.phoneType);
            dest.writeString(this.phoneNumber);
            dest.writeString(this.phoneInternalID);
            dest.writeString(this.phoneCountryCode);
            dest.writeString(this.preferedPhone);
        }
    }

    /**
     * Returns the address of the first entry whose prefEmail parses as true, checked in list
     * order. For entries flagged "false" then "TRUE", the second address is returned. A null or
     * empty list, or no flagged entry, gives an empty string, and a flagged entry with a null
     * address returns null.
     */
    public String getPreferredEmail() {
        if (!CollectionUtils.isEmpty(getEmailDetl())) {
            for (LoginResponse.EmailDetl emailDetl : getEmailDetl()) {
                if (Boolean.parseBoolean(emailDetl.getPrefEmail()))
                    return emailDetl.getEmailAddr();
            }
        }
        return "";
    }

    /**
     * Returns phoneNumber from the first entry whose preferedPhone parses as true.
     * Boolean.parseBoolean treats null and any text other than "true", in any case, as false. A
     * null or empty list, or no flagged entry, gives an empty string rather than null.
     */
    public String getPreferredPhone() {
        if (!CollectionUtils.isEmpty(getPhoneDetails())) {
            for (LoginResponse.PhoneDetail phoneDetails : getPhoneDetails()) {
                if (Boolean.parseBoolean(phoneDetails.getPreferedPhone()))
                    return phoneDetails.getPhoneNumber();
            }
        }
        return "";
    }


    /**
     * Product id and name pair. It is kept typed in productIntendedInstance alongside the raw
     * productIntended string. Its only constructor takes a Parcel, so Gson builds it without
     * running any constructor.
     */
    public static class ProductIntended implements Parcelable {

        @SerializedName("productId")
        @Expose
        private String productId;

        @SerializedName("name")
        @Expose
        private String name;

        protected ProductIntended(Parcel in) {
            this.productId = in.readString();
            this.name = in.readString();
        }

        public static final Creator<ProductIntended> CREATOR = new Creator<ProductIntended>() {
            @Override
            public ProductIntended createFromParcel(Parcel in) {
                return new ProductIntended(in);
            }

            @Override
            public ProductIntended[] newArray(int size) {
                return new ProductIntended[size];
            }
        };

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productId);
            dest.writeString(this.name);
        }

    }

    /**
     * Offer expiry string plus a list of ProductInfo entries. Parcelling writes the list with
     * writeTypedList, so ProductInfo must supply the CREATOR the constructor uses.
     */
    public static class ProductOffered implements Parcelable {
        @SerializedName("offerExpiryDate")
        @Expose
        private String offerExpiryDate;
        /**
         * The empty initialiser runs only for instances created through a constructor. The
         * constructor overwrites it with createTypedArrayList, which yields null when a null list
         * was written.
         */
        @SerializedName("products")
        @Expose
        private ArrayList<ProductInfo> products = new ArrayList<>();

        /**
         * Reads offerExpiryDate and then the product list, matching writeToParcel's order.
         */
        protected ProductOffered(Parcel in) {
            this.offerExpiryDate = in.readString();
            this.products = in.createTypedArrayList(ProductInfo.CREATOR);
        }

        public String getOfferExpiryDate() {
            return offerExpiryDate;
        }

        public void setOfferExpiryDate(String offerExpiryDate) {
            this.offerExpiryDate = offerExpiryDate;
        }

        public ArrayList<ProductInfo> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<ProductInfo> products) {
            this.products = products;
        }

        public static final Creator<ProductOffered> CREATOR = new Creator<ProductOffered>() {
            @Override
            public ProductOffered createFromParcel(Parcel in) {
                return new ProductOffered(in);
            }

            @Override
            public ProductOffered[] newArray(int size) {
                return new ProductOffered[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.offerExpiryDate);
            dest.writeTypedList(this.products);
        }
    }

    /**
     * The product the customer chose, with optional customization and delivery address. Parcelling
     * writes productId first even though it is declared last; the nested objects follow through
     * writeParcelable, so either may come back null.
     */
    public static class ProductOpted implements Parcelable {

        @SerializedName("customization")
        @Expose
        private Customization customization;
        @SerializedName("deliveryAddress")
        @Expose
        private DeliveryAddress deliveryAddress;
        @SerializedName("productId")
        @Expose
        private String productId;

        /**
         * Reads productId, then Customization and DeliveryAddress, each resolved with its own
         * class loader. The sequence must match writeToParcel.
         */
        protected ProductOpted(Parcel in) {
            this.productId = in.readString();
            this.customization = in.readParcelable(Customization.class.getClassLoader());
            this.deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        }

        public Customization getCustomization() {
            return customization;
        }

        public void setCustomization(Customization customization) {
            this.customization = customization;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public DeliveryAddress getDeliveryAddress() {
            return deliveryAddress;
        }

        public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public static final Creator<ProductOpted> CREATOR = new Creator<ProductOpted>() {
            @Override
            public ProductOpted createFromParcel(Parcel in) {
                return new ProductOpted(in);
            }

            @Override
            public ProductOpted[] newArray(int size) {
                return new ProductOpted[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes productId, then the two nested Parcelables with their class names, and passes the
         * flags through.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productId);
            dest.writeParcelable(this.customization, flags);
            dest.writeParcelable(this.deliveryAddress, flags);
        }

        /**
         * Holds only a display name for the chosen product. It is parcelled as a single string.
         */
        public static class Customization implements Parcelable {
            @SerializedName("displayName")
            @Expose
            private String displayName;

            protected Customization(Parcel in) {
                this.displayName = in.readString();
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public static final Creator<Customization> CREATOR = new Creator<Customization>() {
                @Override
                public Customization createFromParcel(Parcel in) {
                    return new Customization(in);
                }

                @Override
                public Customization[] newArray(int size) {
                    return new Customization[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.displayName);
            }
        }

        /**
         * Delivery address for the opted product, with all parts as strings. Its parcel order
         * begins with addressType although that field is declared seventh, so the declaration
         * order is no guide to the parcel layout.
         */
        public static class DeliveryAddress implements Parcelable {
            @SerializedName("line1")
            @Expose
            private String line1;
            @SerializedName("unit")
            @Expose
            private String unit;
            @SerializedName("district")
            @Expose
            private String district;
            @SerializedName("subDistrict")
            @Expose
            private String subDistrict;
            @SerializedName("city")
            @Expose
            private String city;
            @SerializedName("zip")
            @Expose
            private String zip;
            @SerializedName("addressType")
            @Expose
            private String addressType;
            @SerializedName("neighbourhoodAssociation")
            @Expose
            private String neighbourhoodAssociation;
            @SerializedName("communityAssociation")
            @Expose
            private String communityAssociation;

            /**
             * Reads addressType first, then line1 through communityAssociation. writeToParcel uses
             * the same sequence.
             */
            protected DeliveryAddress(Parcel in) {
                this.addressType = in.readString();
                this.line1 = in.readString();
                this.unit = in.readString();
                this.district = in.readString();
                this.subDistrict = in.readString();
                this.city = in.readString();
                this.zip = in.readString();
                this.neighbourhoodAssociation = in.readString();
                this.communityAssociation = in.readString();
            }

            public String getLine1() {
                return line1;
            }

            public void setLine1(String line1) {
                this.line1 = line1;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getSubDistrict() {
                return subDistrict;
            }

            public void setSubDistrict(String subDistrict) {
                this.subDistrict = subDistrict;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getZip() {
                return zip;
            }

            public void setZip(String zip) {
                this.zip = zip;
            }

            public String getAddressType() {
                return addressType;
            }

            public void setAddressType(String addressType) {
                this.addressType = addressType;
            }

            public String getNeighbourhoodAssociation() {
                return neighbourhoodAssociation;
            }

            public void setNeighbourhoodAssociation(String neighbourhoodAssociation) {
                this.neighbourhoodAssociation = neighbourhoodAssociation;
            }

            public String getCommunityAssociation() {
                return communityAssociation;
            }

            public void setCommunityAssociation(String communityAssociation) {
                this.communityAssociation = communityAssociation;
            }

            public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
                @Override
                public DeliveryAddress createFromParcel(Parcel in) {
                    return new DeliveryAddress(in);
                }

                @Override
                public DeliveryAddress[] newArray(int size) {
                    return new DeliveryAddress[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes addressType first so the Parcel constructor, which reads it first, lines up
             * with the remaining eight strings.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.addressType);
                dest.writeString(this.line1);
                dest.writeString(this.unit);
                dest.writeString(this.district);
                dest.writeString(this.subDistrict);
                dest.writeString(this.city);
                dest.writeString(this.zip);
                dest.writeString(this.neighbourhoodAssociation);
                dest.writeString(this.communityAssociation);
            }
        }

    }


    /**
     * Holds a date string and a format string side by side. Nothing here parses one with the
     * other; both are parcelled as plain strings, format first.
     */
    public static class ChannelAccessDetails implements Parcelable {
        @SerializedName("accessGrantedDateFormat")
        @Expose
        private String accessGrantedDateFormat;
        @SerializedName("accessGrantedDate")
        @Expose
        private String accessGrantedDate;

        /**
         * Reads accessGrantedDateFormat before accessGrantedDate, the same order writeToParcel
         * writes them.
         */
        protected ChannelAccessDetails(Parcel in) {
            this.accessGrantedDateFormat = in.readString();
            this.accessGrantedDate = in.readString();
        }

        public String getAccessGrantedDateFormat() {
            return accessGrantedDateFormat;
        }

        public void setAccessGrantedDateFormat(String accessGrantedDateFormat) {
            this.accessGrantedDateFormat = accessGrantedDateFormat;
        }

        public String getAccessGrantedDate() {
            return accessGrantedDate;
        }

        public void setAccessGrantedDate(String accessGrantedDate) {
            this.accessGrantedDate = accessGrantedDate;
        }

        public static final Creator<ChannelAccessDetails> CREATOR = new Creator<ChannelAccessDetails>() {
            @Override
            public ChannelAccessDetails createFromParcel(Parcel in) {
                return new ChannelAccessDetails(in);
            }

            @Override
            public ChannelAccessDetails[] newArray(int size) {
                return new ChannelAccessDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accessGrantedDateFormat);
            dest.writeString(this.accessGrantedDate);
        }
    }
}
