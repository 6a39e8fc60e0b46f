package com.lorsatix.oneline.models.media.known;

import com.google.gson.annotations.SerializedName;

/**
 * Simple base class for a Card, either Adaptive or known
 */
public abstract class Attachment
{
    /**
     * GsonWrapper names "contentType" as the field that picks the Attachment subtype. The key and
     * the subclass TYPE values must stay in step with it.
     */
    @SerializedName("contentType")
    String contentType;

    public String getContentType()
    {
        return contentType;
    }
}
