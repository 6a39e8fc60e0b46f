/*
 * Declares one accessor that returns an AppComponent2 instance.
 */
package com.lorsatix;

public interface ConfigHolder {
    AppComponent2 getResult();
}
