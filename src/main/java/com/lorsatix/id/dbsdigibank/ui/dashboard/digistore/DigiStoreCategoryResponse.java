/*
 * Wraps the category list of a digital store response. Gson fills data from the JSON key data, and
 * each DigiDataResponse entry carries an icon name, an icon skin and a category name. Both the
 * wrapper and its entries are Parcelable. The wrapper writes a presence byte before the list so
 * that null survives the trip, and each entry writes its three strings in a fixed order that its
 * Parcel constructor reads back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DigiStoreCategoryResponse implements Parcelable {

  public static final Parcelable.Creator<DigiStoreCategoryResponse> CREATOR = new Parcelable.Creator<DigiStoreCategoryResponse>() {

    @Override
    public DigiStoreCategoryResponse createFromParcel(Parcel source) {
      return new DigiStoreCategoryResponse(source);
    }

    @Override
    public DigiStoreCategoryResponse[] newArray(int size) {
      return new DigiStoreCategoryResponse[size];
    }
  };
  @SerializedName("data")
  @Expose
  private List<DigiDataResponse> data = null;

  protected DigiStoreCategoryResponse(Parcel in) {
    // 0x01 means writeToParcel wrote a list next; any other byte leaves data null, so a null list
    // is not turned into an empty one.
    if (in.readByte() == 0x01) {
      data = new ArrayList<DigiDataResponse>();
      in.readList(data, DigiDataResponse.class.getClassLoader());
    } else {
      data = null;
    }
  }

  public DigiStoreCategoryResponse() {
  }

  public List<DigiDataResponse> getData() {
    return data;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // The flag byte must come first and match the constructor's check.
    if (data == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(data);
    }
  }

  /**
   * One category entry, parceled by the wrapper's writeList through this CREATOR; its setters let
   * callers build entries without JSON.
   */
  public static class DigiDataResponse implements Parcelable {

    public static final Creator<DigiDataResponse> CREATOR = new Creator<DigiDataResponse>() {
      @Override
      public DigiDataResponse createFromParcel(Parcel in) {
        return new DigiDataResponse(in);
      }

      @Override
      public DigiDataResponse[] newArray(int size) {
        return new DigiDataResponse[size];
      }
    };
    private static final long serialVersionUID = 2334411402237839579L;

    @SerializedName("iconName")
    @Expose
    private String iconName;

    @SerializedName("iconSkin")
    @Expose
    private String iconSkin;

    @SerializedName("categoryName")
    @Expose
    private String categoryName;


    /**
     * Reads iconName, iconSkin and categoryName in the order writeToParcel writes them; readValue
     * relies on the type tag from writeValue, so nulls are kept.
     */
    protected DigiDataResponse(Parcel in) {
      iconName = (String) in.readValue(String.class.getClassLoader());
      iconSkin = (String) in.readValue(String.class.getClassLoader());
      categoryName = (String) in.readValue(String.class.getClassLoader());
    }

    public DigiDataResponse() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getCategoryName() {
      return categoryName;
    }

    public String getIconName() {
      return iconName;
    }

    public String getIconSkin() {
      return iconSkin;
    }

    public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
    }

    public void setIconName(String iconName) {
      this.iconName = iconName;
    }

    public void setIconSkin(String iconSkin) {
      this.iconSkin = iconSkin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(iconName);
      dest.writeValue(iconSkin);
      dest.writeValue(categoryName);
    }
  }
}
