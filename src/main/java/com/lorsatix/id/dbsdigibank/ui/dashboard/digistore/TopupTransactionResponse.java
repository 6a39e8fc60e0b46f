/*
 * Holds the fields of a top-up or bill-payment transaction reply that Gson fills from JSON, and
 * carries them between Android components as a Parcelable. Each field is bound to a JSON key by
 * its SerializedName, and callers read or change it through plain getters and setters. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them, with the
 * superclass part first. Nullable Integer fields travel with a leading presence byte, and the two
 * lists travel as typed lists. CREATOR rebuilds an instance through the protected constructor, and
 * clone hands off to the superclass.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.PlanResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.BillerNVDetailResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseResponse, so the client GUID and status fields, and their share of the parcel, come
 * from the base class. Cloneable is the marker that lets a clone chain ending in Object.clone
 * succeed rather than throw CloneNotSupportedException.
 */
public class TopupTransactionResponse extends BaseResponse implements Cloneable {

    /**
     * For every field below, the SerializedName string is the JSON key, and it can differ from the
     * Java name, as with "standmeter" to standMeter or "jmlpeserta" to jmlPeserta. Renaming a Java
     * field leaves parsing intact, but changing a key string stops that value from being read.
     * Expose only matters when the Gson instance is built to honour it.
     */
    @Expose
    @SerializedName("billerId")
    private String billerId;
    /**
     * The key here is "ReffNo" with a capital R. It is a separate key and field from "refno"
     * further down.
     */
    @Expose
    @SerializedName("ReffNo")
    private String ReffNo;
    /**
     * Stays null when the JSON has no "rechargePlansList" key. The parcel code carries that null
     * through, because writeTypedList writes a -1 count and createTypedArrayList turns it back
     * into null.
     */
    @Expose
    @SerializedName("rechargePlansList")
    private List<PlanResponse> rechargePlansList = null;

    @Expose
    @SerializedName("dateToShare")
    private String dateToShare;
    @Expose
    @SerializedName("baseprice")
    private String baseprice;
    @Expose
    @SerializedName("nama")
    private String nama;
    @Expose
    @SerializedName("standmeter")
    private String standMeter;
    @Expose
    @SerializedName("blth")
    private String blth;
    @Expose
    @SerializedName("orgplanValue")
    private String orgplanValue;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("planValue")
    private String planValue;
    @Expose
    @SerializedName("meternumber")
    private String meternumber;
    @Expose
    @SerializedName("planDesc")
    private String planDesc;
    @Expose
    @SerializedName("billerNickName")
    private String billerNickName;
    @Expose
    @SerializedName("issuerName")
    private String issuerName;
    @Expose
    @SerializedName("billerType")
    private String billerType;
    @Expose
    @SerializedName("chargeToCustomerAfterDiscount")
    private String chargeToCustomerAfterDiscount;
    @Expose
    @SerializedName("walleticon")
    private String walleticon;
    @Expose
    @SerializedName("chargeToCustomer")
    private String chargeToCustomer;
    @Expose
    @SerializedName("billerName")
    private String billerName;
    /**
     * "tranRef" and the lower-case "tranref" are two distinct JSON keys that fill two separate
     * fields. Each has its own getter.
     */
    @Expose
    @SerializedName("tranRef")
    private String tranRef;
    @Expose
    @SerializedName("muadmincharge")
    private String muadmincharge;
    /**
     * Boxed Integer, so a missing key stays null instead of becoming 0. In the parcel it is
     * preceded by a presence byte.
     */
    @Expose
    @SerializedName("opstatus_retrieveRechargePlans")
    private Integer opstatusRetrieveRechargePlans;
    @Expose
    @SerializedName("unsold1")
    private String unsold1;
    /**
     * "tarif", "tariff" and "tarifa" are three different keys held in three separate fields.
     */
    @Expose
    @SerializedName("tarif")
    private String tarif;
    @Expose
    @SerializedName("unsold2")
    private String unsold2;
    @Expose
    @SerializedName("muinstallment")
    private String muinstallment;
    @Expose
    @SerializedName("customernamea")
    private String customernamea;
    @Expose
    @SerializedName("serviceunitphone")
    private String serviceunitphone;
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("mustamp")
    private String mustamp;
    @Expose
    @SerializedName("rpstroomtoken")
    private String rpstroomtoken;
    @Expose
    @SerializedName("faultcode_evaluatePaymentDetails")
    private String faultcodeEvaluatePaymentDetails;
    @Expose
    @SerializedName("flagid")
    private String flagid;
    @Expose
    @SerializedName("orgBillAmt")
    private String orgBillAmt;
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("tokennumber")
    private String tokennumber;
    @Expose
    @SerializedName("mibileBillerId")
    private String mibileBillerId;
    @Expose
    @SerializedName("purchaseoption")
    private String purchaseoption;
    @Expose
    @SerializedName("installment")
    private String installment;
    @Expose
    @SerializedName("displayDate")
    private String displayDate;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("jmlpeserta")
    private String jmlPeserta;
    @Expose
    @SerializedName("bankAdmin")
    private String bankAdmin;
    @Expose
    @SerializedName("customerid")
    private String customerid;
    /**
     * Boxed so an absent status stays null. It is parceled the same way as the other Integer
     * fields.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;
    @Expose
    @SerializedName("paymentAmt")
    private String paymentAmt;
    /**
     * The JSON key "private" is a Java keyword and cannot be a field name, hence the leading
     * underscore.
     */
    @Expose
    @SerializedName("private")
    private String _private;

    @Expose
    @SerializedName("mipref")
    private String mipref;

    @Expose
    @SerializedName("stampduty")
    private String stampduty;

    @Expose
    @SerializedName("jmlkwh")
    private String jmlkwh;

    /**
     * Null handling matches rechargePlansList: null when the key is absent, and kept null across a
     * parcel round trip.
     */
    @Expose
    @SerializedName("billerNVDetails")
    private List<BillerNVDetailResponse> billerNVDetails = null;
    @Expose
    @SerializedName("faultstring")
    private String faultstring;
    @Expose
    @SerializedName("mujmlkwh")
    private String mujmlkwh;
    @Expose
    @SerializedName("mobilepaymentid")
    private String mobilepaymentid;
    @Expose
    @SerializedName("admincharge")
    private String admincharge;
    @Expose
    @SerializedName("tariff")
    private String tariff;
    @Expose
    @SerializedName("customername")
    private String customername;
    @Expose
    @SerializedName("tarifa")
    private String tarifa;
    /**
     * Has a setter but no getter in this class. Its value is only carried through JSON and the
     * parcel.
     */
    @Expose
    @SerializedName("refno")
    private String refno;
    /**
     * Third boxed Integer. It has the same presence-byte handling as the other two.
     */
    @Expose
    @SerializedName("opstatus_evaluatePaymentDetails")
    private Integer opstatusEvaluatePaymentDetails;
    @Expose
    @SerializedName("totalunsold")
    private String totalunsold;
    @Expose
    @SerializedName("billAmtWithUsrFee")
    private String billAmtWithUsrFee;
    @Expose
    @SerializedName("daya")
    private String daya;
    @Expose
    @SerializedName("ppj")
    private String ppj;
    @Expose
    @SerializedName("tranref")
    private String tranref;
    @Expose
    @SerializedName("jmlbln")
    private String jmlbln;
    @Expose
    @SerializedName("ppn")
    private String ppn;
    @Expose
    @SerializedName("muppn")
    private String muppn;
    @Expose
    @SerializedName("infotext")
    private String infotext;
    @Expose
    @SerializedName("murpstroomtoken")
    private String murpstroomtoken;
    @Expose
    @SerializedName("muppj")
    private String muppj;
    @Expose
    @SerializedName("meterno")
    private String meterno;
    @Expose
    @SerializedName("bankAdminCharge")
    private String bankAdminCharge;
    @Expose
    @SerializedName("billRef")
    private String billRef;
    @Expose
    @SerializedName("dataPackagePlanDesc")
    private String dataPackagePlanDesc;
    @Expose
    @SerializedName("discountedprice")
    private String discountedprice;
    @Expose
    @SerializedName("pricing")
    private String pricing;
    @Expose
    @SerializedName("gamingVoucherCode")
    private String gamingVoucherCode;
    @Expose
    @SerializedName("maxnumlength")
    private String maxnumlength;
    @Expose
    @SerializedName("registrationcode")
    private String registrationCode;
    @Expose
    @SerializedName("subscribername")
    private String subscriberName;
    @Expose
    @SerializedName("transactionname")
    private String transactionName;
    @Expose
    @SerializedName("registrationdate")
    private String registrationDate;

    @Expose
    @SerializedName("spBillRef")
    private String spBillRef;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this
     * object.
     */
    public List<BillerNVDetailResponse> getBillerNVDetails() {
        return billerNVDetails;
    }

    public void setBillerNVDetails(List<BillerNVDetailResponse> billerNVDetails) {
        this.billerNVDetails = billerNVDetails;
    }

    /**
     * Gson can create the object through this no-argument constructor before it sets the fields.
     * Any field whose key is missing stays null.
     */
    public TopupTransactionResponse() {
    }

    /**
     * Parcel reads are positional and carry no names. Each read must match the type and position
     * of the matching write in writeToParcel, or every later field is shifted.
     */
    protected TopupTransactionResponse(Parcel in) {
        // Must come first so the base fields are taken off the parcel before this class's own
        // fields, mirroring super.writeToParcel.
        super(in);
        billerId = in.readString();
        ReffNo = in.readString();
        // If the writer stored a null list, the count is -1 and this returns null rather than an
        // empty list.
        rechargePlansList = in.createTypedArrayList(PlanResponse.CREATOR);
        dateToShare = in.readString();
        baseprice = in.readString();
        nama = in.readString();
        standMeter = in.readString();
        blth = in.readString();
        orgplanValue = in.readString();
        amount = in.readString();
        planValue = in.readString();
        meternumber = in.readString();
        planDesc = in.readString();
        billerNickName = in.readString();
        issuerName = in.readString();
        billerType = in.readString();
        chargeToCustomerAfterDiscount = in.readString();
        walleticon = in.readString();
        chargeToCustomer = in.readString();
        billerName = in.readString();
        tranRef = in.readString();
        muadmincharge = in.readString();
        // Presence byte: 0 means the writer had null and no int follows. Any other value means an
        // int follows, so for 5 the parcel holds 1 and then 5.
        if (in.readByte() == 0) {
            opstatusRetrieveRechargePlans = null;
        } else {
            opstatusRetrieveRechargePlans = in.readInt();
        }
        unsold1 = in.readString();
        tarif = in.readString();
        unsold2 = in.readString();
        muinstallment = in.readString();
        customernamea = in.readString();
        serviceunitphone = in.readString();
        faultcode = in.readString();
        mustamp = in.readString();
        rpstroomtoken = in.readString();
        faultcodeEvaluatePaymentDetails = in.readString();
        flagid = in.readString();
        orgBillAmt = in.readString();
        totalAmount = in.readString();
        tokennumber = in.readString();
        mibileBillerId = in.readString();
        purchaseoption = in.readString();
        installment = in.readString();
        displayDate = in.readString();
        name = in.readString();
        jmlPeserta = in.readString();
        bankAdmin = in.readString();
        customerid = in.readString();
        // Same pattern. A status of 200 was written as byte 1 then int 200, while a null status
        // was written as byte 0 alone.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
        paymentAmt = in.readString();
        _private = in.readString();
        mipref = in.readString();
        stampduty = in.readString();
        jmlkwh = in.readString();
        // Rebuilt with BillerNVDetailResponse.CREATOR, so the element type must be that
        // Parcelable.
        billerNVDetails = in.createTypedArrayList(BillerNVDetailResponse.CREATOR);
        faultstring = in.readString();
        mujmlkwh = in.readString();
        mobilepaymentid = in.readString();
        admincharge = in.readString();
        tariff = in.readString();
        customername = in.readString();
        tarifa = in.readString();
        refno = in.readString();
        // Skipping the flag check here would misread the next string, because the int is absent
        // whenever the flag is 0.
        if (in.readByte() == 0) {
            opstatusEvaluatePaymentDetails = null;
        } else {
            opstatusEvaluatePaymentDetails = in.readInt();
        }
        totalunsold = in.readString();
        billAmtWithUsrFee = in.readString();
        daya = in.readString();
        ppj = in.readString();
        tranref = in.readString();
        jmlbln = in.readString();
        ppn = in.readString();
        muppn = in.readString();
        infotext = in.readString();
        murpstroomtoken = in.readString();
        muppj = in.readString();
        meterno = in.readString();
        bankAdminCharge = in.readString();
        billRef = in.readString();
        dataPackagePlanDesc = in.readString();
        discountedprice = in.readString();
        pricing = in.readString();
        gamingVoucherCode = in.readString();
        maxnumlength = in.readString();
        registrationCode = in.readString();
        subscriberName = in.readString();
        transactionName = in.readString();
        registrationDate = in.readString();
        // Last read, matching the last write. A new field must be added in the same position in
        // both this constructor and writeToParcel.
        spBillRef = in.readString();
    }

    /**
     * Writes the base fields and then every field of this class, in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the super(in) call at the start of the reading
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(billerId);
        dest.writeString(ReffNo);
        // Accepts a null list and writes a -1 count for it, which createTypedArrayList later turns
        // back into null.
        dest.writeTypedList(rechargePlansList);
        dest.writeString(dateToShare);
        dest.writeString(baseprice);
        dest.writeString(nama);
        dest.writeString(standMeter);
        dest.writeString(blth);
        dest.writeString(orgplanValue);
        dest.writeString(amount);
        dest.writeString(planValue);
        dest.writeString(meternumber);
        dest.writeString(planDesc);
        dest.writeString(billerNickName);
        dest.writeString(issuerName);
        dest.writeString(billerType);
        dest.writeString(chargeToCustomerAfterDiscount);
        dest.writeString(walleticon);
        dest.writeString(chargeToCustomer);
        dest.writeString(billerName);
        dest.writeString(tranRef);
        dest.writeString(muadmincharge);
        // A presence byte of 1 comes before the int. Without it, a null Integer could not be told
        // apart from a real value on reading.
        if (opstatusRetrieveRechargePlans == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(opstatusRetrieveRechargePlans);
        }
        dest.writeString(unsold1);
        dest.writeString(tarif);
        dest.writeString(unsold2);
        dest.writeString(muinstallment);
        dest.writeString(customernamea);
        dest.writeString(serviceunitphone);
        dest.writeString(faultcode);
        dest.writeString(mustamp);
        dest.writeString(rpstroomtoken);
        dest.writeString(faultcodeEvaluatePaymentDetails);
        dest.writeString(flagid);
        dest.writeString(orgBillAmt);
        dest.writeString(totalAmount);
        dest.writeString(tokennumber);
        dest.writeString(mibileBillerId);
        dest.writeString(purchaseoption);
        dest.writeString(installment);
        dest.writeString(displayDate);
        dest.writeString(name);
        dest.writeString(jmlPeserta);
        dest.writeString(bankAdmin);
        dest.writeString(customerid);
        // Same presence encoding, so the reader knows whether to consume an int.
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
        dest.writeString(paymentAmt);
        dest.writeString(_private);
        dest.writeString(mipref);
        dest.writeString(stampduty);
        dest.writeString(jmlkwh);
        dest.writeTypedList(billerNVDetails);
        dest.writeString(faultstring);
        dest.writeString(mujmlkwh);
        dest.writeString(mobilepaymentid);
        dest.writeString(admincharge);
        dest.writeString(tariff);
        dest.writeString(customername);
        dest.writeString(tarifa);
        dest.writeString(refno);
        // Last of the three boxed fields. It uses the same flag-then-value layout.
        if (opstatusEvaluatePaymentDetails == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(opstatusEvaluatePaymentDetails);
        }
        dest.writeString(totalunsold);
        dest.writeString(billAmtWithUsrFee);
        dest.writeString(daya);
        dest.writeString(ppj);
        dest.writeString(tranref);
        dest.writeString(jmlbln);
        dest.writeString(ppn);
        dest.writeString(muppn);
        dest.writeString(infotext);
        dest.writeString(murpstroomtoken);
        dest.writeString(muppj);
        dest.writeString(meterno);
        dest.writeString(bankAdminCharge);
        dest.writeString(billRef);
        dest.writeString(dataPackagePlanDesc);
        dest.writeString(discountedprice);
        dest.writeString(pricing);
        dest.writeString(gamingVoucherCode);
        dest.writeString(maxnumlength);
        dest.writeString(registrationCode);
        dest.writeString(subscriberName);
        dest.writeString(transactionName);
        dest.writeString(registrationDate);
        // Must remain the final write, to line up with the final read in the Parcel constructor.
        dest.writeString(spBillRef);
    }

    /**
     * Android finds this static field by the name CREATOR to unmarshal the class, so the name and
     * static modifier are required.
     */
    public static final Parcelable.Creator<TopupTransactionResponse> CREATOR = new Parcelable.Creator<TopupTransactionResponse>() {
        @Override
        public TopupTransactionResponse createFromParcel(Parcel in) {
            // All reconstruction goes through the protected Parcel constructor, which is why that
            // constructor's read order is the contract.
            return new TopupTransactionResponse(in);
        }

        @Override
        public TopupTransactionResponse[] newArray(int size) {
            // The array's slots are all null. Android fills them when it unmarshals arrays of this
            // type.
            return new TopupTransactionResponse[size];
        }
    };

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    /**
     * Has no matching setter, so ReffNo is only set from JSON or from a parcel.
     */
    public String getReffNo() {
        return ReffNo;
    }

    /**
     * These overrides read and write the inherited clientGUID, statusCode and statusDesc fields
     * directly. No other logic is added.
     */
    @Override
    public String getClientGUID() {
        return clientGUID;
    }

    @Override
    public void setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Hands off to the superclass. If that chain ends in Object.clone, the copy is shallow, and
     * both objects share the same list instances.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written in writeToParcel is a file descriptor or another
        // special object that would need flagging.
        return 0;
    }

    /**
     * Returns the stored reference. It is null when the reply had no plans list.
     */
    public List<PlanResponse> getRechargePlansList() {
        return rechargePlansList;
    }

    public String getDateToShare() {
        return dateToShare;
    }

    public String getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(String baseprice) {
        this.baseprice = baseprice;
    }

    public String getNama() {
        return nama;
    }

    public String getStandMeter() {
        return standMeter;
    }

    public String getBlth() {
        return blth;
    }

    /**
     * Amounts are kept as the raw JSON text. Nothing here parses them, so callers must handle null
     * or non-numeric values themselves.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlanValue() {
        return planValue;
    }

    /**
     * Backed by the "meternumber" key, which is separate from "meterno" and its getMeterno
     * accessor.
     */
    public String getMeternumber() {
        return meternumber;
    }

    public void setMeternumber(String meternumber) {
        this.meternumber = meternumber;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getBillerNickName() {
        return billerNickName;
    }

    public void setBillerNickName(String billerNickName) {
        this.billerNickName = billerNickName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getBillerType() {
        return billerType;
    }

    public void setBillerType(String billerType) {
        this.billerType = billerType;
    }

    public String getChargeToCustomerAfterDiscount() {
        return chargeToCustomerAfterDiscount;
    }

    public void setChargeToCustomerAfterDiscount(String chargeToCustomerAfterDiscount) {
        this.chargeToCustomerAfterDiscount = chargeToCustomerAfterDiscount;
    }

    public String getWalleticon() {
        return walleticon;
    }

    public String getChargeToCustomer() {
        return chargeToCustomer;
    }

    public void setChargeToCustomer(String chargeToCustomer) {
        this.chargeToCustomer = chargeToCustomer;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    /**
     * Reads the "tranRef" field. getTranref reads the lower-case key, and the two can hold
     * different values.
     */
    public String getTranRef() {
        return tranRef;
    }

    /**
     * Returns the "tarif" value only. The "tariff" and "tarifa" fields have no getters here.
     */
    public String getTarif() {
        return tarif;
    }

    public String getRpstroomtoken() {
        return rpstroomtoken;
    }

    public String getOrgBillAmt() {
        return orgBillAmt;
    }

    public String getTokennumber() {
        return tokennumber;
    }

    public String getInstallment() {
        return installment;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getName() {
        return name;
    }

    public String getJmlPeserta() {
        return jmlPeserta;
    }

    public String getBankAdmin() {
        return bankAdmin;
    }

    public void setBankAdmin(String bankAdmin) {
        this.bankAdmin = bankAdmin;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    /**
     * Read-only here. It is filled from the "paymentAmt" key or a parcel, and it is a separate
     * field from amount and totalAmount.
     */
    public String getPaymentAmt() {
        return paymentAmt;
    }

    public String getStampduty() {
        return stampduty;
    }

    public void setStampduty(String stampduty) {
        this.stampduty = stampduty;
    }

    public String getJmlkwh() {
        return jmlkwh;
    }

    public void setJmlkwh(String jmlkwh) {
        this.jmlkwh = jmlkwh;
    }

    public String getAdmincharge() {
        return admincharge;
    }

    public void setAdmincharge(String admincharge) {
        this.admincharge = admincharge;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    /**
     * The only accessor for refno. What it stores is kept through writeToParcel.
     */
    public void setRefno(String refno) {
        this.refno = refno;
    }

    public String getDaya() {
        return daya;
    }

    public void setDaya(String daya) {
        this.daya = daya;
    }

    public String getPpj() {
        return ppj;
    }

    public void setPpj(String ppj) {
        this.ppj = ppj;
    }

    /**
     * Lower-case "tranref" key, with a getter and setter pair. Its camel-case sibling tranRef has
     * only a getter.
     */
    public String getTranref() {
        return tranref;
    }

    public void setTranref(String tranref) {
        this.tranref = tranref;
    }

    public String getJmlbln() {
        return jmlbln;
    }

    public String getPpn() {
        return ppn;
    }

    public void setPpn(String ppn) {
        this.ppn = ppn;
    }

    public String getInfotext() {
        return infotext;
    }

    /**
     * Backed by the "meterno" key and independent of meternumber. Setting one does not change the
     * other.
     */
    public String getMeterno() {
        return meterno;
    }

    public void setMeterno(String meterno) {
        this.meterno = meterno;
    }

    public String getBankAdminCharge() {
        return bankAdminCharge;
    }

    public void setBankAdminCharge(String bankAdminCharge) {
        this.bankAdminCharge = bankAdminCharge;
    }

    public String getBillRef() {
        return billRef;
    }

    public void setBillRef(String billRef) {
        this.billRef = billRef;
    }

    public String getDataPackagePlanDesc() {
        return dataPackagePlanDesc;
    }

    public void setDataPackagePlanDesc(String dataPackagePlanDesc) {
        this.dataPackagePlanDesc = dataPackagePlanDesc;
    }

    public String getDiscountedprice() {
        return discountedprice;
    }

    public void setDiscountedprice(String discountedprice) {
        this.discountedprice = discountedprice;
    }

    public String getPricing() {
        return pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getGamingVoucherCode() {
        return gamingVoucherCode;
    }

    public void setGamingVoucherCode(String gamingVoucherCode) {
        this.gamingVoucherCode = gamingVoucherCode;
    }

    public String getMaxnumlength() {
        return maxnumlength;
    }

    public void setMaxnumlength(String maxnumlength) {
        this.maxnumlength = maxnumlength;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    /**
     * Only the "tarif" field has a setter. The fields behind "tariff" and "tarifa" are left
     * untouched.
     */
    public void setTarif(String tarif) {
        this.tarif = tarif;
    }

    /**
     * Overwrites planValue only. orgplanValue, the field with the separate "orgplanValue" key,
     * keeps whatever the JSON held.
     */
    public void setPlanValue(String planValue) {
        this.planValue = planValue;
    }

    public void setRpstroomtoken(String rpstroomtoken) {
        this.rpstroomtoken = rpstroomtoken;
    }

    /**
     * spBillRef is the last field in the parcel layout and is exposed read-only.
     */
    public String getSpBillRef() {
        return spBillRef;
    }
}
