/*
 * Builds the onboarding address-mapping request. Setters fill province, city, district and
 * subdistrict, getQueryParams returns them as a four-entry map keyed by Constants3.AddressLevel
 * names, and setServiceID gives the endpoint path. sdkVersion and adobeId are carried as @Expose
 * Gson fields.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AddressMappingRequest extends MBBaseRequest {

  /**
   * The four address fields start as empty strings, so getQueryParams yields no null values unless
   * a setter was given null.
   */
  @SerializedName("province")
  private String province = "";

  @SerializedName("city")
  private String city = "";

  @SerializedName("subdistrict")
  private String subdistrict = "";

  @SerializedName("district")
  private String district = "";

  @Expose
  @SerializedName("sdkVersion")
  private String sdkVersion;

  @Expose
  @SerializedName("adobeId")
  private String adobeId;

  public String getAdobeId() {
    return this.adobeId;
  }

  public Map<String, String> getQueryParams() {
    // A raw HashMap, so the iteration order of the four levels is unspecified.
    HashMap hashMap = new HashMap();
    hashMap.put(Constants3.AddressLevel.province.toString(), this.province);
    hashMap.put(Constants3.AddressLevel.city.toString(), this.city);
    hashMap.put(Constants3.AddressLevel.district.toString(), this.district);
    hashMap.put(Constants3.AddressLevel.subdistrict.toString(), this.subdistrict);

    return hashMap;
  }

  public String getSdkVersion() {
    return this.sdkVersion;
  }

  public void setAdobeId(String adobeId) {
    this.adobeId = adobeId;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setSubdistrict(String subdistrict) {
    this.subdistrict = subdistrict;
  }

  @Override
  public String setServiceID() {
    return "onboarding/address-mapping";
  }
}
