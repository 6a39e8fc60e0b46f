/*
 * Registers with Tink a wrapper that combines a PrimitiveSet of CipherPrimitive keys into one
 * CipherPrimitive. transform always uses the primary key and puts its identifier in front of the
 * output. updateAssociatedData checks a tag by choosing keys through its first five bytes, then
 * falls back to keys of the raw output type. LEGACY keys get one zero byte appended to the data on
 * both paths.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.OutputPrefixType;

/**
 * This PrimitiveWrapper constructs {@link PrefixMatchingMac} instances, which match key IDs with
 * tag prefixes.
 */
class MacKeyManager implements PrimitiveWrapper<CipherPrimitive, CipherPrimitive> {
    private static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());

    private static class PrefixMatchingMac implements CipherPrimitive {
        private final PrimitiveSet<CipherPrimitive> keysetHandle;
        /**
         * Appended for LEGACY keys both when producing and when checking a tag, so both sides see
         * the same bytes.
         */
        private final byte[] legacySuffix = new byte[]{0};

        @Override
        public void updateAssociatedData(byte[] tag, byte[] associatedData) throws GeneralSecurityException {
            // A tag must be longer than the five-byte prefix, so a tag of exactly five bytes is
            // rejected.
            if (tag.length <= 5) {
                throw new GeneralSecurityException("tag too short");
            }
            byte[] prefix = Arrays.copyOf(tag, 5);
            byte[] TagWithoutPrefix = Arrays.copyOfRange(tag, 5, tag.length);
            // Candidates are the keys whose identifier equals the prefix. Each one gets the tag
            // with the prefix removed.
            for (PrimitiveSet.Entry<CipherPrimitive> entry : keysetHandle.getPrimitive(prefix)) {
                try {
                    if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                        entry.getPrimitive().updateAssociatedData(TagWithoutPrefix, ByteConcat.concat(associatedData, legacySuffix));
                    } else {
                        entry.getPrimitive().updateAssociatedData(TagWithoutPrefix, associatedData);
                    }
                    // The first candidate that accepts ends the check. A failure is logged and the
                    // next candidate is tried.
                    return;
                } catch (GeneralSecurityException e) {
                    logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Keys of the raw output type add no prefix, so they get the whole tag.
            for (PrimitiveSet.Entry<CipherPrimitive> entry : keysetHandle.getRawPrimitives()) {
                try {
                    entry.getPrimitive().updateAssociatedData(tag, associatedData);
                    return;
                } catch (GeneralSecurityException e) {
                }
            }
            // Reached when no key accepted the tag, including when no key matched at all.
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] transform(byte[] data) throws GeneralSecurityException {
            if (keysetHandle.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                return ByteConcat.concat(
                    keysetHandle.getPrimary().getIdentifier(),
                    keysetHandle.getPrimary().getPrimitive().transform(ByteConcat.concat(data, legacySuffix)));
            } else {
                return ByteConcat.concat(
                    keysetHandle.getPrimary().getIdentifier(),
                    keysetHandle.getPrimary().getPrimitive().transform(data));
            }
        }

        private PrefixMatchingMac(PrimitiveSet<CipherPrimitive> keysetHandle) {
            this.keysetHandle = keysetHandle;
        }
    }

    /**
     * Registers this wrapper.
     */
    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new MacKeyManager());
    }

    @Override
    public Class<CipherPrimitive> getPrimitiveClass() {
        return CipherPrimitive.class;
    }

    @Override
    public CipherPrimitive wrap(PrimitiveSet<CipherPrimitive> primitive) throws GeneralSecurityException {
        // The set is kept as given and read on every call.
        return new PrefixMatchingMac(primitive);
    }

    @Override
    public Class<CipherPrimitive> getInputPrimitiveClass() {
        return CipherPrimitive.class;
    }
}
