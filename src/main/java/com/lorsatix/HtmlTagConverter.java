package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlTagConverter {
    /**
     * Creates a new instance of this class.
     *
     * @return The new instance of this class
     */
    @NonNull
    public static HtmlTagConverter newInstance() {
        return new HtmlTagConverter();
    }

    /**
     * Returns a newline for br and the alt text for img. Img without usable alt gives U+FFFC, and
     * any other tag gives null.
     */
    @Nullable
    public String tagToText(@NonNull XmlNode xmlNode) {
        final String mForm = xmlNode.name();
        @Nullable String text = null;

        if ("br".equals(mForm)) {
            text = "\n";
        } else if ("img".equals(mForm)) {
            text = xmlNode.getAttributes().get("alt");
            if (text == null || text.length() == 0) {
                // object replacement character when the image has no alt text
                text = "\uFFFC";
            }
        }

        return text;
    }
}
