package com.lorsatix;

import android.os.Bundle;

/**
 * Receives the result that a fragment it started hands back: request code, result code, data.
 */
public interface FragmentResultListener {

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
