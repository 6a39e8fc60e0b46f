/*
 * Binds the views of BillerCompanyFragment and routes every change to the search field's text to
 * the fragment's doOnTextChangedAction. All lookups are required, so a layout missing any of these
 * views fails here. unbind clears each field, detaches the watcher and then lets the base binding
 * clear its own views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import butterknife.internal.Utils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class BillerCompanyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private BillerCompanyFragment target;

    private View searchTextView;

    private TextWatcher searchTextWatcher;

    @UiThread
    public BillerCompanyFragment_ViewBinding(BillerCompanyFragment target, View source) {
        super(target, source);

        this.target = target;

        target.listContainer = Utils.findRequiredViewAsType(source, R.id.listContainer, "field 'listContainer'", LinearLayout.class);
        target.billerCompanyListView = Utils.findRequiredViewAsType(source, 2131365679, "field 'billerCompanyListView'", RecyclerView.class);
        View view;
        // The search field is looked up once as a plain View. That one reference is cast into
        // searchText and also kept so unbind can remove the watcher from it.
        view = Utils.findRequiredView(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
        target.searchText = Utils.castView(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
        searchTextView = view;
        // Only onTextChanged forwards; the before and after callbacks stay empty. The watcher
        // captures the constructor's target, not the field, so it would keep calling the fragment
        // after unbind if it were left attached.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.doOnTextChangedAction(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.pageTitle = Utils.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'pageTitle'", DBSTextView.class);
        target.textHeader = Utils.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.dbid_text_header, "field 'textHeader'", DBSTextView.class);
        target.groupEmpty = Utils.findRequiredViewAsType(source, 2131364001, "field 'groupEmpty'", Group.class);
        target.noSearchResults = Utils.findRequiredViewAsType(source, 2131366832, "field 'noSearchResults'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        BillerCompanyFragment target = this.target;
        // Guards against a second unbind, since target is set to null below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContainer = null;
        target.billerCompanyListView = null;
        target.searchText = null;
        target.pageTitle = null;
        target.textHeader = null;
        target.groupEmpty = null;
        target.noSearchResults = null;

        ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchTextView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
