/*
 * Offers a factory for a funnel tied to one charset, and the returned private funnel derives its
 * equality, hashing and readable name from that charset. Two funnels from stringFunnel with equal
 * charsets are therefore equal and hash alike.
 */
package com.lorsatix;

import java.io.Serializable;
import java.nio.charset.Charset;
import com.google.common.base.Preconditions;

public final class Funnels {

  /**
   * Returns a funnel for character sequences bound to the given {@linkplain Charset charset}.
   */
  public static Funnel<CharSequence> stringFunnel(Charset charset) {
    return new CharsetFunnel(charset);
  }



  private static class CharsetFunnel implements Funnel<CharSequence>, Serializable {
    private final Charset charset;

    CharsetFunnel(Charset charset) {
      // A null charset fails here at creation rather than later.
      this.charset = Preconditions.checkNotNull(charset);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CharsetFunnel) {
        CharsetFunnel funnel = (CharsetFunnel) o;
        return charset.equals(funnel.charset);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return CharsetFunnel.class.hashCode() ^ charset.hashCode();
    }

    @Override
    public String toString() {
      return "Funnels.stringFunnel(" + charset.name() + ")";
    }

  }


}
