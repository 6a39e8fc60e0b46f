/*
 * Shows a bottom sheet listing strings for single selection and reports the chosen item to a
 * listener. The getFragment factories store the title, the items and, optionally, the
 * same-selection flag in the arguments bundle, while the listener and the initial position go into
 * plain fields. onCreateView reads both back to configure a DBSSelectionRecyclerView. A selection
 * records the index, notifies the listener and removes the fragment. onDestroy can report a null
 * item when the destroy listener is enabled and nothing was ever selected.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DBSBottomSheetSelectionDailogfragment extends BottomSheetDailogWithRoundedCorners {

    /**
     * These are argument bundle keys that onCreateView reads back.
     */
    public static final String TITLE = "title";
    public static final String ITEMS = "listItems";
    public static final String IS_ALLOWED_SAME_SELECTION = "IS_ALLOWED_SAME_SELECTION";
    /**
     * Held only in a field, not in the arguments, so it is not restored if the system recreates
     * the fragment from its arguments.
     */
    private DBSSelectionRecyclerView.OnSelectionChangeListener listener;

    /**
     * A value of -1 means nothing is selected. For example, getFragment(items, l, -1) dismissed
     * without a tap keeps -1, and with the destroy listener enabled, onDestroy calls
     * l.onSelect(null, -1).
     */
    private int position = -1;
    private boolean enableDestroyListener;
    private boolean selectableSelected;
    private boolean isTitleAllCaps = true;


    /**
     * Passes a null title, so the title view keeps whatever visibility its layout gives it.
     */
    public static DBSBottomSheetSelectionDailogfragment getFragment(List<String> items, DBSSelectionRecyclerView.OnSelectionChangeListener listener, int position) {
        return getFragment(null, items, listener, position);
    }

    protected int getLayoutID() {
        return LayoutIds6.bottomSheetLayout;
    }

    protected int getRowItemID() {
        return LayoutIds6.rowItemLayout;
    }

    public boolean isEnableDestroyListener() {
        return enableDestroyListener;
    }

    public boolean isSelectableSelected() {
        return selectableSelected;
    }

    public boolean isTitleAllCaps() {
        return isTitleAllCaps;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments, which every getFragment factory sets. A fragment built directly
        // without them throws a NullPointerException here.
        ArrayList<String> selctionItems = getArguments().getStringArrayList(ITEMS);

        LinearLayout v = (LinearLayout) inflater.inflate(getLayoutID(), container, false);
        DBSSelectionRecyclerView selectionRecyclerView = v.findViewById(ResourceIds.selectionRecyclerView);
        // The row layout comes from the overridable getRowItemID and is set on the adapter before
        // the items are supplied.
        selectionRecyclerView.getAdapter().setLayoutID(getRowItemID());
        selectionRecyclerView.setItemsFromStrings(selctionItems);

        selectionRecyclerView.setSelectableSelected(selectableSelected);
        selectionRecyclerView.setSelectedItemPosition(position);
        // Defaults to false when the key is absent, which is the case for the four-argument
        // factory that omits the flag.
        selectionRecyclerView.setIsSameSelectionAllowed(getArguments().getBoolean(IS_ALLOWED_SAME_SELECTION, false));
        selectionRecyclerView.setSelectionChangeListener((item, index) -> {
            // Storing the index first lets onDestroy see a non-negative position and skip the null
            // callback after a real choice.
            position = index;
            if (listener != null) {
                listener.onSelect(item, index);
            }
            // Removes this sheet through a fragment transaction; commit schedules the removal
            // instead of performing it at once.
            getFragmentManager().beginTransaction().remove(DBSBottomSheetSelectionDailogfragment.this).commit();
        });
        selectionRecyclerView.removeDividers();
        DBSTextView textView = v.findViewById(ResourceIds.titleTextView);

        String title = getArguments().getString(TITLE, null);
        // The title view is made visible only when the title passes isNotEmpty; otherwise it keeps
        // its layout visibility.
        if (StringUtils2.isNotEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }

        // Applied whether or not a title is shown.
        textView.setAllCaps(isTitleAllCaps);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fires only when the option is enabled, a listener is set and no selection was recorded.
        // It passes a null item together with the still-negative position.
        if (enableDestroyListener && listener != null && position < 0) {
            listener.onSelect(null, position);
        }
    }

    public void setEnableDestroyListener(boolean enableDestroyListener) {
        this.enableDestroyListener = enableDestroyListener;
    }

    public void setListener(DBSSelectionRecyclerView.OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectableSelected(boolean selectableSelected) {
        this.selectableSelected = selectableSelected;
    }

    public void setTitleInAllCaps(boolean showTitleInAllCaps) {
        this.isTitleAllCaps = showTitleInAllCaps;
    }

    /**
     * The items are copied into a new ArrayList, which is Serializable and which
     * getStringArrayList reads back under the same key. Later changes to the caller's list do not
     * reach this copy.
     */
    public static DBSBottomSheetSelectionDailogfragment getFragment(String title, List<String> items, DBSSelectionRecyclerView.OnSelectionChangeListener listener, int position) {
        DBSBottomSheetSelectionDailogfragment dbsBottomSheetSelectionDailogfragment = new DBSBottomSheetSelectionDailogfragment();
        dbsBottomSheetSelectionDailogfragment.setListener(listener);
        dbsBottomSheetSelectionDailogfragment.setPosition(position);
        Bundle bundle = new Bundle();
        bundle.putString(DBSBottomSheetSelectionDailogfragment.TITLE, title);
        bundle.putSerializable(DBSBottomSheetSelectionDailogfragment.ITEMS, new ArrayList<>(items));
        dbsBottomSheetSelectionDailogfragment.setArguments(bundle);
        return dbsBottomSheetSelectionDailogfragment;
    }

    /**
     * Same as the four-argument factory, but also stores the same-selection flag.
     */
    public static DBSBottomSheetSelectionDailogfragment getFragment(String title, List<String> items, DBSSelectionRecyclerView.OnSelectionChangeListener listener, int position, boolean isAllowedSameItemSelection) {
        DBSBottomSheetSelectionDailogfragment dbsBottomSheetSelectionDailogfragment = new DBSBottomSheetSelectionDailogfragment();
        dbsBottomSheetSelectionDailogfragment.setListener(listener);
        dbsBottomSheetSelectionDailogfragment.setPosition(position);
        Bundle bundle = new Bundle();
        bundle.putString(DBSBottomSheetSelectionDailogfragment.TITLE, title);
        bundle.putSerializable(DBSBottomSheetSelectionDailogfragment.ITEMS, new ArrayList<>(items));
        bundle.putBoolean(DBSBottomSheetSelectionDailogfragment.IS_ALLOWED_SAME_SELECTION, isAllowedSameItemSelection);
        dbsBottomSheetSelectionDailogfragment.setArguments(bundle);
        return dbsBottomSheetSelectionDailogfragment;
    }
}
