package com.lorsatix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/** A streaming cipher that wraps input and output streams for a given IV. */
public interface StreamCipher {

  /** Wraps the input stream with cipher reading. */
  public InputStream wrapDecrypt(InputStream secureInput, byte[] iv)
      throws GeneralSecurityException, IOException;

  /** Wraps the output stream with cipher writing. */
  public OutputStream wrapEncrypt(OutputStream stream, byte[] iv)
      throws GeneralSecurityException, IOException;
}
