// Stand-in for the face image quality precheck SDK's capture screen
// (com.interbio.precheckimagequality.CaptureActivity). It takes one picture with the device's
// camera app and hands it, JPEG-encoded in Base64, to the success callback of CaptureConfig2;
// a cancelled or failed capture goes to the error callback with ERROR_CAPTURE_FAILED.
package com.interbio.precheckimagequality;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.lorsatix.CaptureConfig2;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CaptureActivity extends Activity {

    /** Code given to the error callback when no picture was taken. */
    public static final int ERROR_CAPTURE_FAILED = -1;

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            finishWithError();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Object picture = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? data.getExtras().get("data") : null;
        if (!(picture instanceof Bitmap)) {
            finishWithError();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 100, out);
        String image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        Function1<String, Unit> callback = CaptureConfig2.INSTANCE.getSuccessCallback();
        finish();
        if (callback != null) {
            callback.invoke(image);
        }
    }

    private void finishWithError() {
        Function1<Integer, Unit> callback = CaptureConfig2.INSTANCE.getErrorCallback();
        finish();
        if (callback != null) {
            callback.invoke(ERROR_CAPTURE_FAILED);
        }
    }
}
