package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Iterator;
import java.util.Map;

import io.noties.markwon.html.CssInlineStyleParser;
import io.noties.markwon.html.CssProperty;

/**
 * Tries to extract size info from the input attributes, first from the style
 * attribute and then from the width and height attributes.
 */
class StyleSizeParser implements ImageTagHandler.ImageResolver {

    private final CssInlineStyleParser styleResolver;

    /**
     * Creates new parser based on the given {@link CssInlineStyleParser parser}
     *
     * @param styleResolver parser to use when resolving image
     */
    StyleSizeParser(@NonNull CssInlineStyleParser styleResolver) {
        this.styleResolver = styleResolver;
    }

    /**
     * Width and height are settled independently. A style declaration wins, and an attribute is
     * read only for a dimension the style left unset. The result may hold one null dimension, and
     * is null when neither is found.
     */
    @Override
    public ImageSize resolve(@NonNull Map<String, String> attributes) {
        final String styleValue = attributes.get("style");
        ImageSize.Dimension dimensionWidth = null;
        ImageSize.Dimension dimensionHeight = null;

        if (!TextUtils.isEmpty(styleValue)) {
            final Iterator<CssProperty> iterator = styleResolver.parse(styleValue).iterator();

            // A repeated key overwrites the earlier value until both dimensions are set. After
            // that the loop stops, so later declarations are not read.
            while (iterator.hasNext()) {
                final CssProperty declaration = iterator.next();
                final String key = declaration.key();
                if ("width".equals(key)) {
                    dimensionWidth = parseDimension(declaration.value());
                } else if ("height".equals(key)) {
                    dimensionHeight = parseDimension(declaration.value());
                } else {
                    continue;
                }

                if (dimensionWidth != null && dimensionHeight != null) {
                    break;
                }
            }
        }

        if (dimensionWidth != null && dimensionHeight != null) {
            return new ImageSize(dimensionWidth, dimensionHeight);
        }

        if (dimensionWidth == null) {
            dimensionWidth = parseDimension(attributes.get("width"));
        }

        if (dimensionHeight == null) {
            dimensionHeight = parseDimension(attributes.get("height"));
        }

        if (dimensionWidth != null || dimensionHeight != null) {
            return new ImageSize(dimensionWidth, dimensionHeight);
        }

        return null;
    }

    /**
     * Parses dimension value, like: 4.1em, 14dp, 14px
     *
     * @param value value to parse
     */
    @Nullable
    @VisibleForTesting
    ImageSize.Dimension parseDimension(@Nullable String value) {
        // The last digit in the string splits it into number and unit. "4.1em" gives 4.1 and "em",
        // "14" gives 14 with a null unit. A string without digits, such as "auto", gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        final int length = value.length();

        for (int index = length - 1; index > -1; --index) {
            if (Character.isDigit(value.charAt(index))) {
                try {
                    // Everything up to the last digit must parse as a float. "1e2px" gives 100
                    // with unit "px", and a space before the unit stays part of the unit.
                    float num = Float.parseFloat(value.substring(0, index + 1));
                    // If it is last index then there is no unit
                    final String unit = (index == length - 1) ? null : value.substring(index + 1, length);
                    return new ImageSize.Dimension(num, unit);
                } catch (NumberFormatException e) {
                    // Only the last digit found is tried, with no retry on a shorter prefix.
                    return null;
                }
            }
        }

        return null;
    }

}
