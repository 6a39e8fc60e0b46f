/*
 * Holds an optional ResultPayload; the no-argument constructor leaves it null, and getPayload is
 * visible only inside the package.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

public class ResultHolder {
    ResultPayload payload;

    public ResultHolder() {
    }

    public ResultHolder(@NonNull ResultPayload payload) {
        this.payload = payload;
    }

    final ResultPayload getPayload() {
        return payload;
    }
}
