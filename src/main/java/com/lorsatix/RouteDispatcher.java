/*
 * A RouteHandler that maps node names to ChildNodeHandlers. On routeTo it asks an ItemLoader for
 * text nodes and element nodes from an offset and hands each closed node to the handler registered
 * for its name. Elements with no handler are searched through their children. Builder collects
 * handlers under each name they report. It builds a NullDataSource when no handler was added, and
 * otherwise a dispatcher over an unmodifiable view of its map. After build, addHandler,
 * setReverseDirection and a second build throw IllegalStateException.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lorsatix.XmlNode.XmlElement;
import com.lorsatix.XmlNode.XmlText;

class RouteDispatcher extends RouteHandler {

    private final boolean reverseDirection;
    private final Map<String, ChildNodeHandler> handlers;

    RouteDispatcher(boolean reverseDirection, @NonNull Map<String, ChildNodeHandler> handlers) {
        this.reverseDirection = reverseDirection;
        this.handlers = handlers;
    }

    @Override
    public void routeTo(@NonNull ContentBuffer sb, @NonNull ItemLoader il) {
        // In reverse direction the load starts at the buffer's current length; otherwise -1 is
        // passed.
        int actualOffset = reverseDirection ? sb.length() : -1;
        il.loadSecondPage(actualOffset, new ItemLoader.Callback<XmlText>() {
            @Override public void onResult(@NonNull List<XmlText> list) {
                // Unclosed texts are skipped, and texts with no handler are dropped, not searched
                // further.
                for (XmlText text : list) {
                    if (!text.isClosed()) continue;
                    ChildNodeHandler h = resolveRoute(text.name());
                    if (h != null) {
                        h.handle(sb, RouteDispatcher.this, text);
                    }
                }
            }
        });
        il.loadFirstPage(actualOffset, new ItemLoader.Callback<XmlElement>() {
            @Override public void onResult(@NonNull List<XmlElement> list) {
                for (XmlElement element : list) {
                    if (!element.isClosed()) continue;
                    ChildNodeHandler child;
                    // A handled element is passed whole, leaving its children to that handler. An
                    // unhandled one recurses through this same callback into its children.
                    if ((child = resolveRoute(element.name())) != null) {
                        child.handle(sb, RouteDispatcher.this, element);
                    } else {
                        // unhandled elements are walked through their children
                        onResult(element.getChildren());
                    }
                }
            }
        });
        il.reset();
    }

    @Nullable
    @Override
    public ChildNodeHandler resolveRoute(@NonNull String name) {
        // Returns null when no handler is registered for the name; the lookup is an exact,
        // case-sensitive HashMap match.
        return handlers.get(name);
    }

    static class Builder {

        /**
         * Holds name-to-handler entries; a handler that claims several names appears once under
         * each name.
         */
        private final Map<String, ChildNodeHandler> handlers = new HashMap<>(2);
        private boolean reverseDirection;
        private boolean reverseFlag;
        private boolean built;

        private void checkNotBuilt() {
            if (built) {
                throw new IllegalStateException("Builder has been already built");
            }
        }

        /**
         * Keeps the first handler registered for each name. addHandler instead lets a later
         * handler replace an earlier one for the same name.
         */
        void addIfAbsent(@NonNull ChildNodeHandler h) {
            for (String s : h.getHandledNames()) {
                if(!handlers.containsKey(s)) {
                    handlers.put(s, h);
                }
            }
        }

        void addHandler(@NonNull ChildNodeHandler h) {
            checkNotBuilt();
            for (String s : h.getHandledNames()) {
                handlers.put(s, h);
            }
        }

        /**
         * May run once; a second call throws IllegalStateException. Example: after addHandler with
         * names a and b, build returns a dispatcher with two entries.
         */
        @NonNull public RouteHandler build() {
            checkNotBuilt();
            built = true;
            if(handlers.size() <= 0) {
                return new NullDataSource();
            } else {
                // reverseFlag carries the value set by setReverseDirection, false by default.
                return new RouteDispatcher(reverseFlag, Collections.unmodifiableMap(handlers));
            }
        }

        public void setReverseDirection(boolean reverseDirection) {
            checkNotBuilt();
            reverseFlag = reverseDirection;
        }

        boolean isReverseDirection() {
            return reverseFlag;
        }
    }
}
