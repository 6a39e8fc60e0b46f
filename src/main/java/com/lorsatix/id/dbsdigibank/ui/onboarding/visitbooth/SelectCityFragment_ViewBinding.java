/*
 * Connects SelectCityFragment to its layout. After the base binding runs, the constructor assigns
 * the fragment's view fields. A TextWatcher routes text changes in the search field to
 * doOnTextChangedAction, and debounced back-button clicks go to doBackButtonAction. The search
 * field, the watcher and the back button are kept so that unbind can detach exactly what was
 * attached. unbind may run only once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectCityFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private SelectCityFragment target;

    private View editSearchView;
    private TextWatcher textWatcher;

    private View backButtonView;

    @UiThread
    public SelectCityFragment_ViewBinding(final SelectCityFragment fragment, View source) {
        super(fragment, source);
        this.target = fragment;
        fragment.mListItems = ViewFinder.findRequiredViewAsType(source, R.id.dbid_list_item, "field 'mListItems'", RecyclerView.class);
        fragment.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
        View view;
        // The search field is looked up once as a View and then cast. That same object gets the
        // watcher, so the removal in unbind finds it.
        view = ViewFinder.findRequiredView(source, R.id.dbid_text_title, "field 'mEditSearch' and method 'doOnTextChangedAction'");
        fragment.mEditSearch = ViewFinder.castView(view, R.id.dbid_text_title, "field 'mEditSearch'", DBSEditText.class);
        editSearchView = view;
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            // Only onTextChanged forwards, since the before and after hooks are empty. This way
            // filtering runs once per edit with the new text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fragment.doOnTextChangedAction(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        fragment.searchBox = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.search_box, "field 'searchBox'", DBSEditText.class);
        fragment.noResultText = ViewFinder.findRequiredViewAsType(source, R.id.noResultText, "field 'noResultText'", ScrollView.class);
        backButtonView = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'doBackButtonAction'");
        backButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.doBackButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCityFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // target is cleared first, so a repeated call stops at the guard above.
        this.target = null;
        fragment.mListItems = null;
        fragment.mTextTitle = null;
        fragment.mEditSearch = null;
        fragment.searchBox = null;
        fragment.noResultText = null;

        ((TextView) editSearchView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        editSearchView = null;

        // Clearing the listener keeps a late back click from calling doBackButtonAction on a
        // fragment whose views are released.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        
        // The base class unbinds last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
