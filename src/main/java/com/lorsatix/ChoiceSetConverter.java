package com.lorsatix;

import com.lorsatix.adaptive.Action;
import com.lorsatix.adaptive.Element;
import com.lorsatix.adaptive.Input;
import com.lorsatix.adaptive.TextBlock;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps an adaptive card holding a choice set to one text card: the card's first text block as its
 * title, one button per submit action of the card.
 */
class ChoiceSetConverter implements AttachmentRenderer {

    @Override
    public ConversionResult convert(Attachment attachment) {
        AdaptiveCard card = (AdaptiveCard) attachment;
        List<Element> elements = card.getContent().getElements();
        if (elements == null) {
            return null;
        }
        boolean hasChoiceSet = false;
        String title = null;
        for (Element element : elements) {
            if (element instanceof Input.ChoiceSet) {
                hasChoiceSet = true;
            } else if (element instanceof TextBlock && title == null) {
                title = ((TextBlock) element).getText();
            }
        }
        // Null tells the caller this card is not a choice set.
        if (!hasChoiceSet) {
            return null;
        }

        // Each choice is sent back as its title, like the imBack buttons of the other cards. The
        // title and the labels are stored encrypted with the session key, as the request factory
        // stores its cards.
        List<Button2> buttons = new ArrayList<>();
        if (card.getContent().getActions() != null) {
            for (Action action : card.getContent().getActions()) {
                buttons.add(new Button2(ChatBotManager.getInstance().encrypt(action.getTitle()), "imBack", action.getTitle()));
            }
        }
        ContentGroupItem content = new ContentGroupItem();
        content.setContent(new ContentGroupItem.Payload(Collections.singletonList(
                new ButtonTextViewPayloads.CardPayload(ChatBotManager.getInstance().encrypt(title), null, buttons))));
        return content;
    }
}
