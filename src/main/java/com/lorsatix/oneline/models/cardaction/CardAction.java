package com.lorsatix.oneline.models.cardaction;

/**
 * A button or tap action of a bot card: its type (imBack, openUrl, postBack, ...), the title shown,
 * an optional image and the value sent back or opened.
 */
public class CardAction
{
    protected String type;
    protected String title;
    protected String image;
    protected String value;

    public CardAction(String type, String title, String image, String value)
    {
        this.type = type;
        this.title = title;
        this.image = image;
        this.value = value;
    }

    public String getType()
    {
        return type;
    }

    public String getTitle()
    {
        return title;
    }

    public String getImage()
    {
        return image;
    }

    public String getValue()
    {
        return value;
    }
}
