/*
 * Binds the name-selection layout into the fragment: the suggestion list and header text view are
 * looked up by id into its package-visible fields, and the back button's click is routed to
 * doBackButtonAction through a DebouncedClickListener. unbind undoes all of it and may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DebitCardNameSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DebitCardNameSelectionFragment target;

    /**
     * Kept so unbind can detach the click listener installed on it.
     */
    private View backButtonView;

    @UiThread
    public DebitCardNameSelectionFragment_ViewBinding(DebitCardNameSelectionFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mDebitCardSuggNamesRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.cr_debit_card_random_name_rv, "field 'mDebitCardSuggNamesRecyclerView'", RecyclerView.class);
        target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", DBSTextView.class);

        View view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'doBackButtonAction'");
        backButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.doBackButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        DebitCardNameSelectionFragment target = this.target;
        // target is cleared right after this check, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDebitCardSuggNamesRecyclerView = null;
        target.tvHeader = null;

        // The anonymous listener captures target, so detaching it drops that reference to the
        // fragment.
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
