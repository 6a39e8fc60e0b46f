/*
 * Registers with Tink a wrapper that turns a PrimitiveSet of StreamCipher primitives into one
 * StreamCipher built by PrimarySetStreamingAead. The input and output primitive classes are both
 * StreamCipher, so wrapping changes no type. register must run before a StreamCipher is requested
 * from a keyset.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.Registry;

public class PrimitiveWrapperRegistry implements PrimitiveWrapper<StreamCipher, StreamCipher> {
    PrimitiveWrapperRegistry() {
    }

    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new PrimitiveWrapperRegistry());
    }

    @Override
    public Class<StreamCipher> getInputPrimitiveClass() {
        return StreamCipher.class;
    }

    @Override
    public Class<StreamCipher> getPrimitiveClass() {
        return StreamCipher.class;
    }

    @Override
    public StreamCipher wrap(PrimitiveSet<StreamCipher> primitiveSet) throws GeneralSecurityException {
        return new PrimarySetStreamingAead(primitiveSet);
    }
}
