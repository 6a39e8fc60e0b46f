/*
 * Turns an adaptive-card attachment into a date-input view model when the card's second element is
 * a date input. It copies that input's value, min, max and placeholder plus the first action's
 * title. Any other card yields null.
 */
package com.lorsatix;

import com.lorsatix.adaptive.Element;
import com.lorsatix.adaptive.Input;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;

class DateInputMapper implements AttachmentRenderer
{

    private ConversionResult buildDateInput (AdaptiveCard.Content content)
    {ConversionResult<DateInputViewModel> conversionResult = new InputDatePlugin ();
        // Reads the same element that convert checked, and takes the title of action 0, so the
        // card also needs at least one action or get(0) throws.
        Input.Date dateInputPayload = (Input.Date) content.getElements ().get (1);
        DateValue dateInputValue = new DateValue (dateInputPayload.getValue (),dateInputPayload.getMin (),dateInputPayload.getMax (),dateInputPayload.getPlaceholder ());
        conversionResult.setData (new DateInputViewModel (dateInputValue,content.getActions ().get (0).getTitle ()));
        return conversionResult;
    }

    @Override
    public ConversionResult convert (Attachment attachment)
    {
        AdaptiveCard adaptiveCard = (AdaptiveCard)attachment;
        // The attachment must be an AdaptiveCard with at least two elements, or the cast or get(1)
        // throws.
        Element element = adaptiveCard.getContent ().getElements ().get (1);
        if(element instanceof Input.Date)
            return buildDateInput(adaptiveCard.getContent ());

        return null;
    }
}
