package com.lorsatix;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * <p>A class which wraps a 2D array of bytes. The default usage is signed. If you want to use it as a
 * unsigned container, it's up to you to do byteValue & 0xff at each location.</p>
 */
public final class ByteMatrix {

  private final byte[][] grid;
  private final int width;
  private final int height;

  public ByteMatrix(int width, int height) {
    grid = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public void fill(byte value) {
    for (byte[] range : grid) {
      Arrays.fill(range, value);
    }
  }

  public byte get(int x, int y) {
    return grid[y][x];
  }

  public byte[][] getGrid() {
    return grid;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void set(int x, int y, int value) {
    grid[y][x] = (byte) value;
  }

  public void setBit(int x, int y, boolean assign) {
    grid[y][x] = (byte) (assign ? 1 : 0);
  }

  @Override
  public String toString() {
    int maxColumnIterable = width * 2;
    int lastIndex = maxColumnIterable * height + 2;
    StringBuilder builder = new StringBuilder(lastIndex);

    for (int c = 0; c < height; c++) {
      byte range[] = grid[c];
      for (int i = 0; i < width; i++) {
        byte ch = range[i];
        switch (ch) {
          case 0:
            builder.append(" 0");
            break;
          case 1:
            builder.append(" 1");
            break;
          default:
            builder.append("  ");
            break;
        }
      }
      builder.append('\n');
    }

    return builder.toString();
  }
}
