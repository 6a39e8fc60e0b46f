/*
 * Gson model for a banner reply that adds a list of sections and an image string to the
 * BaseResponse fields.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse extends BaseResponse {
   /**
    * If a key is absent from the JSON, its getter returns null.
    */
   @Expose
   @SerializedName("bannerBody")
   private List<Section> bannerBody;
   @Expose
   @SerializedName("bannerImage")
   private String bannerImage;

   public List<Section> getBannerBody() {
      return this.bannerBody;
   }

   public String getBannerImage() {
      return this.bannerImage;
   }
}
