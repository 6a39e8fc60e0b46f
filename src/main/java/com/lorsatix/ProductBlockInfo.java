/*
 * Gson model for a product block code and its date, both read from JSON by their serialized keys
 * and exposed only through getters.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBlockInfo {
    @Expose
    @SerializedName("prodBlockCode")
    private String prodBlockCode;

    @Expose
    @SerializedName("prodBlockCodeDate")
    private String prodBlockCodeDate;

    public String getProdBlockCode(){return prodBlockCode;}

    public String getProdBlockCodeDate(){return prodBlockCodeDate;}

}
