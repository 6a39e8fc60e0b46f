/*
 * Glide decoder that parses an input stream into SvgStyles, applies the requested target size and
 * wraps the result as a Glide resource.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

public class SvgResourceDecoder implements ResourceDecoder<InputStream, SvgStyles> {
    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource<SvgStyles> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        try {
            SvgStyles svgStylesFromStream = SvgStyles.fromStream(inputStream);
            // Integer.MIN_VALUE is Glide's original-size marker, so a dimension is overridden only
            // when a concrete size was requested.
            if (width != Integer.MIN_VALUE) {
                svgStylesFromStream.setWidth(width);
            }
            if (height != Integer.MIN_VALUE) {
                svgStylesFromStream.setHeight(height);
            }
            return new SimpleResource<>(svgStylesFromStream);
        } catch (SvgParseException e) {
            throw new IOException("Cannot load SVG from stream", e);
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(@NonNull InputStream inputStream, @NonNull Options options) {
        // Accepts every stream without inspecting it.
        return true;
    }
}
