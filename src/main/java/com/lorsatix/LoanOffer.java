/*
 * A loan offer that Gson fills from JSON and that can pass between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so any new field must be added to both at the same position. Nested amounts, plans, fees and
 * attributes are themselves Parcelables.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanOffer implements Parcelable
{
@Expose
@SerializedName("loanCode") private String loanCode;
@Expose
@SerializedName("minLoanAmount") private Money2 minLoanAmount;
@Expose
@SerializedName("maxLoanAmount") private Money2 maxLoanAmount;
@Expose
@SerializedName("productAttributes") private List<ProductAttribute> productAttributes;
@Expose
@SerializedName("fees") private List<AmountInfo> fees;
@Expose
@SerializedName("approvedAmount") private Money2 approvedAmount;
@Expose
@SerializedName("offerType") private String offerType;
@Expose
@SerializedName("purposeOfLoan") private String purposeOfLoan;
@Expose
@SerializedName("repaymentPlans") private List<LoanPlan2> repaymentPlans;
@Expose
@SerializedName("rejectReason") private String rejectReason;
@Expose
@SerializedName("applicationRouting") private String applicationRouting;
@Expose
@SerializedName("finalDecision") private String finalDecision;
@Expose
@SerializedName("disbursementAmount") private Money2 disbursementAmount;

/**
 * The read order must match writeToParcel: fees, plans, minimum, approved, three strings,
 * attributes, maximum, decision, disbursement, code, routing. Any mismatch shifts every later
 * value.
 */
protected LoanOffer(Parcel in) {
// Returns null when a null list was written, so list getters may return null.
this.fees = in.createTypedArrayList(AmountInfo.CREATOR);
this.repaymentPlans = in.createTypedArrayList(LoanPlan2.CREATOR);
// The Money2 class loader lets the Parcel create the nested objects.
this.minLoanAmount = in.readParcelable(Money2.class.getClassLoader());
this.approvedAmount = in.readParcelable(Money2.class.getClassLoader());
this.offerType = in.readString();
this.purposeOfLoan = in.readString();
this.rejectReason = in.readString();
this.productAttributes = in.createTypedArrayList(ProductAttribute.CREATOR);
this.maxLoanAmount = in.readParcelable(Money2.class.getClassLoader());
this.finalDecision = in.readString();
this.disbursementAmount = in.readParcelable(Money2.class.getClassLoader());
this.loanCode= in.readString();
this.applicationRouting = in.readString();
}

/**
 * Android needs this static CREATOR to rebuild offers and arrays from a Parcel.
 */
public static final Creator<LoanOffer> CREATOR = new Creator<LoanOffer>() {
@Override
public LoanOffer createFromParcel(Parcel in) {
return new LoanOffer(in);
}

@Override
public LoanOffer[] newArray(int size) {
return new LoanOffer[size];
}
};

public List<AmountInfo> getFees() {
return fees;
}

/**
 * The flags are passed on to the nested parcelables unchanged.
 */
public void writeToParcel(Parcel dest, int flags){
dest.writeTypedList(this.fees);
dest.writeTypedList(this.repaymentPlans);
dest.writeParcelable(this.minLoanAmount, flags);
dest.writeParcelable(this.approvedAmount, flags);
dest.writeString(this.offerType);
dest.writeString(this.purposeOfLoan);
dest.writeString(this.rejectReason);
dest.writeTypedList(this.productAttributes);
dest.writeParcelable(this.maxLoanAmount, flags);
dest.writeString(this.finalDecision);
dest.writeParcelable(this.disbursementAmount, flags);
dest.writeString(this.loanCode);
dest.writeString(this.applicationRouting);
}

public String getOfferType() {
return offerType;
}

public String getPurposeOfLoan() {
return purposeOfLoan;
}

public List<LoanPlan2> getRepaymentPlans() {
return repaymentPlans;
}

public Money2 getMinLoanAmount() {
return minLoanAmount;
}

public Money2 getApprovedAmount() {
return approvedAmount;
}

public List<ProductAttribute> getProductAttributes() {
return productAttributes;
}

/**
 * Returns zero because no file descriptors are written.
 */
public int describeContents(){
return 0;}

public void setOfferType(String offerType) {
this.offerType = offerType;
}

public void setPurposeOfLoan(String purposeOfLoan) {
this.purposeOfLoan = purposeOfLoan;
}

public String getLoanCode(){
    return this.loanCode;
}

public Money2 getDisbursementAmount() {
    return disbursementAmount;
}

}
