/*
 * Shows a searchable list of billers for one category and opens the biller details screen for the
 * row the user taps. setUpFragmentUI reads the fragment arguments, picks the header and hint for
 * the normal or recurring-biller flow, and takes the full biller list from the selected category
 * row. Each change to the search text filters that full list and shows either the matches in a new
 * adapter or the empty state. A tap passes the chosen biller, the flow type and any selected
 * credit card on to NewBillerDetailsFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BillerDeltBundle;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the user selects a biller type, select biller.
 */

public class BillerCompanyFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(R.id.listContainer)
    LinearLayout listContainer;

    @BindView(2131365679)
    RecyclerView billerCompanyListView;

    @BindView(R.id.dbid_text_title)
    DBSEditText searchText;

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView pageTitle;

    @BindView(R.id.dbid_text_header)
    DBSTextView textHeader;

    @BindView(2131364001)
    Group groupEmpty;

    @BindView(2131366832)
    DBSTextView noSearchResults;

    private BillerCompanyAdapter adapter;

    /**
     * Full, unfiltered biller list. Searches build a separate filtered list and never change this
     * one, so clearing the query can restore every row.
     */
    private List<BillerDeltResponse> billers = new ArrayList();

    /**
     * Category row passed in as SELECTED_ROW. When it is null, the list stays empty and transform
     * adds no analytics fields.
     */
    private BillerDeltBundle selectedRow;

    private String flowType;

    /**
     * Only set in the recurring-biller flow, and forwarded unchanged to the details screen on tap.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl selectedCreditCard=null;

    public static BillerCompanyFragment newInstance(Bundle args) {
        BillerCompanyFragment fragment = new BillerCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558721;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startingIntent,
        @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        searchText.setHint(2131889248);
        searchText.setVisibility(View.VISIBLE);
        pageTitle.setVisibility(View.GONE);
        btn_kasisto.setVisibility(View.GONE);
        billerCompanyListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Bundle bundle = getArguments();
        // A missing flowType becomes the empty string, so the equals checks here and in
        // showEmptyState never see null. The arguments themselves must be set, as newInstance
        // does.
        flowType=getArguments().getString("flowType")==null?"":getArguments().getString("flowType");
        if(flowType.equals("retriveRecBillers")){
            textHeader.setText(getString(2131891568));
            searchText.setHint(2131891559);
            selectedCreditCard=(RetrievePartyProductsLiteResponse.CreditCardDetl)bundle.getParcelable("REC_BILLER_SELECTED_CC");
        }

        // Runs after the recurring-flow branch, so when a category row is present its header text
        // replaces the one set above.
        selectedRow = bundle.getParcelable("SELECTED_ROW");
        if (selectedRow != null) {
            textHeader.setText(getString(2131892217));
            billers = selectedRow.getBillers();
        }
        showBillers(billers);
    }

    /**
     * Builds a fresh adapter around the given list on each call and undoes any empty state left by
     * a previous search.
     */
    private void showBillers(List<BillerDeltResponse> list) {
        groupEmpty.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
        textHeader.setVisibility(View.VISIBLE);
        adapter = new BillerCompanyAdapter(list);
        billerCompanyListView.setAdapter(adapter);
    }

    /**
     * Only the recurring flow replaces the no-results text. Other flows keep whatever text the
     * view already holds.
     */
    private void showEmptyState() {
        if(flowType.equals("retriveRecBillers"))
            noSearchResults.setText(getString(2131891565));
        listContainer.setVisibility(View.GONE);
        groupEmpty.setVisibility(View.VISIBLE);
        textHeader.setVisibility(View.GONE);
    }

    @OnTextChanged
    public void doOnTextChangedAction(CharSequence s, int start, int before, int count) {
        // A category with no billers shows the empty state for every query, even an empty one.
        if (selectedRow != null && selectedRow.getBillers().isEmpty()) {
            showEmptyState();
        } else if (TextUtils.isEmpty(s)) {
            showBillers(billers);
        } else {
            // Case-insensitive substring match on the biller name. For example, the query "wat"
            // keeps "Metro Water" because "metro water" contains "wat".
            List<BillerDeltResponse> filteredList = new ArrayList<>();
            for (BillerDeltResponse biller : billers) {
                if (biller.getBillerName().toLowerCase().contains(s.toString().toLowerCase())) {
                    filteredList.add(biller);
                }
            }
            if (filteredList.size() > 0) {
                showBillers(filteredList);
            } else {
                showEmptyState();
            }
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Without a category row, the event is returned unchanged. Otherwise the translated
        // category fills the screen name, the hierarchy and the subcategory, and the first two go
        // through format strings.
        if (selectedRow != null) {
            String category = DigibankUtils.getCategoryTranslation(selectedRow.getTitle());
            event.setAppScreeninfoName(String.format(getString(2131887399), category));
            event.setAppScreeninfoHierarchy(
                String.format(getString(2131887400), category));
            event.setAppScreeninfoSubcategory(category);
        }
        return event;
    }

    public class BillerCompanyAdapter extends RecyclerView.Adapter<BillerCompanyAdapter.ViewHolder> {

        /**
         * Holds whichever list it was given, the full one or a filtered one, and reads it on each
         * bind and click.
         */
        private final List<BillerDeltResponse> items;

        BillerCompanyAdapter(List<BillerDeltResponse> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BillerDeltResponse item = items.get(position);
            holder.tvTitle.setText(item.getBillerName());
            // Only the last row hides its separator. The else branch matters because a recycled
            // holder may come from the last row with its separator hidden.
            if (position == items.size() - 1) {
                holder.seperator.setVisibility(View.GONE);
            } else {
                holder.seperator.setVisibility(View.VISIBLE);
            }

            // The listener captures the position from this bind, so the tapped biller is read from
            // items at that index.
            holder.itemView.setOnClickListener(v -> {
                hideKeyboard(searchText.getWindowToken());
                Bundle bundle = new Bundle();
                bundle.putParcelable("SELECTED_ROW", items.get(position));
                bundle.putString("flowType",flowType);
                // The credit card is added only when one was passed in, so the details screen
                // receives it only in the recurring flow.
                if(selectedCreditCard!=null){
                    bundle.putParcelable("REC_BILLER_SELECTED_CC",selectedCreditCard);
                }

                NewBillerDetailsFragment fragment = NewBillerDetailsFragment.newInstance(bundle);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true,
                    false);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for its layout parameters but not attached, because
            // RecyclerView attaches row views itself.
            View view = LayoutInflater.from(getActivity())
                .inflate(2131559571, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            public TextView tvTitle;

            @BindView(R.id.seperator)
            public View seperator;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
