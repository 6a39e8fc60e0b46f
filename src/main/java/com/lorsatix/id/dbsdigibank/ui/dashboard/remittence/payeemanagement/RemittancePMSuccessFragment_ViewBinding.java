/*
 * Wires the success fragment to its layout. The constructor looks up each bound view by id,
 * assigns it to the fragment's field and attaches click handlers to the close and done buttons,
 * and unbind reverses this. The base binding is set up first and released last. The two clickable
 * views are kept so that their listeners can be removed.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RemittancePMSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RemittancePMSuccessFragment target;
    /**
     * The done and close button views, kept only so that unbind can clear their click listeners.
     */
    private View view2131362216;
    private View view2131364206;

    @UiThread
    public RemittancePMSuccessFragment_ViewBinding(RemittancePMSuccessFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mSwitchSavePayee = ViewFinder.findRequiredViewAsType(source, R.id.rpm_save_payee_toggle, "field 'mSwitchSavePayee'", SwitchCompat.class);
        target.rpm_sucess = ViewFinder.findRequiredViewAsType(source, R.id.rpm_sucess, "field 'rpm_sucess'", ImageView.class);
        target.dbid_layout_save = ViewFinder.findRequiredViewAsType(source, R.id.dbid_layout_save, "field 'dbid_layout_save'", RelativeLayout.class);
        target.rpm_preview_header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'rpm_preview_header'", DBSTextView.class);
        target.mListRemittenceRecipient = ViewFinder.findRequiredViewAsType(source, R.id.list_remittance_recipient_details, "field 'mListRemittenceRecipient'", RecyclerView.class);
        target.dbid_layout_process = ViewFinder.findRequiredViewAsType(source, R.id.dbid_layout_process, "field 'dbid_layout_process'", LinearLayout.class);
        // Found as a plain view first, so the same instance can both fill mBtnBack and receive the
        // listener.
        View view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'");
        target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
        this.view2131364206 = view;
        // A tap on close is forwarded to doBackButtonAction on the fragment.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doBackButtonAction();
            }
        });
        View view2 = ViewFinder.findRequiredView(source, R.id.dbid_button_save, "field 'suceessButton' and method 'onCSuccessmClick'");
        target.suceessButton = ViewFinder.castView(view2, R.id.dbid_button_save, "field 'suceessButton'", DBSButton.class);
        this.view2131362216 = view2;
        // A tap on done is forwarded to onCSuccessmClick, which starts the landing load and rate
        // lookup.
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onCSuccessmClick();
            }
        });
    }

    @Override
    public void unbind() {
        RemittancePMSuccessFragment target = this.target;
        // A second unbind finds the target null and throws. The first call clears every field,
        // detaches both listeners and then lets the base binding release its own views.
        if (target != null) {
            this.target = null;
            target.mSwitchSavePayee = null;
            target.rpm_sucess = null;
            target.dbid_layout_save = null;
            target.rpm_preview_header = null;
            target.mListRemittenceRecipient = null;
            target.dbid_layout_process = null;
            target.mBtnBack = null;
            target.suceessButton = null;
            this.view2131364206.setOnClickListener(null);
            this.view2131364206 = null;
            this.view2131362216.setOnClickListener(null);
            this.view2131362216 = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
