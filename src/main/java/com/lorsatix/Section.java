/*
 * Gson model for a section's header and icon strings, read from the JSON keys SectionHeader and
 * SectionIcon. It exposes only getters.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {

    @SerializedName("SectionHeader")
    @Expose
    private String sectionHeader;
    @SerializedName("SectionIcon")
    @Expose
    private String sectionIcon;

    public String getSectionHeader() {
        return sectionHeader;
    }


    public String getSectionIcon() {
        return sectionIcon;
    }

}
