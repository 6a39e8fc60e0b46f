/*
 * Abstract base for adaptive-card input fields that share the id, title and value read from JSON,
 * with one nested subclass per input kind. Element's factory registers only Date and Text, as
 * "Input.Date" and "Input.Text"; Number, Toggle, ChoiceSet and Time add no fields of their own.
 */
package com.lorsatix.adaptive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class Input extends Element {
    @SerializedName("id")
    protected String id;
    @SerializedName("title")
    protected String title;
    @SerializedName("value")
    protected String value;

    public static class Date extends Input {
        @Expose
        @SerializedName("max")
        private String max;
        @Expose
        @SerializedName("min")
        private String min;
        @Expose
        @SerializedName("placeholder")
        private String placeholder;

        public String getMax() {
            return this.max;
        }

        public String getMin() {
            return this.min;
        }

        public String getPlaceholder() {
            return this.placeholder;
        }

        /**
         * getValue and setValue expose the inherited value field, which Text has no accessor for.
         */
        public String getValue() {
            return this.value;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Prints max but neither min nor placeholder.
         */
        public String toString() {
            return "Input.Date{id='" + this.id + "', title='" + this.title + "', value='" + this.value + "', max='" + this.max + "', type='" + this.type + "'}";
        }
    }

    public static class Number extends Input {
    }

    /**
     * Package-private, unlike its sibling subclasses, so it cannot be named outside this package.
     */
    static class Toggle extends Input {
    }

    public static class ChoiceSet extends Input {
    }

    /**
     * Text input whose flags and length are primitives, so they stay false and 0 when the JSON
     * omits them.
     */
    public static class Text extends Input {
        @SerializedName("isPIN")
        private boolean isPin;
        @SerializedName("length")
        private int length;
        @SerializedName("masked")
        private boolean masked;
        @SerializedName("placeholder")
        private String placeholder;

        public int getLength() {
            return this.length;
        }

        public String getPlaceholder() {
            return this.placeholder;
        }

        public boolean isMasked() {
            return this.masked;
        }

        public boolean isPin() {
            return this.isPin;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setMasked(boolean masked) {
            this.masked = masked;
        }

        public void setPin(boolean isPin) {
            this.isPin = isPin;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }

        /**
         * Leaves out isPin, length and masked.
         */
        public String toString() {
            return "Input.Text{id='" + this.id + "', title='" + this.title + "', value='" + this.value + "', placeholder='" + this.placeholder + "', type='" + this.type + "'}";
        }
    }

    public static class Time extends Input {
    }
}
