/*
 * Model for a hero card attachment whose nested Content carries a title, subtitle, text, images,
 * buttons and a tap action. The constructor fixes contentType to TYPE, the same string GsonWrapper
 * registers for HeroCard under the Attachment base, so a card built in code is written with that
 * discriminator. Content is a static nested class, so it can be created and filled on its own and
 * then attached through setContent.
 */
package com.lorsatix.oneline.models.media.known;

import com.lorsatix.oneline.models.cardaction.CardAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeroCard extends Attachment
{
    public static final String TYPE = "application/vnd.microsoft.card.hero";

    public HeroCard()
    {
        this.contentType = TYPE;
    }

    public static class Content
    {
        @SerializedName("title")
        String title;

        /**
         * The Java name subTitle maps to the lowercase JSON key "subtitle".
         */
        @SerializedName("subtitle")
        String subTitle;

        @SerializedName("text")
        String text;

        @SerializedName("images")
        List<CardImage> images;

        @SerializedName("buttons")
        List<CardAction> buttons;

        /**
         * Card-wide tap action, separate from the buttons list; each CardImage can carry its own
         * tap as well.
         */
        @SerializedName("tap")
        CardAction tap;


        public List<CardAction> getButtons()
        {
            return buttons;
        }

        public List<CardImage> getImages()
        {
            return images;
        }

        public String getSubTitle()
        {
            return subTitle;
        }

        public CardAction getTap()
        {
            return tap;
        }

        public String getText()
        {
            return text;
        }

        public String getTitle()
        {
            return title;
        }

        public void setButtons(List<CardAction> buttons) {
            this.buttons = buttons;
        }

        public void setImages(List<CardImage> images) {
            this.images = images;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTap(CardAction tap) {
            this.tap = tap;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString()
        {
            final StringBuffer sb = new StringBuffer("Content{");
            sb.append("title='").append(title).append('\'');
            sb.append(", subTitle='").append(subTitle).append('\'');
            sb.append(", text='").append(text).append('\'');
            sb.append(", images=").append(images);
            sb.append(", buttons=").append(buttons);
            sb.append(", tap=").append(tap);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Starts null, so getContent returns null until setContent is called or Gson reads a "content"
     * key.
     */
    @SerializedName("content")
    private Content content;

    public Content getContent()
    {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null" here and in Content.toString, since StringBuffer.append
        // writes that text for a null reference, e.g. title='null'.
        final StringBuffer sb = new StringBuffer("HeroCard{");
        sb.append("content=").append(content);
        sb.append(", contentType='").append(contentType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
