/*
 * Looks up the request-card dialog's title, message and two buttons and stores them in its fields.
 * It routes the OK button to positiveBtnClick, and both the cancel button and a separate close
 * view to negativeBtnClick, all through debounced listeners. unbind nulls the fields and detaches
 * every listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RequestNewCardDialog_ViewBinding extends AppDialogFragment_ViewBinding {
    /**
     * Non-null between construction and unbind. unbind uses it to detect a second call.
     */
    private RequestNewCardDialog target;

    private View okButtonView;
    private View cancelButtonView;
    private View closeButtonView;

    @UiThread
    public RequestNewCardDialog_ViewBinding(final RequestNewCardDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.dialogTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvAlertTitle, "field 'dialogTitle'", DBSTextView.class);
        target.dialogMsg = ViewFinder.findRequiredViewAsType(source, R.id.tvAlertMessage, "field 'dialogMsg'", DBSTextView.class);
        // The OK button is both a bound field and the click target for positiveBtnClick, so a
        // single lookup serves both.
        view = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.dbs_popup_button_done, "field 'okBtn' and method 'positiveBtnClick'");
        target.okBtn = ViewFinder.castView(view, com.lorsatix.qris.R.id.dbs_popup_button_done, "field 'okBtn'", DBSButton.class);
        okButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.positiveBtnClick();
            }
        });
        // Cancel is bound the same way and leads to negativeBtnClick.
        view = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.dbs_popup_button_cancel, "field 'btnCancel' and method 'negativeBtnClick'");
        target.btnCancel = ViewFinder.castView(view, com.lorsatix.qris.R.id.dbs_popup_button_cancel, "field 'btnCancel'", DBSButton.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.negativeBtnClick();
            }
        });
        // The close view has no field in the dialog and is looked up only for its click handler.
        // It shares negativeBtnClick with cancel, so closing and cancelling behave alike.
        view = ViewFinder.findRequiredView(source, com.lorsatix.fd_create_extn.R.id.dbs_popup_close, "method 'negativeBtnClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.negativeBtnClick();
            }
        });
    }

    /**
     * Throws if bindings were already cleared. It then nulls the four dialog fields and removes
     * all three click listeners before the base class unbinds.
     */
    @Override
    public void unbind() {
        RequestNewCardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.dialogMsg = null;
        target.okBtn = null;
        target.btnCancel = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        super.unbind();
    }
}
