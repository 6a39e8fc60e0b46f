/*
 * Declares one operation turning bytes into output of requested size.
 */
package com.lorsatix;

import java.security.GeneralSecurityException;

public interface BytesTransformer {
   byte[] transform(byte[] bytes, int outputSize) throws GeneralSecurityException;
}
