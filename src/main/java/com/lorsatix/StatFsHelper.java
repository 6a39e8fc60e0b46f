/*
 * Reports a file system's total blocks, block size and available blocks through StatFs methods
 * looked up by reflection. Each getter prefers the long-returning method, falls back to the int
 * one, and returns 0 when neither gives a value.
 */
package com.lorsatix;

import java.lang.reflect.Method;

/**
 * Helper class to lookup system independent StatFS methods
 */
public class StatFsHelper extends ReflectionHelper {
  /**
   * When this lookup fails, the constructor leaves statFs null.
   */
  private static final Class<?> statFsClass = findClass(ReflectionTarget.STAT_FS);

  private static final Method blockSizeMethod = findMethod(statFsClass, "getBlockSize");
  private static final Method blockSizeLongMethod = findMethod(statFsClass, "getBlockSizeLong");
  private static final Method availableBlocksMethod = findMethod(statFsClass, "getAvailableBlocks");
  private static final Method availableBlocksLongMethod = findMethod(statFsClass, "getAvailableBlocksLong");
  private static final Method blockCountMethod = findMethod(statFsClass, "getBlockCount");
  private static final Method blockCountLongMethod = findMethod(statFsClass, "getBlockCountLong");
  
  private final Object statFs;
  
  public StatFsHelper(String path) {
    // The path goes to the StatFs String constructor.
    statFs = (statFsClass == null) ? null : newInstance(statFsClass, new Class[] { String.class }, new Object[] { path });
  }
  
  public long getTotalBlocks() { 
    if (blockCountLongMethod != null) {
      // The long variant comes first so that counts above Integer.MAX_VALUE are not cut off; a
      // null result falls through to the int method.
      Long blockCount = (Long) invoke(statFs, blockCountLongMethod);

      if (blockCount != null) {
        return blockCount;
      }
    }

    if (blockCountMethod != null) {
      // The int value widens to long on return.
      Integer blockCount = (Integer) invoke(statFs, blockCountMethod);

      if (blockCount != null) {
        return blockCount;
      }
    }

    // 0 means neither method gave a value.
    return 0;
  }
    
  /**
   * Uses the same long-then-int order as getTotalBlocks.
   */
  public long getBlockSize() {
    if (blockSizeLongMethod != null) {
      Long blockSize = (Long) invoke(statFs, blockSizeLongMethod);

      if (blockSize != null) {
        return blockSize;
      }
    }

    if (blockSizeMethod != null) {
      Integer blockSize = (Integer) invoke(statFs, blockSizeMethod);

      if (blockSize != null) {
        return blockSize;
      }
    }

    return 0;
  }

  /**
   * Uses the same long-then-int order as getTotalBlocks, with 0 when neither method answers.
   */
  public long getAvailableBlocks() {
    if (availableBlocksLongMethod != null) {
      Long availableBlocks = (Long) invoke(statFs, availableBlocksLongMethod);

      if (availableBlocks != null) {
        return availableBlocks;
      }
    }

    if (availableBlocksMethod != null) {
      Integer availableBlocks = (Integer) invoke(statFs, availableBlocksMethod);

      if (availableBlocks != null) {
        return availableBlocks;
      }
    }

    return 0;
  }
}
