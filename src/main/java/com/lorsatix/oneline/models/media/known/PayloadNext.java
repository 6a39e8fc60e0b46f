/*
 * Gson model for the payload nested inside a BodyData entry, holding label, payload, subtitle,
 * text, type and maxNumberOfFiles, each a private String with a getter and a setter.
 */
package com.lorsatix.oneline.models.media.known;

import com.google.gson.annotations.SerializedName;

public class PayloadNext {


    @SerializedName("label")
    private String label;

    /**
     * Kept as a String, so callers parse it themselves; a JSON number still reads in, because
     * Gson's String adapter returns a number as its text, e.g. 3 becomes "3".
     */
    @SerializedName("maxNumberOfFiles")
    private String maxNumberOfFiles;

    /**
     * Inner string named payload, distinct from BodyData's payload field that holds this whole
     * object.
     */
    @SerializedName("payload")
    private String payload;

    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("text")
    private String text;
    @SerializedName("type")
    private String type;

    public String getLabel() {
        return label;
    }

    public String getMaxNumberOfFiles() {
        return maxNumberOfFiles;
    }

    public String getPayload() {
        return payload;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaxNumberOfFiles(String maxNumberOfFiles) {
        this.maxNumberOfFiles = maxNumberOfFiles;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
