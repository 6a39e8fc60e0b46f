/*
 * Abstract base of the adaptive-card elements; its "type" string is the discriminator that Gson,
 * through the factory built here, uses to pick the concrete subclass when it reads polymorphic
 * JSON.
 */
package com.lorsatix.adaptive;

import com.lorsatix.PolymorphicTypeAdapterFactory;
import com.google.gson.annotations.SerializedName;

public abstract class Element {
    @SerializedName("type")
    protected String type;

    // Maps the "type" field of an element to its subclass.
    public static PolymorphicTypeAdapterFactory<Element> createFactory() {
        // Only seven values are registered, and "Action.Submit" is the one key mapped to the
        // Action class.
        return PolymorphicTypeAdapterFactory.of(Element.class, "type")
                .registerSubtype(TextBlock.class, "TextBlock")
                .registerSubtype(Input.Date.class, "Input.Date")
                .registerSubtype(Input.Text.class, "Input.Text")
                .registerSubtype(Action.class, "Action.Submit")
                .registerSubtype(Column.class, Column.TYPE)
                .registerSubtype(Image.class, Image.TAG)
                .registerSubtype(ColumnSet.class, ColumnSet.TYPE);
    }
}
