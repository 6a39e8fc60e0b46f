/*
 * Callback that receives the link string of a clicked spannable message.
 */
package com.lorsatix.cc_loc.utils;

public interface OnSpannableMessageClickListener {
    void onMessageClick(String link);
}
