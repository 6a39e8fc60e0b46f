package com.caldefen.android;

/**
 * One threat found by a scan, as the engine's cache keeps it: ThreatInfo and ThreatReport copy
 * from it, and the tracking service marks it sent once the server has the report.
 */
public class ScanResult {
    public long id;
    public boolean isActive;
    public String info;
    public String defaultInfo;
    public String name;
    public String threatTypeId;
    public int remark;
    public boolean status;
    public String threatPackage;
    public String threatInfo;
    public String threatName;
    public String threatClass;
    public boolean sent;
}
