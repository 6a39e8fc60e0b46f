/*
 * Checked exception that only carries a message and can be built only inside this package.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressDetails implements Parcelable {

	@SerializedName("city")
	@Expose
	private String city;

	@SerializedName("zip")
	@Expose
	private String zip;

	@SerializedName("addressType")
	@Expose
	private String addressType;

	@SerializedName("district")
	@Expose
	private String district;

	/**
	 * Private and without an accessor in this class, so it is set only by Gson reflection or the
	 * Parcel constructor, and it is read only when the object is parcelled.
	 */
	@SerializedName("residenceTenure")
	@Expose
	private Tenure residenceTenure;

	@SerializedName("subDistrict")
	@Expose
	private String subDistrict;

	@SerializedName("unit")
	@Expose
	private String unit;

	@SerializedName("rT")
	@Expose
	private String rtNumber;

	@SerializedName("rW")
	@Expose
	private String rwNumber;

	@SerializedName("line1")
	@Expose
	private String line1;

	@SerializedName("line2")
	@Expose
	private String line2;

	@SerializedName("line3")
	@Expose
	private String line3;

	@SerializedName("buildingType")
	@Expose
	private String buildingType;

	public AddressDetails() {
		super();
	}


	public String getAddressType() {
		return addressType;
	}

	public String getBuildingType() {
		return buildingType;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getLine1() {
		return line1;
	}

	public String getLine2() {
		return line2;
	}

	public String getLine3() {
		return line3;
	}

	public String getSubDistrict() {
		return subDistrict;
	}

	public String getUnit() {
		return unit;
	}

	public String getZip() {
		return zip;
	}

	/**
	 * Returns the value Gson reads from the "rT" key; getrW likewise returns the "rW" key.
	 */
	public String getrT() {
		return rtNumber;
	}

	public String getrW() {
		return rwNumber;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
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

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public void setSubDistrict(String subDistrict) {
		this.subDistrict = subDistrict;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public void setrT(String rT) {
		this.rtNumber = rT;
	}

	public void setrW(String rW) {
		this.rwNumber = rW;
	}

	/**
	 * Returns 0 because no field holds a file descriptor that needs special marshalling.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in a fixed order. Adding, removing or reordering a write here without the
	 * same change in the Parcel constructor shifts every later field when it is read back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.city);
		dest.writeString(this.zip);
		dest.writeString(this.addressType);
		dest.writeString(this.district);
		dest.writeParcelable(this.residenceTenure, flags);
		dest.writeString(this.subDistrict);
		dest.writeString(this.unit);
		dest.writeString(this.rtNumber);
		dest.writeString(this.rwNumber);
		dest.writeString(this.line1);
		dest.writeString(this.line2);
		dest.writeString(this.line3);
		dest.writeString(this.buildingType);
	}

	protected AddressDetails(Parcel in) {
		this.city = in.readString();
		this.zip = in.readString();
		this.addressType = in.readString();
		this.district = in.readString();
		// Tenure's class loader lets the nested Parcelable be found on read, and a null written by
		// writeParcelable comes back as null.
		this.residenceTenure = in.readParcelable(Tenure.class.getClassLoader());
		this.subDistrict = in.readString();
		this.unit = in.readString();
		this.rtNumber = in.readString();
		this.rwNumber = in.readString();
		this.line1 = in.readString();
		this.line2 = in.readString();
		this.line3 = in.readString();
		this.buildingType = in.readString();
	}

	/**
	 * Android finds this static field by its exact name, CREATOR, when it rebuilds single
	 * instances and typed arrays.
	 */
	public static final Parcelable.Creator<AddressDetails> CREATOR = new Parcelable.Creator<AddressDetails>() {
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
