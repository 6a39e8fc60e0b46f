/*
 * Turns an AdaptiveCard attachment into a PinInputViewModel, but only when its first action has
 * the data id "PINForm". Otherwise it returns null. The amount field, the PIN field and the
 * instruction text are read from the first three card elements by position.
 */
package com.lorsatix;

import com.lorsatix.adaptive.Action;
import com.lorsatix.adaptive.Element;
import com.lorsatix.adaptive.Input;
import com.lorsatix.adaptive.TextBlock;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;

import java.util.List;

/**
 * Converts a PinForm to a PinInputViewModel.
 */
class PinFormConverter implements AttachmentRenderer {
  private ConversionResult convertPinForm(AdaptiveCard.Content content) {
    ConversionResult<PinInputViewModel> result = new PinVerifyContent();

    List<Element> cardElements = content.getElements();
    // The first two elements must be Input.Text and the third a TextBlock, or the casts throw
    // ClassCastException. Fewer than three elements, or no actions, throws
    // IndexOutOfBoundsException.
    Input.Text txtAmount = (Input.Text) cardElements.get(0);
    Input.Text txtPin = (Input.Text) cardElements.get(1);
    TextBlock txtInstructions = (TextBlock) cardElements.get(2);

    Action action = content.getActions().get(0);
    result.setValue(new PinInputViewModel(
        txtAmount.getPlaceholder(),
        txtPin.getPlaceholder(),
        txtInstructions.getText(),
        action.getTitle(),
        txtAmount.getLength()
    ));

    return result;
  }

  @Override
  public ConversionResult convert(Attachment attachment) {
    // The attachment must be an AdaptiveCard. A null action data or id throws when the id is
    // compared with "PINForm".
    AdaptiveCard rootContent = (AdaptiveCard) attachment;
    List<Action> actions = rootContent.getContent().getActions();
    if (actions != null && !actions.isEmpty()) {
      Action action = actions.get(0);
      if (action.getData().getId().equals("PINForm")) {
        return convertPinForm(rootContent.getContent());
      }
    }
    return null;
  }
}
