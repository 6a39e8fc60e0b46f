/*
 * Holds one date string that Gson reads from and writes to the JSON field DateVal; the string is
 * stored and returned unchanged.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateValueModel {
    @SerializedName("DateVal")
    @Expose
    private String dateVal;

    /**
     * @return The dateVal
     */
    public String getDateVal() {
        return dateVal;
    }

    /**
     * @param dateVal The DateVal
     */
    public void setDateVal(String dateVal) {
        this.dateVal = dateVal;
    }
}
