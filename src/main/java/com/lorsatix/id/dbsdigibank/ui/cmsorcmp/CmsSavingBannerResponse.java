/*
 * Holds a banner's image URL, call-to-action text and call-to-action code, which Gson fills from
 * the matching JSON keys. It is passed between components as a Parcelable that writes and reads
 * the three strings in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.cmsorcmp;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class CmsSavingBannerResponse extends BaseResponse
{

	public static final Parcelable.Creator<CmsSavingBannerResponse> CREATOR = new Creator<CmsSavingBannerResponse>() {
		@Override
		public CmsSavingBannerResponse createFromParcel(Parcel source) {
			return new CmsSavingBannerResponse(source);
		}

		@Override
		public CmsSavingBannerResponse[] newArray(int size) {
			return new CmsSavingBannerResponse[size];
		}
	};
	@SerializedName("imageURL")
	String imageURL;
	@SerializedName("cta")
	String  cta;
	/**
	 * ctaCode has no getter; it is only carried through the Parcel.
	 */
	@SerializedName("ctaCode")
	String  ctaCode;

	public CmsSavingBannerResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCta() {
		return cta;
	}

	public String getImageURL() {
		return imageURL;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order imageURL, cta, ctaCode must match the Parcel constructor below.
		dest.writeString(this.imageURL);
		dest.writeString(this.cta);
		dest.writeString(this.ctaCode);
	}

	protected CmsSavingBannerResponse(Parcel in) {
		this.imageURL = in.readString();
		this.cta = in.readString();
		this.ctaCode = in.readString();
	}
}
