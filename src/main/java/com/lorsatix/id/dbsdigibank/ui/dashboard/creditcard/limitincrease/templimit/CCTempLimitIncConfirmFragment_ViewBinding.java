/*
 * Connects the confirmation fragment's fields to views in its inflated layout, wires the submit
 * button, and later undoes both. The constructor looks up each view by id and assigns it to the
 * target's package-visible field. unbind clears those fields and the click listener so the
 * fragment no longer holds views once its view is gone.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class CCTempLimitIncConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Held until unbind and set to null there, which is how a second unbind is detected.
     */
    private CCTempLimitIncConfirmFragment target;
    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View submitView;

    @UiThread
    public CCTempLimitIncConfirmFragment_ViewBinding(final CCTempLimitIncConfirmFragment target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup passes a description of the field along with the id. The ids come from the
        // imported R, except dbidTextTitle's, which comes from another module's R.
        target.successIconHoder = ViewFinder.findRequiredViewAsType(view, R.id.icon_success_layout, "field 'successIconHoder'", FrameLayout.class);
        target.header = ViewFinder.findRequiredViewAsType(view, R.id.header, "field 'header'", DBSPageHeaderView.class);
        target.successIcon = ViewFinder.findRequiredViewAsType(view, R.id.iv_icon_success, "field 'successIcon'", ImageView.class);
        target.yellowBgHidden = ViewFinder.findRequiredView(view, R.id.view_bg_hidden_yellow, "field 'yellowBgHidden'");
        target.credicardName = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_card_name, "field 'credicardName'", DBSTextView.class);
        target.ccNumber = ViewFinder.findRequiredViewAsType(view, R.id.credit_card_number_text, "field 'ccNumber'", DBSTextView.class);
        target.currentLimitLabel = ViewFinder.findRequiredViewAsType(view, R.id.credit_card_limit_type, "field 'currentLimitLabel'", DBSTextView.class);
        target.currentLimitVal = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_curr_limit, "field 'currentLimitVal'", DBSTextView.class);
        target.newLimitLabel = ViewFinder.findRequiredViewAsType(view, R.id.credit_card_apply_limit_type, "field 'newLimitLabel'", DBSTextView.class);
        target.newLimitVal = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_new_limit, "field 'newLimitVal'", DBSTextView.class);
        target.limitIncreaseType = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_inc_limit_type, "field 'limitIncreaseType'", DBSTextView.class);
        target.tempTenureText = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_temp_tenure_text, "field 'tempTenureText'", DBSTextView.class);
        target.tempTenureDateText = ViewFinder.findRequiredViewAsType(view, R.id.tv_cc_temp_tenure_date_text, "field 'tempTenureDateText'", DBSTextView.class);
        // The submit view is found once and used both for the field, cast to DBSButton, and for
        // the click listener.
        View submitButtonView = ViewFinder.findRequiredView(view, R.id.submit, "field 'submit' and method 'onCLickSubmit'");
        target.submit = ViewFinder.castView(submitButtonView, R.id.submit, "field 'submit'", DBSButton.class);
        this.submitView = submitButtonView;
        // Taps are delivered through DebouncedClickListener's onDebouncedClick, which calls
        // onCLickSubmit on the target captured by the constructor.
        submitButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onCLickSubmit();
            }
        });
        target.dbidTextTitle = ViewFinder.findRequiredViewAsType(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field set to null first, so a repeated call
        // finds null and throws.
        CCTempLimitIncConfirmFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.successIconHoder = null;
            target.header = null;
            target.successIcon = null;
            target.yellowBgHidden = null;
            target.credicardName = null;
            target.ccNumber = null;
            target.currentLimitLabel = null;
            target.currentLimitVal = null;
            target.newLimitLabel = null;
            target.newLimitVal = null;
            target.limitIncreaseType = null;
            target.tempTenureText = null;
            target.tempTenureDateText = null;
            target.submit = null;
            target.dbidTextTitle = null;
            // The anonymous listener captures the target, so it is removed from the view before
            // the reference is dropped; otherwise the view would keep the fragment reachable.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            // The superclass unbinds only after this class's fields are cleared.
            super.unbind();
            return;
        }
        // Reached on a second call, since the first call has already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
