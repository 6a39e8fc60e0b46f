package com.caldefen.android;

/** The description of the app and device that the tracking service posts with its hash. */
public class DeviceDescriptor {
}
