/*
 * Card action whose type is "signin"; the constructor hands four empty strings to CardAction, then
 * sets the inherited type.
 */
package com.lorsatix.oneline.models.cardaction;

public class SignInCardAction extends CardAction
{
    String image;
    String title;
    Object value;

    public SignInCardAction()
    {
        super("", "", "", "");
        type = "signin";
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
