/*
 * Binds views in a fragment's root view to fields of MerchantTransactionDetailsFragment and routes
 * clicks on the merchant details view to the fragment's mechantDetails method. The constructor
 * looks up each view by id in source and stores it, typed, on the target. It also keeps its own
 * reference to the clickable view so that unbind can detach its listener. unbind clears the
 * target's fields, the listener and that reference, then releases the base class bindings. A
 * second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class MerchantTransactionDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    private MerchantTransactionDetailsFragment target;
    /**
     * Held only so unbind can remove the click listener set in the constructor; the target's own
     * field is nulled separately.
     */
    private View merchantDetails;

    @UiThread
    public MerchantTransactionDetailsFragment_ViewBinding(final MerchantTransactionDetailsFragment target, View source) {
        // The base class binds its own views first, before any field of this class is set.
        super(target, source);
        this.target = target;

        View view = ViewFinder.findRequiredView(source, concrete.dbs.id.dbsdigibank.R.id.merchantDetailsTv, "field 'merchantDetails' and method 'mechantDetails'");
        target.merchantDetails = ViewFinder.castView(view, concrete.dbs.id.dbsdigibank.R.id.merchantDetailsTv, "field 'merchantDetails'", DBSTextView.class);
        merchantDetails = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.mechantDetails();
            }
        });

        // The ids come from several R classes, so each lookup must use the class that owns its id.
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, concrete.dbs.id.dbsdigibank.R.id.tranHistoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
        target.merchantName = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.merchant_name, "field 'merchantName'", DBSTextView.class);
        target.merchantIcon = ViewFinder.findRequiredViewAsType(source, concrete.dbs.id.dbsdigibank.R.id.merchantImageIv, "field 'merchantIcon'", ImageView.class);
        target.emptyResults = ViewFinder.findRequiredView(source, concrete.dbs.id.dbsdigibank.R.id.empty_list_view, "field 'emptyResults'");
        // This lookup takes a raw numeric id instead of an R constant.
        target.mEmptyMsg = ViewFinder.findRequiredViewAsType(source, 2131366832, "field 'mEmptyMsg'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        MerchantTransactionDetailsFragment target = this.target;
        // target is nulled on the first unbind, so a repeat call fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.merchantDetails = null;
        target.recyclerView = null;
        target.toolBarTitle = null;
        target.merchantName = null;
        target.merchantIcon = null;
        target.emptyResults = null;
        target.mEmptyMsg = null;

        // The listener is removed from the view itself, because nulling the fields alone would
        // leave the anonymous listener, and through it the fragment, attached to the view.
        merchantDetails.setOnClickListener(null);
        merchantDetails = null;

        // Called last, after this class's own fields are cleared.
        super.unbind();
    }
}
