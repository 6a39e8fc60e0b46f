package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * Turns one text into another.
 */
public interface StringTransformer {

    @NonNull
    String transform(@NonNull String text);
}
