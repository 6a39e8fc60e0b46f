/*
 * StringTransformer that returns its input unchanged, the identity case.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public class PassThroughTransformer implements StringTransformer {
    @NonNull
    @Override
    public String transform(@NonNull String text) {
        return text;
    }
}
