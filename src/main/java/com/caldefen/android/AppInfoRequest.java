package com.caldefen.android;

/** The body of the app-info post: the description, its hash, the SDK version and tag. */
public class AppInfoRequest {
    public String hash;
    public DeviceDescriptor appInfo;
    public String version;
    public String tag;
}
