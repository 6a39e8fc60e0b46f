/*
 * Builds the fund-purchase landing screen: a search field, fixed shortcut rows, a two-column grid
 * of tiles built by PurchaseFragmentViewModel, and a notes block. Each tap records an analytics
 * event and then asks the shared library instance from UTLandingMFEProvider to replace the current
 * fragment with the target screen. Feature flags read from that same instance decide whether the
 * top-rated and invest-better rows are wired up or hidden. onViewCreated must assign the view
 * model and views before setAdapter and setNotes run, because both read them.
 */
package com.oblalio.dbsunittrustlanding.ui.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.DummyViewModel;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.funddetail.model.Link;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.support.analytics.AnalyticSupport;
import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDetailWebVIewFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter.InvestBetterWebViewFragment;
import com.oblalio.dbsunittrustlanding.ui.search.MfeSearchFragment;
import com.oblalio.dbsunittrustlanding.ui.uihelper.ClickableSpanListener;
import com.oblalio.dbsunittrustlanding.ui.uihelper.footernote.NoteView;
import com.oblalio.dbsunittrustlanding.viewmodel.purchase.PurchaseFragmentViewModel;

public class PurchaseFragment extends MfeBaseFragment<DummyViewModel> implements ClickableSpanListener {
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String FUND_HEADER_TITLE = "fundHeaderTitle";

    PurchaseTilesAdapter purchaseTilesAdapter;
    PurchaseFragmentViewModel purchaseFragmentViewModel;

    private RecyclerView tilesRecyclerView;

    private NoteView noteView;

    ConstraintLayout layoutSearchBar;

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_purchase;
    }

    /**
     * Repeats the screen-tracking call made in onViewCreated, so the screen can be tracked again
     * when it is selected without its view being rebuilt.
     */
    public void onFragmentSelected(){
        trackAdobeAnalytic(getString(R.string.utlanding_PurchaseFragment));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        trackAdobeAnalytic(getString(R.string.utlanding_PurchaseFragment));
        // Scoped to this fragment, and assigned before setAdapter and setNotes because both call
        // into it.
        purchaseFragmentViewModel = ViewModelProviders.of(this).get(PurchaseFragmentViewModel.class);

        AutoCompleteTextView tvSearchBar = view.findViewById(R.id.mfe_search);
        // Fills the search field with a prompt string; the field is not used for typing here,
        // since tapping it opens the search screen.
        tvSearchBar.setText(getString(R.string.search_for_fund));

        tilesRecyclerView = view.findViewById(R.id.tilesList);
        tilesRecyclerView.setNestedScrollingEnabled(false); // To make the recycler view non-scrolling so that parent can handle it.

        noteView = view.findViewById(R.id.nv_notes);
        noteView.setTitle(R.string.utlanding_funds_purchase_imp_info,-1);

        LinearLayout performingLayout = view.findViewById(R.id.performing_layout);
        // Each fixed row passes three things to launchInsights: a title string, a fixed screen id
        // that FundListFragment receives as its screenName, and an analytics label.
        performingLayout.setOnClickListener(view1 -> {
            launchInsights(getString(R.string.reksa_dana_berkinerja_terbaik),"TOPPERF_01",getString(R.string.utlanding_funds_button_click_top_performing_funds));
        });

        LinearLayout purchaselayout = view.findViewById(R.id.purchase_layout);
        purchaselayout.setOnClickListener(view1 -> {
            launchInsights(getString(R.string.reksa_dana_populer),"TOPSELL_01",getString(R.string.utlanding_funds_button_click_top_purchased_funds));
        });

        // When the flag is off, the whole top-rated item is hidden and its row gets no click
        // listener.
        if(UTLandingMFEProvider.getMutualFundMFELibInstance().isInfovestaEnabled()){
            LinearLayout ratinglayout = view.findViewById(R.id.ut_top_rating_layout);
            ratinglayout.setOnClickListener(view1 -> {
                launchInsights(getString(R.string.reksa_dana_toprating_fund),"TOPRATE_01",getString(R.string.utlanding_funds_button_click_top_rated_funds));
            });
        }else{
            getView().findViewById(R.id.item_top_rated_fund).setVisibility(View.GONE);
        }

        // When enabled, the row records its own button-click event and opens the invest-better web
        // view, and its tag is made visible. When disabled, the whole item is hidden.
        if(UTLandingMFEProvider.getMutualFundMFELibInstance().isInvestBetterEnabled()){
            ConstraintLayout investBetterlayout = view.findViewById(R.id.investbetter_layout);
            investBetterlayout.setOnClickListener(view1 -> {
                trackEvents(getString(R.string.utlanding_PurchaseFragment), "button click", String.format(getString(R.string.utlanding_livebetter_btnInvestBetter)));
                InvestBetterWebViewFragment investBetterWebViewFragment = InvestBetterWebViewFragment.newInstance();
                UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(investBetterWebViewFragment);
            });
            view.findViewById(R.id.investbetter_tag).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.item_investbetter_fund).setVisibility(View.GONE);
        }

        layoutSearchBar = view.findViewById(R.id.layout_search_bar);
        // Tapping the search field replaces this screen with MfeSearchFragment.
        layoutSearchBar.findViewById(R.id.mfe_search).setOnClickListener(view1 -> {
            MfeSearchFragment searchFragment = new MfeSearchFragment();
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(searchFragment);
        });

        // Runs only after tilesRecyclerView, noteView and purchaseFragmentViewModel are assigned
        // above; calling these earlier would dereference null.
        setAdapter();
        setNotes();

        // Records a link-name analytic, then opens a fixed URL in FundDetailWebVIewFragment with
        // an empty fileTitle.
        view.findViewById(R.id.layout_get_to_know).setOnClickListener(view1 -> {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.link.name", getString(R.string.utlanding_get_to_knw_link_AA));
            trackAdobeSpecificAction(getString(R.string.utlanding_PurchaseFragment),analyticSupport.getAAValues(), "");
                Bundle bundle = new Bundle();
                bundle.putString("fileTitle", "");
                bundle.putString("fileUrl","https://links.bank.example/id-rdhowto");
                UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundDetailWebVIewFragment.newInstance(bundle));
        });
    }

    /**
     * Builds the event label by joining the shared click prefix and aa with no separator: a prefix
     * "P" and an aa of "Q" give "PQ". It then opens FundListFragment for the given title and
     * screen id. The fixed rows and the grid tiles all use this one path.
     */
    private void launchInsights(String title,String screenName,String aa) {
        trackEvents(getString(R.string.utlanding_PurchaseFragment), "button click",String.format("%s%s",getString(R.string.utlanding_funds_button_click), aa));
        FundListFragment portfolioPageOne = FundListFragment.newInstance(title, screenName);
        UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(portfolioPageOne);

    }

    /**
     * Lays tiles out two per row. The list comes from the view model using this fragment's
     * resources, and a tile tap uses the tile's own title, id and analytics value.
     */
    private void setAdapter() {
        tilesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        purchaseTilesAdapter = new PurchaseTilesAdapter(getContext(), purchaseFragmentViewModel.createTitleItemList(getResources()), tilesItem -> {
            launchInsights(tilesItem.getTileTitle(),tilesItem.getTileId(),tilesItem.getAaValue());
        });
        tilesRecyclerView.setAdapter(purchaseTilesAdapter);
    }

    private void setNotes() {
        // Passes this fragment as the ClickableSpanListener for links inside the notes.
        noteView.setData(getActivity(), purchaseFragmentViewModel.getNotes(getResources()), this);
    }

    @Override
    public DummyViewModel getViewModel() {
        return new DummyViewModel(getAppContext());
    }


    @Override
    public void onClickableSpanCLick(Link linkItem) {

    }
}
