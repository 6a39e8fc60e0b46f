/*
 * Extends the lien response with tenure and penalty fields that Gson fills from JSON, and carries
 * them between fragments as a Parcelable. writeToParcel writes the parent's fields first and then
 * the four strings. The Parcel constructor reads them back in the same order, so the two must
 * always change together.
 */
package com.lorsatix.maxilien.ui.terminate;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxiLienDataModel extends MaxiLienResponse {
  /**
   * All four values are kept as the strings received. None is parsed into a number.
   */
  @SerializedName("lienTenure")
  @Expose
  private String lienTenure;

  @SerializedName("lienTenureType")
  @Expose
  private String lienTenureType;

  @SerializedName("lienMinPenalty")
  @Expose
  private String lienMinPenalty;

  @SerializedName("lienPenaltyPercentage")
  @Expose
  private String lienPenaltyPercentage;

  public MaxiLienDataModel() {
  }


  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getLienMinPenalty() {
    return lienMinPenalty;
  }

  public String getLienPenaltyPercentage() {
    return lienPenaltyPercentage;
  }

  public String getLienTenure() {
    return lienTenure;
  }

  public String getLienTenureType() {
    return lienTenureType;
  }

  public void setLienMinPenalty(String lienMinPenalty) {
    this.lienMinPenalty = lienMinPenalty;
  }

  public void setLienPenaltyPercentage(String lienPenaltyPercentage) {
    this.lienPenaltyPercentage = lienPenaltyPercentage;
  }

  public void setLienTenure(String lienTenure) {
    this.lienTenure = lienTenure;
  }

  public void setLienTenureType(String lienTenureType) {
    this.lienTenureType = lienTenureType;
  }

  /**
   * The parent's data must come first, because super(in) in the constructor reads it first.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.lienTenure);
    dest.writeString(this.lienTenureType);
    dest.writeString(this.lienMinPenalty);
    dest.writeString(this.lienPenaltyPercentage);
  }

  /**
   * The read order must mirror writeToParcel: parent fields, then tenure, tenure type, minimum
   * penalty and penalty percentage. Reading in a different order would put values into the wrong
   * fields.
   */
  protected MaxiLienDataModel(Parcel in) {
    super(in);
    this.lienTenure = in.readString();
    this.lienTenureType = in.readString();
    this.lienMinPenalty = in.readString();
    this.lienPenaltyPercentage = in.readString();
  }

  /**
   * Android uses this creator to rebuild the model, for example when the fragments call
   * getParcelable on their arguments.
   */
  public static final Parcelable.Creator<MaxiLienDataModel> CREATOR = new Parcelable.Creator<MaxiLienDataModel>() {
    @Override
    public MaxiLienDataModel createFromParcel(Parcel source) {
      return new MaxiLienDataModel(source);
    }

    @Override
    public MaxiLienDataModel[] newArray(int size) {
      return new MaxiLienDataModel[size];
    }
  };
}
