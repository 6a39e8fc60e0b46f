/*
 * Card action whose type is "openUrl"; the constructor hands four empty strings to CardAction,
 * then sets the inherited type.
 */
package com.lorsatix.oneline.models.cardaction;

public class OpenURLCardAction extends CardAction
{
    String image;
    String title;
    Object value;

    public OpenURLCardAction()
    {
        super("", "", "", "");
        type = "openUrl";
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
