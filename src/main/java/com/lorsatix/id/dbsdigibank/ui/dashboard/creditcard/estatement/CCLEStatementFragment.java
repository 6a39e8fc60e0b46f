/*
 * Shows a card's statements in two tabs: the first tab lists only the first statement in the list
 * and the second lists the rest. setUpFragmentUI labels and styles the tabs, reads the statement
 * list from the "CARD_ESTATEMENT" argument, creates the adapter and then fills the first tab. Two
 * tab listeners are registered: the fragment itself restyles tab labels, and an anonymous listener
 * refilters the list through filterStatements, which also toggles the empty view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.EStatementView;
import com.lorsatix.FontCache3;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CCLEStatementFragment extends AppBaseFragment<ValueCallback2> implements EStatementView, TabLayout.OnTabSelectedListener {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    @BindView(com.lorsatix.ut_landing_extn.R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in setUpFragmentUI; filterStatements and updateEmptyView read it, so neither may run
     * before then.
     */
    CCLEStatementAdapter adapter;

    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Replaced during setup by the list from the arguments; the initial empty list only matters
     * before that.
     */
    private List<CCLEStatementResponse.CCLStatement> statements = new ArrayList<>();

    public static CCLEStatementFragment newInstance(Bundle extras) {
        CCLEStatementFragment f = new CCLEStatementFragment();
        f.setArguments(extras);
        return f;
    }


    private void updateEmptyView(){
        // Reads the adapter's count, so it reflects the list that filterStatements has just set.
        if(adapter.getItemCount() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    // Tab 0 shows only the latest statement, the other tab shows all older ones
    private void filterStatements(int position) {
        // With no statements the adapter keeps its previous data; on first setup that is none, so
        // the empty view appears.
        if (statements != null && !statements.isEmpty()) {
            List<CCLEStatementResponse.CCLStatement> newStatements = new ArrayList<>();
            // Example: with statements A, B and C, tab 0 shows A and any other tab shows B and C;
            // with only A, the second tab gets an empty list and the empty view shows.
            if (position == 0) {
                newStatements.add(statements.get(0));
            } else {
                // A copy is trimmed, so the source list keeps every statement for later tab
                // switches.
                newStatements.addAll(statements);
                newStatements.remove(0);
            }
            adapter.setData(newStatements);
        }
        updateEmptyView();
    }

    @Override
    public int layoutId() {
        return 2131558872;
    }


    @Override
    public void refreshView() { }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        // This listener only restyles labels; filtering is added separately by addTabListener.
        tabLayout.addOnTabSelectedListener(this);
        for(int i=0; i < tabLayout.getTabCount();i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets a custom view, and getTabLabelView reads the label from it here
                // and in both selection styling methods.
                tab.setCustomView(2131558603);
                TextView txt = DigibankUtils.getTabLabelView(tab);
                // The first tab gets one label and every other tab gets the second.
                txt.setText(getString(i == 0 ? 2131891572 : 2131891374));
            }
        }

        // Applies the selected style to the tab that is already selected at setup.
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
        tvToolbarTitle.setText(getString(2131889015));

        Bundle bundle;
        CCLEStatementResponse statementResponse;
        bundle = getArguments();
        // The arguments must hold a CCLEStatementResponse under this key; the list is read from it
        // straight away.
        statementResponse = bundle.getParcelable("CARD_ESTATEMENT");
        statements =   statementResponse.getCCLStatementList();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A zero change duration lets setData's full refresh swap rows without a crossfade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        adapter = new CCLEStatementAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        // Added after the adapter exists, so filtering never sees a null adapter.
        addTabListener();
        // Fills the list for tab 0 at setup, independent of the tab listeners.
        filterStatements(0);
    }

    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's index picks the filter, so the tab order must match the rule in
                // filterStatements.
                filterStatements(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pairs with onTabUnselected: the same label view gets the selected text style and typeface
     * variant.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = DigibankUtils.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(textView, R.style.CustomTabTextSelected);
        textView.setTypeface(FontCache3.getTypeface(getContext(), 2));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    /**
     * Reverts the label to the unselected style and typeface, so only one tab looks selected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = DigibankUtils.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(textView, R.style.CustomTabText);
        textView.setTypeface(FontCache3.getTypeface(getContext(), 1));
    }
}
