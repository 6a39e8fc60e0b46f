/*
 * Binds ConfirmAgentFragment to its layout. The constructor looks up four text views and assigns
 * them to the fragment's fields. It also finds five clickable views and routes each click through
 * a DebouncedClickListener to the matching fragment method. unbind reverses all of this and must
 * be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ConfirmAgentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private ConfirmAgentFragment target;

    /**
     * Kept so unbind can detach each click listener.
     */
    private View callButtonView;
    private View chatButtonView;
    private View cancelButtonView;
    private View closeButtonView;
    private View learnMoreView;

    @UiThread
    public ConfirmAgentFragment_ViewBinding(final ConfirmAgentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is passed a label naming the field or method the view serves.
        target.mEditTextAgentName = ViewFinder.findRequiredViewAsType(source, R.id.et_agent_name, "field 'mEditTextAgentName'", DBSTextView.class);
        target.mEditTextUserAddress = ViewFinder.findRequiredViewAsType(source, R.id.et_usr_addrs, "field 'mEditTextUserAddress'", DBSTextView.class);
        target.mEditTextNote = ViewFinder.findRequiredViewAsType(source, R.id.et_note, "field 'mEditTextNote'", DBSTextView.class);
        target.tvReferenceCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_ref_value, "field 'tvReferenceCode'", DBSTextView.class);
        callButtonView = ViewFinder.findRequiredView(source, R.id.ll_call, "method 'onClickCallButton'");
        // onDebouncedClick forwards to the fragment; any debouncing of repeated taps is inside
        // DebouncedClickListener.
        callButtonView.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCallButton();
            }
        });
        chatButtonView = ViewFinder.findRequiredView(source, R.id.ll_chat, "method 'onClickChatButton'");
        chatButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickChatButton();

            }
        });
        cancelButtonView = ViewFinder.findRequiredView(source, R.id.btn_confirm, "method 'onClickCancelButton'");
        cancelButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCancelButton();
            }
        });
        closeButtonView = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onClickCloseButton'");
        closeButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickCloseButton();
            }
        });
        learnMoreView = ViewFinder.findRequiredView(source, R.id.tv_learn_more, "method 'onClickLearnMore'");
        learnMoreView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onClickLearnMore();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmAgentFragment target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so a repeated call fails the check above.
        this.target = null;

        target.mEditTextAgentName = null;
        target.mEditTextUserAddress = null;
        target.mEditTextNote = null;
        target.tvReferenceCode = null;

        // Listeners are removed so the views no longer reference the fragment after unbinding.
        callButtonView.setOnClickListener(null);
        callButtonView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        learnMoreView.setOnClickListener(null);
        learnMoreView = null;

        // The base class releases its own bindings last, after this class's views.
        super.unbind();
    }
}
