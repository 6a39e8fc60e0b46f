/*
 * A callback interface with a single onRefresh notification that takes no arguments.
 */
package com.lorsatix;

public interface RefreshListener {
    void onRefresh();
}
