/*
 * Column element of an adaptive card that holds child elements read from the JSON "items" array,
 * and sets its own type discriminator when constructed.
 */
package com.lorsatix.adaptive;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public final class Column extends Element {
    public static final String TYPE = "Column";
    @SerializedName("items")
    List<Element> items;

    public Column() {
        super.type = TYPE;
    }

    public List<Element> getItems() {
        return this.items;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("Column{");
        // A null items list is skipped entirely, so a column without items prints as "Column{}".
        if (this.items != null) {
            sb.append("items=").append(Arrays.toString(this.items.toArray()));
        }
        sb.append('}');
        return sb.toString();
    }
}
