/*
 * Abstract reader whose single method takes a string, an int and a StrictMode thread policy,
 * returns an int and may throw IOException.
 */
package com.lorsatix;

import android.os.StrictMode;

import java.io.IOException;

public abstract class ThreadPolicyReader {
    public abstract int readWithPolicy(String end, int COL_DIFF, StrictMode.ThreadPolicy updatedPolicy) throws IOException;
}
