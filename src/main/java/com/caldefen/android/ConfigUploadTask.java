/*
 * Runnable that builds a DialogItem from the checker's context, the code 5 and the shared SdkState
 * package, country and SDK name, then enqueues it on the DialogQueue.
 */
package com.caldefen.android;

final class ConfigUploadTask implements Runnable {
    private GeoFenceChecker checker;

    ConfigUploadTask(GeoFenceChecker geoFenceChecker) {
        this.checker = geoFenceChecker;
    }

    @Override
    public final void run() {
        DialogItem dialogItem = new DialogItem(this.checker.context, 5, SdkState.appPackage, SdkState.country, SdkState.sdkName);
        DialogQueue.getInstance();
        DialogQueue.enqueue(dialogItem);
    }
}
