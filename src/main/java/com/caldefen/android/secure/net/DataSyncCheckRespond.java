package com.caldefen.android.secure.net;

/** The tracking server's answer to a data-sync check; 0 in a field asks for that action. */
public class DataSyncCheckRespond {
    public int dataSyncCheck;
    public int refreshBlackList;
    public int uploadAppList;
}
