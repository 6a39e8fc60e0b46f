/*
 * Gson model for a media item's content type, content URL, name and thumbnail URL, declaring no
 * accessors of its own.
 */
package com.lorsatix.oneline.models.media.known;

import com.google.gson.annotations.SerializedName;

public class Media
{
    @SerializedName("contentType")
    String contentType;

    @SerializedName("contentUrl")
    String contentUrl;

    @SerializedName("name")
    String name;

    @SerializedName("thumbnailUrl")
    String thumbnailUrl;
}
