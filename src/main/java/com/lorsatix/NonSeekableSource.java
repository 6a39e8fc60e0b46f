package com.lorsatix;

/**
 * A source for media that does not support seeking.
 */
/* package */final class NonSeekableSource implements CpuTimeSource {

  /**
   * Always throws, because isSeekable reports false; check it before seeking.
   */
  @Override
  public long seek(long offset) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isSeekable() {
    return false;
  }

}
