/*
 * Holds appointment details from a network response. Gson maps the JSON keys onto the fields
 * through @SerializedName, and the class is Parcelable so Android components can pass it along. It
 * carries booking date, day and time, city, type and status strings, plus a list of agent details
 * and a list of customer appointment details. writeToParcel writes the base-class state and then
 * each field in a fixed order, and the Parcel constructor reads them back in that same order. A
 * new field therefore needs matching changes in both. The nested AgentDetails type is both
 * Serializable and Parcelable.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CustApptDetailsResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetrieveApointmentResponse extends BaseResponse {

	@Expose
	@SerializedName("note")
	private String note;
	@Expose
	@SerializedName("custRefStatus")
	private String custRefStatus;
	@Expose
	@SerializedName("bookingTime")
	private String bookingTime;
	@Expose
	@SerializedName("agtDetails")
	private List<AgentDetails> agtDetails = new ArrayList<>();
	@Expose
	@SerializedName("city")
	private String city;
	@Expose
	@SerializedName("apptId")
	private String apptId;
	@Expose
	@SerializedName("bookingDay")
	private String bookingDay;
	@Expose
	@SerializedName("custApptDetails")
	private ArrayList<CustApptDetailsResponse> custApptDetails;
	@Expose
	@SerializedName("apptType")
	private String apptType;
	@Expose
	@SerializedName("custRef")
	private String custRef;
	@Expose
	@SerializedName("bookingDate")
	private String bookingDate;
	@Expose
	@SerializedName("FRStatus")
	private String FRStatus;

	/**
	 * This no-argument constructor is what Gson uses to create the object before it fills the
	 * fields.
	 */
	public RetrieveApointmentResponse() {
	}

	public String getNote() {
		return note;
	}

	public String getCustRefStatus() {
		return custRefStatus;
	}

	public String getBookingTime() {
		return bookingTime;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by callers also change this
	 * response.
	 */
	public List<AgentDetails> getAgtDetails() {
		return agtDetails;
	}

	public String getCity() {
		return city;
	}

	public String getBookingDay() {
		return bookingDay;
	}

	public ArrayList<CustApptDetailsResponse> getCustApptDetails() {
		return custApptDetails;
	}

	public String getApptType() {
		return apptType;
	}

	public String getCustRef() {
		return custRef;
	}

	public String getBookingDate() {
		return bookingDate;
	}

	public String getFRStatus() {
		return FRStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class is written first because the Parcel constructor calls super(in) before it
		// reads these fields.
		super.writeToParcel(dest, flags);

		dest.writeString(note);
		dest.writeString(custRefStatus);
		dest.writeString(bookingTime);
		// A null list is written as a null marker, and createTypedArrayList turns that marker back
		// into null on the read side.
		dest.writeTypedList(agtDetails);
		dest.writeString(city);
		dest.writeString(apptId);
		dest.writeString(bookingDay);
		dest.writeTypedList(custApptDetails);
		dest.writeString(apptType);
		dest.writeString(custRef);
		dest.writeString(bookingDate);
		dest.writeString(FRStatus);
	}

	protected RetrieveApointmentResponse(Parcel in) {
		super(in);

		note = in.readString();
		custRefStatus = in.readString();
		bookingTime = in.readString();
		// Each read here must stay in the same position as its write in writeToParcel, or the
		// values shift into the wrong fields.
		agtDetails = in.createTypedArrayList(AgentDetails.CREATOR);
		city = in.readString();
		apptId = in.readString();
		bookingDay = in.readString();
		custApptDetails = in.createTypedArrayList(CustApptDetailsResponse.CREATOR);
		apptType = in.readString();
		custRef = in.readString();
		bookingDate = in.readString();
		FRStatus = in.readString();
	}

	public static final Parcelable.Creator<RetrieveApointmentResponse> CREATOR = new Parcelable.Creator<RetrieveApointmentResponse>() {
		@Override
		public RetrieveApointmentResponse createFromParcel(Parcel in) {
			return new RetrieveApointmentResponse(in);
		}

		@Override
		public RetrieveApointmentResponse[] newArray(int size) {
			return new RetrieveApointmentResponse[size];
		}
	};

	/**
	 * Describes one agent: distance, ETA, coordinates, id, name and phone, all kept as strings.
	 * Every field except agtLat is final and is set only by the Parcel constructor. agtLat can
	 * also be changed through setLat.
	 */
	public static class AgentDetails implements Serializable,  Parcelable{

		private static final long serialVersionUID = -2626405041617353996L;
		@Expose
		@SerializedName("agtDistance")
		private final String agtDistance;
		@SerializedName("agtETA")
		@Expose
		private final String agtETA;
		@SerializedName("agtLon")
		@Expose
		private final String agtLon;
		@SerializedName("agtId")
		@Expose
		private final String agtId;
		@SerializedName("agtName")
		@Expose
		private final String agtName;
		@SerializedName("agtPhone")
		@Expose
		private final String agtPhone;
		@SerializedName("agtLat")
		@Expose
		private String agtLat;

		/**
		 * Fields are read in exactly the order that writeToParcel writes them.
		 */
		protected AgentDetails(Parcel in) {
			agtDistance = in.readString();
			agtETA = in.readString();
			agtLon = in.readString();
			agtId = in.readString();
			agtName = in.readString();
			agtPhone = in.readString();
			agtLat = in.readString();
		}

		public static final Creator<AgentDetails> CREATOR = new Creator<AgentDetails>() {
			@Override
			public AgentDetails createFromParcel(Parcel in) {
				return new AgentDetails(in);
			}

			@Override
			public AgentDetails[] newArray(int size) {
				return new AgentDetails[size];
			}
		};

		public String getAgtDistance() {
			return agtDistance;
		}

		public String getAgtETA() {
			return agtETA;
		}

		public String getAgtId() {
			return agtId;
		}

		public String getAgtName() {
			return agtName;
		}

		public String getAgtPhone() {
			return agtPhone;
		}
		
		/**
		 * Returns agtLon, and getLat returns agtLat, even though these getters lack the agt prefix
		 * used by the others.
		 */
		public String getLon()
		{
			return agtLon;
		}
		
		public String getLat()
		{
			return agtLat;
		}
		
		/**
		 * Only the latitude can be changed after construction. Longitude and the other fields are
		 * final.
		 */
		public void setLat(String lat)
		{
			this.agtLat = lat;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * This write order must match the read order in the Parcel constructor above.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(agtDistance);
			dest.writeString(agtETA);
			dest.writeString(agtLon);
			dest.writeString(agtId);
			dest.writeString(agtName);
			dest.writeString(agtPhone);
			dest.writeString(agtLat);
		}
	}
}
