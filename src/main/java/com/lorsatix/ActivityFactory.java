/*
 * Builds the Activity objects the chat sends. Every static method creates a fresh Activity with
 * locale "en", a timestamp formatted from the current epoch milliseconds, and a User with id
 * "user" as the sender. Events get type "event", a name and an optional value, while messages get
 * type "message", text and an optional value. The methods share no state, so each call returns an
 * independent object and they can be called in any order.
 */
package com.lorsatix;

import com.lorsatix.oneline.models.User;
import com.lorsatix.oneline.models.activity.Activity;

import java.util.HashMap;
import java.util.Map;

public class ActivityFactory {
    /**
     * Names the event "Auth:Finished" and wraps gId and message in an ActivityValue with "I" as
     * its first argument and "Success" as its third; buildNewChatCommEvent passes null in that
     * third slot.
     */
    public static Activity buildAuthFinishedEvent(String gId, String message) {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName("Auth:Finished");
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        messageActivity.setValue(new ActivityValue("I", gId, "Success", message));
        return messageActivity;
    }

    /**
     * Builds a bare "LC:TerminationRq" event that carries only a name, type, locale, timestamp and
     * sender, with no value.
     */
    public static Activity buildTerminationRequestEvent() {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName("LC:TerminationRq");
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        return messageActivity;
    }

    /**
     * Same shape as buildTerminationRequestEvent; only the event name "LC:ContactBackRq" differs.
     */
    public static Activity buildContactBackEvent() {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName("LC:ContactBackRq");
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        return messageActivity;
    }

    /**
     * The parameter becomes the event name verbatim, whatever string is passed, and no value is
     * set.
     */
    public static Activity buildEvent(String success) {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName(success);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        return messageActivity;
    }

    /**
     * The message text is empty. Its value is a RequestPayload with id "PINForm" and param1
     * "SUBMIT_PIN" that carries the given PinValue.
     */
    public static Activity buildPinFormMessage(PinValue model) {
        Activity messageActivity = new Activity();
        messageActivity.setType("message");
        messageActivity.setLocale("en");
        messageActivity.setText("");
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        RequestPayload activityValue = new RequestPayload();
        activityValue.setId("PINForm");
        activityValue.setParam1("SUBMIT_PIN");
        activityValue.setPINVal(model);
        messageActivity.setValue(activityValue);
        return messageActivity;
    }

    /**
     * The map itself is passed to setValue, so its entries become the event payload.
     */
    public static Activity buildEventWithMap(String name, Map<String, String> params) {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName(name);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        messageActivity.setValue(params);
        return messageActivity;
    }

    /**
     * Differs from buildEventWithMap only in that the map's values may be any Object, not just
     * strings.
     */
    public static Activity buildEventWithObjects(String name, Map<String, Object> params) {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName(name);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        messageActivity.setValue(params);
        return messageActivity;
    }

    /**
     * The visible text comes from ChatDateFormatter.toDisplayText applied to the model's date
     * value, and the whole model goes along as the value.
     */
    public static Activity buildDateValueMessage(DateValueModel model) {
        Activity messageActivity = new Activity();
        messageActivity.setType("message");
        messageActivity.setLocale("en");
        messageActivity.setText(ChatDateFormatter.toDisplayText(model.getDateVal()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        messageActivity.setValue(model);
        return messageActivity;
    }

    /**
     * The incoming text goes through ChatBotManager's decrypt before it becomes the message text.
     * The format is fixed to "plain", and the sender name is "me", not "You".
     */
    public static Activity buildPlainTextMessage(String text) {
        Activity messageActivity = new Activity();
        messageActivity.setType("message");
        messageActivity.setLocale("en");
        messageActivity.setText(ChatBotManager.getInstance().decrypt(text));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("me");
        messageActivity.setFrom(activityUser);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        messageActivity.setTextFormat("plain");
        return messageActivity;
    }

    /**
     * Same as buildPlainTextMessage, plus the value string attached as the payload. Only the text
     * goes through decrypt.
     */
    public static Activity buildPlainTextMessageWithValue(String text, String value) {
        Activity messageActivity = new Activity();
        messageActivity.setType("message");
        messageActivity.setLocale("en");
        messageActivity.setText(ChatBotManager.getInstance().decrypt(text));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("me");
        messageActivity.setFrom(activityUser);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        messageActivity.setValue(value);
        messageActivity.setTextFormat("plain");
        return messageActivity;
    }

    /**
     * Same payload shape as buildAuthFinishedEvent, but the name is "Chat:NewChatCommFetched" and
     * the third ActivityValue argument is null instead of "Success".
     */
    public static Activity buildNewChatCommEvent(String gId, String message) {
        Activity messageActivity = new Activity();
        messageActivity.setType("event");
        messageActivity.setLocale("en");
        messageActivity.setName("Chat:NewChatCommFetched");
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("You");
        messageActivity.setFrom(activityUser);
        messageActivity.setValue(new ActivityValue("I", gId, null, message));
        return messageActivity;
    }

    /**
     * Uses message as the text directly, without the decrypt step in buildPlainTextMessage, and
     * attaches the ValueModel as the payload.
     */
    public static Activity buildMessageWithValue(ValueModel model, String message) {
        Activity messageActivity = new Activity();
        messageActivity.setType("message");
        messageActivity.setLocale("en");
        messageActivity.setText(message);
        User activityUser = new User();
        activityUser.setId("user");
        activityUser.setName("me");
        messageActivity.setFrom(activityUser);
        messageActivity.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        messageActivity.setValue(model);
        return messageActivity;
    }
}
