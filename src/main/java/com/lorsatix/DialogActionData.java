/*
 * Parcelable bundle of the texts, icon resource, action codes and tagging names used to set up a
 * dialog, so it can travel through Android components that carry Parcels. State lives in private
 * fields filled through setters or restored from a Parcel. writeToParcel and the Parcel
 * constructor must stay in lock step, writing and reading the same twenty values in the same
 * order, since Parcel data is positional.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogActionData implements Parcelable {
	/**
	 * Android resource id of the icon; 0 for a new instance, as int fields default to zero.
	 */
	private int iconResId;
	private String title;
	private String description;
	private String confirmLabel;
	private String pageHeader;
	private String cancelLabel;
	private String singleCTALabel;
	private String linkLabel;
	/**
	 * Defaults to 0 for a new instance, unlike actionType2.
	 */
	private int actionType;
	/**
	 * Starts at -1 for objects built with the no-arg constructor; a Parcel copy carries whatever
	 * value was written.
	 */
	private int actionType2 = -1;
	private String secondaryBtnText, ternaryBtnText;
	private String screenNameForAATagging;
	private String backCtaNameForAATagging;
	private String ctaNameForAATagging;
	private String confirmCtaNameForAATagging;
	private String backCtaEventForAATagging;
	private String confirmCtaEventForAATagging;
	/**
	 * Both flags travel through the Parcel as one byte each, 1 for true and 0 for false.
	 */
	private boolean useHtmlFormatting;
	private boolean descLinkClickable;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
	 * field on only one side shifts every later value into the wrong field.
	 */
	protected DialogActionData(Parcel in) {
		iconResId = in.readInt();
		title = in.readString();
		description = in.readString();
		confirmLabel = in.readString();
		pageHeader = in.readString();
		cancelLabel = in.readString();
		singleCTALabel = in.readString();
		linkLabel = in.readString();
		actionType = in.readInt();
		actionType2 = in.readInt();
		secondaryBtnText = in.readString();
		ternaryBtnText = in.readString();
		screenNameForAATagging = in.readString();
		backCtaNameForAATagging = in.readString();
		ctaNameForAATagging = in.readString();
		confirmCtaNameForAATagging = in.readString();
		backCtaEventForAATagging = in.readString();
		confirmCtaEventForAATagging = in.readString();
		// Any non-zero byte is read as true.
		useHtmlFormatting = in.readByte() != 0;
		descLinkClickable = in.readByte() != 0;
	}

	/**
	 * Leaves every String null, ints at 0 except actionType2 at -1, and both flags false.
	 */
	public DialogActionData() {
	}

	/**
	 * Android rebuilds instances through this public static field, which the Parcelable contract
	 * requires under exactly this name.
	 */
	public static final Creator<DialogActionData> CREATOR = new Creator<DialogActionData>() {
		@Override
		public DialogActionData createFromParcel(Parcel in) {
			return new DialogActionData(in);
		}

		@Override
		public DialogActionData[] newArray(int size) {
			// Returns an array of nulls of the requested size for the framework to fill.
			return new DialogActionData[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 declares that the flattened form holds no file descriptors.
		return 0;
	}

	public int getActionType() {
		return actionType;
	}

	public int getActionType2() {
		return actionType2;
	}

	public String getBackCtaEventForAATagging() {
		return backCtaEventForAATagging;
	}

	public String getBackCtaNameForAATagging() {
		return backCtaNameForAATagging;
	}

	public String getCancelLabel() {
		return cancelLabel;
	}

	public String getConfirmCtaEventForAATagging() {
		return confirmCtaEventForAATagging;
	}

	public String getConfirmCtaNameForAATagging() {
		return confirmCtaNameForAATagging;
	}

	public String getConfirmLabel() {
		return confirmLabel;
	}

	public String getCtaNameForAATagging() {
		return ctaNameForAATagging;
	}

	public String getDescription() {
		return description;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getPageHeader() {
		return pageHeader;
	}

	public void setUseHtmlFormatting(boolean useHtmlFormatting) {
		this.useHtmlFormatting = useHtmlFormatting;
	}

	public boolean isUseHtmlFormatting() {
		return useHtmlFormatting;
	}

	public String getScreenNameForAATagging() {
		return screenNameForAATagging;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setActionType2(int actionType2) {
		this.actionType2 = actionType2;
	}

	public void setBackCtaEventForAATagging(String backCtaEventForAATagging) {
		this.backCtaEventForAATagging = backCtaEventForAATagging;
	}

	public void setBackCtaNameForAATagging(String backCtaNameForAATagging) {
		this.backCtaNameForAATagging = backCtaNameForAATagging;
	}

	public void setCancelLabel(String cancelLabel) {
		this.cancelLabel = cancelLabel;
	}

	public void setConfirmCtaEventForAATagging(String confirmCtaEventForAATagging) {
		this.confirmCtaEventForAATagging = confirmCtaEventForAATagging;
	}

	public void setConfirmCtaNameForAATagging(String confirmCtaNameForAATagging) {
		this.confirmCtaNameForAATagging = confirmCtaNameForAATagging;
	}

	public void setConfirmLabel(String confirmLabel) {
		this.confirmLabel = confirmLabel;
	}

	public void setDescLinkClickable(boolean descLinkClickable) {
		this.descLinkClickable = descLinkClickable;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}

	public void setScreenNameForAATagging(String screenNameForAATagging) {
		this.screenNameForAATagging = screenNameForAATagging;
	}

	public void setSecondaryBtnText(String secondaryBtnText) {
		this.secondaryBtnText = secondaryBtnText;
	}

	public void setTernaryBtnText(String ternaryBtnText) {
		this.ternaryBtnText = ternaryBtnText;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSecondaryBtnText() {
		return secondaryBtnText;
	}

	public String getTernaryBtnText() {
		return ternaryBtnText;
	}

	public String getTitle() {
		return title;
	}

	public boolean isDescLinkClickable() {
		return descLinkClickable;
	}

	/**
	 * The flags argument is not consulted; the order of writes here defines the format the Parcel
	 * constructor reads back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(iconResId);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(confirmLabel);
		dest.writeString(pageHeader);
		dest.writeString(cancelLabel);
		dest.writeString(singleCTALabel);
		dest.writeString(linkLabel);
		dest.writeInt(actionType);
		dest.writeInt(actionType2);
		dest.writeString(secondaryBtnText);
		dest.writeString(ternaryBtnText);
		dest.writeString(screenNameForAATagging);
		dest.writeString(backCtaNameForAATagging);
		dest.writeString(ctaNameForAATagging);
		dest.writeString(confirmCtaNameForAATagging);
		dest.writeString(backCtaEventForAATagging);
		dest.writeString(confirmCtaEventForAATagging);
		// Booleans are written as bytes to match the readByte calls in the constructor.
		dest.writeByte((byte) (useHtmlFormatting ? 1 : 0));
		dest.writeByte((byte) (descLinkClickable ? 1 : 0));
	}
}
