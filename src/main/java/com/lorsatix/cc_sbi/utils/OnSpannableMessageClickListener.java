/*
 * Callback that receives the span text the user tapped.
 */
package com.lorsatix.cc_sbi.utils;

public interface OnSpannableMessageClickListener {

    void onMessageClick(String message);

}
