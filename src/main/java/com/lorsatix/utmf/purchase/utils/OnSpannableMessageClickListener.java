/*
 * Callback that ViewUtils.createClickableSpanView invokes with the keyword the user tapped.
 */
package com.lorsatix.utmf.purchase.utils;

public interface OnSpannableMessageClickListener {
    void onMessageClick(String message);
}
