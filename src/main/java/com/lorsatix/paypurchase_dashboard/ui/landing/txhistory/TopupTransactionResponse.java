/*
 * Holds one top-up transaction record as Gson maps it from a JSON object, and lets Android carry
 * that record between components inside a Parcel. Gson fills the fields from their @SerializedName
 * keys, while the Parcel constructor fills them from bytes that writeToParcel produced. Those two
 * methods visit the same fields in the same fixed order, and that order alone ties each value in
 * the parcel to its field. Three boxed Integer fields travel with a presence byte so that null
 * survives the trip, and two lists travel as typed lists through their element CREATORs. clone
 * returns a shallow field-by-field copy.
 */
package com.lorsatix.paypurchase_dashboard.ui.landing.txhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.PricingPlan;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implementing Cloneable is what lets the Object.clone call in clone below succeed instead of
 * throwing CloneNotSupportedException.
 */
public class TopupTransactionResponse implements Parcelable,Cloneable {

    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("standmeter")
    @Expose
    private String standMeter;
    @SerializedName("billAmtWithUsrFee")
    @Expose
    private String billAmtWithUsrFee;
    @SerializedName("faultcode_evaluatePaymentDetails")
    @Expose
    private String faultcodeEvaluatePaymentDetails;
    @SerializedName("planDesc")
    @Expose
    private String planDesc;
    @SerializedName("displayDate")
    @Expose
    private String displayDate;
    @SerializedName("registrationdate")
    @Expose
    private String registrationDate;
    @SerializedName("purchaseoption")
    @Expose
    private String purchaseoption;
    @SerializedName("jmlpeserta")
    @Expose
    private String jmlPeserta;
    @SerializedName("registrationcode")
    @Expose
    private String registrationCode;
    @SerializedName("dataPackagePlanDesc")
    @Expose
    private String dataPackagePlanDesc;
    @SerializedName("billerType")
    @Expose
    private String billerType;
    @SerializedName("spBillRef")
    @Expose
    private String spBillRef;
    @SerializedName("planValue")
    @Expose
    private String planValue;
    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    /**
     * Status numbers are boxed Integer rather than int, so a missing key stays null instead of
     * turning into 0; the parcel code keeps that difference with a presence byte.
     */
    @SerializedName("opstatus_retrieveRechargePlans")
    @Expose
    private Integer opstatusRetrieveRechargePlans;
    @SerializedName("muppj")
    @Expose
    private String muppj;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dateToShare")
    @Expose
    private String dateToShare;
    /**
     * Gson builds this from a JSON array, creating one PricingPlan per element. It is parcelled
     * through PricingPlan.CREATOR, so PricingPlan must itself be Parcelable.
     */
    @SerializedName("rechargePlansList")
    @Expose
    private List<PricingPlan> rechargePlansList = null;
    @SerializedName("muppn")
    @Expose
    private String muppn;
    /**
     * Gson treats "refno" here and "ReffNo" further down as unrelated keys, so each lands in its
     * own field and neither fills the other.
     */
    @SerializedName("refno")
    @Expose
    private String refno;
    @SerializedName("serviceunitphone")
    @Expose
    private String serviceunitphone;
    @SerializedName("billRef")
    @Expose
    private String billRef;
    @SerializedName("gamingVoucherCode")
    @Expose
    private String gamingVoucherCode;
    @SerializedName("subscribername")
    @Expose
    private String subscriberName;
    @SerializedName("pricing")
    @Expose
    private String pricing;
    @SerializedName("chargeToCustomerAfterDiscount")
    @Expose
    private String chargeToCustomerAfterDiscount;
    @SerializedName("walleticon")
    @Expose
    private String walleticon;
    @SerializedName("chargeToCustomer")
    @Expose
    private String chargeToCustomer;
    @SerializedName("ppn")
    @Expose
    private String ppn;
    @SerializedName("mustamp")
    @Expose
    private String mustamp;
    @SerializedName("baseprice")
    @Expose
    private String baseprice;
    @SerializedName("totalunsold")
    @Expose
    private String totalunsold;
    @SerializedName("maxnumlength")
    @Expose
    private String maxnumlength;
    @SerializedName("bankAdminCharge")
    @Expose
    private String bankAdminCharge;
    @SerializedName("daya")
    @Expose
    private String daya;
    @SerializedName("admincharge")
    @Expose
    private String admincharge;
    @SerializedName("mibileBillerId")
    @Expose
    private String mibileBillerId;
    @SerializedName("infotext")
    @Expose
    private String infotext;
    @SerializedName("unsold1")
    @Expose
    private String unsold1;
    @SerializedName("opstatus_evaluatePaymentDetails")
    @Expose
    private Integer opstatusEvaluatePaymentDetails;
    @SerializedName("blth")
    @Expose
    private String blth;
    @SerializedName("muadmincharge")
    @Expose
    private String muadmincharge;
    @SerializedName("muinstallment")
    @Expose
    private String muinstallment;
    @SerializedName("discountedprice")
    @Expose
    private String discountedprice;
    @SerializedName("tarif")
    @Expose
    private String tarif;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    /**
     * "tranref" here and "tranRef" further down differ only in case, yet they are separate keys
     * with separate fields.
     */
    @SerializedName("tranref")
    @Expose
    private String tranref;
    @SerializedName("stampduty")
    @Expose
    private String stampduty;
    @SerializedName("mobilepaymentid")
    @Expose
    private String mobilepaymentid;
    @SerializedName("billerName")
    @Expose
    private String billerName;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("rpstroomtoken")
    @Expose
    private String rpstroomtoken;
    @SerializedName("flagid")
    @Expose
    private String flagid;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("customername")
    @Expose
    private String customername;
    @SerializedName("tranRef")
    @Expose
    private String tranRef;
    @SerializedName("unsold2")
    @Expose
    private String unsold2;
    @SerializedName("ReffNo")
    @Expose
    private String ReffNo;
    @SerializedName("tarifa")
    @Expose
    private String tarifa;
    @SerializedName("installment")
    @Expose
    private String installment;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("orgplanValue")
    @Expose
    private String orgplanValue;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("bankAdmin")
    @Expose
    private String bankAdmin;
    @SerializedName("tokennumber")
    @Expose
    private String tokennumber;
    /**
     * The leading underscore is needed because private is a Java keyword; the JSON key stays
     * "private".
     */
    @SerializedName("private")
    @Expose
    private String _private;
    @SerializedName("ppj")
    @Expose
    private String ppj;
    @SerializedName("murpstroomtoken")
    @Expose
    private String murpstroomtoken;
    @SerializedName("issuerName")
    @Expose
    private String issuerName;
    @SerializedName("mipref")
    @Expose
    private String mipref;
    /**
     * Same mechanism as rechargePlansList, with BillerNVDetailResponse as the element type and its
     * CREATOR used when reading from a parcel.
     */
    @SerializedName("billerNVDetails")
    @Expose
    private List<BillerNVDetailResponse> billerNVDetails = null;
    /**
     * "meterno" here and "meternumber" below are distinct keys, as are "tarif", "tarifa" and
     * "tariff"; Gson fills whichever ones appear in the JSON.
     */
    @SerializedName("meterno")
    @Expose
    private String meterno;
    @SerializedName("meternumber")
    @Expose
    private String meternumber;
    @SerializedName("billerNickName")
    @Expose
    private String billerNickName;
    @SerializedName("customernamea")
    @Expose
    private String customernamea;
    @SerializedName("orgBillAmt")
    @Expose
    private String orgBillAmt;
    @SerializedName("paymentAmt")
    @Expose
    private String paymentAmt;
    @SerializedName("jmlkwh")
    @Expose
    private String jmlkwh;
    @SerializedName("mujmlkwh")
    @Expose
    private String mujmlkwh;
    @SerializedName("tariff")
    @Expose
    private String tariff;
    @SerializedName("jmlbln")
    @Expose
    private String jmlbln;
    @SerializedName("transactionname")
    @Expose
    private String transactionName;

    /**
     * Rebuilds an instance by reading values strictly in the order writeToParcel wrote them. A
     * Parcel stores no field names, so adding, removing or moving a field on one side only shifts
     * every later read onto the wrong field. Being protected, it is reached from outside through
     * CREATOR.
     */
    protected TopupTransactionResponse(Parcel in) {
        billerId = in.readString();
        ReffNo = in.readString();
        // createTypedArrayList reads the element count and then rebuilds that many PricingPlan
        // objects with PricingPlan.CREATOR.
        rechargePlansList = in.createTypedArrayList(PricingPlan.CREATOR);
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
        // A presence byte of 0 means the value was null and no int follows; anything else means an
        // int follows. For example, a status of 0 is written as byte 1 then int 0, so it comes
        // back as 0 rather than null.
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
        // Must sit between jmlkwh and faultstring, matching where writeTypedList(billerNVDetails)
        // is called.
        billerNVDetails = in.createTypedArrayList(BillerNVDetailResponse.CREATOR);
        faultstring = in.readString();
        mujmlkwh = in.readString();
        mobilepaymentid = in.readString();
        admincharge = in.readString();
        tariff = in.readString();
        customername = in.readString();
        tarifa = in.readString();
        refno = in.readString();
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
        spBillRef = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * hands the Parcel to the protected constructor, and newArray supplies correctly typed arrays
     * when a parcel holds several of these objects.
     */
    public static final Creator<TopupTransactionResponse> CREATOR = new Creator<TopupTransactionResponse>() {
        @Override
        public TopupTransactionResponse createFromParcel(Parcel in) {
            return new TopupTransactionResponse(in);
        }

        @Override
        public TopupTransactionResponse[] newArray(int size) {
            return new TopupTransactionResponse[size];
        }
    };

    /**
     * Object.clone copies each field by reference. The strings are immutable, so sharing them is
     * harmless, but the clone and the original share the same rechargePlansList and
     * billerNVDetails list objects, so changing either list's contents shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }



    /**
     * Zero means the parcelled data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them, and flags is never
     * consulted. A new field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billerId);
        dest.writeString(ReffNo);
        // writeTypedList writes the list size and then each element through that element's own
        // writeToParcel.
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
        // Same null-flag scheme as above: httpStatusCode 200 writes byte 1 then int 200, while
        // null writes only byte 0.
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
        dest.writeString(spBillRef);
    }
}
