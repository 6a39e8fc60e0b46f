package com.caldefen.android;

/** Told what the tracking server's data-sync check asks for. */
public interface DataSyncListener {
    void onDataSyncCheck();

    void onRefreshBlackList();

    /** 1 when the server asks for the app list, else 0. */
    void onUploadAppList(int upload);
}
