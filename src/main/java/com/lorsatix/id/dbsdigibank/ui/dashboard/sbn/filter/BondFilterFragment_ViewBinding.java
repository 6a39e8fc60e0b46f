/*
 * Connects BondFilterFragment to its inflated layout. The constructor fills the fragment's two
 * RecyclerViews, close button, btnKasisto and title, and wires the tv_rest and tv_set_filter views
 * to doRestFilter and doSetFilter. unbind reverses this once by nulling the fields and detaching
 * both listeners; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class BondFilterFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Stays non-null from construction until unbind, and its null value marks the bindings as
     * already cleared.
     */
    private BondFilterFragment target;
    /**
     * These views fill no fragment fields and are kept only so unbind can remove their listeners.
     */
    private View viewRestFilter;
    private View viewSetFilter;

    @UiThread
    public BondFilterFragment_ViewBinding(final BondFilterFragment bondFilterFragment, View view) {
        super(bondFilterFragment, view);
        this.target = bondFilterFragment;
        bondFilterFragment.currencyTypeView = ViewFinder.findRequiredViewAsType(view, R.id.list_item, "field 'currencyTypeView'", RecyclerView.class);
        bondFilterFragment.marketTypeView = ViewFinder.findRequiredViewAsType(view, R.id.market_option_view, "field 'marketTypeView'", RecyclerView.class);
        bondFilterFragment.coseButton = ViewFinder.findRequiredViewAsType(view, R.id.btn_back, "field 'coseButton'", ImageButton.class);
        bondFilterFragment.btnKasisto = ViewFinder.findRequiredViewAsType(view, R.id.btnKasisto, "field 'btnKasisto'", ImageButton.class);
        // The title id comes from a different R class than the other ids, so the view must exist
        // under that resource package's id.
        bondFilterFragment.dbidTextTitle = ViewFinder.findRequiredViewAsType(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
        View restFilterView = ViewFinder.findRequiredView(view, R.id.tv_rest, "method 'doRestFilter'");
        this.viewRestFilter = restFilterView;
        // The listener captures the fragment, so this view refers back to it until unbind sets the
        // listener to null.
        restFilterView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                bondFilterFragment.doRestFilter();
            }
        });
        View setFilterView = ViewFinder.findRequiredView(view, R.id.tv_set_filter, "method 'doSetFilter'");
        this.viewSetFilter = setFilterView;
        setFilterView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                bondFilterFragment.doSetFilter();
            }
        });
    }

    @Override
    public void unbind() {
        BondFilterFragment bondFilterFragment = this.target;
        if (bondFilterFragment != null) {
            this.target = null;
            bondFilterFragment.currencyTypeView = null;
            bondFilterFragment.marketTypeView = null;
            bondFilterFragment.coseButton = null;
            bondFilterFragment.btnKasisto = null;
            bondFilterFragment.dbidTextTitle = null;
            this.viewRestFilter.setOnClickListener(null);
            this.viewRestFilter = null;
            this.viewSetFilter.setOnClickListener(null);
            this.viewSetFilter = null;
            super.unbind();
            return;
        }
        // Reached only on a second unbind, after the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
