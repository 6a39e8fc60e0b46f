package com.lorsatix;

/** Core interface for any size of text sequence. */
public interface TextSequence {
  int getSize();
  int length();
  boolean isEmptyValue();
  boolean isValid();
}
