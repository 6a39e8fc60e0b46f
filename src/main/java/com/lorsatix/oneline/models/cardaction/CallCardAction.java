/*
 * Card action whose type is "call"; the constructor hands four empty strings to CardAction, then
 * sets the inherited type.
 */
package com.lorsatix.oneline.models.cardaction;

public class CallCardAction extends CardAction
{
    String image;
    String title;
    Object value;

    public CallCardAction()
    {
        super("", "", "", "");
        type = "call";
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
