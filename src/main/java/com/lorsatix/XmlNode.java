package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface XmlNode {
    /**
     * @return Name of this node
     */
    @NonNull
    String name();

    /**
     * @return Starting index of this node
     */
    int start();

    /**
     * @return Ending index of this node
     */
    int end();

    boolean isLeaf();

    /**
     * @return A {@link Map} containing the attributes associated with the node.
     */
    @NonNull
    Map<String, String> getAttributes();

    /**
     * @return A {@link XmlElement} representation of this node.
     */
    @NonNull
    XmlElement getElement();

    interface XmlElement extends XmlNode {
        /**
         * @return list of child elements
         */
        @NonNull
        List<XmlElement> getChildren();

        /**
         * @return Parent {@link XmlElement} if exist
         */
        @Nullable
        XmlElement getParent();
    }

    interface XmlText extends XmlNode {
    }

    /**
     * @return True if node has a closing tag.
     */
    boolean isClosed();
}
