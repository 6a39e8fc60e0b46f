/*
 * Connects SelectBankFragment's fields to views of the inflated layout and disconnects them on
 * unbind. The search field also gets a TextWatcher that forwards each text change to
 * doOnTextChangedAction, which is how that annotated method is called. The view and watcher are
 * kept so unbind can detach the exact listener before nulling the fields and calling the base
 * unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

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
import com.lorsatix.ViewFinder;

public class SelectBankFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private SelectBankFragment target;
    /**
     * Held only so unbind can remove the watcher added in the constructor.
     */
    private View searchTextView;
    private TextWatcher searchTextWatcher;

    @UiThread
    public SelectBankFragment_ViewBinding(SelectBankFragment selectBankFragment, View view) {
        // The base binding is constructed first, and super.unbind() is called last. This class's
        // fields are therefore bound after, and cleared before, the base's.
        super(selectBankFragment, view);
        this.target = selectBankFragment;
        selectBankFragment.listContainer = ViewFinder.findRequiredViewAsType(view, R.id.listContainer, "field 'listContainer'", LinearLayout.class);
        selectBankFragment.banksListView = ViewFinder.findRequiredViewAsType(view, R.id.banksListView, "field 'banksListView'", RecyclerView.class);
        // One lookup supplies both the searchText field and the view that gets the watcher, so
        // filtering reacts to the same field the fragment configures.
        View searchView = ViewFinder.findRequiredView(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'searchText' and method 'doOnTextChangedAction'");
        selectBankFragment.searchText = ViewFinder.castView(searchView, com.lorsatix.ut_landing_extn.R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
        this.searchTextView = searchView;
        TextWatcher textWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                selectBankFragment.doOnTextChangedAction(charSequence, start, before, count);
            }
        };
        this.searchTextWatcher = textWatcher;
        ((TextView) searchView).addTextChangedListener(textWatcher);
        selectBankFragment.mTextHeader = ViewFinder.findRequiredViewAsType(view, com.lorsatix.cc_loc.R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
        selectBankFragment.groupEmpty = ViewFinder.findRequiredViewAsType(view, R.id.groupEmpty, "field 'groupEmpty'", Group.class);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        SelectBankFragment selectBankFragment = this.target;
        if (selectBankFragment != null) {
            this.target = null;
            selectBankFragment.listContainer = null;
            selectBankFragment.banksListView = null;
            selectBankFragment.searchText = null;
            selectBankFragment.mTextHeader = null;
            selectBankFragment.groupEmpty = null;
            ((TextView) this.searchTextView).removeTextChangedListener(this.searchTextWatcher);
            this.searchTextWatcher = null;
            this.searchTextView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
