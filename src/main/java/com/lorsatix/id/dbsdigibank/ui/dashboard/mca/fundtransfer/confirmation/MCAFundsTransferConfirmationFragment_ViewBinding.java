/*
 * Connects MCAFundsTransferConfirmationFragment's view fields and click handlers to a layout. The
 * constructor finds each required view in source, casts it to the field's type and stores it on
 * the target, and routes taps on the back and continue views through DebouncedClickListener to
 * backClick and onConfirmClicked. The description strings name the field, and the method where
 * there is one, that each lookup serves. unbind reverses all of this, and a second call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MCAFundsTransferConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Bound fragment; set to null by unbind, which is how a repeated unbind is detected.
     */
    private MCAFundsTransferConfirmationFragment target;
    /**
     * Clickable views kept so unbind can detach their listeners.
     */
    private View btnBackView;
    private View btContinueView;

    @UiThread
    public MCAFundsTransferConfirmationFragment_ViewBinding(final MCAFundsTransferConfirmationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.ivSuccess = ViewFinder.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // be given the click listener.
        View view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'backClick'");
        target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Taps reach backClick only through the debounced listener.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.backClick();
            }
        });
        target.textTransferDate = ViewFinder.findRequiredViewAsType(source, R.id.txt_transfer_date, "field 'textTransferDate'", DBSTextView.class);
        target.textTransferDateValue = ViewFinder.findRequiredViewAsType(source, R.id.txt_transfer_date_value, "field 'textTransferDateValue'", DBSTextView.class);
        target.textRefId = ViewFinder.findRequiredViewAsType(source, R.id.txt_ref_id, "field 'textRefId'", DBSTextView.class);
        target.textRefIdValue = ViewFinder.findRequiredViewAsType(source, R.id.txt_ref_id_value, "field 'textRefIdValue'", DBSTextView.class);
        target.tvSuccess = ViewFinder.findRequiredViewAsType(source, R.id.tvAccountTermination, "field 'tvSuccess'", DBSTextView.class);
        target.nestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.test, "field 'nestedScrollView'", NestedScrollView.class);
        View continueButtonView = ViewFinder.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onConfirmClicked'");
        target.btContinue = ViewFinder.castView(continueButtonView, R.id.btContinue, "field 'btContinue'", DBSButton.class);
        btContinueView = continueButtonView;
        // Continue taps reach onConfirmClicked through the debounced listener, and the fragment's
        // own one-second check then applies as well.
        continueButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onConfirmClicked(view);
            }
        });
        // The title view's ID comes from a different module's R class than the other IDs here.
        target.mTitleText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mTitleText'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        // Nulls every field set in the constructor and detaches both click listeners, so the
        // fragment keeps no reference to these views; super.unbind runs last.
        MCAFundsTransferConfirmationFragment fundsTransferConfirmationFragment = this.target;
        if (fundsTransferConfirmationFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            fundsTransferConfirmationFragment.mRecyclerView = null;
            fundsTransferConfirmationFragment.ivSuccess = null;
            fundsTransferConfirmationFragment.btnBack = null;
            fundsTransferConfirmationFragment.textTransferDate = null;
            fundsTransferConfirmationFragment.textTransferDateValue = null;
            fundsTransferConfirmationFragment.textRefId = null;
            fundsTransferConfirmationFragment.textRefIdValue = null;
            fundsTransferConfirmationFragment.tvSuccess = null;
            fundsTransferConfirmationFragment.nestedScrollView = null;
            fundsTransferConfirmationFragment.btContinue = null;
            fundsTransferConfirmationFragment.mTitleText = null;

            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;

            this.btContinueView.setOnClickListener(null);
            this.btContinueView = null;
            super.unbind();
        }
    }
}
