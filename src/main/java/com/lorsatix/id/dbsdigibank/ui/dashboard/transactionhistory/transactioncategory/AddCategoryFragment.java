/*
 * Shows a screen where the user types a new transaction category name. The Add button is enabled
 * only while the field holds text. Pressing it runs the validators built during setup. When they
 * pass, the trimmed name goes back to the host activity as an OK result.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.TextInputValidator;
import com.lorsatix.ValueCallback2;
import com.lorsatix.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class AddCategoryFragment extends AppBaseFragment<ValueCallback2> implements TextWatcher {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_add)
    DBSButton mBtnAdd;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.tv_header)
    DBSPageHeaderView mTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.category_name)
    DBSTextInputLayout mCategoryName;

    /**
     * Stays null until setUpFragmentUI builds it, so addCategory relies on setup having run first.
     */
    List<TextInputValidator> validators;

    public static AddCategoryFragment newInstance() {
        AddCategoryFragment fragment = new AddCategoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558843;
    }

    /**
     * The view binding wires this to btn_add through a debounced click listener. On success it
     * stores the trimmed name under a string-resource key and sets RESULT_OK. If validation fails,
     * no result is set.
     */
    @OnClick
    public void addCategory() {
        if (CollectionUtils2.validateAll(validators)) {
            Intent intent = new Intent();
            String categoryName = mCategoryName.getText().toString().trim();
            intent.putExtra(getString(2131887826), categoryName);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTitle.setText(getString(2131887828));
        // The button starts disabled and is toggled only by onTextChanged, because this fragment
        // is registered as the input's external text watcher.
        mBtnAdd.setEnabled(false);
        mCategoryName.setExternalTextWatcher(this);
        validators = new ArrayList<>();
        validators.add(CollectionUtils2.createValidator(mCategoryName,
                getString(2131890205)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables on any non-empty text, spaces included. For example, "  " has length 2 and
        // enables the button, but the value is trimmed in addCategory before it is returned.
        mBtnAdd.setEnabled(s.toString().length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
