/*
 * Turns incoming bot activities into ChatMessage objects whose content and suggested actions are
 * stored as JSON strings written with the caller's Gson. toBotMessage picks one content builder
 * from the activity's attachments, type and text, then stamps the result with the current time,
 * the sender name and whether live chat has ended. toAgentEventMessage does the same for live-chat
 * agent events. Card buttons go through toChatAction, which renames action types with
 * normalizeActionType and rewrites deep-link values by service ID, using the static ID array and
 * its parameter map. Adaptive cards go to a composite renderer that is filled once at class load.
 */
package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.lorsatix.oneline.models.SuggestedActions;
import com.lorsatix.oneline.models.activity.Activity;
import com.lorsatix.oneline.models.cardaction.CardAction;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;
import com.lorsatix.oneline.models.media.known.BodyData;
import com.lorsatix.oneline.models.media.known.CardImage;
import com.lorsatix.oneline.models.media.known.HeroCard;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Factory to convert bot response messages to chat messages
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ActivityRequestFactory {
    /**
     * Order matters because resolveServiceParams tests these IDs with contains() in index order.
     * toChatAction also refers to entries by index, so reordering changes which links are
     * produced. Only the first six IDs have an entry in serviceUrlParams.
     */
    private static final String[] serviceIds = {"000000000000132","000000000000500","000000000000383","000000000000107"
            ,"000000000000322","000000000000323","000000000000324","000000000000064","000000000000093","000000000000175","000000000000331"};


    /**
     * Maps a service ID to the query fragment used as a deep-link payload. The second and third
     * IDs share one fragment.
     */
    private static Map<String, String> serviceUrlParams = new HashMap<>();

    static {
        serviceUrlParams.put(serviceIds[0], "SERVICE_ID=QLCCApply&");
        serviceUrlParams.put(serviceIds[1], "SERVICE_ID=QLPLApply&");
        serviceUrlParams.put(serviceIds[2], "SERVICE_ID=QLPLApply&");
        serviceUrlParams.put(serviceIds[3], "SERVICE_ID=QLDCApply&");
        serviceUrlParams.put(serviceIds[4], "SERVICE_ID=QLOpenAccount&");
        serviceUrlParams.put(serviceIds[5], "SERVICE_ID=QLPlaceFD&");
    }

    /**
     * Filled once by the static block below and shared by every adaptive-card conversion.
     */
    private static AttachmentRenderer.CompositeAttachmentRenderer converters = new AttachmentRenderer.CompositeAttachmentRenderer();

    static {
        converters.addRenderer(new DateInputMapper());
        converters.addRenderer(new PinFormConverter());
        converters.addRenderer(new ChoiceSetConverter());
        converters.addRenderer(new CardListConverter());
    }

    /**
     * Returns the fragment for the first ID found inside actionValue, checked in array order. For
     * example, a value containing the first ID yields "SERVICE_ID=QLCCApply&". When no ID matches,
     * the value is returned unchanged.
     */
    @VisibleForTesting
    public static String resolveServiceParams(String actionValue) {
        for (String serviceId : serviceIds) {
            if (actionValue.contains(serviceId)) {
                return serviceUrlParams.get(serviceId);
            }
        }
        return actionValue;
    }

    /**
     * The title goes through ChatBotManager.encrypt. The type is normalized before the switch, so
     * the payload rule depends on the normalized type.
     */
    @VisibleForTesting
    public static Button2 toChatAction(CardAction action) {
        Button2 button = new Button2();
        button.setLabel(ChatBotManager.getInstance().encrypt(action.getTitle()));
        button.setType(normalizeActionType(action.getType()));

        // Only deep-link actions are rewritten. Every other type, including those renamed by
        // normalizeActionType, keeps the action's raw value as its payload.
        switch (button.getType()) {
            case "clDeepLinkAction":
                // Branches run in order and the first match wins. This branch needs the fixed
                // token and the second ID together. The IDs at indexes 6 to 10 become openUrl
                // buttons with fixed addresses. Anything else falls through to
                // resolveServiceParams.
                if (action.getValue().contains("9addb1527f00000101b73a694e5d389f") && action.getValue().contains(serviceIds[1])) {
                    button.setType("openUrl");
                    button.setPayload("http://www.bank.example/personal/ib-anchor/redirect-cashline-aa.html?oid=sg-pweb-borrowpersonal-loans-balancetransfer-loan-btnapplyonlinenow&applicationType=BalanceTransfer");
                } else if (action.getValue().contains(serviceIds[6])) {
                    button.setType("openUrl");
                    button.setPayload("https://www.bank.example/web-forms/deposits/apply/cip?product=0058-MA");
                } else if(action.getValue().contains(serviceIds[7])) {
                    button.setType("openUrl");
                    button.setPayload("https://internet-banking.bank.example/IB/Welcome?FROM_IB=TRUE&SERVICE_ID=000000000000064&PWEB=TRUE&BANK=TRUE?pid=sg-pweb-virtual-assistant-textlink");
                } else if(action.getValue().contains(serviceIds[8])) {
                    button.setType("openUrl");
                    button.setPayload("https://internet-banking.bank.example/IB/Welcome?FROM_IB=TRUE&SERVICE_ID=000000000000093&PWEB=TRUE&BANK=TRUE?pid=sg-pweb-virtual-assistant-textlink");
                } else if(action.getValue().contains(serviceIds[9])) {
                    button.setType("openUrl");
                    button.setPayload("https://internet-banking.bank.example/IB/Welcome?FROM_IB=TRUE&SERVICE_ID=000000000000175&PWEB=TRUE&BANK=TRUE");
                } else if(action.getValue().contains(serviceIds[10])){
                    button.setType("openUrl");
                    button.setPayload("https://internet-banking.bank.example/IB/Welcome?FROM_IB=TRUE&SERVICE_ID=000000000000331&PWEB=TRUE&BANK=TRUE");
                }
                else {
                    // The type stays clDeepLinkAction here. A value holding the second ID but not
                    // the token gets "SERVICE_ID=QLPLApply&", and an unmatched value is kept as it
                    // is.
                    button.setPayload(resolveServiceParams(action.getValue()));
                }
                break;
            default:
                button.setPayload(action.getValue());
        }
        return button;
    }

    /**
     * Never returns null: a null action list gives an empty list.
     */
    private static List<Button2> toChatActions(List<CardAction> actions) {
        List<Button2> chatMessages = new ArrayList<>();
        if (actions != null) {
            for (CardAction action : actions) {
                chatMessages.add(toChatAction(action));
            }
        }
        return chatMessages;
    }

    /**
     * Content is chosen by precedence. Attachments win when the layout is carousel or there is
     * exactly one attachment. Next is a file-upload form for an FD_FILEUPLOAD activity with a
     * payload, and plain text otherwise. So two or more attachments without the carousel layout
     * end up on the text path.
     */
    @WorkerThread
    public static ChatMessage toBotMessage(Activity activity, Gson gson) {
        ConversionResult content;

        if (activity.getAttachments() != null && ("carousel".equals(activity.getAttachmentLayout()) || activity.getAttachments().size() == 1)) {
            content = buildAttachmentContent(activity.getAttachments(), activity.getText());
        } else if (activity.getPayload() != null && "FD_FILEUPLOAD".equals(activity.getType())) {
            content = buildFileUploadContent(activity.getPayload().getBody(), activity.getText());
        } else {
            // A trimmed text of "Lihat Jawaban" is replaced by the string form of the activity
            // value, so the value must be set in that case.
            String text = activity.getText() != null && activity.getText().trim().equals("Lihat Jawaban") ? activity.getValue().toString() : activity.getText();
            content = buildTextContent(text);
        }
        ChatMessage messageRequest = new ChatMessage();

        // Direction 1 marks messages from the "user" ID and -1 marks everything else. Agent events
        // use 0.
        messageRequest.setDirection(activity.getFrom().getId().equals("user") ? 1 : -1);

        String senderName = activity.getFrom().getName();
        // For names starting with "agent", the part after the first pipe is shown, so
        // "agent|Support" becomes "Support".
        if (!TextUtils.isEmpty(senderName) && senderName.startsWith("agent")) {
            senderName = senderName.split("\\|")[1];
        }

        // Uses the time of conversion, not the activity's own timestamp.
        content.setTimestamp(DateTimeUtils.formatEpochMillis(System.currentTimeMillis()));
        content.setSenderName(senderName);
        // Reads the manager's current state value. Only LiveChatEndedState marks the message as
        // ended.
        boolean isChatEndedState = ChatBotManager.getInstance().fetchStates().getValue() instanceof BotState.LiveChatEndedState;
        content.setChatEnded(isChatEndedState);

        // Null suggested actions serialize as an empty JSON array.
        messageRequest.setSuggestedActions(gson.toJson(toSuggestedActions(activity.getSuggestedActions())));
        // Content is wrapped in a one-element set, so the JSON is an array holding a single item.
        messageRequest.setContent(gson.toJson(Collections.singleton(content)));
        return messageRequest;
    }

    /**
     * The local timestamp is preferred, and the activity timestamp is used when it is empty.
     */
    @WorkerThread
    public static ChatMessage toAgentEventMessage(Activity activity, Gson gson) {
        ChatMessage message = new ChatMessage();
        message.setDirection(0);

        EventContent content = new EventContent();
        content.setSenderName(activity.getFrom().getName());

        String timestamp = activity.getLocalTimestamp();
        content.setTimestamp(TextUtils.isEmpty(timestamp) ? activity.getTimestamp() : timestamp);

        // Only two event names set content. AgentConnected reads "name" from the value when Gson
        // parsed it as a map, with code 0. SessionStopped uses an empty name with code 1. Other
        // names leave the content unset.
        switch (activity.getName()) {
            case "LC:AgentConnected":
                Object conversationValue = activity.getValue();
                if (conversationValue instanceof LinkedTreeMap) {
                    String agentName = (String) ((LinkedTreeMap) conversationValue).get("name");
                    content.setContent(new EventContent.Payload(agentName, 0));
                }
                break;
            case "LC:SessionStopped":
                content.setContent(new EventContent.Payload("", 1));
                break;
        }

        message.setContent(gson.toJson(Collections.singleton(content)));
        return message;
    }

    /**
     * For example, both postBack and messageBack become imBack, and any unlisted type is returned
     * as given.
     */
    @VisibleForTesting
    public static String normalizeActionType(String type) {
        switch (type) {
            case "clLoginAction":
                return "signin";
            case "postBack":
            case "messageBack":
                return "imBack";
            default:
                return type;
        }
    }

    /**
     * Only the first attachment decides the builder. A first hero card with images selects the
     * image carousel, which skips image-less cards. Otherwise the hero-card list is built, which
     * skips cards with images. Attachments that are neither hero nor adaptive cards get a fallback
     * chosen by content type.
     */
    private static ConversionResult buildAttachmentContent(List<Attachment> attachments, String text) {
        ConversionResult content;
        Attachment attachment = attachments.get(0);
        if (attachment instanceof HeroCard) {
            HeroCard heroCard = (HeroCard) attachment;
            if (heroCard.getContent().getImages() != null && !heroCard.getContent().getImages().isEmpty()) {
                content = buildImageCarouselContent(attachments);
            } else {
                content = buildHeroCardContent(attachments, text);
            }
        } else if (attachment instanceof AdaptiveCard) {
            AdaptiveCard adaptiveCard = (AdaptiveCard) attachment;
            content = converters.convert(adaptiveCard);
        } else {
            content = FallbackConversions.forContentType(attachment.getContentType());
        }
        return content;
    }

    private static ConversionResult buildFileUploadContent(List<BodyData> body, String text) {
        InputTypeFactory content = new InputTypeFactory();
        content.setContent(new FileUploadPayload(body));
        return content;
    }

    /**
     * Each hero card with at least one image becomes one item, built from its first image URL, its
     * encrypted title and subtitle, and its buttons.
     */
    private static ConversionResult buildImageCarouselContent(List<Attachment> attachments) {
        CardCarouselContent content = new CardCarouselContent();
        List<ButtonImageViewPayloads.ButtonPayload> payloads = new ArrayList<>();
        for (Attachment attachment : attachments) {
            HeroCard card = (HeroCard) attachment;
            HeroCard.Content cardData = card.getContent();
            if (cardData.getImages() == null || cardData.getImages().isEmpty()) {
                continue;
            }
            ButtonImageViewPayloads.ButtonPayload payload = new ButtonImageViewPayloads.ButtonPayload(
                    cardData.getImages().get(0).getUrl(),
                    ChatBotManager.getInstance().encrypt(cardData.getTitle()),
                    ChatBotManager.getInstance().encrypt(cardData.getSubTitle()),
                    null, toChatActions(cardData.getButtons())
            );
            payloads.add(payload);
        }
        content.setContent(new CardCarouselContent.ImageCarouselPayload(payloads));
        return content;
    }

    private static ConversionResult buildTextContent(String text) {
        MessagePart content = new MessagePart();
        //To encrypt response message
        content.setContent(new MessagePart.TextPayload(ChatBotManager.getInstance().encrypt(text)));
        return content;
    }

    /**
     * Each image-less hero card becomes one text card. An empty subtitle is replaced by the
     * activity text when that text is non-empty.
     */
    private static ConversionResult buildHeroCardContent(List<Attachment> attachments, String text) {
        ContentGroupItem content = new ContentGroupItem();
        List<ButtonTextViewPayloads.CardPayload> payloads = new ArrayList<>();
        for (Attachment attachment : attachments) {
            HeroCard card = (HeroCard) attachment;
            HeroCard.Content cardData = card.getContent();
            if (cardData.getImages() != null && !cardData.getImages().isEmpty()) {
                continue;
            }
            String subTitle = cardData.getSubTitle();
            String title = cardData.getTitle();
            if (TextUtils.isEmpty(subTitle) && !TextUtils.isEmpty(text)) {
                subTitle = text;
            }
            ButtonTextViewPayloads.CardPayload payload = new ButtonTextViewPayloads.CardPayload(ChatBotManager.getInstance().encrypt(title),ChatBotManager.getInstance().encrypt(subTitle),
                    toChatActions(cardData.getButtons())
            );
            payloads.add(payload);
        }
        content.setContent(new ContentGroupItem.Payload(payloads));
        return content;
    }

    /**
     * Each action keeps its title and value as given. Only its type is normalized.
     */
    private static List<QuickReply> toSuggestedActions(SuggestedActions suggestedActions) {
        if (suggestedActions == null || suggestedActions.getActions() == null) {
            return Collections.emptyList();
        }
        List<QuickReply> chatActions = new ArrayList<>();
        for (CardAction action : suggestedActions.getActions()) {
            chatActions.add(toSuggestedAction(action));
        }
        return chatActions;
    }

    private static QuickReply toSuggestedAction(CardAction action) {
        return new QuickReply(action.getTitle(), action.getValue(), normalizeActionType(action.getType()));
    }
}
