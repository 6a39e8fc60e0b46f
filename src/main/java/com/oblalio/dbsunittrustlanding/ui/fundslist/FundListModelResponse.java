/*
 * Top-level result that Gson builds from JSON with the "fundList" and "page" keys, giving the list
 * of FundListResponse entries and the paging data.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundListModelResponse implements Parcelable {

  @Expose
  @SerializedName("fundList")
  private List<FundListResponse> fundList;

  @Expose
  @SerializedName("page")
  private Page page;

  public Page getPage() {
    return page;
  }

  public void setPage(Page page) {
    this.page = page;
  }

  public static final Creator<FundListModelResponse> CREATOR = new Creator<FundListModelResponse>() {
    @Override
    public FundListModelResponse createFromParcel(Parcel in) {
      return new FundListModelResponse(in);
    }

    @Override
    public FundListModelResponse[] newArray(int size) {
      return new FundListModelResponse[size];
    }
  };


  /**
   * Includes the list through its own toString, which prints each FundListResponse field by field.
   */
  @Override
  public String toString() {
    return "FundListModelResponse{" +
            "fundList=" + fundList +
            ", page=" + page +
            '}';
  }

  protected FundListModelResponse(Parcel in) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the parsed list itself, which is null if the JSON had no "fundList" key.
   */
  public List<FundListResponse> getFundlist() {
    return fundList;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }
}
