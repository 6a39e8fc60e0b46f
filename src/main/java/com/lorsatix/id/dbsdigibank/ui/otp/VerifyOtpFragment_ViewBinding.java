/*
 * Binds VerifyOtpFragment's annotated fields to the views in its layout and sends back-button
 * clicks to doBackButtonAction through a debounced listener. The constructor runs on the UI thread
 * after the parent binding. unbind must be called only once: it clears every field and the click
 * listener, then calls the parent's unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.otp;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSOTPEditText;

public class VerifyOtpFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private VerifyOtpFragment target;

    private View backButton;

    @UiThread
    public VerifyOtpFragment_ViewBinding(VerifyOtpFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup requires the view to exist with the given type. The text names the field for
        // the error message when the lookup fails.
        target.mOtpEditText = ViewFinder.findRequiredViewAsType(source, R.id.otp, "field 'mOtpEditText'", DBSOTPEditText.class);
        target.mOtpTimerTextView = ViewFinder.findRequiredViewAsType(source, R.id.otp_timer, "field 'mOtpTimerTextView'", DBSTextView.class);
        target.mResendOtpTextView = ViewFinder.findRequiredViewAsType(source, R.id.resend_otp_textView, "field 'mResendOtpTextView'", RoundedTextView.class);
        target.mOtpDescTextView = ViewFinder.findRequiredViewAsType(source, R.id.otp_desc_textView, "field 'mOtpDescTextView'", DBSTextView.class);
        target.mOtpErrorMsgTextView = ViewFinder.findRequiredViewAsType(source, R.id.err_otp, "field 'mOtpErrorMsgTextView'", DBSTextView.class);
        target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
        backButton = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doBackButtonAction();
            }
        });
    }

    @Override
    public void unbind () {
        VerifyOtpFragment target = this.target;
        // A second unbind finds target already null and throws, so repeated clearing is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOtpEditText = null;
        target.mOtpTimerTextView = null;
        target.mResendOtpTextView = null;
        target.mOtpDescTextView = null;
        target.mOtpErrorMsgTextView = null;
        target.header = null;

        backButton.setOnClickListener(null);
        backButton = null;
        super.unbind();
    }
}
