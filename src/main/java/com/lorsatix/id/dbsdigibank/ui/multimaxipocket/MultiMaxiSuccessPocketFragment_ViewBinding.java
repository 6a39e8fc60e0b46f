/*
 * Binds the success fragment's views by id and detaches them in unbind. The close image and the
 * check-pockets button both forward the clicked view to checkPocketDetails, which uses its id to
 * choose the analytics event. The fund transfer button calls doAccountCreation. Each listener is a
 * DebouncedClickListener.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MultiMaxiSuccessPocketFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private MultiMaxiSuccessPocketFragment target;
    private View viewBtnClose;
    private View viewFundTransfer;
    private View viewCheckPocketsDetails;

    @UiThread
    public MultiMaxiSuccessPocketFragment_ViewBinding(final MultiMaxiSuccessPocketFragment target, View source) {
        super(target, source);

        this.target = target;

        // One local is reused for each clickable view, and each view is kept in a field so unbind
        // can remove its listener.
        View view;
        view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'checkPocketDetails'");
        target.btn_close = ViewFinder.castView(view, R.id.btn_close, "field 'btn_close'", ImageButton.class);
        viewBtnClose = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The view passed in is the clicked one, so checkPocketDetails can tell this
                // button apart from the check-pockets button.
                target.checkPocketDetails(v);
            }
        });
        // The fund transfer button is wired to doAccountCreation, which opens the transfer flow
        // and does not create an account.
        view = ViewFinder.findRequiredView(source, R.id.btn_fund_transfer, "field 'mFundtTransfer' and method 'doAccountCreation'");
        target.mFundtTransfer = ViewFinder.castView(view, R.id.btn_fund_transfer, "field 'mFundtTransfer'", DBSButton.class);
        viewFundTransfer = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doAccountCreation();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_check_previous_pockets, "field 'mCheckPocketsDetails' and method 'checkPocketDetails'");
        target.mCheckPocketsDetails = ViewFinder.castView(view, R.id.btn_check_previous_pockets, "field 'mCheckPocketsDetails'", DBSButton.class);
        viewCheckPocketsDetails = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.checkPocketDetails(v);
            }
        });
        // The two text views only show values, so they are bound with the typed lookup and get no
        // listeners.
        target.mPocketName = ViewFinder.findRequiredViewAsType(source, R.id.multimaxi_pocket_name, "field 'mPocketName'", DBSTextView.class);
        target.mAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.multimaxi_pocket_number, "field 'mAccountNumber'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        MultiMaxiSuccessPocketFragment target = this.target;
        // unbind works only once; a repeated call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btn_close = null;
        target.mFundtTransfer = null;
        target.mCheckPocketsDetails = null;
        target.mPocketName = null;
        target.mAccountNumber = null;

        // Clearing the listeners releases the anonymous classes that hold the fragment.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewFundTransfer.setOnClickListener(null);
        viewFundTransfer = null;
        viewCheckPocketsDetails.setOnClickListener(null);
        viewCheckPocketsDetails = null;

        super.unbind();
    }
}
