/*
 * Renders "s" and "del" elements as strikethrough text spans. A static check decides once, when
 * the class loads, whether the commonmark strikethrough extension class can be loaded; if it can,
 * the span comes from the current selection's mapper for that node type, and otherwise a platform
 * StrikethroughSpan is used.
 */
package com.lorsatix;

import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;

public class StrikethroughPlugin extends ChildNodeHandler {
    private static final boolean strikethroughAvailable;

    static {
        boolean available = false;
        // Probes whether the commonmark strikethrough extension is on the classpath
        try {
            Class<Strikethrough> strikethroughClass = Strikethrough.class;
            available = true;
        }
        catch (final Throwable ignored) {
        }
        strikethroughAvailable = available;
    }

    @NonNull
    @Override
    public Collection<String> getHandledNames() {
        return Arrays.asList("s", "del");
    }

    @Override
    public void handle(@NonNull final ContentBuffer cb, @NonNull final RouteHandler routes, @NonNull final XmlNode node) {
        if (node.isLeaf()) {
            dispatchChildren(cb, routes, node.getElement());
        }
        SpanUtils.setSpans(
                cb.builder(), strikethroughAvailable ?
                        renderStrikethrough(cb) :
                        new StrikethroughSpan(),
            node.start(), node.end()
        );
    }

    /**
     * Returns null when the selection has no mapper registered for Strikethrough, and that null is
     * then passed on to setSpans as the span.
     */
    @Nullable
    private static Object renderStrikethrough(@NonNull final ContentBuffer cb) {
        final DataItem toMap = cb.getSelection();
        final ContentMapper mapping = toMap.getMappers().get(Strikethrough.class);
        if (mapping == null) {
            return null;
        }
        return mapping.map(toMap, cb.getPosition());
    }
}
