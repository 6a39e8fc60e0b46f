/*
 * Routes a permission outcome to GeoFenceChecker: a granted response goes on to
 * checkLastKnownLocation with the stored EngineHandler. A denial, a null response or an error each
 * report a geofence failure for the same host.
 */
package com.caldefen.android;

import com.caldefen.android.support.permission.PermissionResponse;
import com.caldefen.android.support.permission.PermissionResultCallback;

public final class PermissionResultHandler implements PermissionResultCallback {

    private GeoFenceChecker host;
    private EngineHandler callback;

    public PermissionResultHandler(GeoFenceChecker host, EngineHandler callback){
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onResult(PermissionResponse response) {
        // A null response is handled exactly like a denial.
        if(response!=null){
            if(response.isGranted()){
                GeoFenceChecker.checkLastKnownLocation(host, callback);
            }else{
                GeoFenceChecker.reportGeoFenceFailure(host);
            }
        }else{//response null
            GeoFenceChecker.reportGeoFenceFailure(host);
        }
    }

    @Override
    public final void onError(String msg) {
        GeoFenceChecker.reportGeoFenceFailure(host);
    }
}
