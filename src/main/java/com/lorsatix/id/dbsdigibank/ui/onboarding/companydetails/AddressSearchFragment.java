/*
 * Full-screen dialog for searching an address. The typed text appears as the first list entry, the
 * presenter is asked for matches, and the returned place predictions are listed below it. The list
 * positions and the predictions field are kept in step, so a tap at position n returns
 * predictions.get(n) to the target fragment through onActivityResult with an "address" extra. The
 * back button instead returns RESULT_OK with no extra. While the dialog is resumed, a key listener
 * consumes the system back key so that key does not cancel the dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.dbsa.R;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.UnsecuredLoanEtbCallback;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchFragment extends AppDialogFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback, AddressListAdapter.OnAddressClickListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.empty_view)
    ScrollView emptyView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSEditText btn_launchSearch;
    @BindView(com.lorsatix.cc_loc.R.id.search_box)
    DBSEditText searchBox;
    @BindView(com.lorsatix.digiprime_extn.R.id.address_list_view)
    RecyclerView addressListView;
    @BindView(com.lorsatix.digiprime_extn.R.id.top_separator)
    View topSeperator;
    @BindView(com.lorsatix.digiprime_extn.R.id.bottom_separator)
    View bottomSeperator;

    /**
     * Holds the data behind the list: index 0 is the typed-text entry added by prependPrediction,
     * and later indices come from the last PlacesResponse.
     */
    private List<PlacesResponse.Prediction> predictions;
    private AddressListAdapter adapter;


    private static boolean isBackKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {

        // Consumes only the key-up of BACK. Returning true there skips the dialog's own back
        // handling, while the key-down passes through.
        return (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK);
    }

    public static AddressSearchFragment newInstance() {
        return new AddressSearchFragment();
    }

    @Override
    public int layoutId() {
        return 2131559102;
    }

    /**
     * Switches between the empty state and the results list. The two separators follow the list,
     * so all three are hidden while the empty view shows.
     */
    private void setEmptyViewVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        topSeperator.setVisibility(visible ? View.GONE : View.VISIBLE);
        bottomSeperator.setVisibility(visible ? View.GONE : View.VISIBLE);
        addressListView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse response) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse response) {

    }

    public void prependPrediction(CharSequence text) {
        // Does nothing until setUpFragmentUI has created the adapter.
        if (adapter == null) return;
        if (predictions == null) predictions = new ArrayList<>();
        PlacesResponse.Prediction prediction = new PlacesResponse.Prediction();
        prediction.description = text.toString();
        prediction.placeId = null;
        // Inserts at index 0 without removing earlier entries, so each call adds one. The adapter,
        // cleared just below, shows only this text, so position 0 still maps to the newest entry.
        predictions.add(0, prediction);
        adapter.clearData();
        adapter.getAddresses().add(text.toString());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onData(Object object) {
        // Any other object type keeps the current predictions and lists them again.
        if (object instanceof PlacesResponse) {
            this.predictions = ((PlacesResponse) object).predictions;
        }
        ArrayList<String> stringList = new ArrayList<>();
        // Descriptions are copied before prependPrediction inserts the typed entry. For a response
        // with predictions A and B, the adapter shows [typed, A, B] and predictions also becomes
        // [typed, A, B], so tap positions stay aligned.
        for (PlacesResponse.Prediction prediction : predictions) {
            stringList.add(prediction.description);
        }
        // Shows the list only while the box holds text, so the typed text alone can still be
        // picked.
        if (btn_launchSearch.getText().length() > 0) {
            setEmptyViewVisible(false);
            prependPrediction(searchBox.getText());
            adapter.setData(stringList);
        } else {
            setEmptyViewVisible(true);
        }
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void doBackButtonAction() {
        hideKeyboard(mBtnBack.getWindowToken());
        dismiss();
        // The Intent has no "address" extra, which is how the target can tell a back press from a
        // pick.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());

    }

    @Override
    public void onAddressClick(int position) {
        hideKeyboard(btn_launchSearch.getWindowToken());
        dismiss();
        // Position 0 returns the typed-text entry with a null placeId; later positions return
        // search results.
        PlacesResponse.Prediction prediction = predictions.get(position);
        Intent intent = new Intent().putExtra("address", prediction);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs here because the dialog window exists by now.
        getDialog().getWindow().getAttributes().windowAnimations = 2131952241;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        mBtnBack.setImageDrawable(getResources().getDrawable(com.lorsatix.changepin.R.drawable.ic_back));
        btn_launchSearch.setVisibility(View.VISIBLE);
        searchBox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(135)});
        String text = getArguments().getString("text");
        // When a non-empty "text" argument is passed, it is put into the search box before the
        // list is set up.
        if (StringUtils4.isNotEmpty(text)) {
            btn_launchSearch.performClick();
            searchBox.setText(text);
        }
        String hint = getArguments().getString("hint", "");
        btn_launchSearch.setHint(hint);
        adapter = new AddressListAdapter(getContext());
        adapter.setListener(this);
        addressListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressListView.setAdapter(adapter);
        setEmptyViewVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDialog().setOnKeyListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on resume and removed on pause, so back-key blocking applies only
        // while the dialog is in the foreground.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @OnTextChanged
    public void onSearch(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (text.length() > 0) {
            setEmptyViewVisible(false);
            if (text.length() > 1) presenter.showMessage(text.toString());
            prependPrediction(text);
        } else {
            setEmptyViewVisible(true);
        }
    }
}
