/*
 * Wires the fragment's list and title fields to views in the inflated layout, and sets them back
 * to null on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CCLimitIncreaseOptionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private CCLimitIncreaseOptionsFragment fragment;

    @UiThread
    public CCLimitIncreaseOptionsFragment_ViewBinding(CCLimitIncreaseOptionsFragment fragment, View source) {
        // The base binding runs first, so bindings from the parent class exist before this class's
        // fields are set.
        super(fragment, source);
        this.fragment = fragment;
        fragment.creditCardLimitListView = ViewFinder.findRequiredViewAsType(source, R.id.credit_card_limit_list_view, "field 'creditCardLimitListView'", RecyclerView.class);
        fragment.dbidTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        CCLimitIncreaseOptionsFragment fragment = this.fragment;
        // The first unbind clears the stored fragment, so a second call throws instead of touching
        // the fields again. This class's fields are cleared before the base class unbinds.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.creditCardLimitListView = null;
        fragment.dbidTextTitle = null;
        super.unbind();
    }
}
