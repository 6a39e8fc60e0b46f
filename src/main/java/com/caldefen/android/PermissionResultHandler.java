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
        if(response!=null){
            if(response.isGranted()){
                host.runGetLocation(callback);
            }else{
                host.onFailed();
            }
        }else{//response null
            host.onFailed();
        }
    }

    @Override
    public final void onError(String msg) {
        host.onFailed();
    }
}
