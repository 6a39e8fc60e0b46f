/*
 * Callback that receives an activity result: its request code, result code and returned Intent.
 */
package com.lorsatix;

import android.content.Intent;

public interface ActivityResultListener {
   void onActivityResult(int requestCode, int resultCode, Intent data);
}
