/*
 * A stateless object whose string form is a fixed class-name text.
 */
package com.lorsatix;

public class TakeScreenshotApiCall {

    public TakeScreenshotApiCall() {
    }

    @Override
    public String toString() {
        return "TakeScreenshotApiCall{}";
    }
}
