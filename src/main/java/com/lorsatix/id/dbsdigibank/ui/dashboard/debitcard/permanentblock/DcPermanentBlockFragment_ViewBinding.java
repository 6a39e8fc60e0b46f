/*
 * Binds the five annotated views of DcPermanentBlockFragment by id and routes the continue and
 * cancel buttons to buttonContinueClick and buttonCancelClick through DebouncedClickListener
 * wrappers. The constructor assigns the fragment fields and keeps both button views. unbind clears
 * the fragment fields and listeners, so construction and unbind pair once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DcPermanentBlockFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DcPermanentBlockFragment target;

    private View viewBtnContinue;

    private View viewBtnCancel;

    @UiThread
    public DcPermanentBlockFragment_ViewBinding(final DcPermanentBlockFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // R here is the cc_loc resource class, except for description_text, which comes from the
        // changepin resources to match the fragment's BindView annotation.
        target.pageHeader = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'pageHeader'", DBSTextView.class);
        target.helpInfo = ViewFinder.findRequiredViewAsType(source, R.id.iv_josh_image, "field 'helpInfo'", DBSTextView.class);
        target.descriptionText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.description_text, "field 'descriptionText'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'buttonContinueClick'");
        target.btnContinue = ViewFinder.castView(view, R.id.btn_continue, "field 'btnContinue'", DBSButton.class);
        // Kept so unbind can detach the listener from this same view.
        viewBtnContinue = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.buttonContinueClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'buttonCancelClick'");
        target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, "field 'btnCancel'", DBSButton.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.buttonCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException, so each binding can
        // be unbound at most once.
        DcPermanentBlockFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pageHeader = null;
        target.helpInfo = null;
        target.descriptionText = null;
        target.btnContinue = null;
        target.btnCancel = null;

        // Listeners are removed and the view fields nulled before the superclass releases its own
        // bindings last.
        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;

        super.unbind();
    }
}
