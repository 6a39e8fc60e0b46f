/*
 * Card action of type "playAudio", exposing image and title through getters.
 */
package com.lorsatix.oneline.models.cardaction;

public class PlayAudioCardAction  extends CardAction
{
    String image;
    String title;
    Object value;

    public PlayAudioCardAction()
    {
        super("", "", "", "");
        // Assigned after super() returns, so this value wins over anything CardAction's
        // constructor set.
        type = "playAudio";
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
