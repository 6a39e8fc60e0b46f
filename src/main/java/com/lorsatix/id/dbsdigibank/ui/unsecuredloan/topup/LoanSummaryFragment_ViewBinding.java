/*
 * Binds the loan summary fragment's list, offer card and two header buttons, and wires the card's
 * click to onClickTopupCard. The base binding is set up first. unbind clears this class's fields
 * and the card listener, then calls the base unbind, and a second call fails.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSCardview;
import com.lorsatix.ViewFinder;

public class LoanSummaryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private LoanSummaryFragment target;
    private View topupCardView;

    @UiThread
    public LoanSummaryFragment_ViewBinding(LoanSummaryFragment loanSummaryFragment, View view) {
        super(loanSummaryFragment, view);
        this.target = loanSummaryFragment;
        loanSummaryFragment.summaryList = ViewFinder.findRequiredViewAsType(view, R.id.summary_list, "field 'summaryList'", RecyclerView.class);
        // One lookup serves both the card field and its click handler, so the view is kept in
        // topupCardView to be cleared in unbind.
        View topupCard = ViewFinder.findRequiredView(view, R.id.topup_card, "field 'dbsCardview' and method 'onClickTopupCard'");
        loanSummaryFragment.dbsCardview = ViewFinder.castView(topupCard, R.id.topup_card, "field 'dbsCardview'", DBSCardview.class);
        this.topupCardView = topupCard;
        // Taps reach onClickTopupCard through a DebouncedClickListener rather than through the
        // fragment directly.
        topupCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                loanSummaryFragment.onClickTopupCard();
            }
        });
        loanSummaryFragment.btn_kasisto = ViewFinder.findRequiredViewAsType(view, R.id.btn_kasisto, "field 'btn_kasisto'", ImageButton.class);
        loanSummaryFragment.btn_back = ViewFinder.findRequiredViewAsType(view, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    }

    @Override
    public void unbind() {
        LoanSummaryFragment loanSummaryFragment = this.target;
        if (loanSummaryFragment != null) {
            this.target = null;
            loanSummaryFragment.summaryList = null;
            loanSummaryFragment.dbsCardview = null;
            loanSummaryFragment.btn_kasisto = null;
            loanSummaryFragment.btn_back = null;
            // Removing the listener drops its reference to the fragment before the view reference
            // itself is released.
            this.topupCardView.setOnClickListener(null);
            this.topupCardView = null;
            // Base bindings are released after this class's own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
