/*
 * Turns an adaptive-card attachment into a card-list result by picking out column sets whose class
 * value holds the bordered card-list marker. For each such column set it joins the trimmed text
 * blocks of its first two columns into strings separated by break tags, and copies the type and
 * data of its select action. The result is null when nothing matches or when any step throws, such
 * as a failed cast.
 */
package com.lorsatix;

import android.text.TextUtils;

import com.lorsatix.adaptive.Column;
import com.lorsatix.adaptive.ColumnSet;
import com.lorsatix.adaptive.Element;
import com.lorsatix.adaptive.TextBlock;
import com.lorsatix.oneline.models.media.known.AdaptiveCard;
import com.lorsatix.oneline.models.media.known.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class CardListConverter implements AttachmentRenderer {

    @Override
    public ConversionResult convert(Attachment attachment) {
        try {
            // The cast throws for any other attachment type, and the catch below turns that into a
            // null result.
            AdaptiveCard card = (AdaptiveCard) attachment;
            List<Element> elements = card.getContent().getElements();
            List<ActionDetails> actions = new ArrayList<>();
            for (Element e : elements) {
                if (!isBorderedCardList(e))
                    continue;

                ActionDetails actionDetails = new ActionDetails();
                if (hasColumn(e, 0))
                    actionDetails.setColumn0(buildColumnText(e, 0));
                if (hasColumn(e, 1))
                    actionDetails.setColumn1(buildColumnText(e, 1));
                // Rows without a select action are still added, with only their column text set.
                if (((ColumnSet) e).selectAction != null) {
                    String detail = ((ColumnSet) e).selectAction.getData();
                    actionDetails.setActionType(((ColumnSet) e).selectAction.getType());
                    actionDetails.setDetail(detail);
                }
                actions.add(actionDetails);
            }
            // A card with no matching column sets yields null, not an empty list.
            if (actions.isEmpty())
                return null;

            ConversionResult<CardListResult.CardList> conversionResult = new CardListResult();
            conversionResult.setCards(new CardListResult.CardList(actions));
            return conversionResult;
        } catch (Exception error) {
            return null;
        }
    }

    private boolean hasColumn(Element e, int column) {
        ColumnSet columnSet = (ColumnSet) e;
        return columnSet.getColumns() != null &&
                columnSet.getColumns().size() > column;
    }

    private String buildColumnText(Element element, int column) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            List<Column> columns = ((ColumnSet) element).getColumns();
            for (Element c : columns.get(column).getItems()) {
                if (c instanceof TextBlock) {
                    // Blank or whitespace-only text is skipped, and each kept line is followed by
                    // a break tag, so the texts "A" and " B " give "A<br/>B<br/>".
                    if (!TextUtils.isEmpty(((TextBlock) c).getText().trim())) {
                        stringBuilder.append(((TextBlock) c).getText().trim());
                        stringBuilder.append("<br/>");
                    }
                }
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            // Any failure here, such as a null item list or null text, gives null for this one
            // column instead of failing the whole card.
            return null;
        }
    }

    private boolean isBorderedCardList(Element e) {
        if (!(e instanceof ColumnSet))
            return false;
        if (!(((ColumnSet) e).hasValidColums()))
            return false;
        // Matching is by substring, so any class value containing the marker qualifies; a null
        // class value throws, and the whole conversion returns null.
        return ((ColumnSet) e).getClassValue().contains("wc-card-list-bordered");
    }
}
