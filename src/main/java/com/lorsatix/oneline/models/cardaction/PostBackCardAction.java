/*
 * Card action of type "postBack", exposing image and title through getters.
 */
package com.lorsatix.oneline.models.cardaction;

public class PostBackCardAction extends CardAction
{
    String image;
    String title;
    Object value;

    public PostBackCardAction()
    {
        super("", "", "", "");
        // Assigned after super() returns, so this value wins over anything CardAction's
        // constructor set.
        type = "postBack";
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
