/*
 * Card action of type "downloadFile"; after CardAction gets four empty strings, the constructor
 * overwrites the inherited type, and getters expose image and title.
 */
package com.lorsatix.oneline.models.cardaction;

public class DownloadFileCardAction extends CardAction
{
    String image;
    String title;
    Object value;

    public DownloadFileCardAction()
    {
        super("", "", "", "");
        type = "downloadFile";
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
