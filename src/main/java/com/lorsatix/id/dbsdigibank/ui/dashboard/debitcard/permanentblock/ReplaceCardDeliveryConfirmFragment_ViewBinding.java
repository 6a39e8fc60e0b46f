/*
 * Binds the five address text views and the back button of ReplaceCardDeliveryConfirmFragment. It
 * routes two views, btn_back and iv_refer_image, to the same btnFinish handler through
 * DebouncedClickListener wrappers, so the close-icon back button completes the flow exactly like
 * the finish view. unbind clears the fragment fields, detaches both listeners and then releases
 * the superclass bindings. A second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ReplaceCardDeliveryConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ReplaceCardDeliveryConfirmFragment target;

    private View viewBtnBack;

    private View viewFinish;

    @UiThread
    public ReplaceCardDeliveryConfirmFragment_ViewBinding(
            final ReplaceCardDeliveryConfirmFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.dcAddressText = ViewFinder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'dcAddressText'", DBSTextView.class);
        target.dcAddress2Text = ViewFinder.findRequiredViewAsType(source, R.id.tv_keyword_cat, "field 'dcAddress2Text'", DBSTextView.class);
        target.cityText = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_transaction_message, "field 'cityText'", DBSTextView.class);
        target.postalCodeText = ViewFinder.findRequiredViewAsType(source, R.id.tv_panel_title, "field 'postalCodeText'", DBSTextView.class);
        target.countryCodeText = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_transaction1, "field 'countryCodeText'", DBSTextView.class);
        // btn_back is both stored in the fragment and given a listener, so it is looked up once
        // and then cast.
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnFinish'");
        target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnFinish();
            }
        });
        // iv_refer_image has no fragment field. Only this binding keeps the view, so unbind can
        // remove its listener.
        view = ViewFinder.findRequiredView(source, R.id.iv_refer_image, "method 'btnFinish'");
        viewFinish = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnFinish();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken before this.target is cleared so the fragment's fields can still
        // be nulled below.
        ReplaceCardDeliveryConfirmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dcAddressText = null;
        target.dcAddress2Text = null;
        target.cityText = null;
        target.postalCodeText = null;
        target.countryCodeText = null;
        target.btnBack = null;

        // Both listeners capture the fragment, so removing them means neither view keeps a
        // reference to it after unbinding.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;

        super.unbind();
    }
}
