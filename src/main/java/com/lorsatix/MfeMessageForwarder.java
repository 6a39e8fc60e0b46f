/*
 * Turns chat bus events into chat activities. forward checks each event's runtime type and, for
 * each known type, builds an activity through ActivityFactory and hands it to the
 * ActivityCallback. Action-style buttons produce no activity; deep-link ones are reported to the
 * replaceable sink with an id taken from the button title.
 */
package com.lorsatix;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.lorsatix.oneline.models.activity.Activity;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.Observable;

public class MfeMessageForwarder implements ChatSettings {

    private final ActivityCallback navigator;

    /**
     * Lazily matches the text between "SERVICE_ID=" and the next "&", excluding both. For
     * "a?SERVICE_ID=xy12&b=1", group 0 is "xy12"; with no "&" after the id there is no match.
     */
    private static Pattern serviceIdPattern = Pattern.compile("(?<=SERVICE_ID=)(.*?)(?=&)", Pattern.DOTALL);
    /**
     * Matches an alphanumeric run between single quotes, excluding the quotes; "open 'Pay1' now"
     * yields "Pay1".
     */
    private static Pattern quotedPattern = Pattern.compile("(?<=')([a-zA-Z0-9]*)(?=')", Pattern.DOTALL);

    public MfeMessageForwarder(ActivityCallback activityCallback) {
        this.navigator = activityCallback;
    }

    /**
     * Outside debug mode it returns false without sending anything. Otherwise it sends a type-1
     * message carrying the session id on a new thread and blocks the caller on a latch until that
     * thread ends. The latch is counted down in finally, so the method returns true even when the
     * send threw.
     */
    private boolean refreshSessionBlocking(){
        if(!ChatBotManager.getInstance().isDebugMode()){
            return false;
        }

        final CountDownLatch signal = new CountDownLatch(1);

        new Thread(){
            @Override
            public void run(){
                // A failed send is only logged: a throw escaping this thread would end the app.
                try {
                    ChatMessage message = new ChatMessage();
                    message.setType(1);
                    message.setPayload(new Gson().toJson(Collections.singletonList(new MessagePart(ChatBotManager.getInstance().sessionManager.getSessionId()))));
                    ChatBotManager.getInstance().chatController.send(message).blockingGet();
                } catch (RuntimeException e) {
                    Logger6.log("Session refresh failed");
                } finally {
                    signal.countDown();
                }
            }
        }.start();
        try {
            // Blocks the calling thread until the send finishes; an interrupt is only logged, and
            // true is still returned.
            signal.await();
        } catch (InterruptedException e) {
            Logger6.log("InterruptedException");
        }
        return true;
    }

    private static void logMessage(String serviceId, String message) {
        DeepLinkTracker.Companion.track(serviceId, message);
    }

    /**
     * Defaults to logMessage and can be replaced by tests; null turns off deep-link reporting,
     * because handleActionEvent checks for it first.
     */
    @VisibleForTesting
    public MessageSink sink = MfeMessageForwarder::logMessage;

    interface MessageSink {
        void send(String serviceId, String message);
    }

    /**
     * The branches are tested in order and only the first matching type runs; an event of none of
     * these types is ignored.
     */
    @Override
    public void forward(BusEvent event) {

        if (event instanceof MessageHolder) {
            String text = ((MessageHolder) event).getMessage();
            // The refresh runs only for that exact text, and the text is hidden only when the
            // refresh also returns true. Any other text, or that text outside debug mode, becomes
            // a plain text activity.
            if(!("c0d313ss".equals(text) && refreshSessionBlocking())) {
                navigator.onActivityChanged(ActivityFactory
                        .buildPlainTextMessage(((MessageHolder) event).getMessage()));
            }
        } else if (event instanceof ButtonItem) {
            Button2 button = ((ButtonItem) event).getButton();
            Log.d("cb_mfe_2", button.getPayload());

            // Matched case-insensitively. A termination request is added before the event is
            // posted, and a PostException is printed rather than rethrown.
            if ("LC_RM_SCHEDULE_CALL".equalsIgnoreCase(button.getPayload())) {
                try {
                    navigator.onActivityAdded(ActivityFactory.buildTerminationRequestEvent());
                    ChatEventBus.getDefault().post(ChatUiManager.getInstance().getContext(), "LC_RM_SCHEDULE_CALL");
                } catch (ChatEventBus.PostException exception) {
                    exception.printStackTrace();
                }
            } else {
                handleActionEvent((ButtonItem) event);
            }

        } else if (event instanceof PassiveListener) {
            navigator.onActivityAdded(ActivityFactory.buildContactBackEvent());
        } else if (event instanceof ShowOverviewEvent) {
            navigator.onActivityAdded(ActivityFactory.buildTerminationRequestEvent());
        } else if (event instanceof TimedKey) {

            DateValueModel dateValue = new DateValueModel();
            TimedKey key = (TimedKey) event;
            dateValue.setDateVal(key.getKey());

            navigator.onActivitiesLoaded(Observable.just(ActivityFactory.buildDateValueMessage(dateValue)), key.getTimestamp());

        }
        else if (event instanceof TimedValueEvent) {
            ValueModel valueModel = new ValueModel();
            TimedValueEvent valueEvent = (TimedValueEvent) event;
            valueModel.setValue(valueEvent.getValue());
            navigator.onActivitiesLoaded(Observable.just(ActivityFactory.buildMessageWithValue(valueModel, valueEvent.getValue())),valueEvent.getTimestamp());
        }

        else if (event instanceof QuickReply){
            navigator.onActivityAdded(ActivityFactory.buildPlainTextMessageWithValue(((QuickReply) event).getText(), ((QuickReply) event).getPayload()));
        }

    }

    /**
     * Deep-link, open-URL, sign-in and overlay buttons return early without an activity, and only
     * deep-link ones with a sink set are reported. Other buttons are mapped by label first, then
     * by type.
     */
    private void handleActionEvent(ButtonItem buttonItem) {
        if (buttonItem.isClDeepLinkAction() || buttonItem.isOpenUrl() ||
                buttonItem.isSignIn() || buttonItem.isClOverlayAction()) {
            if (buttonItem.isClDeepLinkAction() && sink != null) {

                // Falls back step by step: the SERVICE_ID value, else the first quoted token, else
                // the whole title, each sent together with the button label.
                Matcher matcher = serviceIdPattern.matcher(buttonItem.getTitle());

                if (matcher.find()) {
                    String serviceid = matcher.group(0);
                    sink.send(serviceid, buttonItem.getButton().getLabel());
                } else {
                    Matcher quotedaher = quotedPattern.matcher(buttonItem.getTitle());
                    if (quotedaher.find()) {
                        String reasonForAdmin = quotedaher.group(0);
                        sink.send(reasonForAdmin, buttonItem.getButton().getLabel());
                    } else {
                        sink.send(buttonItem.getTitle(), buttonItem.getButton().getLabel());
                    }
                }
            }
            return;
        }

        Button2 button = buttonItem.getButton();
        Activity activity = null;
        String clActionTitle = buttonItem.getSubtitle();

        if (button.getLabel().equalsIgnoreCase("select")) {
            final String messageBuilder = button.getPayload();
            activity = ActivityFactory.buildPlainTextMessageWithValue(messageBuilder, button.getPayload());
        } else if (button.getLabel().equalsIgnoreCase("view answer")) {
            // A "view answer" button shows the subtitle when it is non-empty and the label
            // otherwise; the payload is kept as the value.
            final String payload = TextUtils.isEmpty(clActionTitle) ? button.getLabel() : clActionTitle;
            activity = ActivityFactory.buildPlainTextMessageWithValue(payload, button.getPayload());
        } else if ("clImBackAction".equals(button.getType()) || "imBack".equals(button.getType())) {
            final String label = button.getLabel();
            activity = ActivityFactory.buildPlainTextMessageWithValue(label, button.getPayload());
        }

        navigator.onActivityAdded(activity);
    }
}
