/*
 * Shows a list of cities passed in the arguments, lets the user filter it by typing, and reports
 * the tapped entry back to the target fragment through onActivityResult. setUpFragmentUI reads the
 * arguments, sets the first SelectItemAdapter and can swap the title for a search field. After
 * that, each text change rebuilds the adapter from the full or the filtered list. Row clicks read
 * isOthers, selectedCity and the search field text from the enclosing fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.StringUtils2;
import com.lorsatix.ArrayUtils2;
import com.lorsatix.EtbPresenterContract;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectCityFragment extends AppBaseFragment<EtbPresenterContract> implements
        UnsecuredLoanEtbCallback {

    /**
     * Name to show as ticked, read by the adapter on every bind. A null value means a fixed string
     * resource is ticked instead.
     */
    String selectedCity;
    /**
     * Full list from the "itemsList" argument, or null when that array is missing or empty. When
     * it is null, no adapter is set and text changes are ignored.
     */
    private List<String> cityItems;
    /**
     * True when the "others" argument equals a given string resource, ignoring case. It is sent
     * back with the selection as "othersSelected".
     */
    private boolean isOthers;
    @BindView(R.id.noResultText)
    ScrollView noResultText;
    /**
     * Scratch list that is refilled on each non-empty search. It can be cleared for the next
     * search because every adapter copies its input into its own list.
     */
    List<String> filteredItems;
    @BindView(R.id.dbid_list_item)
    RecyclerView mListItems;
    @BindView(R.id.dbid_text_title_textview)
    DBSTextView mTextTitle;
    @BindView(R.id.dbid_text_title)
    DBSEditText mEditSearch;
    @BindView(com.lorsatix.cc_loc.R.id.search_box)
    DBSEditText searchBox;

    public static SelectCityFragment newInstance() {
        return new SelectCityFragment();
    }

    @Override
    public int layoutId() {
        return 2131559104;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent mIntent, @Nullable Bundle savedInstanceState,
                                @NonNull View mBaseView) {

        mListItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        cityItems = getArguments() != null && ArrayUtils2.isNotEmpty(getArguments().getStringArray("itemsList")) ?
                Arrays.asList(getArguments().getStringArray("itemsList")) : null;
        String title = getArguments().getString("title");
        String text = getArguments().getString("text");
        selectedCity = getArguments().getString("city");
        filteredItems = new ArrayList<>();

        //Check if enter city search enabled
        boolean isEnableSearch = getArguments().getBoolean("searchable", false);
        mTextTitle.setText(title);
        // With searching enabled, the static title is hidden and the edit field is shown in its
        // place. The title text is still set on the hidden view.
        if (isEnableSearch) {
            mTextTitle.setVisibility(View.GONE);
            mEditSearch.setVisibility(View.VISIBLE);
            mEditSearch.setHint(getString(2131892223));

        }
        if (cityItems != null) {
            SelectItemAdapter adapter = new SelectItemAdapter(cityItems);
            mListItems.setAdapter(adapter);

            String others = null;
            if (getArguments() != null) {
                others = getArguments().getString("others");
            }
            if (others != null) {
                isOthers = others.equalsIgnoreCase(getString(2131891011));
            }

            // A preset search text is applied only when search is enabled and a list exists. The
            // edit field is clicked first, and the text then goes into searchBox.
            if (isEnableSearch && StringUtils2.isNotEmpty(text)) {
                mEditSearch.performClick();
                searchBox.setText(text);
            }
        }
    }
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Override
    public void doBackButtonAction() {
        hideKeyboard(mBtnBack.getWindowToken());
        clearBackStackByName(this.getClass().getSimpleName(), getFragmentManager());
    }
    @OnTextChanged({R.id.dbid_text_title})
    public void doOnTextChangedAction(CharSequence searchTerm, int start, int before, int count) {
        // Runs on every change in the search field, forwarded by the view binding's TextWatcher.
        // Without a list there is nothing to filter.
        if (cityItems == null) return;
        // Clearing the field restores the full list in a fresh adapter and hides the no-result
        // view.
        if (TextUtils.isEmpty(searchTerm)) {
            noResultText.setVisibility(View.GONE);
            SelectItemAdapter adapter = new SelectItemAdapter(cityItems);
            mListItems.setAdapter(adapter);
            return;
        }
        // Matching is a case-insensitive substring test over every entry in cityItems, header
        // names included. For example, the term "ba" keeps "Bandung" and "Surabaya" in their
        // original order.
        filteredItems.clear();
        for (String city : cityItems) {
            String text = city.toLowerCase();
            if (text.contains(searchTerm.toString().toLowerCase())) {
                filteredItems.add(city);
            }
        }
        // With no match, the no-result view is shown and an analytics event is logged. The adapter
        // set by the previous call stays in place.
        if (filteredItems.isEmpty()) {
            trackAdobeAnalytic(getString(2131887112));
            noResultText.setVisibility(View.VISIBLE);
        } else {
            noResultText.setVisibility(View.GONE);
            SelectItemAdapter adapter = new SelectItemAdapter(filteredItems);
            mListItems.setAdapter(adapter);
        }
    }
    @Override
    public void onData(Object data) {

    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse checkLoanAvailablityResponse) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse response) {

    }

    @Override
    public String getPageType() {
        // Prefers the "others" argument and falls back to "title". Returns null when the fragment
        // has no arguments.
        String pageType = null;
        if (getArguments() != null) {
            pageType = getArguments().getString("others");
            return pageType != null ? pageType : getArguments().getString("title");
        }
        return pageType;
    }

    /**
     * Each instance is built for one list and is replaced, not updated, when the search term
     * changes. Position 0 and the last position are spacer rows (type 2). The exact names
     * "Jabodetabek" and "Kota lainnya" become headers (type 0), and every other entry is a
     * selectable row (type 1).
     */
    public class SelectItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<String> items = new ArrayList<>();
        private int selectedPosition = -1;
        /**
         * headerPending and lastHeaderPosition give the larger top padding to the first header
         * bound after construction, and to any later rebind of that same position.
         */
        private boolean headerPending;
        private int lastHeaderPosition;

        public SelectItemAdapter(List<String> input) {
            // Null or empty input leaves the list empty, so getItemCount is 0 and no spacers are
            // added. For input [A, B] the list becomes ["", A, B, ""], with a count of 4.
            if (input != null && !input.isEmpty()) {
                items.addAll(input);
                // Empty entries at both ends act as top and bottom spacers
                items.add(0, "");
                items.add("");
            }
            headerPending = true;
            lastHeaderPosition = -1;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            int type = 1;
            String city = items.get(position);

            if (position == 0 || position == getItemCount() - 1) {
                type = 2;
            } else if (city.equals("Jabodetabek") || city.equals("Kota lainnya")) {
                type = 0;
            }
            return type;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Spacer rows get only padding: the dimen_16 offset at the top for the first entry and
            // at the bottom for the last.
            if (position == 0) {
                holder.itemView.setPadding(0, getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16), 0,
                        0);
            } else if (position == getItemCount() - 1) {
                holder.itemView.setPadding(0, 0, 0,
                        getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16));
            } else {
                String city = items.get(position);
                if (city.equals("Jabodetabek") || city.equals("Kota lainnya")) {
                    HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

                    // The first header that is bound gets the larger top padding
                    if (headerPending || lastHeaderPosition == position) {
                        viewHolder.mTextHeader.setPadding(viewHolder.mTextHeader.getPaddingLeft(),
                                getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_32),
                                viewHolder.mTextHeader.getPaddingRight(), viewHolder.mTextHeader.getPaddingBottom());

                        headerPending = false;
                        // The adapter position is recorded so that a later rebind of this
                        // position, for example after scrolling back up, reapplies dimen_32
                        // instead of dimen_24.
                        lastHeaderPosition = viewHolder.getAdapterPosition();
                    } else {
                        viewHolder.mTextHeader.setPadding(viewHolder.mTextHeader.getPaddingLeft(),
                                getContext().getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_24),
                                viewHolder.mTextHeader.getPaddingRight(), viewHolder.mTextHeader.getPaddingBottom());
                    }
                    viewHolder.mTextHeader.setText(city);
                } else {


                    RowViewHolder viewHolder = (RowViewHolder) holder;
                    viewHolder.mTextTitle.setText(city);
                    // The tick is reset on every bind because holders are recycled. It is then
                    // shown only on the row equal to selectedCity, or, when selectedCity is null,
                    // on the row equal to a fixed string resource.
                    viewHolder.mImageTick.setVisibility(View.INVISIBLE);
                    if (selectedCity == null) {
                        if (city.equals(getString(2131888348))) {
                            viewHolder.mImageTick.setVisibility(View.VISIBLE);
                        }
                    } else if (city.equals(selectedCity)) {
                        viewHolder.mImageTick.setVisibility(View.VISIBLE);
                    }

                    // The separator is hidden on the last real entry and on any row directly above
                    // a header. Example with items ["", Jabodetabek, A, B, Kota lainnya, C, ""]
                    // (count 7): B at position 3 and C at position 5 hide it, while A at position
                    // 2 shows it.
                    if (position == getItemCount() - 2 || position + 1 < getItemCount() && (items.get(position + 1).equals("Jabodetabek") || items.get(position + 1).equals("Kota lainnya"))) {
                        viewHolder.separator.setVisibility(View.GONE);
                    } else {
                        viewHolder.separator.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // viewType values match getItemViewType. 0 inflates a header with its separator1 view
            // made visible, 1 inflates a selectable row, and 2 inflates a spacer line.
            switch (viewType) {
                case 0:
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(2131559246, viewGroup, false);
                    view.findViewById(com.lorsatix.cc_loc_extn.R.id.separator1).setVisibility(View.VISIBLE);
                    return new HeaderViewHolder(view);
                case 1:
                    return new RowViewHolder(
                            LayoutInflater.from(viewGroup.getContext())
                                    .inflate(2131559258, viewGroup, false));

                case 2:
                    View lineView = LayoutInflater.from(viewGroup.getContext())
                            .inflate(2131558728, viewGroup, false);
                    return new LineViewHolder(lineView);
            }
            return null;
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
            DBSTextView mTextHeader;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        class RowViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;
            @BindView(R.id.dbid_image_selected_tick)
            ImageView mImageTick;

            @BindView(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            ConstraintLayout rowParent;

            public RowViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                // Logs the current search field text with the click, so the event records the term
                // that produced the list.
                AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent("SelectCityFragmentLokasi");
                analyticsEvent.setAppSearchResults("1");
                analyticsEvent.setAppSearchTerm(mEditSearch.getText().toString());
                trackAnalyticsEvent("SelectCityFragmentLokasi", analyticsEvent);
                // The clicked value is read from this adapter's own list, which holds the filtered
                // entries while a search is active.
                selectedPosition = getAdapterPosition();
                String selectedItem = items.get(selectedPosition);

                trackEvents(getScreenName(), "row click", "onboarding:row click:" + selectedItem);
                // The fragments are cleared before the result is delivered. The target fragment
                // receives the chosen text under "selectedItem" and isOthers under
                // "othersSelected".
                clearFragments(getFragmentManager());
                getTargetFragment().onActivityResult(getTargetRequestCode(),
                        Activity.RESULT_OK,
                        new Intent().putExtra("selectedItem", selectedItem).putExtra("othersSelected", isOthers));
                SelectItemAdapter.this.notifyDataSetChanged();
            }
        }

        class LineViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.qris.R.id.divider)
            View divider;

            public LineViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
