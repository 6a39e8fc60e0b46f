/*
 * Connects a ConfirmationFragment to its inflated layout: the constructor finds each view by id,
 * stores it in the fragment's fields, and wires debounced click handlers for the confirm and back
 * buttons. unbind reverses this by clearing the fragment's fields and detaching both listeners
 * before calling the parent unbind, and it may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.ETBConfirmRowView;
import com.lorsatix.ut_landing_extn.R;

public class ConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Kept with the two clickable views so that unbind can reach them after construction.
     */
    private ConfirmationFragment target;

    private View confirmButtonView;
    private View backButtonView;

    @UiThread
    public ConfirmationFragment_ViewBinding(final ConfirmationFragment target, View source) {
        super(target, source);

        this.target = target;

        // The ids come from R classes of several packages but are all resolved against the same
        // source view.
        target.mActionBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mActionBarTitle'", DBSTextView.class);
        target.mTvDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'mTvDesc'", DBSTextView.class);
        target.loanDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_personal_loan_details, "field 'loanDetailsLayout'", ETBConfirmRowView.class);
        target.personalDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_personal_details, "field 'personalDetailsLayout'", ETBConfirmRowView.class);
        target.residentialDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_residential_details, "field 'residentialDetailsLayout'", ETBConfirmRowView.class);
        target.employmentDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_employment_details, "field 'employmentDetailsLayout'", ETBConfirmRowView.class);
        target.alternateContactDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etb_alternate_contact_details, "field 'alternateContactDetailsLayout'", ETBConfirmRowView.class);
        target.mailingDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_mailing_address, "field 'mailingDetailsLayout'", ETBConfirmRowView.class);
        target.applicationDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.etbv_application_details, "field 'applicationDetailsLayout'", ETBConfirmRowView.class);


        View view;
        // The confirm button is looked up once and serves both as the typed btnConfirm field and
        // as the click target.
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_confirm, "field 'btnConfirm' and method 'onClickContinue'");
        target.btnConfirm = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_confirm, "field 'btnConfirm'", DBSButton.class);
        confirmButtonView = view;
        // The handler captures the final target, so a click after unbind would still reach the
        // fragment if the listener were left in place.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickContinue();
            }
        });

        // The back button has no field on the fragment; only backButtonView keeps it, so that
        // unbind can remove its listener.
        view  = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'navigateToSliderScreen'");
        backButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.navigateToSliderScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before clearing, so a second unbind hits the
        // IllegalStateException instead of clearing twice.
        ConfirmationFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mActionBarTitle = null;
        target.mTvDesc = null;
        target.loanDetailsLayout = null;
        target.personalDetailsLayout = null;
        target.residentialDetailsLayout = null;
        target.employmentDetailsLayout = null;
        target.alternateContactDetailsLayout = null;
        target.mailingDetailsLayout = null;
        target.applicationDetailsLayout = null;
        target.btnConfirm = null;

        // The listeners are removed because they hold the fragment, and leaving them would keep it
        // reachable from the views.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        // The parent cleanup runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
