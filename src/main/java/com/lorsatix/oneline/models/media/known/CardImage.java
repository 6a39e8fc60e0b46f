/*
 * Image on a card: the constructor sets the url, while alt text and a tap action have no setters
 * and are filled by Gson from "alt" and "tap".
 */
package com.lorsatix.oneline.models.media.known;

import com.lorsatix.oneline.models.cardaction.CardAction;
import com.google.gson.annotations.SerializedName;

public class CardImage
{
    @SerializedName("alt")
    String alt;

    @SerializedName("tap")
    CardAction tap;

    @SerializedName("url")
    String url;

    public CardImage(String url)
    {
        this.url = url;
    }

    public String getAlt()
    {
        return alt;
    }

    public CardAction getTap()
    {
        return tap;
    }

    public String getUrl()
    {
        return url;
    }
}
