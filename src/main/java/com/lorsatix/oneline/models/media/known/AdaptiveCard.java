/*
 * Model for an Adaptive Card attachment whose content holds a list of Element items under the JSON
 * key "body" and a list of Action items under "actions". The constructor stamps contentType with
 * TYPE, and GsonWrapper registers this class under that same string for the Attachment base, so
 * the class and its discriminator stay paired in both directions.
 */
package com.lorsatix.oneline.models.media.known;

import com.lorsatix.adaptive.Action;
import com.lorsatix.adaptive.Element;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * To represent an Adaptive Card
 *
 */
public class AdaptiveCard extends Attachment {

    public static final String TYPE = "application/vnd.microsoft.card.adaptive";

    @SerializedName("content")
    private Content content;

    /**
     * Attachment has no setter for contentType, so this assignment is how a card built in code
     * gets its discriminator.
     */
    public AdaptiveCard() {
        this.contentType = TYPE;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("AdaptiveCard{");
        sb.append("content=").append(content);
        sb.append(", contentType='").append(contentType).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static class Content {
        /**
         * The JSON key "body" maps to the Java field elements, so the wire name and the field name
         * differ here.
         */
        @SerializedName("body")
        private List<Element> elements;
        @SerializedName("actions")
        private List<Action> actions;

        @SuppressWarnings("WeakerAccess")
        public List<Action> getActions() {
            return actions;
        }

        @SuppressWarnings("WeakerAccess")
        public List<Element> getElements() {
            return elements;
        }

        public void setActions(List<Action> actions) {
            this.actions = actions;
        }

        public void setElements(List<Element> elements) {
            this.elements = elements;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Content{");
            sb.append("elements=").append(elements);
            sb.append(", actions=").append(actions);
            sb.append('}');
            return sb.toString();
        }
    }
}
