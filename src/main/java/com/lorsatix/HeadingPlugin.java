package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.node.Heading;

public class HeadingPlugin extends SpanRenderer {

    @NonNull
    @Override
    public Collection<String> getHandledNames() {
        // Only these six tag names reach computeValue.
        return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
    }

    @Nullable
    @Override
    public Object computeValue(@NonNull DataItem root,
                               @NonNull KeyValueStore props,
                               @NonNull XmlNode xmlNode) {
        ContentMapper mapper = root.getMappers().get(Heading.class);

        // Without a Heading mapper the tag produces no value.
        if (mapper == null) {
            return null;
        }

        int level;

        try {
            // the digit after 'h' is the heading level
            level = Integer.parseInt(xmlNode.name().substring(1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A non-numeric suffix gives level 0, which the range check below rejects.
            level = 0;
        }

        // Only levels 1 to 6 set the heading level and map; any other level returns null.
        if (level >= 1 && level <= 6) {
            MarkdownKeys.headingLevel.set(props, level);
            return mapper.map(root, props);
        }

        return null;
    }
}
