package com.caldefen.android.vguard;

/**
 * How much memory the V-OS engine is started with.
 */
public enum MemoryConfiguration {
    DEFAULT,
    HIGH
}
