/*
 * Card action of type "playVideo", exposing image and title through getters.
 */
package com.lorsatix.oneline.models.cardaction;

public class PlayVideoCardAction  extends CardAction
{
    String image;
    String title;
    Object value;

    public PlayVideoCardAction()
    {
        super("", "", "", "");
        // Assigned after super() returns, so this value wins over anything CardAction's
        // constructor set.
        type = "playVideo";
    }

    public String getImage()
    {
        return image;
    }

    public String getTitle()
    {
        return title;
    }

}
