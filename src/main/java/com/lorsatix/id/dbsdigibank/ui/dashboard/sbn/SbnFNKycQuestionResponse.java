/*
 * Holds seven question sets that Gson fills from the keys KYC01 to KYC03 and FNA01 to FNA04. Each
 * set is a list of string-to-string maps. Each list starts empty, so a missing key still yields an
 * empty list. The lists and maps are ArrayList and LinkedHashMap, both serializable, so Java
 * serialization carries their contents. Getters use camel-case names over the upper-case fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so an instance can go into an Intent or Bundle
 * through either path.
 */
public class SbnFNKycQuestionResponse implements Serializable, Parcelable {

  public static final Creator<SbnFNKycQuestionResponse> CREATOR =
      new Creator<SbnFNKycQuestionResponse>() {
        @Override
        public SbnFNKycQuestionResponse createFromParcel(Parcel in) {
          return new SbnFNKycQuestionResponse(in);
        }

        @Override
        public SbnFNKycQuestionResponse[] newArray(int size) {
          return new SbnFNKycQuestionResponse[size];
        }
      };

  /**
   * Because the declared element type is LinkedHashMap, Gson builds each entry as one, and
   * iterating a map yields its entries in the order they appeared in the JSON object.
   */
  @SerializedName("KYC01")
  @Expose
  private List<LinkedHashMap<String, String>> KYC01 = new ArrayList<>();

  @SerializedName("KYC02")
  @Expose
  private List<LinkedHashMap<String, String>> KYC02 = new ArrayList<>();

  @SerializedName("KYC03")
  @Expose
  private List<LinkedHashMap<String, String>> KYC03 = new ArrayList<>();

  @SerializedName("FNA01")
  @Expose
  private List<LinkedHashMap<String, String>> FNA01 = new ArrayList<>();

  @SerializedName("FNA02")
  @Expose
  private List<LinkedHashMap<String, String>> FNA02 = new ArrayList<>();

  @SerializedName("FNA03")
  @Expose
  private List<LinkedHashMap<String, String>> FNA03 = new ArrayList<>();

  @SerializedName("FNA04")
  @Expose
  private List<LinkedHashMap<String, String>> FNA04 = new ArrayList<>();

  /**
   * Like the other getters, this returns the stored list itself, so changes made by callers change
   * this response.
   */
  public List<LinkedHashMap<String, String>> getFna01() {
    return FNA01;
  }

  public List<LinkedHashMap<String, String>> getFna02() {
    return FNA02;
  }

  public List<LinkedHashMap<String, String>> getFna03() {
    return FNA03;
  }

  /**
   * Zero means no file descriptors are part of the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {

  }

  public List<LinkedHashMap<String, String>> getFna04() {
    return FNA04;
  }

  public List<LinkedHashMap<String, String>> getKyc01() {
    return KYC01;
  }

  public List<LinkedHashMap<String, String>> getKyc02() {
    return KYC02;
  }

  public List<LinkedHashMap<String, String>> getKyc03() {
    return KYC03;
  }

  protected SbnFNKycQuestionResponse(Parcel in) {
  }
}
