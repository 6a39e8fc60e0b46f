/*
 * Holds one CSS key and value pair, filled only through package-private setKeyValue; both getters
 * return null until that call.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public class CssProperty {
    private String key;
    private String value;

    CssProperty() {
    }

    @NonNull
    public String getKey() {
        return this.key;
    }

    void setKeyValue(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "CssProperty{key='" + this.key + "', value='" + this.value + "'}";
    }
}
