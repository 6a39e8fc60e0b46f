/*
 * Sequential cursor over a string; each readChar returns one char as an int from 0 to 65535.
 */
package com.lorsatix;

public final class StringCharReader {
   private final String source;
   private final int length;
   private int position;

   public StringCharReader(String source) {
      this.source = source;
      this.length = source.length();
      this.position = 0;
   }

   public int readChar() {
      // Callers should check hasMore first, because reading past the end throws from charAt.
      return this.source.charAt(this.position++) & '\uffff';
   }

   public boolean hasMore() {
      return this.position < this.length;
   }
}
