/*
 * Abstract factory whose static create() returns a new DefaultHost.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public abstract class ImplementationFactory {
    @NonNull
    public static ImplementationFactory create() {
        return new DefaultHost();
    }
}
