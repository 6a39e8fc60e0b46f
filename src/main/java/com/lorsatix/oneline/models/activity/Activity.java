/*
 * Gson model of one activity, the object sent by RxWebSocket.sendActivity and API.postActivity and
 * received inside an ActivityGroup. Each field is bound to its JSON key by @SerializedName, so
 * renaming a Java field leaves the JSON unchanged, while editing an annotation value changes the
 * wire format. The string constants are named values callers may pass to the setters; nothing in
 * the class checks fields against them. Getters expose every field, setters exist for most, and
 * toString renders a one-line summary.
 */
package com.lorsatix.oneline.models.activity;

import com.lorsatix.oneline.models.ConversationAccount;
import com.lorsatix.oneline.models.SuggestedActions;
import com.lorsatix.oneline.models.User;
import com.lorsatix.oneline.models.media.known.Attachment;
import com.lorsatix.oneline.models.media.known.PayloadUi;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * all activities like
 * Message, list, carousel, typing etc
 *
 */
public class Activity {
    /**
     * A message activity type
     */
    public static final String MESSAGE = "message";
    /**
     * A typing activity type
     */
    public static final String TYPING = "typing";
    /**
     * A event activity type
     */
    public static final String EVENT = "event";
    /**
     * Fileupload activity type
     */
    public static final String FILEUPLOAD = "FD_FILEUPLOAD";
    /**
     * List Card
     */
    public static final String LIST = "list";
    /**
     * Carousel Card
     */
    public static final String CAROUSEL = "carousel";

    /**
     * Free-form string; setType stores any value, including null, which Gson omits when
     * serializing with default settings.
     */
    @SerializedName("type")
    String type;

    /**
     * channelId, conversation and id have no setters, so they are filled only when Gson
     * deserializes an incoming activity and stay null on locally built ones.
     */
    @SerializedName("channelId")
    String channelId;

    @SerializedName("conversation")
    ConversationAccount conversation;

    @SerializedName("from")
    User from;

    @SerializedName("id")
    String id;

    /**
     * Timestamps are kept as raw strings from the JSON; nothing here parses or validates them.
     */
    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("localTimestamp")
    String localTimestamp;

    @SerializedName("text")
    private String text;

    @SerializedName("locale")
    private String locale;

    @SerializedName("textFormat")
    private String textFormat;

    @SerializedName("name")
    private String name;

    @SerializedName("attachmentLayout")
    private String attachmentLayout;

    /**
     * Null when the JSON lacks the key, so callers must check before iterating.
     */
    @SerializedName("attachments")
    private List<Attachment> attachments;

    @SerializedName("suggestedActions")
    private SuggestedActions suggestedActions;

    @SerializedName("inputHint")
    private String inputHint;

    /**
     * Declared as Object, so Gson reads any JSON here into generic structures such as maps, lists,
     * strings or doubles, and writes whatever object was set.
     */
    @SerializedName("value")
    private Object value;

    /**
     * Bound to the JSON key payload although the field is named payloadUi and its accessors
     * getPayload and setPayload.
     */
    @SerializedName("payload")
    private PayloadUi payloadUi;

    public String getAttachmentLayout() {
        return attachmentLayout;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public String getChannelId() {
        return channelId;
    }

    public ConversationAccount getConversation() {
        return conversation;
    }

    public User getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getInputHint() {
        return inputHint;
    }

    public String getLocalTimestamp() {
        return localTimestamp;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * @return name of the activity
     */
    public String getName() {
        return name;
    }

    public PayloadUi getPayload() {
        return payloadUi;
    }

    public SuggestedActions getSuggestedActions() {
        return suggestedActions;
    }

    public String getText() {
        return text;
    }

    public String getTextFormat() {
        return textFormat;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setAttachmentLayout(String attachmentLayout) {
        this.attachmentLayout = attachmentLayout;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setFrom(User from) {
        this.from = from;
    }

    public void setLocalTimestamp(String localTimestamp) {
        this.localTimestamp = localTimestamp;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(PayloadUi payloadUi) {
        this.payloadUi = payloadUi;
    }

    public void setSuggestedActions(SuggestedActions suggestedActions) {
        this.suggestedActions = suggestedActions;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextFormat(String textFormat) {
        this.textFormat = textFormat;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Describes the fields in declaration order; payloadUi is never included and nested objects
     * print through their own toString.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Activity{");
        sb.append("type='").append(type).append('\'');
        sb.append(", channelId='").append(channelId).append('\'');
        sb.append(", conversation=").append(conversation);
        sb.append(", from=").append(from);
        sb.append(", id='").append(id).append('\'');
        sb.append(", timestamp='").append(timestamp).append('\'');
        sb.append(", localTimestamp='").append(localTimestamp).append('\'');
        sb.append(", text='").append(text).append('\'');
        sb.append(", locale='").append(locale).append('\'');
        sb.append(", textFormat='").append(textFormat).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", attachmentLayout='").append(attachmentLayout).append('\'');
        // An attachments value of null or an empty list adds nothing; a list of two elements a and
        // b adds ", attachments=[a, b]" using each element's toString.
        if (attachments != null && !attachments.isEmpty()) {
            sb.append(", attachments=").append(
                    Arrays.toString(attachments.toArray()));
        }
        sb.append(", suggestedActions=").append(suggestedActions);
        sb.append(", inputHint='").append(inputHint).append('\'');
        sb.append(", value=").append(value);
        sb.append('}');
        return sb.toString();
    }
}
