/*
 * Maps a JSON response listing pending transactions. The top level holds servDate, an optional
 * count and a list of CompleteResponse groups. Each group pairs a value date, raw and display
 * form, with a list of TransAndBillsDetail rows. Every row field is kept as a String exactly as
 * received. All three classes are Parcelable. Each one's constructor reads a Parcel in exactly the
 * order its writeToParcel writes it, because a Parcel carries no field names. Nullable values are
 * preceded by a marker byte.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrievePendingTransactionsResponse extends BaseResponse {

	/**
	 * One group from the "completeResponse" array; Gson fills it by reflection, and the Parcel
	 * constructor rebuilds it after it is passed between components.
	 */
	public static class CompleteResponse implements  Parcelable {

		@SerializedName("TransAndBillsDetails")
		@Expose
		private List<TransAndBillsDetail> transAndBillsDetails = null;
		@SerializedName("valueDate")
		@Expose
		private String valueDate;

		@SerializedName("displayValueDate")
		@Expose
		private String displayValueDate;

		/**
		 * Read order is marker byte, optional list, displayValueDate, valueDate. For a group with
		 * two rows: byte 0x01, the list size 2 and both rows, then the two strings. For a null
		 * list: byte 0x00 followed directly by the strings.
		 */
		protected CompleteResponse(Parcel in) {
			if (in.readByte() == 0x01) {
				transAndBillsDetails = new ArrayList<TransAndBillsDetail>();
				// readList fills the list created just above; the class loader lets the Parcel
				// locate TransAndBillsDetail's CREATOR for each element.
				in.readList(transAndBillsDetails, TransAndBillsDetail.class.getClassLoader());
			} else {
				transAndBillsDetails = null;
			}
			// displayValueDate comes before valueDate here and in writeToParcel, although the
			// fields are declared the other way round; both methods must change together.
			displayValueDate = in.readString();
			valueDate = in.readString();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			if (transAndBillsDetails == null) {
				dest.writeByte((byte) (0x00));
			} else {
				dest.writeByte((byte) (0x01));
				// writeList writes the size and then each element through its own writeToParcel,
				// so TransAndBillsDetail's order also governs these bytes.
				dest.writeList(transAndBillsDetails);
			}
			dest.writeString(displayValueDate);
			dest.writeString(valueDate);
		}

		/**
		 * Android looks up this static field by name to rebuild instances; newArray supplies typed
		 * arrays for array reads.
		 */
		public static final Creator<CompleteResponse> CREATOR = new Creator<CompleteResponse>() {
			@Override
			public CompleteResponse createFromParcel(Parcel in) {
				return new CompleteResponse(in);
			}

			@Override
			public CompleteResponse[] newArray(int size) {
				return new CompleteResponse[size];
			}
		};

		public String getDisplayValueDate() {
			return displayValueDate;
		}

		/**
		 * Returns the held list itself, so changes made by the caller change this object.
		 */
		public List<TransAndBillsDetail> getTransAndBillsDetails() {
			return transAndBillsDetails;
		}

		public String getValueDate() {
			return valueDate;
		}

		public void setDisplayValueDate(String displayValueDate) {
			this.displayValueDate = displayValueDate;
		}

		public void setTransAndBillsDetails(
      List<TransAndBillsDetail> transAndBillsDetails) {
			this.transAndBillsDetails = transAndBillsDetails;
		}

		public void setValueDate(String valueDate) {
			this.valueDate = valueDate;
		}

	}

	/**
	 * One transaction or bill row; amounts, currencies and dates are unparsed strings, with
	 * formattedTransCrAmt and displayTransdate holding ready-to-show versions beside the raw
	 * values.
	 */
	public static class TransAndBillsDetail  implements Parcelable {

		@SerializedName("transDrAmt")
		@Expose
		private String transDrAmt;
		@SerializedName("transCrPayeeName")
		@Expose
		private String transCrPayeeName;
		@SerializedName("transCrCur")
		@Expose
		private String transCrCur;
		@SerializedName("transCrAmt")
		@Expose
		private String transCrAmt;
		@SerializedName("transRelatedTranRef")
		@Expose
		private String transRelatedTranRef;
		@SerializedName("transOrBill")
		@Expose
		private String transOrBill;
		@SerializedName("transDate")
		@Expose
		private String transDate;
		@SerializedName("transDrCur")
		@Expose
		private String transDrCur;
		@SerializedName("transCrPayeeRecID")
		@Expose
		private String transCrPayeeRecID;
		@SerializedName("transCrDepProdType")
		@Expose
		private String transCrDepProdType;
		@SerializedName("transDrProdType")
		@Expose
		private String transDrProdType;
		@SerializedName("transTranProcStatus")
		@Expose
		private String transTranProcStatus;
		@SerializedName("formattedTransCrAmt")
		@Expose
		private String formattedTransCrAmt;

		@SerializedName("transCrDepAcctID")
		@Expose
		private String transCrDepAcctID;

		@SerializedName("displayTransdate")
		@Expose
		private String displayTransdate;

		/**
		 * Reads 15 strings in write order, which differs from declaration order
		 * (formattedTransCrAmt and transCrDepAcctID follow transCrCur, displayTransdate follows
		 * transDate); a new field must go at the same position in both methods or every later
		 * field shifts.
		 */
		protected TransAndBillsDetail(Parcel in) {
			transDrAmt = in.readString();
			transCrPayeeName = in.readString();
			transCrCur = in.readString();
			formattedTransCrAmt =  in.readString();
			transCrDepAcctID = in.readString();
			transCrAmt = in.readString();
			transRelatedTranRef = in.readString();
			transOrBill = in.readString();
			transDate = in.readString();
			displayTransdate = in.readString();
			transDrCur = in.readString();
			transCrPayeeRecID = in.readString();
			transCrDepProdType = in.readString();
			transDrProdType = in.readString();
			transTranProcStatus = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(transDrAmt);
			dest.writeString(transCrPayeeName);
			dest.writeString(transCrCur);
			dest.writeString(formattedTransCrAmt);
			dest.writeString(transCrDepAcctID);
			dest.writeString(transCrAmt);
			dest.writeString(transRelatedTranRef);
			dest.writeString(transOrBill);
			dest.writeString(transDate);
			dest.writeString(displayTransdate);
			dest.writeString(transDrCur);
			dest.writeString(transCrPayeeRecID);
			dest.writeString(transCrDepProdType);
			dest.writeString(transDrProdType);
			dest.writeString(transTranProcStatus);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Used by readList in CompleteResponse to recreate each row.
		 */
		public static final Creator<TransAndBillsDetail> CREATOR = new Creator<TransAndBillsDetail>() {
			@Override
			public TransAndBillsDetail createFromParcel(Parcel in) {
				return new TransAndBillsDetail(in);
			}

			@Override
			public TransAndBillsDetail[] newArray(int size) {
				return new TransAndBillsDetail[size];
			}
		};

		public String getDisplayTransdate() {
			return displayTransdate;
		}

		public String getFormattedTransCrAmt() {
			return formattedTransCrAmt;
		}

		public String getTransCrAmt() {
			return transCrAmt;
		}

		public String getTransCrCur() {
			return transCrCur;
		}

		public String getTransCrDepAcctID() {
			return transCrDepAcctID;
		}

		public String getTransCrDepProdType() {
			return transCrDepProdType;
		}

		public String getTransCrPayeeName() {
			return transCrPayeeName;
		}

		public String getTransCrPayeeRecID() {
			return transCrPayeeRecID;
		}

		public String getTransDate() {
			return transDate;
		}

		public String getTransDrAmt() {
			return transDrAmt;
		}

		public String getTransDrCur() {
			return transDrCur;
		}

		public String getTransDrProdType() {
			return transDrProdType;
		}

		public String getTransOrBill() {
			return transOrBill;
		}

		public String getTransRelatedTranRef() {
			return transRelatedTranRef;
		}

		public String getTransTranProcStatus() {
			return transTranProcStatus;
		}

		public void setDisplayTransdate(String displayTransdate) {
			this.displayTransdate = displayTransdate;
		}

		public void setFormattedTransCrAmt(String formattedTransCrAmt) {
			this.formattedTransCrAmt = formattedTransCrAmt;
		}

		public void setTransCrAmt(String transCrAmt) {
			this.transCrAmt = transCrAmt;
		}

		public void setTransCrCur(String transCrCur) {
			this.transCrCur = transCrCur;
		}

		public void setTransCrDepAcctID(String transCrDepAcctID) {
			this.transCrDepAcctID = transCrDepAcctID;
		}

		public void setTransCrDepProdType(String transCrDepProdType) {
			this.transCrDepProdType = transCrDepProdType;
		}

		public void setTransCrPayeeName(String transCrPayeeName) {
			this.transCrPayeeName = transCrPayeeName;
		}

		public void setTransCrPayeeRecID(String transCrPayeeRecID) {
			this.transCrPayeeRecID = transCrPayeeRecID;
		}

		public void setTransDate(String transDate) {
			this.transDate = transDate;
		}

		public void setTransDrAmt(String transDrAmt) {
			this.transDrAmt = transDrAmt;
		}

		public void setTransDrCur(String transDrCur) {
			this.transDrCur = transDrCur;
		}

		public void setTransDrProdType(String transDrProdType) {
			this.transDrProdType = transDrProdType;
		}

		public void setTransOrBill(String transOrBill) {
			this.transOrBill = transOrBill;
		}

		public void setTransRelatedTranRef(String transRelatedTranRef) {
			this.transRelatedTranRef = transRelatedTranRef;
		}

		public void setTransTranProcStatus(String transTranProcStatus) {
			this.transTranProcStatus = transTranProcStatus;
		}
	}

	@SerializedName("servDate")
	@Expose
	private String servDate;
	@SerializedName("count")
	@Expose
	private Integer count;

	/**
	 * Null when the key is absent; Gson replaces the initial null when the key is present.
	 */
	@SerializedName("completeResponse")
	@Expose
	private List<CompleteResponse> completeResponse = null;

	/**
	 * Reads servDate, then a count marker (0 means null, otherwise an int follows), then a list
	 * marker. For count 3: byte 1 then int 3; for null: byte 0 and no int.
	 */
	protected RetrievePendingTransactionsResponse(Parcel in) {
		servDate = in.readString();
		// Any non-zero byte counts as present here while the list check needs exactly 0x01; both
		// match what writeToParcel emits, 1 and 0x01.
		if (in.readByte() == 0) {
			count = null;
		} else {
			count = in.readInt();
		}
		if (in.readByte() == 0x01) {
			completeResponse = new ArrayList<CompleteResponse>();
			// The CompleteResponse class loader lets readList find that class's CREATOR for each
			// group.
			in.readList(completeResponse, CompleteResponse.class.getClassLoader());
		} else {
			completeResponse = null;
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(servDate);
		if (count == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(count);
		}
		if (completeResponse == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(completeResponse);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android needs this field to restore the response from a Parcel; it delegates to the
	 * protected constructor.
	 */
	public static final Creator<RetrievePendingTransactionsResponse> CREATOR = new Creator<RetrievePendingTransactionsResponse>() {
		@Override
		public RetrievePendingTransactionsResponse createFromParcel(Parcel in) {
			return new RetrievePendingTransactionsResponse(in);
		}

		@Override
		public RetrievePendingTransactionsResponse[] newArray(int size) {
			return new RetrievePendingTransactionsResponse[size];
		}
	};
}
