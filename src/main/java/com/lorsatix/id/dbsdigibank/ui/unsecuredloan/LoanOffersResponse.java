/*
 * Holds a loan-offers reply. Gson fills the annotated fields from JSON keys, and the Parcelable
 * methods let the whole tree pass through a Parcel. The outer response has a step status string
 * and a list of LoanOffers. Each LoanOffers holds a list of OfferDetls amounts and rates plus a
 * list of ProfileQuestionResponse answers. Every class writes its fields in one fixed order in
 * writeToParcel and reads them back in that same order in its Parcel constructor. The outer class
 * lets BaseResponse handle its inherited fields first, and nested lists are rebuilt through each
 * element type's CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanOffersResponse extends BaseResponse {
	@SerializedName("loanstepStateStatus")
	private String loanstepStateStatus;

	/**
	 * Maps the capitalized JSON key LoanOffers. A reply without that key leaves the list null.
	 * writeTypedList writes a null list as a negative length, and createTypedArrayList turns that
	 * back into null, so null survives the Parcel round trip.
	 */
	@SerializedName("LoanOffers")
	private List<LoanOffers> loanOffers;

	/**
	 * Reads BaseResponse's fields first through super(in), then the two own fields. This must
	 * match writeToParcel, which also calls super first. Reordering either side shifts every later
	 * read onto the wrong values, because a Parcel stores no field names.
	 */
	protected LoanOffersResponse(Parcel in) {
		super(in);
		loanstepStateStatus = in.readString();
		loanOffers = in.createTypedArrayList(LoanOffers.CREATOR);
	}

	/**
	 * Satisfies the Parcelable contract: createFromParcel delegates to the protected Parcel
	 * constructor, and newArray returns an empty typed array of the requested size.
	 */
	public static final Creator<LoanOffersResponse> CREATOR = new Creator<LoanOffersResponse>() {
		@Override
		public LoanOffersResponse createFromParcel(Parcel in) {
			return new LoanOffersResponse(in);
		}

		@Override
		public LoanOffersResponse[] newArray(int size) {
			return new LoanOffersResponse[size];
		}
	};

	/**
	 * One answered profile question, held as four strings. isLastRecord stays a String here, and
	 * nothing in this class converts it to a boolean.
	 */
	public static class ProfileQuestionResponse implements Parcelable{
		@SerializedName("QuesID")
		private String quesID;

		@SerializedName("AnsText")
		private String ansText;

		@SerializedName("AnsID")
		private String ansID;

		@SerializedName("isLastRecord")
		private String isLastRecord;

		public static final Creator<ProfileQuestionResponse> CREATOR = new Creator<ProfileQuestionResponse>() {
			@Override
			public ProfileQuestionResponse createFromParcel(Parcel in) {
				return new ProfileQuestionResponse(in);
			}

			@Override
			public ProfileQuestionResponse[] newArray(int size) {
				return new ProfileQuestionResponse[size];
			}
		};

		/**
		 * The read order must match writeToParcel exactly. A null string written with writeString
		 * comes back as null from readString.
		 */
		protected ProfileQuestionResponse(Parcel in) {
			quesID = in.readString();
			ansText = in.readString();
			ansID = in.readString();
			isLastRecord = in.readString();
		}

		/**
		 * Zero tells the Parcelable contract that no file descriptors are among the parcelled
		 * contents; the other classes here return the same.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		public String getAnsID(){
			return ansID;
		}

		public String getAnsText(){
			return ansText;
		}

		public String getIsLastRecord(){
			return isLastRecord;
		}

		public String getQuesID(){
			return quesID;
		}

		public void setAnsID(String ansID){
			this.ansID = ansID;
		}

		public void setAnsText(String ansText){
			this.ansText = ansText;
		}

		public void setIsLastRecord(String isLastRecord){
			this.isLastRecord = isLastRecord;
		}

		public void setQuesID(String quesID){
			this.quesID = quesID;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(quesID);
			dest.writeString(ansText);
			dest.writeString(ansID);
			dest.writeString(isLastRecord);
		}
	}

	/**
	 * One offer: its amount and tenure options in offerDetls, two eligibility flags, several date
	 * and time values kept as unparsed strings, and the profile answers attached to it.
	 */
	public static class LoanOffers implements Parcelable {

		@SerializedName("OfferDetls")
		private List<OfferDetls> offerDetls;

		@SerializedName("IsHigherLoanEligible")
		private boolean isHigherLoanEligible;

		@SerializedName("offerID")
		private String offerID;

		@SerializedName("OfferValidDate")
		private String offerValidDate;

		@SerializedName("IsSmallLoanEligible")
		private boolean isSmallLoanEligible;

		@SerializedName("HunterExpiryDate")
		private String hunterExpiryDate;

		@SerializedName("BureauExpiryDate")
		private String bureauExpiryDate;

		@SerializedName("ProfileQuestionResponse")
		private List<ProfileQuestionResponse> profileQuestionResponse;

		@SerializedName("OfferCreationTime")
		private String offerCreationTime;

		@SerializedName("OfferValidDateVal")
		private String offerValidDateVal;

		@SerializedName("MatrixType")
		private String matrixType;

		public static final Creator<LoanOffers> CREATOR = new Creator<LoanOffers>() {
			@Override
			public LoanOffers createFromParcel(Parcel in) {
				return new LoanOffers(in);
			}

			@Override
			public LoanOffers[] newArray(int size) {
				return new LoanOffers[size];
			}
		};

		/**
		 * Booleans travel as one byte. writeToParcel writes 1 for true and 0 for false, and any
		 * non-zero byte reads back as true, so isHigherLoanEligible=true becomes byte 1 and then
		 * true again. Both typed lists are rebuilt with their element CREATORs and come back null
		 * if null was written.
		 */
		protected LoanOffers(Parcel in) {
			offerDetls = in.createTypedArrayList(OfferDetls.CREATOR);
			isHigherLoanEligible = in.readByte() != 0;
			offerID = in.readString();
			offerValidDate = in.readString();
			isSmallLoanEligible = in.readByte() != 0;
			hunterExpiryDate = in.readString();
			bureauExpiryDate = in.readString();
			profileQuestionResponse = in.createTypedArrayList(ProfileQuestionResponse.CREATOR);
			offerCreationTime = in.readString();
			offerValidDateVal = in.readString();
			matrixType = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public String getBureauExpiryDate() {
			return bureauExpiryDate;
		}

		public String getHunterExpiryDate() {
			return hunterExpiryDate;
		}

		public String getMatrixType() {
			return matrixType;
		}

		public String getOfferCreationTime() {
			return offerCreationTime;
		}

		public List<OfferDetls> getOfferDetls() {
			return offerDetls;
		}

		public String getOfferID() {
			return offerID;
		}

		public String getOfferValidDate() {
			return offerValidDate;
		}

		public String getOfferValidDateVal() {
			return offerValidDateVal;
		}

		public List<ProfileQuestionResponse> getProfileQuestionResponse() {
			return profileQuestionResponse;
		}

		public boolean isHigherLoanEligible() {
			return isHigherLoanEligible;
		}

		public boolean isSmallLoanEligible() {
			return isSmallLoanEligible;
		}

		public void setBureauExpiryDate(String bureauExpiryDate) {
			this.bureauExpiryDate = bureauExpiryDate;
		}

		public void setHigherLoanEligible(boolean higherLoanEligible) {
			isHigherLoanEligible = higherLoanEligible;
		}

		public void setHunterExpiryDate(String hunterExpiryDate) {
			this.hunterExpiryDate = hunterExpiryDate;
		}

		public void setMatrixType(String matrixType) {
			this.matrixType = matrixType;
		}

		public void setOfferCreationTime(String offerCreationTime) {
			this.offerCreationTime = offerCreationTime;
		}

		public void setOfferDetls(List<OfferDetls> offerDetls) {
			this.offerDetls = offerDetls;
		}

		public void setOfferID(String offerID) {
			this.offerID = offerID;
		}

		public void setOfferValidDate(String offerValidDate) {
			this.offerValidDate = offerValidDate;
		}

		public void setOfferValidDateVal(String offerValidDateVal) {
			this.offerValidDateVal = offerValidDateVal;
		}

		public void setProfileQuestionResponse(List<ProfileQuestionResponse> profileQuestionResponse) {
			this.profileQuestionResponse = profileQuestionResponse;
		}

		public void setSmallLoanEligible(boolean smallLoanEligible) {
			isSmallLoanEligible = smallLoanEligible;
		}

		/**
		 * Mirrors the Parcel constructor field by field. A new field must be added at the same
		 * position in both places, or every field after it is misread.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(offerDetls);
			dest.writeByte((byte) (isHigherLoanEligible ? 1 : 0));
			dest.writeString(offerID);
			dest.writeString(offerValidDate);
			dest.writeByte((byte) (isSmallLoanEligible ? 1 : 0));
			dest.writeString(hunterExpiryDate);
			dest.writeString(bureauExpiryDate);
			dest.writeTypedList(profileQuestionResponse);
			dest.writeString(offerCreationTime);
			dest.writeString(offerValidDateVal);
			dest.writeString(matrixType);
		}
	}


	/**
	 * One loan option. The value types are mixed: minLoanAmt, minEmi and maxEmi are ints, while
	 * maxLoanAmt, emi and intRate are strings. Comparing a minimum with a maximum therefore needs
	 * a conversion first.
	 */
	public static class OfferDetls implements Parcelable {
		@SerializedName("MinLoanCur")
		private String minLoanCur;

		@SerializedName("TenurePeriodCount")
		private String tenurePeriodCount;

		@SerializedName("MinLoanAmt")
		private int minLoanAmt;

		@SerializedName("MinEmi")
		private int minEmi;

		@SerializedName("IntRate")
		private String intRate;

		@SerializedName("MaxEmi")
		private int maxEmi;

		@SerializedName("MaxLoanCur")
		private String maxLoanCur;

		@SerializedName("MaxLoanAmt")
		private String maxLoanAmt;

		@SerializedName("TenurePeriodType")
		private String tenurePeriodType;

		@SerializedName("Emi")
		private String emi;

		/**
		 * Has no SerializedName annotation, unlike every other field in this class. It is still
		 * parcelled, and it goes first even though it is declared last. Only the constructor and
		 * writeToParcel have to agree on the position.
		 */
		private boolean isChecked;

		/**
		 * The read sequence is boolean byte, two strings, two ints, a string, an int, then four
		 * strings. It must stay in step with writeToParcel.
		 */
		protected OfferDetls(Parcel in) {
			isChecked = in.readByte() != 0;
			minLoanCur = in.readString();
			tenurePeriodCount = in.readString();
			minLoanAmt = in.readInt();
			minEmi = in.readInt();
			intRate = in.readString();
			maxEmi = in.readInt();
			maxLoanCur = in.readString();
			maxLoanAmt = in.readString();
			tenurePeriodType = in.readString();
			emi = in.readString();
		}

		public static final Creator<OfferDetls> CREATOR = new Creator<OfferDetls>() {
			@Override
			public OfferDetls createFromParcel(Parcel in) {
				return new OfferDetls(in);
			}

			@Override
			public OfferDetls[] newArray(int size) {
				return new OfferDetls[size];
			}
		};

		public String getEmi() {
			return emi;
		}

		public String getIntRate() {
			return intRate;
		}

		public int getMaxEmi() {
			return maxEmi;
		}

		public String getMaxLoanAmt() {
			return maxLoanAmt;
		}

		public String getMaxLoanCur() {
			return maxLoanCur;
		}

		public int getMinEmi() {
			return minEmi;
		}

		public int getMinLoanAmt() {
			return minLoanAmt;
		}

		public String getMinLoanCur() {
			return minLoanCur;
		}

		public String getTenurePeriodCount() {
			return tenurePeriodCount;
		}

		public String getTenurePeriodType() {
			return tenurePeriodType;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean checked) {
			isChecked = checked;
		}

		public void setEmi(String emi) {
			this.emi = emi;
		}

		public void setIntRate(String intRate) {
			this.intRate = intRate;
		}

		public void setMaxEmi(int maxEmi) {
			this.maxEmi = maxEmi;
		}

		public void setMaxLoanAmt(String maxLoanAmt) {
			this.maxLoanAmt = maxLoanAmt;
		}

		public void setMaxLoanCur(String maxLoanCur) {
			this.maxLoanCur = maxLoanCur;
		}

		public void setMinEmi(int minEmi) {
			this.minEmi = minEmi;
		}

		public void setMinLoanAmt(int minLoanAmt) {
			this.minLoanAmt = minLoanAmt;
		}

		public void setMinLoanCur(String minLoanCur) {
			this.minLoanCur = minLoanCur;
		}

		public void setTenurePeriodCount(String tenurePeriodCount) {
			this.tenurePeriodCount = tenurePeriodCount;
		}

		public void setTenurePeriodType(String tenurePeriodType) {
			this.tenurePeriodType = tenurePeriodType;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes in the same order the Parcel constructor reads. An int missing from the JSON
		 * keeps its default of 0 and is parcelled as 0.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeByte((byte) (isChecked ? 1 : 0));
			dest.writeString(minLoanCur);
			dest.writeString(tenurePeriodCount);
			dest.writeInt(minLoanAmt);
			dest.writeInt(minEmi);
			dest.writeString(intRate);
			dest.writeInt(maxEmi);
			dest.writeString(maxLoanCur);
			dest.writeString(maxLoanAmt);
			dest.writeString(tenurePeriodType);
			dest.writeString(emi);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * super.writeToParcel must come first, because the Parcel constructor's super(in) reads the
	 * inherited fields from the front of the Parcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(loanstepStateStatus);
		dest.writeTypedList(loanOffers);
	}
}
