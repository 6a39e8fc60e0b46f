/*
 * Declares a byte-array transform and an associated-data update, both of which can throw
 * GeneralSecurityException.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;

public interface CipherPrimitive {
    byte[] transform(byte[] input) throws GeneralSecurityException;

    void updateAssociatedData(byte[] associatedData, byte[] input) throws GeneralSecurityException;

}
