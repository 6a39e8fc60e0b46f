/*
 * Fills the fragment's view fields from the inflated layout and sends clicks on four views to its
 * handlers through DebouncedClickListener. The constructor must run before the fragment touches
 * those fields. unbind clears the fields and listeners, and a second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class TermsAndConditionFragment_ViewBinding extends AppDialogFragment_ViewBinding {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TermsAndConditionFragment target;
    /**
     * These four views are kept so unbind can detach their click listeners after the fragment's
     * fields are cleared.
     */
    private View disagreeView;
    private View agreeView;
    private View closeView;
    private View backView;
    @UiThread
    public TermsAndConditionFragment_ViewBinding(TermsAndConditionFragment target, View view) {
        super(target, view);
        this.target = target;

        // The strings passed to ViewFinder name the field or method the view is bound to.
        target.mWebView = ViewFinder.findRequiredViewAsType(view,
                R.id.dbs_national_pop_description, "field 'mWebView'", DBSCustomWebview.class);
        View disagreeButton = ViewFinder.findRequiredView(view,
                R.id.dbs_popup_button_cancel, "field 'mDisagreeButton' and method 'doDisAgreeButtonAction'");
        target.mDisagreeButton = ViewFinder.castView(disagreeButton,
                R.id.dbs_popup_button_cancel, "field 'mDisagreeButton'", DBSButton.class);
        disagreeView=disagreeButton;
        // Each click reaches the handler only through onDebouncedClick.
        disagreeButton.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                target.doDisAgreeButtonAction();
            }
        });
        View agreeButton = ViewFinder.findRequiredView(view,
                R.id.dbs_popup_button_done, "field 'mAgreeButton' and method 'doAgreeButtonAction'");
         target.mAgreeButton = ViewFinder.castView(agreeButton,
                R.id.dbs_popup_button_done, "field 'mAgreeButton'", DBSButton.class);
        agreeView=agreeButton;
        agreeView.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                target.doAgreeButtonAction();
            }
        });
        // The popup close view uses the fd_create_extn resource id, the same one the fragment's
        // closeButton annotation names.
        View popupCloseButton = ViewFinder.findRequiredView(view, com.lorsatix.fd_create_extn.R.id.dbs_popup_close, "field 'closeButton' and method 'doCloseAction'");
        target.closeButton = ViewFinder.castView(popupCloseButton, com.lorsatix.fd_create_extn.R.id.dbs_popup_close, "field 'closeButton'", DBSButton.class);
        closeView=popupCloseButton;
        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                target.doCloseAction();
            }
        });

        target.tvFatcaDecleration = ViewFinder.findRequiredViewAsType(view, R.id.dbs_national_pop_header, "field 'tvFatcaDecleration'", DBSTextView.class);
        // btn_close goes to onCloseClick, the plain dismiss; the fragment makes it visible only
        // for the treasure-upgrade popup.
        View backButton = ViewFinder.findRequiredView(view, R.id.btn_close, "field 'btnClose' and method 'onCloseClick'");
        target.btnClose = ViewFinder.castView(backButton, R.id.btn_close, "field 'btnClose'", ImageView.class);
        backView=backButton;
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                target.onCloseClick();
            }
        });
    }

    /**
     * Clears target before anything else so a second call fails at the null check. It then nulls
     * the fragment's fields and removes each listener before the superclass unbinds.
     */
    @Override public void unbind() {
        TermsAndConditionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mDisagreeButton = null;
        target.mAgreeButton = null;
        target.closeButton = null;
        target.tvFatcaDecleration = null;
        target.btnClose = null;
        disagreeView.setOnClickListener(null);
        disagreeView =null;
        agreeView.setOnClickListener(null);
        agreeView =null;
        closeView.setOnClickListener(null);
        closeView =null;
        backView.setOnClickListener(null);
        backView =null;


        super.unbind();
    }
}
