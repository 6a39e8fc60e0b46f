/*
 * Holds the state of one Data Matrix encoding run. That state is the message as ISO-8859-1
 * characters, the codewords built so far, the read position pos, the shape mode and size limits,
 * and a SymbolInfo big enough for the codewords. Callers read with getCurrentChar and hasMore
 * while advancing pos, append codewords, and call updateSymbolInfo as the count grows.
 */
package com.lorsatix;

import java.nio.charset.StandardCharsets;
import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

final class MessageEncoder {

  private final String message;
  private SymbolShapeHint mode;
  private final StringBuilder codewords;
  private int lastChar;
  int pos;
  private Dimension minSymbol;
  private Dimension maxSymbol;
  private SymbolInfo symbolInfo;
  private int minSize;

  MessageEncoder(String msg) {
    // Each char becomes one byte, and a character ISO-8859-1 cannot encode becomes '?'. A '?' byte
    // whose source char is not '?' therefore means the message cannot be encoded.
    byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(bytes.length);
    for (byte c : bytes) {
      char ch = (char) (c & 0xff);
      if (ch == '?' && msg.charAt(sb.length()) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.message = sb.toString(); //Not Unicode here!
    this.mode = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.lastChar=-1;
  }

  /**
   * The last minSize chars are excluded from hasMore and getRemainingCount: length 10, minSize 2
   * and pos 3 give 10 - 2 - 3 = 5 remaining.
   */
  private int remainingChars(){return message.length()-minSize;}

  /**
   * @return the number of codewords generated so far
   */
  public int getCodewordCount() {
    return this.codewords.length();
  }

  public StringBuilder getCodewords(){return this.codewords;}

  public char getCurrentChar(){
    return this.message.charAt(this.pos);
  }

  public String getMessage(){
    return message;
  }

  public int getNewEncoding(){return lastChar;}

  public int getRemainingCount() {
    return remainingChars()-pos;
  }

  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }

  public boolean hasMore(){return this.pos < remainingChars();}

  public void resetLastChar(){this.lastChar=-1;}

  public void resetSymbolInfo() {
    this.symbolInfo = null;
  }
  public void setSymbolLimits(Dimension minLimit, Dimension maxLimit){
    this.minSymbol=minLimit;
    this.maxSymbol=maxLimit;
  }
  public void setMinSize(int minSize) {
    this.minSize = minSize;
  }

  public void setMode( SymbolShapeHint requestedMode){
    this.mode = requestedMode;
  }


  public void setLastChar(int nextLastChar){this.lastChar=nextLastChar;}

  // update the size of the data encoded so far
  public void updateSymbolInfo() {
    updateSymbolInfo(this.getCodewordCount());
  }

  /**
   * Looks up a new symbol only when none is cached or the count exceeds its data capacity, so the
   * chosen symbol never shrinks. With fail set to true, lookup throws when no symbol within the
   * limits fits.
   */
  public void updateSymbolInfo(int dataCodewordCount) {
    if (this.symbolInfo == null || dataCodewordCount > this.symbolInfo.getDataCapacity()) {
      this.symbolInfo = SymbolInfo.lookup(dataCodewordCount, this.mode,this.minSymbol,
          this.maxSymbol, true);
    }
  }

  public void appendChar(char dataChar){
    this.codewords.append(dataChar);
  }

  public void appendString(String dataString){
    this.codewords.append(dataString);
  }

}
