/*
 * Implements w07's a method by wrapping the result of item.d() in a new id7 on each call.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SessionInfoFactory implements w07 {
    @Nullable
    @Override
    public Object a(@NonNull eo4 item, @NonNull sd6 data) {
        return new id7(item.d());

    }


}
