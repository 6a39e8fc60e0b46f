/*
 * Binds the views of the structured-products listing fragment's layout to the fragment's fields,
 * and clears those fields again on unbind. The constructor first lets the base binding run, then
 * looks up seven views by id in the source view and assigns them to the fragment. unbind works in
 * the opposite order: it nulls this class's seven fields on the fragment and then calls the base
 * unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

/**
 * @definition ViewBinding class for StProductsListingFragment
 */
public class StProductsListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    /**
     * Holds the fragment whose fields were filled. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private StProductsListingFragment fragment;


    @UiThread
    public StProductsListingFragment_ViewBinding(StProductsListingFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        fragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        fragment.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_note, "field 'tvToolbarSubTitle'", DBSTextView.class);
        fragment.tvTotalTxt = ViewFinder.findRequiredViewAsType(source, R.id.text_total, "field 'tvTotalTxt'", DBSTextView.class);
        fragment.tvTotal = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_total_textview, "field 'tvTotal'", DBSTextView.class);
        fragment.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.search_across_display_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // help_search_layout is bound as a plain View, so no view class is passed to the lookup.
        fragment.help_search_layout = ViewFinder.findRequiredView(source, R.id.help_search_layout, "field 'help_search_layout'");
        fragment.rlSid = ViewFinder.findRequiredViewAsType(source, R.id.account_settings_SID, "field 'rlSid'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StProductsListingFragment target = this.fragment;
        // A second call to unbind throws, because the first call already set fragment to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        target.tvToolbarTitle = null;
        target.tvToolbarSubTitle = null;
        target.tvTotalTxt = null;
        target.tvTotal = null;
        target.recyclerView = null;
        target.help_search_layout = null;
        target.rlSid = null;

        // The base unbind runs last, after this class's own fields are cleared. This mirrors the
        // constructor, where super runs first.
        super.unbind();

    }
}
