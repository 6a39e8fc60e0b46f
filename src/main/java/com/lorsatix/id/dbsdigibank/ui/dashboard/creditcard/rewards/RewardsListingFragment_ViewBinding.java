/*
 * Connects RewardsListingFragment to its layout: the constructor finds each required view by id,
 * stores it in the fragment's field and routes clicks on the filter view to sortList through a
 * debounced listener. unbind clears these again and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RewardsListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RewardsListingFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's field is cleared.
     */
    private View filterView;

    @UiThread
    public RewardsListingFragment_ViewBinding(final RewardsListingFragment target, View source) {
        super(target, source);

        this.target = target;

        target.backButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'backButton'", ImageButton.class);
        target.rewardsRecylerView = ViewFinder.findRequiredViewAsType(source, 2131365765, "field 'rewardsRecylerView'", RecyclerView.class);
        target.totalRedeemablePoints = ViewFinder.findRequiredViewAsType(source, 2131367087, "field 'totalRedeemablePoints'", DBSTextView.class);
        target.logoHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'logoHeader'", DBSPageHeaderView.class);
        // The filter view is looked up once and serves both as the filter field and as the click
        // source.
        View view = ViewFinder.findRequiredView(source, 2131363858, "field 'filter' and method 'sortList'");
        target.filter = ViewFinder.castView(view, 2131363858, "field 'filter'", DBSTextView.class);
        filterView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.sortList();
            }
        });
    }

    @Override
    public void unbind() {
        RewardsListingFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.rewardsRecylerView = null;
        target.totalRedeemablePoints = null;
        target.logoHeader = null;
        target.filter = null;

        // The anonymous listener captures the fragment, so removing it drops that reference from
        // the view.
        filterView.setOnClickListener(null);
        filterView = null;

        super.unbind();
    }
}
