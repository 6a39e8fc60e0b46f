/*
 * Lets the user pick an area code from a list or type one, then reports the resulting string
 * through AreaCodeSelectionListener. The adapter calls onAreaCodeSelected with a list entry, or
 * with null for the manual row. That choice decides whether the text input is shown and what
 * btnSubmit sends. A picked entry sends its locationName; otherwise the typed text must pass
 * validateInput first.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.DigitsOnlyInputFilter;
import com.lorsatix.LocationInfo2;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AreaCodeAdapter;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AreaCodeBottomSheet extends BottomSheetDialog implements AreaCodeAdapter.AreaCodeSelectListener {

    private final AreaCodeSelectionListener listener;
    private final List<LocationInfo2> areaCodes;
    /**
     * Null both before anything is picked and after the manual-entry row is picked.
     */
    private LocationInfo2 selectedArea;

    @BindView(com.lorsatix.digiRM.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.lorsatix.digiRM.R.id.textInputLayout)
    DBSTextInputLayout textInputLayout;
    @BindView(com.lorsatix.digiRM.R.id.tv_error)
    com.lorsatix.id.dbsdigibank.ui.components.DBSTextView tvError;

    public AreaCodeBottomSheet(@NonNull Context context, List<LocationInfo2> areaCodes, AreaCodeSelectionListener listener) {
        super(context, 2131951908);
        this.listener = listener;
        this.areaCodes = areaCodes;
        settingUi();
    }

    /**
     * Returns true only when the text is non-empty and passes ValidationUtils2.isValidExpiryCode.
     * Each of the two failures sets its own error string on the input and returns false.
     */
    private boolean validateInput(DBSTextInputLayout textInputLayout) {
        Context context = getContext();
        if (StringUtils2.isEmptyOrNull(textInputLayout.getText().toString())) {
            textInputLayout.setError(context.getString(2131887185));
        } else {
            if (!ValidationUtils2.isValidExpiryCode(textInputLayout.getText().toString())) {
                textInputLayout.setError(context.getString(2131887188));
            } else {
                return true;
            }
        }
        return false;
    }

    private void settingUi() {
        View root = getLayoutInflater().inflate(2131558472, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        final AreaCodeAdapter adapter = new AreaCodeAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is changed in place, and only when it has entries. An empty or null list gets
        // no manual-entry row, and nothing is submitted to the adapter.
        if (!CollectionUtils.isEmpty(areaCodes)) {
            // trailing null entry stands for a manually typed area code
            areaCodes.add(null);
            adapter.submitList(areaCodes);
        }
        recyclerView.setAdapter(adapter);
        // Input is limited to digits and at most four characters, so typing 02112 stops at 0211.
        textInputLayout.getEditText().setFilters(new InputFilter[]{new DigitsOnlyInputFilter(), new InputFilter.LengthFilter(4)});
    }

    @Override
    public void onAreaCodeSelected(LocationInfo2 s) {
        selectedArea = s;

        tvError.setVisibility(View.GONE);
        // Picking the manual row (null) shows the text field. Picking a real entry hides it.
        // Either way, any earlier error below the list is cleared.
        textInputLayout.setVisibility(selectedArea == null ? View.VISIBLE : View.GONE);

    }

    @OnClick
    void btnSubmit() {
        if (selectedArea != null) {
            listener.onAreaCodeSubmitted(selectedArea.locationName);
        } else {
            if (validateInput(textInputLayout)) {
                listener.onAreaCodeSubmitted(textInputLayout.getText().toString());
            } else if (textInputLayout.getVisibility() == View.GONE) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(2131887189);
            }
        }
    }

    public interface AreaCodeSelectionListener {
        void onAreaCodeSubmitted(String areaCode);
    }
}
