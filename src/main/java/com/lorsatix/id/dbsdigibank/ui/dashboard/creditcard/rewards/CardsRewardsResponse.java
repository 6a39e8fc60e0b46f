/*
 * Holds a credit card's rewards data as read from a JSON response by Gson, and lets it travel
 * between Android components as a Parcelable. The top level carries the total redeemable points
 * and two optional lists: reward categories, and per-reward details of the nested RewardDetails
 * type, which keeps each of its twelve values as a string. Writing and reading a parcel must walk
 * the same fields in the same order. That order is the base response state, then the float, then
 * each list behind a one-byte presence marker.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RewardItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data model for reward details.
 */
public class CardsRewardsResponse extends BaseResponse {

	/**
	 * When the key is absent from the JSON, Gson leaves this at its default of 0.0.
	 */
	@SerializedName("totalPtsRedeemable")
	@Expose
	private float totalPtsRedeemable;

	/**
	 * Stays null when the key is missing from the response. The parcel code keeps that null
	 * distinct from an empty list.
	 */
	@SerializedName("rewardCategoryList")
	@Expose
	private ArrayList<RewardItem> rewardCategoryList = null;

	@SerializedName("rewardsCategoryDtls")
	@Expose
	private ArrayList<RewardDetails> rewardsCategoryDtls = null;

	public ArrayList<RewardItem> getRewardCategoryList() {
		return rewardCategoryList;
	}

	public ArrayList<RewardDetails> getRewardsCategoryDtls() {
		return rewardsCategoryDtls;
	}

	public float getTotalPtsRedeemable() {
		return totalPtsRedeemable;
	}

	/**
	 * Rebuilds instances through the protected Parcel constructor, so a parcel written by
	 * writeToParcel comes back with the same field values.
	 */
	public static final Creator<CardsRewardsResponse> CREATOR = new Creator<CardsRewardsResponse>() {
		@Override
		public CardsRewardsResponse createFromParcel(Parcel source) {
			return new CardsRewardsResponse(source);
		}

		@Override
		public CardsRewardsResponse[] newArray(int size) {
			return new CardsRewardsResponse[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class state goes first, because the Parcel constructor calls super(in) before
		// reading anything else.
		super.writeToParcel(dest, flags);
		dest.writeFloat(this.totalPtsRedeemable);
		// A 0 byte marks a null list and a 1 byte a present one, so the reader can tell null from
		// empty. An empty list writes 1 followed by zero items and is restored as an empty
		// ArrayList.
		if (this.rewardCategoryList == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.rewardCategoryList);
		}
		if (this.rewardsCategoryDtls == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.rewardsCategoryDtls);
		}
	}

	public CardsRewardsResponse() {
	}

	protected CardsRewardsResponse(Parcel in) {
		super(in);
		this.totalPtsRedeemable = in.readFloat();
		// Only a marker of exactly 1 means a list follows; any other byte leaves the field null.
		// Items are read with RewardItem's class loader so that the parcelled elements can be
		// resolved.
		if (in.readByte() == 0x01) {
			this.rewardCategoryList = new ArrayList<>();
			in.readList(this.rewardCategoryList, RewardItem.class.getClassLoader());
		} else {
			this.rewardCategoryList = null;
		}
		if (in.readByte() == 0x01) {
			this.rewardsCategoryDtls = new ArrayList<>();
			in.readList(this.rewardsCategoryDtls, RewardDetails.class.getClassLoader());
		} else {
			this.rewardsCategoryDtls = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * One redeemable reward for one card. Every value, including points, quantities and the gray
	 * flag, is kept as a string, so callers must parse it before any arithmetic or comparison.
	 */
	public static class RewardDetails implements Parcelable {

		@SerializedName("rewardsAvilPts")
		@Expose
		private String rewardsAvilPts;
		@SerializedName("rewardName")
		@Expose
		private String rewardName;
		@SerializedName("rewardSchemeAcctId")
		@Expose
		private String rewardSchemeAcctId;
		@SerializedName("rewardID")
		@Expose
		private String rewardID;
		@SerializedName("rewardDesc")
		@Expose
		private String rewardDesc;
		@SerializedName("cardId")
		@Expose
		private String cardId;
		@SerializedName("redeemValue")
		@Expose
		private String redeemValue;
		@SerializedName("rewardSchemeID")
		@Expose
		private String rewardSchemeID;
		@SerializedName("redemptionStatus")
		@Expose
		private String redemptionStatus;
		@SerializedName("redemptionPoint")
		@Expose
		private String redemptionPoint;
		@SerializedName("isGray")
		@Expose
		private String isGray;
		@SerializedName("minQty")
		@Expose
		private String minQty;

		public String getCardId() {
			return cardId;
		}

		public String getIsGray() {
			return isGray;
		}

		public String getMinQty() {
			return minQty;
		}

		public String getRedeemValue() {
			return redeemValue;
		}

		public String getRedemptionPoint() {
			return redemptionPoint;
		}

		public String getRedemptionStatus() {
			return redemptionStatus;
		}

		public String getRewardDesc() {
			return rewardDesc;
		}

		public String getRewardID() {
			return rewardID;
		}

		public String getRewardName() {
			return rewardName;
		}

		public String getRewardSchemeAcctId() {
			return rewardSchemeAcctId;
		}

		public String getRewardSchemeID() {
			return rewardSchemeID;
		}

		public String getRewardsAvilPts() {
			return rewardsAvilPts;
		}

		public static final Creator<RewardDetails> CREATOR = new Creator<RewardDetails>() {
			@Override
			public RewardDetails createFromParcel(Parcel source) {
				return new RewardDetails(source);
			}

			@Override
			public RewardDetails[] newArray(int size) {
				return new RewardDetails[size];
			}
		};

		/**
		 * Reads the twelve strings in exactly the order writeToParcel writes them. Parcelled
		 * strings carry no field names, so swapping any two lines on either side silently moves
		 * values into the wrong fields.
		 */
		protected RewardDetails(Parcel in) {
			this.rewardsAvilPts = in.readString();
			this.rewardName = in.readString();
			this.rewardSchemeAcctId = in.readString();
			this.rewardID = in.readString();
			this.rewardDesc = in.readString();
			this.cardId = in.readString();
			this.redeemValue = in.readString();
			this.rewardSchemeID = in.readString();
			this.redemptionStatus = in.readString();
			this.redemptionPoint = in.readString();
			this.isGray = in.readString();
			this.minQty = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public void setCardId(String cardId) {
			this.cardId = cardId;
		}

		public void setIsGray(String isGray) {
			this.isGray = isGray;
		}

		public void setMinQty(String minQty) {
			this.minQty = minQty;
		}

		public void setRedeemValue(String redeemValue) {
			this.redeemValue = redeemValue;
		}

		public void setRedemptionPoint(String redemptionPoint) {
			this.redemptionPoint = redemptionPoint;
		}

		public void setRedemptionStatus(String redemptionStatus) {
			this.redemptionStatus = redemptionStatus;
		}

		public void setRewardDesc(String rewardDesc) {
			this.rewardDesc = rewardDesc;
		}

		public void setRewardID(String rewardID) {
			this.rewardID = rewardID;
		}

		public void setRewardName(String rewardName) {
			this.rewardName = rewardName;
		}

		public void setRewardSchemeAcctId(String rewardSchemeAcctId) {
			this.rewardSchemeAcctId = rewardSchemeAcctId;
		}

		public void setRewardSchemeID(String rewardSchemeID) {
			this.rewardSchemeID = rewardSchemeID;
		}

		public void setRewardsAvilPts(String rewardsAvilPts) {
			this.rewardsAvilPts = rewardsAvilPts;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.rewardsAvilPts);
			dest.writeString(this.rewardName);
			dest.writeString(this.rewardSchemeAcctId);
			dest.writeString(this.rewardID);
			dest.writeString(this.rewardDesc);
			dest.writeString(this.cardId);
			dest.writeString(this.redeemValue);
			dest.writeString(this.rewardSchemeID);
			dest.writeString(this.redemptionStatus);
			dest.writeString(this.redemptionPoint);
			dest.writeString(this.isGray);
			dest.writeString(this.minQty);
		}
	}
}
