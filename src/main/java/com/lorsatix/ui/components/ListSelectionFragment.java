/*
 * Shows a picker list built from plain strings or from prepared selection items, set up through
 * the nested Builder and a few setters before the view is created. onCreateView first wires the
 * toolbar (title, back icon, optional search icon), then may install the built-in substring
 * filter, then fills the recycler view and restores the preselected row. Tapping a row packs the
 * shown text, its shown position and its position in the string list into an Intent. That Intent
 * goes with RESULT_LIST_SELECTION to the target fragment's onActivityResult, or becomes the
 * activity result before the activity finishes. Setup, filtering and the tap handler share
 * selectedItemPosition, selectedItemText and onSearchListener.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.functions.Consumer;
import com.lorsatix.KeyboardHelper;
import com.lorsatix.LayoutIds6;
import io.reactivex.Observable;
import com.lorsatix.ResourceIds;

import java.util.List;

/**
 * Shows a selectable list and hands the chosen item to the target fragment, or to the hosting activity
 * when there is no target fragment.
 *
 * if filterable without its own search listener, uses filterByContainsIgnoreCase for filtering
 */
public class ListSelectionFragment extends Fragment {

    public static final String INTENT_EXTRA_SELECTED_TEXT = "selectedText";
    public static final String INTENT_EXTRA_POSITION = "position";
    public static final String INTENT_EXTRA_POSITION_IN_USERLIST = "unflitered.list.position";
    public static final int REQUEST_LIST_SELECTION = 1110;
    public static final int RESULT_LIST_SELECTION = 1111;
    protected DBSSelectionRecyclerView dbsSelectionRecyclerView;
    protected AppCompatEditText searchEditText;
    protected DBSSearchToolbarView searchToolbarView;
    protected View layoutDbsDivider;
    private boolean selectableSelected;
    /**
     * -1 means no row is preselected; any other value is used as an index into stringItems during
     * setup, so it must lie inside that list.
     */
    private int selectedItemPosition = -1;
    private List<DBSSelectionRecyclerView.SelectionListItem> items;
    private List<String> stringItems;
    private String title;
    /**
     * Shown as the only row when a search matches nothing.
     */
    private String defaultValue = "";
    private boolean showFooter = false;
    private boolean isFilterable = false;
    private boolean isEmojiSupported = false;
    private boolean addDummyStatusBar = false;
    private boolean isFullScreen = true;
    /**
     * Text of the preselected row, taken from stringItems; filtering uses it to find the row again
     * inside a shorter list.
     */
    private String selectedItemText;
    private Toolbar toolbar;
    private String rightText;
    /**
     * -1 keeps whatever back icon the layout already has.
     */
    private int backDrawableId = -1;
    private DBSActionBar.OnActionBarClickListener onActionBarClickListener;
    private FragmentLifeCycleListener fragmentLifeCycleListener;
    private Consumer<String> onSearchListener;

    public DBSSelectionRecyclerView getDbsSelectionRecyclerView() {
        return dbsSelectionRecyclerView;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public List<DBSSelectionRecyclerView.SelectionListItem> getItems() {
        return items;
    }

    public Consumer<String> getOnSearchListener() {
        return onSearchListener;
    }

    public AppCompatEditText getSearchEditText() {
        return searchEditText;
    }

    public DBSSearchToolbarView getSearchToolbarView() {
        return searchToolbarView;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public String getSelectedItemText() {
        return selectedItemText;
    }

    public List<String> getStringItems() {
        return stringItems;
    }

    public String getTitle() {
        return title;
    }

    public String getToolbarMenuTitle() {
        // Works only after onCreateView has assigned toolbar and only if a menu item exists, which
        // here happens only when rightText was set.
        return toolbar.getMenu().getItem(0).getTitle().toString();
    }

    public boolean isAddDummyStatusBar() {
        return addDummyStatusBar;
    }

    public boolean isFilterable() {
        return isFilterable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With neither list given there is nothing to show, so the fragment removes itself and
        // returns no view.
        if (stringItems == null && items == null) {
            getFragmentManager().popBackStack();
            return null;
        }
        View view = inflater.inflate(LayoutIds6.layoutListSelection, container, false);
        setupToolbarWithTitleAndNavigation(view);
        // The built-in filter is installed only when the list came from stringItems and no search
        // listener was given. This must run before setupSelectionRecyclerView, which hands
        // onSearchListener to the search toolbar.
        if (isFilterable() && onSearchListener == null && stringItems != null) {
            setOnFilterTextChange(kw -> {
                filterByContainsIgnoreCase(kw);
            });
        }
        if (isAddDummyStatusBar()) {
            setDummyStatusBarVisible(view);
        }
        setupSelectionRecyclerView(view);

        return view;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
        if (null != fragmentLifeCycleListener) {
            fragmentLifeCycleListener.listOnResume();
        }
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    /**
     * Any listener set here, directly or through the Builder, stops onCreateView from installing
     * the built-in filter.
     */
    public void setOnFilterTextChange(Consumer<String> consumerCallback) {
        onSearchListener = consumerCallback;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public void setStringItems(List<String> stringItems) {
        this.stringItems = stringItems;
    }

    /**
     * Hides the keyboard and pops the back stack before notifying the action bar listener. When no
     * target fragment exists, the activity is finished as well, because the activity is then the
     * one waiting for the result.
     */
    private void closeScreen() {
        hideKeyboard();
        getFragmentManager().popBackStackImmediate();
        if (onActionBarClickListener != null) {
            onActionBarClickListener.onBackIconClick();
        }
        if (getTargetFragment() == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Matches case-insensitively by upper-casing both sides. Example: stringItems [Apple, Banana,
     * Cherry] and keyword "an" give [Banana]. If selectedItemText is Banana, the highlighted row
     * becomes 0. The keyword "xyz" leaves only defaultValue, and indexOf gives -1, so nothing is
     * highlighted.
     */
    private void filterByContainsIgnoreCase(String kw) {
        // An empty keyword restores the full list and the original preselected position instead of
        // recomputing it.
        if (kw.length() == 0) {
            dbsSelectionRecyclerView.setItemsFromStrings(stringItems);
            dbsSelectionRecyclerView.setSelectedItemPosition(selectedItemPosition);
        } else {
            List<String> filteredStrings = Observable.fromIterable(stringItems).filter(item -> item.toUpperCase().contains((kw.toUpperCase())))
                    .toList().blockingGet();
            if (filteredStrings.size() == 0) {
                filteredStrings.add(defaultValue);
            }
            // The position is searched again because row indexes change once the list is filtered.
            int selectedItemPositionValue = filteredStrings.indexOf(selectedItemText);
            dbsSelectionRecyclerView.setSelectedItemPosition(selectedItemPositionValue);
            dbsSelectionRecyclerView.setItemsFromStrings(filteredStrings);
        }
    }

    private void hideKeyboard() {
        // Requires an attached activity and a searchEditText that
        // setupToolbarWithTitleAndNavigation has already found.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void setDummyStatusBarVisible(View view) {
        view.findViewById(ResourceIds.dummyStatusBar).setVisibility(View.VISIBLE);
    }

    private void setRightTextToToolbarMenu() {
        SpannableString s = new SpannableString(rightText);
        // The flag resolves to this package's MenuItem constant 2, the same value as the
        // platform's always-show flag. A click clears the highlighted row and redraws the adapter;
        // returning false leaves the click unconsumed.
        toolbar.getMenu().add(s).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            dbsSelectionRecyclerView.setSelectedItemPosition(-1);
            dbsSelectionRecyclerView.adapter.notifyDataSetChanged();
            return false;
        });
    }

    private void setupSelectionRecyclerView(View view) {
        toolbar = view.findViewById(ResourceIds.toolbar);
        dbsSelectionRecyclerView = view.findViewById(ResourceIds.selectionRecyclerView);
        searchToolbarView = view.findViewById(ResourceIds.searchToolbarView);
        // Receives whatever onSearchListener holds at this moment, which is why the filter has to
        // be chosen earlier in onCreateView.
        searchToolbarView.setOnEditChangeListener(onSearchListener);
        layoutDbsDivider = view.findViewById(ResourceIds.layoutDbsDivider);
        dbsSelectionRecyclerView.setEmojiSupported(isEmojiSupported);
        if (!isFullScreen) {
            // The cast assumes the recycler view sits in a LinearLayout. Wrap height with zero
            // weight stops the list from stretching over the remaining space.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dbsSelectionRecyclerView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0;
            dbsSelectionRecyclerView.setLayoutParams(layoutParams);
        }
        if (null != stringItems) {
            dbsSelectionRecyclerView.setItemsFromStrings(stringItems);
        }
        // When both lists are given, items is applied last and replaces the rows built from
        // stringItems.
        if (null != items) {
            dbsSelectionRecyclerView.setItems(items);
        }
        dbsSelectionRecyclerView.setSelectedItemPosition(selectedItemPosition);
        if (selectedItemPosition != -1) {
            if (null != stringItems) {
                // Throws IndexOutOfBoundsException if the preselected position is past the end of
                // stringItems.
                selectedItemText = stringItems.get(selectedItemPosition);
            }
            // The selectableSelected flag is applied only when some row is preselected.
            dbsSelectionRecyclerView.setSelectableSelected(selectableSelected);
        }
        if (showFooter) {
            layoutDbsDivider.setVisibility(View.VISIBLE);
        } else {
            layoutDbsDivider.setVisibility(View.GONE);
        }
        ViewCompat.setNestedScrollingEnabled(dbsSelectionRecyclerView, false);
        dbsSelectionRecyclerView.setSelectionChangeListener((selectionListItem, position) -> {
            Fragment target = getTargetFragment();
            int index = -1;
            if (stringItems != null) {
                // Maps the tapped row back to the unfiltered list. With [Apple, Banana, Cherry]
                // filtered to [Banana], a tap gives position 0 and index 1. Duplicate texts
                // resolve to the first match, and lists built only from items give -1.
                index = stringItems.indexOf(selectionListItem.getDisplayText());
            }
            Intent intent = new Intent();
            intent.putExtra(INTENT_EXTRA_SELECTED_TEXT, selectionListItem.getDisplayText());
            intent.putExtra(INTENT_EXTRA_POSITION, position);
            intent.putExtra(INTENT_EXTRA_POSITION_IN_USERLIST, index);
            if (target != null) {
                target.onActivityResult(getTargetRequestCode(), RESULT_LIST_SELECTION, intent);
            } else {
                getActivity().setResult(RESULT_LIST_SELECTION, intent);
                getActivity().finish();
            }
            // The listener is detached while the search text is cleared so the clearing does not
            // run a filter, then reattached for the next search.
            searchToolbarView.setOnEditChangeListener(null);
            searchToolbarView.setSearchToolbarText("");
            searchEditText.getText().clear();
            selectedItemText = "";
            searchToolbarView.setOnEditChangeListener(onSearchListener);
        });
        b.B(dbsSelectionRecyclerView, v -> {
            closeScreen();
        });
        // The toolbar was found just above in this method, so the extra menu item can only be
        // added at this point.
        if (rightText != null)
            setRightTextToToolbarMenu();
    }

    private void setupToolbarWithTitleAndNavigation(View view) {
        TextView tvToolbar = view.findViewById(ResourceIds.toolbarTitle);
        View searchIconView = view.findViewById(ResourceIds.searchIcon);
        searchEditText = view.findViewById(ResourceIds.searchEditText);
        // The search box stays hidden until the search icon is tapped; the tap shows it, focuses
        // it, opens the keyboard and hides the icon.
        if (isFilterable) {
            searchIconView.setVisibility(View.VISIBLE);
            b.B(searchIconView, v -> {
                searchEditText.setVisibility(View.VISIBLE);
                searchEditText.requestFocus();
                KeyboardHelper keyboardHelper = new KeyboardHelper(getContext());
                keyboardHelper.showKeyboard(searchEditText);
                searchIconView.setVisibility(View.GONE);
            });
        }
        tvToolbar.setText(title);
        ImageView ivClose = view.findViewById(ResourceIds.backIcon);
        if (backDrawableId != -1) {
            ivClose.setImageResource(backDrawableId);
        }
        b.B(ivClose, v -> {
            closeScreen();
        });
    }

    public interface FragmentLifeCycleListener {
        void listOnResume();
    }

    /**
     * Each setter writes straight into one fragment instance, and build returns that same
     * instance, so a call made after build still changes it.
     */
    public static class Builder {

        private final ListSelectionFragment listSelectionDialogFragment;

        public Builder() {
            listSelectionDialogFragment = new ListSelectionFragment();
        }

        public Builder addDummyStatusBar(boolean addDummyStatusBar) {
            listSelectionDialogFragment.addDummyStatusBar = addDummyStatusBar;
            return Builder.this;
        }

        public Builder backDrawable(int resId) {
            listSelectionDialogFragment.backDrawableId = resId;
            return Builder.this;
        }

        public ListSelectionFragment build() {
            return listSelectionDialogFragment;
        }

        public Builder setRightText(String rightText) {
            listSelectionDialogFragment.rightText = rightText;
            return Builder.this;
        }

        public Builder setSelectableSelected(boolean selectableSelected) {
            listSelectionDialogFragment.selectableSelected = selectableSelected;
            return Builder.this;
        }

        public Builder withActionBarClickListener(DBSActionBar.OnActionBarClickListener listener) {
            listSelectionDialogFragment.onActionBarClickListener = listener;
            return Builder.this;
        }

        public Builder withDefaultListValue(String defaultListValue) {
            listSelectionDialogFragment.defaultValue = defaultListValue;
            return Builder.this;
        }

        public Builder withEmojiSupported(boolean emojiSupported) {
            listSelectionDialogFragment.isEmojiSupported = emojiSupported;
            return Builder.this;
        }

        public Builder withFragmentLifeCycleListener(FragmentLifeCycleListener listener) {
            listSelectionDialogFragment.fragmentLifeCycleListener = listener;
            return Builder.this;
        }

        public Builder withItems(List<DBSSelectionRecyclerView.SelectionListItem> items) {
            listSelectionDialogFragment.items = items;
            return Builder.this;
        }

        /**
         * Goes through setOnFilterTextChange, so supplying a listener replaces the built-in
         * substring filter.
         */
        public Builder withOnEditListener(Consumer<String> consumerCallback) {
            listSelectionDialogFragment.setOnFilterTextChange(consumerCallback);
            return Builder.this;
        }

        public Builder withSearchFunction(boolean isFilterable) {
            listSelectionDialogFragment.isFilterable = isFilterable;
            return Builder.this;
        }

        public Builder withSelectedItemPosition(int selectedItemPosition) {
            listSelectionDialogFragment.selectedItemPosition = selectedItemPosition;
            return Builder.this;
        }

        public Builder withShowFooter(boolean footer) {
            listSelectionDialogFragment.showFooter = footer;
            return Builder.this;
        }

        public Builder withShowFullScreen(boolean isFullScreen) {
            listSelectionDialogFragment.isFullScreen = isFullScreen;
            return Builder.this;
        }

        /**
         * Only lists given here enable the built-in filter and fill the position-in-list extra of
         * the result.
         */
        public Builder withStringItems(List<String> items) {
            listSelectionDialogFragment.stringItems = items;
            return Builder.this;
        }

        public Builder withTitle(String title) {
            listSelectionDialogFragment.title = title;
            return Builder.this;
        }
    }

}
