/*
 * Turns an img element into rendered content by reusing the mapper registered for the commonmark
 * Image node. The src attribute goes through the renderer's destination processor, and the
 * injected resolver derives a size from the element's attributes. Source, size and a disabled
 * placeholder flag are then stored in the configuration before the mapper is called.
 */
package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import io.noties.markwon.html.CssInlineStyleParser;

import org.commonmark.node.Image;

/**
 *
 * This class package contains image tag handler.
 */
public class ImageTagHandler extends SpanRenderer {

    private final ImageResolver resolver;

    ImageTagHandler(@NonNull ImageResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    @NonNull
    public Collection<String> getHandledNames() {
        // Only img elements are handed to computeValue.
        return Collections.singleton("img");
    }

    @Override
    @Nullable
    public Object computeValue(@NonNull DataItem renderer, @NonNull KeyValueStore configuration, @NonNull XmlNode element) {
        String src = element.getAttributes().get("src");
        // Returns null, producing nothing, when src is null or empty or no mapper is registered
        // for Image.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        ContentMapper placeholderMapper = renderer.getMappers().get(Image.class);
        if (placeholderMapper == null) {
            return null;
        }
        String mappedUrl = renderer.getDestinationProcessor().process(src);
        ImageSize imageSize = this.resolver.resolve(element.getAttributes());
        // The three keys go into the same configuration object that is then passed to map, so the
        // mapper receives them through it.
        ImageKeys.SOURCE.set(configuration, mappedUrl);
        ImageKeys.SIZE.set(configuration, imageSize);
        ImageKeys.SHOW_PLACEHOLDER.set(configuration, false);
        return placeholderMapper.map(renderer, configuration);
    }

    @NonNull
    public static ImageTagHandler create() {
        // Default wiring passes a CssInlineStyleParser into a StyleSizeParser, which becomes the
        // size resolver.
        return new ImageTagHandler(new StyleSizeParser(CssInlineStyleParser.create()));
    }

    interface ImageResolver {
        @Nullable
        ImageSize resolve(@NonNull Map<String, String> map);
    }
}
