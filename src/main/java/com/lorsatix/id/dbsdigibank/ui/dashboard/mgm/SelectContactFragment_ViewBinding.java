/*
 * Wires the contact dialog's fields to its layout, and its search field and back button to the
 * fragment's handlers, on top of the base dialog binding. The constructor calls the superclass
 * first, then fills the list, search field, empty-results view, error text, both buttons and the
 * title text. It adds a TextWatcher that forwards only onTextChanged to doOnTextChangedAction and
 * a debounced click listener that calls doBackButtonAction. unbind nulls the stored fragment first
 * so a repeat call throws, clears each field, detaches the watcher and listener through the kept
 * views, and ends with the superclass unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectContactFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    private SelectContactFragment fragment;

    private View searchView;

    /**
     * Kept so unbind can remove exactly this watcher from the search field.
     */
    private TextWatcher searchWatcher;

    private View backButtonView;

    @UiThread
    public SelectContactFragment_ViewBinding(
    final SelectContactFragment target, View source) {
        super(target, source);
        this.fragment = target;

        View view;
        target.mListItems = ViewFinder.findRequiredViewAsType(source, R.id.id_list_items, "field 'mListItems'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
        target.mEditSearch = ViewFinder.castView(view, R.id.dbid_text_title, "field 'mEditSearch'", EditText.class);
        searchView = view;
        // beforeTextChanged and afterTextChanged stay empty; every keystroke reaches the fragment
        // through onTextChanged alone.
        searchWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.doOnTextChangedAction(s, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        target.emptyResults = ViewFinder.findRequiredView(source, R.id.viewWeGotAIdea, "field 'emptyResults'");
        target.errorMessage = ViewFinder.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'errorMessage'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack' and method 'doBackButtonAction'");
        target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.doBackButtonAction();
            }
        });
        target.mBtnKasisto = ViewFinder.findRequiredViewAsType(source, R.id.custom_btn_kasisto, "field 'mBtnKasisto'", ImageButton.class);
        target.mTextView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectContactFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.mListItems = null;
        target.mEditSearch = null;
        target.emptyResults = null;
        target.errorMessage = null;
        target.mBtnBack = null;
        target.mBtnKasisto = null;
        target.mTextView = null;

        ((TextView) searchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        searchView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        // The base binding is released only after this class's own views and listeners are
        // cleared.
        super.unbind();
    }
}
