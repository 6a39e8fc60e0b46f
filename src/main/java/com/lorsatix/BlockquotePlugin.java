/*
 * Styles blockquote tags in rendered text. When the node reports isLeaf, its element's children
 * are rendered first; the mapper registered for BlockParser then supplies spans over the node's
 * start to end range.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;

public class BlockquotePlugin extends ChildNodeHandler {
    @Override // com.lorsatix.ChildNodeHandler
    public void handle(@NonNull ContentBuffer contentBuffer, @NonNull RouteHandler routeHandler, @NonNull XmlNode xmlNode) {
        if (xmlNode.isLeaf()) {
            ChildNodeHandler.dispatchChildren(contentBuffer, routeHandler, xmlNode.getElement());
        }
        DataItem selection = contentBuffer.getSelection();
        ContentMapper contentMapper = selection.getMappers().get(BlockParser.class);
        // With no mapper registered for BlockParser the text stays in place but gets no spans.
        if (contentMapper != null) {
            SpanUtils.setSpans(contentBuffer.builder(), contentMapper.map(selection, contentBuffer.getPosition()), xmlNode.start(), xmlNode.end());
        }
    }

    @Override // com.lorsatix.ChildNodeHandler
    @NonNull
    public Collection<String> getHandledNames() {
        return Collections.singleton("blockquote");
    }
}
