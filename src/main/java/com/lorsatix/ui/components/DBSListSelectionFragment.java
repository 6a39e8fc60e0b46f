/*
 * A full-screen list picker: onCreateView builds a toolbar with an optional search field and a
 * DBSListSelectionRecyclerView from the values set through Builder, and a tap on a row sends that
 * row's text back and closes the screen. The selected text travels in an Intent under
 * INTENT_EXTRA_SELECTED_TEXT with result code RESULT_LIST_SELECTION. It goes either to the target
 * fragment's onActivityResult or to the hosting activity, which is then finished. When search is
 * on and the list came from withStringItems, typing reruns a case-insensitive contains filter over
 * stringItems and swaps in an empty view when nothing matches. The search flag and any search
 * listener must be set before onCreateView, since they are read only while the view is built.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.Flowable;
import com.lorsatix.KeyboardHelper;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ThrowingConsumer;

import java.util.List;

public class DBSListSelectionFragment extends Fragment {

    public static final int REQUEST_LIST_SELECTION = 1110; //Request code for the list selection dialogfragments
    public static final int RESULT_LIST_SELECTION = 1111; //result code that can be used to filter how you handle the list selection result.

    public static final String INTENT_EXTRA_SELECTED_TEXT = "selectedText";

    protected DBSListSelectionRecyclerView dbsSelectionRecyclerView;
    protected DBSSearchToolbarView searchToolbarView;
    protected AppCompatEditText searchEditText;
    /**
     * stringItems and items both feed the same adapter, but only stringItems enables the default
     * filter and keeps selectedItem in step with taps; when both are set, items is applied last
     * and is the list that shows.
     */
    private List<String> stringItems;
    private List<String> items;
    private String title;
    private View emptyViewImg;
    private View emptyViewErrorMsg;
    /**
     * Text of the checked row, not an index; the adapter checks every row whose text equals it,
     * and null checks none.
     */
    private String selectedItem = null;
    private DBSActionBar.OnActionBarClickListener onActionBarClickListener;
    private boolean showFooter = false;
    private boolean isFilterable = false;
    /**
     * Handed to the search toolbar once, in setupSelectionRecyclerView, so a value set after
     * onCreateView never reaches the toolbar.
     */
    private ThrowingConsumer<String> onSearchListener;
    private boolean addDummyStatusBar = false;
    private AdobeTaggingListener adobeTaggingListener;
    private FragmentLifeCycleListener fragmentLifeCycleListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        // With no list from either builder method there is nothing to show, so the fragment
        // removes itself from the back stack and returns no view.
        if (stringItems == null && items == null) {
            getFragmentManager().popBackStack();
            return null;
        } else {
            view = inflater.inflate(LayoutIds6.fragmentListSelection, container, false);
            setupToolbarWithTitleAndNavigation(view);

            emptyViewImg = view.findViewById(ResourceIds.emptyViewImage);
            emptyViewErrorMsg = view.findViewById(ResourceIds.emptyViewErrorMessage);
            // The default contains filter is installed only when search is on, the list came from
            // stringItems and the caller gave no listener, since a caller listener replaces it.
            // This must run before setupSelectionRecyclerView, which hands onSearchListener to the
            // search toolbar.
            if (isFilterable && onSearchListener == null && stringItems != null) {
                setOnFilterTextChange(filter -> {
                    filterByContainsIgnoreCase(filter);
                });
            }

            if (addDummyStatusBar) {
                setDummyStatusBarVisible(view);
            }
            setupSelectionRecyclerView(view);
        }
        return view;
    }

    private void setDummyStatusBarVisible(View layout) {
        View dummyStatusBar = layout.findViewById(ResourceIds.dummyStatusBar);
        dummyStatusBar.setVisibility(View.VISIBLE);
    }

    public boolean isAddDummyStatusBar() {
        return addDummyStatusBar;
    }


    /**
     * Set on edit change listener will suppress the default filter action.
     * If the passed consumer is null, the default filter action will be used.
     *
     * @param onSearchListener listener called when search string changes
     */
    public void setOnFilterTextChange(ThrowingConsumer<String> onSearchListener) {
        // Only stored here; the toolbar picks it up in setupSelectionRecyclerView, so this must be
        // called before onCreateView to have any effect.
        this.onSearchListener = onSearchListener;
    }

    private void setupSelectionRecyclerView(View layout) {
        dbsSelectionRecyclerView = layout.findViewById(ResourceIds.selectionRecyclerView);
        //setup the toolbar view
        searchToolbarView = layout.findViewById(ResourceIds.searchToolbar);
        searchToolbarView.setOnEditChangeListener(onSearchListener);
        if (stringItems != null) {
            dbsSelectionRecyclerView.setItemsFromStrings(stringItems);
        }

        // Applied after stringItems, so when both lists are set this one replaces the first in the
        // adapter.
        if (items != null) {
            dbsSelectionRecyclerView.setItems(items);
        }

        // Checks the row whose text equals selectedItem; a selectedItem that matches no row leaves
        // every row unchecked.
        dbsSelectionRecyclerView.setSelectedItemPosition(selectedItem);

        dbsSelectionRecyclerView.setSelectionChangeListener(selectedText -> {
            // selectedItem is updated only for the stringItems list, where the filter reapplies
            // it; with items alone the field keeps its builder value.
            if (stringItems != null) {
                selectedItem = selectedText;
            }

            // The result Intent carries only the selected row's text, under
            // INTENT_EXTRA_SELECTED_TEXT.
            Intent intent = new Intent();
            intent.putExtra(INTENT_EXTRA_SELECTED_TEXT, selectedText);

            //Active Tagging
            if (adobeTaggingListener != null) {
                adobeTaggingListener.callItemSelectAction();
            }
            closeScreen(intent);
        });
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // searchEditText is assigned in setupToolbarWithTitleAndNavigation, so this relies on
        // onCreateView having built the view.
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Receives an Intent after a row tap and null from the navigation icon; with null the screen
     * still closes but no result is delivered.
     */
    private void closeScreen(Intent intent) {
        hideKeyboard();
        if (onActionBarClickListener != null) {
            onActionBarClickListener.onBackIconClick();
        }
        Fragment targetFragment = getTargetFragment();

        if (targetFragment != null) {
            //Nested from another fragment without activity layer so we don't need to do setResult and finish
            getFragmentManager().popBackStackImmediate();
            if (intent != null) {
                // The target gets back the request code it was registered with, plus
                // RESULT_LIST_SELECTION as the result code.
                targetFragment.onActivityResult(getTargetRequestCode(), RESULT_LIST_SELECTION, intent);
            }
        } else {
            if (intent != null) {
                // Without a target fragment the activity is the caller; it is finished even when
                // intent is null, so the navigation icon also leaves the screen.
                getActivity().setResult(RESULT_LIST_SELECTION, intent);
            }
            getActivity().finish();
        }
    }

    private void setupToolbarWithTitleAndNavigation(View layout) {
        TextView label = layout.findViewById(ResourceIds.toolbarTitle);

        View searchIconView = layout.findViewById(ResourceIds.searchIcon);

        searchEditText = layout.findViewById(ResourceIds.searchEditText);

        // Only with search on is the icon made visible and given a handler that reveals the edit
        // field; otherwise the edit field is never shown by this code.
        if (isFilterable) {
            searchIconView.setVisibility(View.VISIBLE);

            b.B(searchIconView,view -> {
                // show the search edit text field and focus it
                searchEditText.setVisibility(View.VISIBLE);
                searchEditText.requestFocus();
                KeyboardHelper keyboardHelper = new KeyboardHelper(getContext());
                keyboardHelper.showKeyboard(searchEditText);

                //hide the search icon
                searchIconView.setVisibility(View.GONE);
            });
        }

        label.setText(title);
        ImageView navigationIcon = layout.findViewById(ResourceIds.navigationIcon);
        // The navigation icon closes with null, so no result is sent back.
        b.B(navigationIcon,view -> closeScreen(null));
    }

    public boolean isFilterable() {
        return isFilterable;
    }


    /**
     * Perform filter operation base on the filter string parameter which works like 'contains' operator of a SQL like query
     *
     * @param filter filter string that can be used as the base filter of the list
     */
    private void filterByContainsIgnoreCase(String filter) {
        //hide designated UI elements in error msg view
        emptyViewImg.setVisibility(View.GONE);
        emptyViewErrorMsg.setVisibility(View.GONE);
        dbsSelectionRecyclerView.setVisibility(View.VISIBLE);

        // An empty filter restores the full stringItems list and reapplies the checked row.
        if (filter.length() == 0) {
            dbsSelectionRecyclerView.setItemsFromStrings(stringItems);
            dbsSelectionRecyclerView.setSelectedItemPosition(selectedItem);
        } else {
            // This is a case-insensitive contains check, since both sides are uppercased: filter
            // "av" keeps "Savings" from ["Savings", "Current"]. blockingGet runs the filter
            // synchronously on the calling thread.
            List<String> filteredItems = Flowable.fromIterable(stringItems)
                    .filter(target ->  target.toUpperCase().contains(filter.toUpperCase()))
                    .toList()
                    .blockingGet();

            // The checked row is matched by text, so it stays checked in the filtered list if it
            // passed the filter.
            dbsSelectionRecyclerView.setSelectedItemPosition(selectedItem);

            //show designated UI elements to error msg view if list is not filled
            if (filteredItems == null || filteredItems.size() == 0) {
                emptyViewImg.setVisibility(View.VISIBLE);
                emptyViewErrorMsg.setVisibility(View.VISIBLE);
                dbsSelectionRecyclerView.setVisibility(View.GONE);
            }
            // An empty result is still set, so the list is cleared behind the empty view; the
            // reset at the top of the next call hides the empty view again.
            dbsSelectionRecyclerView.setItemsFromStrings(filteredItems);
        }
    }

    /**
     * Only stores the list; it is read by the next onCreateView and by later filter runs, without
     * refreshing the adapter now.
     */
    public void setStringItems(List<String> stringItems) {
        this.stringItems = stringItems;
    }

    /**
     * Each with method writes straight into the one fragment created with the Builder, so build
     * returns that same instance every time, and builder calls made after build still change it.
     */
    public static class Builder {
        private final DBSListSelectionFragment listSelectionDialogFragment = new DBSListSelectionFragment();

        public Builder withStringItems(List<String> stringItems) {
            listSelectionDialogFragment.stringItems = stringItems;
            return this;
        }

        public Builder withItems(List<String> items) {
            listSelectionDialogFragment.items = items;
            return this;
        }

        public Builder withTitle(String title) {
            listSelectionDialogFragment.title = title;
            return this;
        }

        /**
         * Takes the text of the row to check, not a numeric position.
         */
        public Builder withSelectedItemPosition(String selectedItem) {
            listSelectionDialogFragment.selectedItem = selectedItem;
            return this;
        }

        public Builder withActionBarClickListener(DBSActionBar.OnActionBarClickListener onActionBarClickListener) {
            listSelectionDialogFragment.onActionBarClickListener = onActionBarClickListener;
            return this;
        }

        public Builder withShowFooter(boolean showFooter) {
            listSelectionDialogFragment.showFooter = showFooter;
            return this;
        }
        /**
         * Shows the search icon; the default filter also needs withStringItems and no
         * withOnEditListener.
         */
        public Builder withSearchFunction(boolean showSearch) {
            listSelectionDialogFragment.isFilterable = showSearch;
            return this;
        }

        /**
         * A non-null consumer replaces the default contains filter.
         */
        public Builder withOnEditListener(ThrowingConsumer<String> consumer) {
            listSelectionDialogFragment.setOnFilterTextChange(consumer);
            return this;
        }

        public Builder addDummyStatusBar(boolean addDummyStatusBar) {
            listSelectionDialogFragment.addDummyStatusBar = addDummyStatusBar;
            return this;
        }

        public Builder withAdobeTaggingListener(AdobeTaggingListener adobeTaggingListener) {
            listSelectionDialogFragment.adobeTaggingListener = adobeTaggingListener;
            return this;
        }

        public Builder withFragmentLifeCycleListener(FragmentLifeCycleListener listener) {
            listSelectionDialogFragment.fragmentLifeCycleListener = listener;
            return this;
        }

        public DBSListSelectionFragment build() {
            return listSelectionDialogFragment;
        }

    }

    public List<String> getStringItems() {
        return stringItems;
    }

    public List<String> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These view getters return null until onCreateView has built the view.
     */
    public DBSListSelectionRecyclerView getDbsSelectionRecyclerView() {
        return dbsSelectionRecyclerView;
    }

    public AppCompatEditText getSearchEditText() {
        return searchEditText;
    }

    public DBSSearchToolbarView getSearchToolbarView() {
        return searchToolbarView;
    }

    public ThrowingConsumer<String> getOnSearchListener() {
        return onSearchListener;
    }

    /**
     * Only stores the text; the adapter sees it on the next view build or filter run.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Notified when an item is selected within the list,
     * so that analytics tagging can be triggered.
     */
    public interface AdobeTaggingListener{

        void callItemSelectAction();
    }

    /**
     * Notified when the list fragment resumes.
     */
    public interface FragmentLifeCycleListener {
        void listOnResume();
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
        // The listener runs after super.onResume, so the fragment is already resumed when it is
        // told.
        if (fragmentLifeCycleListener != null){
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
}
