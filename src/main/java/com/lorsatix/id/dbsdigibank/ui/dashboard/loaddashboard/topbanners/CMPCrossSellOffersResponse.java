/*
 * Models the cross-sell offers reply as Gson-mapped objects that can also be passed through an
 * Android Parcel. The reply holds a list of OffersList groups, each pairing an interaction point
 * with its Offers, and each Offers carries string fields plus a list of ProductAttributes
 * name/value pairs. Every type writes its fields in a fixed order, and its Parcel constructor
 * reads them back in that same order. Nested lists are rebuilt through the child type's CREATOR.
 * Gson fills the fields from JSON using the @SerializedName keys, and the setters let code build
 * or change instances directly.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level reply; its Parcel form is whatever the base class writes, followed by the offers list.
 */
public class CMPCrossSellOffersResponse extends BaseResponse {

	/**
	 * Filled from the offersList key; stays null when the key is absent, because no default is
	 * assigned and Gson only sets keys it finds.
	 */
	@Expose
	@SerializedName ("offersList")
	private List<OffersList> offersList;

	/**
	 * Returns the held list itself, so a caller that modifies it changes this response too.
	 */
	public List<OffersList> getOffersList() {
		return offersList;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0; the nested types return 0
		// for the same reason.
		return 0;
	}

	/**
	 * One group of offers for a single interaction point; the public no-argument constructor
	 * serves Gson and manual building, and the protected one restores from a Parcel.
	 */
	@SuppressWarnings ("WeakerAccess")
	public static class OffersList implements Parcelable {

		@Expose
		@SerializedName ("offers")
		private List<Offers> offers;

		@Expose
		@SerializedName ("interactionPoint")
		private String interactionPoint;

		public OffersList() {
		}

		public String getInteractionPoint() {
			return interactionPoint;
		}

		public List<Offers> getOffers() {
			return offers;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Write order is the contract: offers first, then interactionPoint, matching the
			// protected constructor below; a null list is written as length -1 and comes back as
			// null.
			dest.writeTypedList(this.offers);
			dest.writeString(this.interactionPoint);
		}

		// Used by createTypedArrayList in the top-level Parcel constructor to rebuild each group
		// in turn.
		public static final Creator<OffersList> CREATOR = new Creator<OffersList>() {
			@Override
			public OffersList createFromParcel(Parcel source) {
				return new OffersList(source);
			}

			@Override
			public OffersList[] newArray(int size) {
				return new OffersList[size];
			}
		};

		public void setInteractionPoint(String interactionPoint) {
			this.interactionPoint = interactionPoint;
		}

		public void setOffers(List<Offers> offers) {
			this.offers = offers;
		}

		protected OffersList(Parcel in) {
			// Reads must mirror writeToParcel exactly; swapping these two lines would read the
			// list length from the string slot and corrupt every later value in the Parcel.
			this.offers = in.createTypedArrayList(Offers.CREATOR);
			this.interactionPoint = in.readString();
		}
	}

	@SuppressWarnings ("WeakerAccess")
	public static class Offers implements Parcelable {

		public Offers() {
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public void setUACIinteractionPointName(String UACIinteractionPointName) {
			this.UACIinteractionPointName = UACIinteractionPointName;
		}

		public void setCtaLabel(String ctaLabel) {
			this.ctaLabel = ctaLabel;
		}

		public void setCtaCode(String ctaCode) {
			this.ctaCode = ctaCode;
		}

		public void setOfferType(String offerType) {
			this.offerType = offerType;
		}

		public void setScore(String score) {
			this.score = score;
		}

		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public void setOfferName(String offerName) {
			this.offerName = offerName;
		}

		public void setProductAttributes(List<ProductAttributes> productAttributes) {
			this.productAttributes = productAttributes;
		}

		public void setControlFlag(String controlFlag) {
			this.controlFlag = controlFlag;
		}

		public void setOfferCode(String offerCode) {
			this.offerCode = offerCode;
		}

		public void setOfferStage(String offerStage) {
			this.offerStage = offerStage;
		}

		public void setTreatmentCode(String treatmentCode) {
			this.treatmentCode = treatmentCode;
		}

		public void setBannerAddr2(String bannerAddr2) {
			this.bannerAddr2 = bannerAddr2;
		}

		public void setCriticality(String criticality) {
			this.criticality = criticality;
		}

		public void setPriority(String priority) {
			this.priority = priority;
		}

		public void setGeofenceId(String geofenceId) {
			this.geofenceId = geofenceId;
		}

		@Expose ( deserialize = true )
		@SerializedName ("offerName")
		private String offerName;

		@Expose
		@SerializedName ("productAttributes")
		private List<ProductAttributes> productAttributes;

		@Expose
		@SerializedName ("channel")
		private String channel;

		@Expose
		@SerializedName ("UACIinteractionPointName")
		private String UACIinteractionPointName;

		@Expose
		@SerializedName ("ctaLabel")
		private String ctaLabel;

		@Expose
		@SerializedName ("ctaCode")
		private String ctaCode;

		@Expose
		@SerializedName ("offerType")
		private String offerType;

		@Expose
		@SerializedName ("score")
		private String score;

		@Expose
		@SerializedName ("productCode")
		private String productCode;

		@Expose
		@SerializedName ("controlFlag")
		private String controlFlag;

		@Expose
		@SerializedName ("offerCode")
		private String offerCode;

		@Expose
		@SerializedName ("offerStage")
		private String offerStage;

		@Expose
		@SerializedName ("treatmentCode")
		private String treatmentCode;

		@Expose
		@SerializedName ("bannerAddr2")
		private String bannerAddr2;

		// These three fields have neither @Expose nor @SerializedName, so Gson maps them by field
		// name, and only if its exclusion settings allow fields without @Expose; they are still
		// carried through the Parcel.
		private String criticality;

		private String priority;

		private String geofenceId;

		public String getBannerAddr2() {
			return bannerAddr2;
		}

		public String getChannel() {
			return channel;
		}

		public String getControlFlag() {
			return controlFlag;
		}

		public String getCtaCode() {
			return ctaCode;
		}

		public String getCtaLabel() {
			return ctaLabel;
		}

		public String getOfferCode() {
			return offerCode;
		}

		public String getOfferName() {
			return offerName;
		}

		public String getOfferStage() {
			return offerStage;
		}

		public String getOfferType() {
			return offerType;
		}

		public List<ProductAttributes> getProductAttributes() {
			return productAttributes;
		}

		public String getProductCode() {
			return productCode;
		}

		public String getScore() {
			return score;
		}

		public String getTreatmentCode() {
			return treatmentCode;
		}

		public String getUACIinteractionPointName() {
			return UACIinteractionPointName;
		}

		public String getCriticality() {
			return criticality;
		}

		public String getPriority() {
			return priority;
		}

		public String getGeofenceId() {
			return geofenceId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Seventeen values in declared order: offerName, the productAttributes list, then
			// fifteen strings; the Parcel constructor reads the same sequence, so a new field must
			// be inserted at the same position in both methods.
			dest.writeString(this.offerName);
			dest.writeTypedList(this.productAttributes);
			dest.writeString(this.channel);
			dest.writeString(this.UACIinteractionPointName);
			dest.writeString(this.ctaLabel);
			dest.writeString(this.ctaCode);
			dest.writeString(this.offerType);
			dest.writeString(this.score);
			dest.writeString(this.productCode);
			dest.writeString(this.controlFlag);
			dest.writeString(this.offerCode);
			dest.writeString(this.offerStage);
			dest.writeString(this.treatmentCode);
			dest.writeString(this.bannerAddr2);
			dest.writeString(this.criticality);
			dest.writeString(this.priority);
			dest.writeString(this.geofenceId);
		}

		public static final Creator<Offers> CREATOR = new Creator<Offers>() {
			@Override
			public Offers createFromParcel(Parcel source) {
				return new Offers(source);
			}

			@Override
			public Offers[] newArray(int size) {
				return new Offers[size];
			}
		};

		protected Offers(Parcel in) {
			this.offerName = in.readString();
			// The nested list is rebuilt through ProductAttributes.CREATOR; a list written as null
			// comes back null rather than empty.
			this.productAttributes = in.createTypedArrayList(ProductAttributes.CREATOR);
			this.channel = in.readString();
			this.UACIinteractionPointName = in.readString();
			this.ctaLabel = in.readString();
			this.ctaCode = in.readString();
			this.offerType = in.readString();
			this.score = in.readString();
			this.productCode = in.readString();
			this.controlFlag = in.readString();
			this.offerCode = in.readString();
			this.offerStage = in.readString();
			this.treatmentCode = in.readString();
			this.bannerAddr2 = in.readString();
			this.criticality = in.readString();
			this.priority = in.readString();
			this.geofenceId = in.readString();
		}
	}

	@SuppressWarnings ("WeakerAccess")
	public static class ProductAttributes implements Parcelable {

		@Expose
		@SerializedName ("name")
		private String name;

		@Expose
		@SerializedName ("value")
		private String value;

		public ProductAttributes() {
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.name);
			dest.writeString(this.value);
		}

		public static final Creator<ProductAttributes> CREATOR = new Creator<ProductAttributes>() {
			@Override
			public ProductAttributes createFromParcel(Parcel source) {
				return new ProductAttributes(source);
			}

			@Override
			public ProductAttributes[] newArray(int size) {
				return new ProductAttributes[size];
			}
		};

		protected ProductAttributes(Parcel in) {
			this.name = in.readString();
			this.value = in.readString();
		}
	}

	public CMPCrossSellOffersResponse() {
		super();
	}

	/**
	 * Base-class fields are read first because writeToParcel writes them first; the offers list
	 * follows.
	 */
	protected CMPCrossSellOffersResponse(Parcel in) {
		super(in);
		this.offersList = in.createTypedArrayList(OffersList.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// super must run before the list is appended so that the layout matches the Parcel
		// constructor above.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.offersList);
	}

	/**
	 * Lets Android rebuild a whole response, including its nested groups, offers and attributes,
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<CMPCrossSellOffersResponse> CREATOR = new Parcelable.Creator<CMPCrossSellOffersResponse>() {
		@Override
		public CMPCrossSellOffersResponse createFromParcel(Parcel source) {
			return new CMPCrossSellOffersResponse(source);
		}

		@Override
		public CMPCrossSellOffersResponse[] newArray(int size) {
			return new CMPCrossSellOffersResponse[size];
		}
	};
}
