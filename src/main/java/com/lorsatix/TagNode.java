package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A tag that {@link HtmlSpanRenderer} has read: its name, where its content starts in the text,
 * its attributes and, once closed, where it ends. Blocks form a tree under a root; inline tags
 * stand alone.
 */
abstract class TagNode implements XmlNode {

    private static final int NO_END = -1;

    final String name;
    final int start;
    final Map<String, String> attributes;
    int end = NO_END;

    protected TagNode(@NonNull String name, int start, @NonNull Map<String, String> attributes) {
        this.name = name;
        this.start = start;
        this.attributes = attributes;
    }

    @NonNull
    @Override
    public String name() {
        return name;
    }

    @Override
    public int start() {
        return start;
    }

    @Override
    public int end() {
        return end;
    }

    @NonNull
    @Override
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public boolean isEmpty() {
        return start == end;
    }

    @Override
    public boolean isClosed() {
        return end > NO_END;
    }

    abstract void closeAt(int end);

    static class Inline extends TagNode implements XmlText {

        Inline(@NonNull String name, int start, @NonNull Map<String, String> attributes) {
            super(name, start, attributes);
        }

        @Override
        void closeAt(int end) {
            if (!isClosed()) {
                this.end = end;
            }
        }

        @Override
        public boolean isLeaf() {
            return false;
        }

        @NonNull
        @Override
        public XmlElement getElement() {
            throw new ClassCastException("Cannot cast Inline instance to Block");
        }
    }

    static class Block extends TagNode implements XmlElement {

        @NonNull
        static Block root() {
            return new Block("", 0, Collections.<String, String>emptyMap(), null);
        }

        @NonNull
        static Block create(@NonNull String name, int start, @NonNull Map<String, String> attributes,
                            @Nullable Block parent) {
            return new Block(name, start, attributes, parent);
        }

        final Block parent;
        List<Block> children;

        Block(@NonNull String name, int start, @NonNull Map<String, String> attributes, @Nullable Block parent) {
            super(name, start, attributes);
            this.parent = parent;
        }

        /** Closes the block and, with it, its children that are still open. */
        @Override
        void closeAt(int end) {
            if (!isClosed()) {
                this.end = end;
                if (children != null) {
                    for (Block child : children) {
                        child.closeAt(end);
                    }
                }
            }
        }

        @Override
        public boolean isLeaf() {
            return true;
        }

        @NonNull
        @Override
        public XmlElement getElement() {
            return this;
        }

        @NonNull
        @Override
        public List<XmlElement> getChildren() {
            return children == null ? Collections.<XmlElement>emptyList() : Collections.<XmlElement>unmodifiableList(children);
        }

        @Nullable
        @Override
        public XmlElement getParent() {
            return parent;
        }
    }
}
