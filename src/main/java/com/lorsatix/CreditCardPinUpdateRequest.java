/*
 * Holds the fields of a credit card PIN change request, identified by a fixed service ID, and
 * carries them between components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR rebuilds an instance through that
 * constructor. Callers fill the fields through the setters; the class exposes no getters.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

/**
 * This model class creates request packet for creating credit card pin change
 * request.
 * 
 */
public class CreditCardPinUpdateRequest extends MBBaseRequest implements
	Serializable{

    /**
     * Adding a field here means adding it to writeToParcel and the Parcel constructor at the same
     * position, or every later read gets shifted data.
     */
    private String SecCode;
    private String CardId;
    private String ProdType;
	private String VerifyType;
    private String NewPIN;
    private String flowType;
    private String isPostLogin;
	private boolean isPrimary;
	private String cardHolderName;

	public CreditCardPinUpdateRequest() {
	}

	/**
	 * @param cardHolderName the cardHolderName to set
	 */
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	/**
	 * @param cardId
	 *            the cardId to set
	 */
	public void setCardId(String cardId) {
		CardId = cardId;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public void setIsPostLogin(String isPostLogin) {
		this.isPostLogin = isPostLogin;
	}

	public void setIsPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	/**
	 * @param newPIN
	 *            the newPIN to set
	 */
	public void setNewPIN(String newPIN) {
		NewPIN = newPIN;
	}

	/**
	 * @param prodType
	 *            the prodType to set
	 */
	public void setProdType(String prodType) {
		ProdType = prodType;
	}

	/**
	 * @param secCode
	 *            the secCode to set
	 */
	public void setSecCode(String secCode) {
		SecCode = secCode;
	}

	@Override
	public String setServiceID() {
		// This constant is the value returned as the service ID of the MBBaseRequest.
		return "RequestCreditCardPINUpdate";
	}

	/**
	 * @param verifyType
	 *            the verifyType to set
	 */
	public void setVerifyType(String verifyType) {
		VerifyType = verifyType;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(SecCode);
		dest.writeString(CardId);
		dest.writeString(ProdType);
		dest.writeString(VerifyType);
		dest.writeString(NewPIN);
		dest.writeString(flowType);
		dest.writeString(isPostLogin);
		// Parcel is given no boolean here, so isPrimary is written as a byte: true becomes 1 and
		// false becomes 0.
		dest.writeByte((byte) (isPrimary ? 1 : 0));
		dest.writeString(cardHolderName);

	}
	protected CreditCardPinUpdateRequest(Parcel in) {
		SecCode = in.readString();
		CardId = in.readString();
		ProdType = in.readString();
		VerifyType = in.readString();
		NewPIN = in.readString();
		flowType = in.readString();
		isPostLogin = in.readString();
		// Any nonzero byte reads back as true, so a written 1 restores isPrimary to true.
		isPrimary = in.readByte() != 0;
		cardHolderName = in.readString();

	}
	/**
	 * Both createFromParcel and newArray build objects of this class, so a Parcel can be read back
	 * as a request or an array of requests.
	 */
	public static final Parcelable.Creator<CreditCardPinUpdateRequest> CREATOR = new Parcelable.Creator<CreditCardPinUpdateRequest>() {
		@Override
		public CreditCardPinUpdateRequest createFromParcel(Parcel in) {
			return new CreditCardPinUpdateRequest(in);
		}

		@Override
		public CreditCardPinUpdateRequest[] newArray(int size) {
			return new CreditCardPinUpdateRequest[size];
		}
	};
}
