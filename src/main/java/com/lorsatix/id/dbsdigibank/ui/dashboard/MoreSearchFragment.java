/*
 * Full-screen dialog that searches a fixed set of titles. The titles come from a String-to-Integer
 * map passed in the arguments under "MORE_SEARCH_MAP". Each toolbar text change filters the titles
 * with DigibankUtils.createContentFilter. Matches go to the result list, no matches show the empty
 * view, and an empty query hides both. Tapping a title sends the mapped integer, or -1, to the
 * target fragment's onActivityResult with RESULT_OK under "clickedTitle". The dialog then hides
 * the keyboard and dismisses. searchMap and resultTitles are filled once during setup and read by
 * every later query and click.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.Observable;
import com.lorsatix.dbsa.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSSearchToolbarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MoreSearchFragment extends AppDialogFragment<ValueCallback2> implements SearchResultAdapter.OnItemClickListener {

    @BindView(R.id.dbs_search_toolbarview)
    DBSSearchToolbarView mSearchToolbar;

    @BindView(R.id.dbs_search_imageview)
    ImageView backArrow;

    @BindView(R.id.dbs_search_text_view)
    DBSEditTextView mSearchEditText;
    @BindView(R.id.recycler_search)
    RecyclerView mRecyclerSearch;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Maps a displayed title to the clicked type id.
     */
    private HashMap<String, Integer> searchMap;
    /**
     * Displayed titles when displaying all results.
     */
    private List<String> resultTitles;
    /**
     * Created in setupResultList. onQueryChanged and the click path use it afterwards.
     */
    private SearchResultAdapter resultAdapter;

    /**
     * The bundle is expected to carry the title map under "MORE_SEARCH_MAP". Without arguments,
     * searchMap and resultTitles stay null.
     */
    public static MoreSearchFragment newInstance(Bundle bundle) {

        MoreSearchFragment fragment = new MoreSearchFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with a no-action-bar theme makes the dialog fill the screen without a title
        // bar.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public int layoutId() {
        return 2131559014;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View v) {

        if (getArguments() != null) {
            // Unchecked cast. buildResultTitles iterates the result directly, so the key must hold
            // a HashMap.
            searchMap = (HashMap<String, Integer>) getArguments().getSerializable("MORE_SEARCH_MAP");
            buildResultTitles();
        }

        com.appdynamics.eumagent.runtime.b.B(backArrow, clicked -> {
            hideKeyboard(backArrow.getWindowToken());
            dismiss();
        });

        mSearchEditText.setVisibility(View.VISIBLE);
        mSearchEditText.setHintTextColor(getResources().getColor(2131100033));
        mSearchEditText.setTextColor(getResources().getColor(2131100033));
        showKeyboard(mSearchEditText);

        // Must run before the edit listener below is registered, because onQueryChanged uses
        // resultAdapter.
        setupResultList();

        mSearchToolbar.getSearchEditTextView().setHint(2131892228);
        mSearchToolbar.getSearchEditTextView().setHintTextColor(getResources().getColor(2131100188));
        mSearchToolbar.getSearchEditTextView().setBackground(null);
        mSearchToolbar.setOnEditChangeListener(this::onQueryChanged);

    }

    private void buildResultTitles() {

        resultTitles = new ArrayList<>();
        // Titles come out in HashMap iteration order, so the order of results is not fixed.
        for (Map.Entry<String, Integer> pair : searchMap.entrySet()) {
            resultTitles.add(pair.getKey());
        }

    }

    private void onQueryChanged(String query) throws Exception {

        // Runs synchronously on the calling thread. blockingGet returns the filtered list once the
        // finite source is used up.
        List<String> matchedList = Observable.fromIterable(resultTitles)
                .filter(DigibankUtils.createContentFilter(query))
                .toList()
                .blockingGet();

        showResults(matchedList);

        if (StringUtils2.isEmpty2(query)) {
            // Runs after showResults, so an empty query always ends with both the list and the
            // empty view gone, even though the adapter may already hold items.
            hideResults();
        }

        // Set on every change. Before the first change the adapter has no listener, and it holds
        // no items yet either.
        resultAdapter.setOnItemClickListener(this);
    }

    private void showResults(List<String> results) {
        // With null or no matches, the adapter keeps its previous items and only the list is
        // hidden.
        if (results == null || results.isEmpty()) {
            setEmptyStateVisible(true);
            return;
        }

        setEmptyStateVisible(false);
        resultAdapter.setItems(results);
    }

    private void setEmptyStateVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Exactly one of the empty view and the list is visible after this call.
        mRecyclerSearch.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void setupResultList() {

        resultAdapter = new SearchResultAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerSearch.setLayoutManager(layoutManager);
        mRecyclerSearch.setAdapter(resultAdapter);

    }

    @Override
    public void onItemClick(String title) {
        Fragment targetFragment = getTargetFragment();
        // Throws NullPointerException if no target fragment was set before the dialog was shown.
        Objects.requireNonNull(targetFragment)
                .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        createResultIntent(searchMap.get(title) != null ? searchMap.get(title) : -1));
        hideKeyboard(mSearchEditText.getWindowToken());
        dismiss();
    }

    private void hideResults() {
        emptyView.setVisibility(View.GONE);
        mRecyclerSearch.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because the field may be null when onStop runs.
        if (mSearchToolbar != null)
            hideKeyboard(mSearchToolbar.getWindowToken());
    }

    private Intent createResultIntent(int clickedTitleKey) {
        Logger5.noOp("Titlekey", clickedTitleKey);
        Intent intent = new Intent();
        // The receiver reads the value under "clickedTitle" from the returned intent.
        intent.putExtra("clickedTitle", clickedTitleKey);

        return intent;
    }

}
