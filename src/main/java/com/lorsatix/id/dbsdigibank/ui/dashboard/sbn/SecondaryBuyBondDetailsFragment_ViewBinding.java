/*
 * Connects SecondaryBuyBondDetailsFragment to its inflated layout. The constructor looks up each
 * view by id in the root view and casts it into the matching fragment field. Clickable views get a
 * DebouncedClickListener that calls a fragment handler, and each of these views is also kept in a
 * field of this binding. unbind undoes this exactly once: it nulls the fragment fields, detaches
 * every stored listener and then hands over to the base binding. A second unbind throws instead of
 * clearing again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPerformanceGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ut_landing_extn.R;

public class SecondaryBuyBondDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Points at the fragment whose fields this binding fills. unbind nulls it first, which is how
     * a second unbind is detected and rejected.
     */
    private SecondaryBuyBondDetailsFragment target;
    /**
     * Each of these fields holds a clickable view found in the constructor and is read only in
     * unbind to remove that view's listener.
     */
    private View viewStartInfoIcon;
    private View viewBtn1M;
    private View viewBtn3M;
    private View viewBtn6M;
    private View viewBtn1Y;
    private View viewBtn3Y;
    private View viewBtn5Y;
    private View viewTermSheet;
    private View viewSubmit;
    private View viewPriceInfo;

    @UiThread
    public SecondaryBuyBondDetailsFragment_ViewBinding(final SecondaryBuyBondDetailsFragment secondaryBuyBondDetailsFragment, View view) {
        super(secondaryBuyBondDetailsFragment, view);
        this.target = secondaryBuyBondDetailsFragment;
        secondaryBuyBondDetailsFragment.tvOribondName = ViewFinder.findRequiredViewAsType(view, R.id.tvOribondName, "field 'tvOribondName'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvCurrencyName = ViewFinder.findRequiredViewAsType(view, R.id.tvCurrencyName, "field 'tvCurrencyName'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvBuyPrice = ViewFinder.findRequiredViewAsType(view, R.id.tvBuyPrice, "field 'tvBuyPrice'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvBuyPriceLable = ViewFinder.findRequiredViewAsType(view, R.id.tvBuyPriceLable, "field 'tvBuyPriceLable'", DBSTextView.class);
        // Fetched as a plain View first because the one object serves two roles: it is cast to
        // DBSImageBadgeView for the fragment field and kept untyped in viewStartInfoIcon for
        // listener removal.
        View infoIconView = ViewFinder.findRequiredView(view, R.id.ivStartInfoIcon, "field 'ivStartInfoIcon' and method 'showPriceInfo'");
        secondaryBuyBondDetailsFragment.ivStartInfoIcon = ViewFinder.castView(infoIconView, R.id.ivStartInfoIcon, "field 'ivStartInfoIcon'", DBSImageBadgeView.class);
        this.viewStartInfoIcon = infoIconView;
        // The anonymous listener captures the fragment parameter, which is why that parameter is
        // final. The view keeps a reference to the fragment until unbind clears the listener.
        infoIconView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                // Passes the tapped view on, so showPriceInfo can tell this icon apart from
                // ivPriceInfoIcon, which calls the same method.
                secondaryBuyBondDetailsFragment.showPriceInfo(view2);
            }
        });
        // Text-only fields need no listener, so each is fetched and cast in one call, and this
        // binding stores nothing for them.
        secondaryBuyBondDetailsFragment.tvCoupenIntrestValue = ViewFinder.findRequiredViewAsType(view, R.id.tvCoupenIntrestValue, "field 'tvCoupenIntrestValue'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvCouponPaymnentValue = ViewFinder.findRequiredViewAsType(view, R.id.tvCouponPaymnentValue, "field 'tvCouponPaymnentValue'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvIssueDate = ViewFinder.findRequiredViewAsType(view, R.id.tvIssueDate, "field 'tvIssueDate'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvRiskRating = ViewFinder.findRequiredViewAsType(view, R.id.tvRiskRating, "field 'tvRiskRating'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvMaturityDate = ViewFinder.findRequiredViewAsType(view, R.id.tvMaturityDate, "field 'tvMaturityDate'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvYeildMaturityDateLabel = ViewFinder.findRequiredViewAsType(view, R.id.tvYeildMaturityDateLabel, "field 'tvYeildMaturityDateLabel'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvYeildMaturityDate = ViewFinder.findRequiredViewAsType(view, R.id.tvYeildMaturityDate, "field 'tvYeildMaturityDate'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvIssuer = ViewFinder.findRequiredViewAsType(view, R.id.tvIssuer, "field 'tvIssuer'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvNoDataGraphView = ViewFinder.findRequiredViewAsType(view, R.id.tvNoDataGraphView, "field 'tvNoDataGraphView'", DBSTextView.class);
        // The layout id performance_graph differs from the field name dbsPerformanceGraphView, so
        // search layouts by the id when tracing this view.
        secondaryBuyBondDetailsFragment.dbsPerformanceGraphView = ViewFinder.findRequiredViewAsType(view, R.id.performance_graph, "field 'dbsPerformanceGraphView'", DBSPerformanceGraphView.class);
        secondaryBuyBondDetailsFragment.graphViewHolder = ViewFinder.findRequiredViewAsType(view, R.id.graphViewHolder, "field 'graphViewHolder'", LinearLayout.class);
        secondaryBuyBondDetailsFragment.llStartsFromTextLayout = ViewFinder.findRequiredViewAsType(view, R.id.llStartsFromTextLayout, "field 'llStartsFromTextLayout'", LinearLayout.class);
        secondaryBuyBondDetailsFragment.graphDataTillDate = ViewFinder.findRequiredViewAsType(view, R.id.graphDataTillDate, "field 'graphDataTillDate'", DBSTextView.class);
        // The six period buttons (1M, 3M, 6M, 1Y, 3Y, 5Y) all route to onReturnsSelected with the
        // clicked view. The handler must tell them apart from that argument; for example, a tap on
        // btn_6m hands it the view whose id is R.id.btn_6m.
        View btn1MView = ViewFinder.findRequiredView(view, R.id.btn_1m, "field 'mBtn1M' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn1M = ViewFinder.castView(btn1MView, R.id.btn_1m, "field 'mBtn1M'", DBSTextView.class);
        this.viewBtn1M = btn1MView;
        btn1MView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        View btn3MView = ViewFinder.findRequiredView(view, R.id.btn_3m, "field 'mBtn3M' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn3M = ViewFinder.castView(btn3MView, R.id.btn_3m, "field 'mBtn3M'", DBSTextView.class);
        this.viewBtn3M = btn3MView;
        btn3MView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        View btn6MView = ViewFinder.findRequiredView(view, R.id.btn_6m, "field 'mBtn6M' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn6M = ViewFinder.castView(btn6MView, R.id.btn_6m, "field 'mBtn6M'", DBSTextView.class);
        this.viewBtn6M = btn6MView;
        btn6MView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        View btn1YView = ViewFinder.findRequiredView(view, R.id.btn_1y, "field 'mBtn1Y' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn1Y = ViewFinder.castView(btn1YView, R.id.btn_1y, "field 'mBtn1Y'", DBSTextView.class);
        this.viewBtn1Y = btn1YView;
        btn1YView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        View btn3YView = ViewFinder.findRequiredView(view, R.id.btn_3y, "field 'mBtn3Y' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn3Y = ViewFinder.castView(btn3YView, R.id.btn_3y, "field 'mBtn3Y'", DBSTextView.class);
        this.viewBtn3Y = btn3YView;
        btn3YView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        View btn5YView = ViewFinder.findRequiredView(view, R.id.btn_5y, "field 'mBtn5Y' and method 'onReturnsSelected'");
        secondaryBuyBondDetailsFragment.mBtn5Y = ViewFinder.castView(btn5YView, R.id.btn_5y, "field 'mBtn5Y'", DBSTextView.class);
        this.viewBtn5Y = btn5YView;
        btn5YView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onReturnsSelected(view2);
            }
        });
        // sbnTermSheetClick receives no view, so it cannot tell which view was tapped; only this
        // one is wired to it.
        View termSheetView = ViewFinder.findRequiredView(view, R.id.tvTermSheet, "field 'tvTermSheet' and method 'sbnTermSheetClick'");
        secondaryBuyBondDetailsFragment.tvTermSheet = ViewFinder.castView(termSheetView, R.id.tvTermSheet, "field 'tvTermSheet'", DBSTextView.class);
        this.viewTermSheet = termSheetView;
        termSheetView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.sbnTermSheetClick();
            }
        });
        secondaryBuyBondDetailsFragment.tvSbnInfo = ViewFinder.findRequiredViewAsType(view, R.id.tvSbnInfo, "field 'tvSbnInfo'", DBSTextView.class);
        secondaryBuyBondDetailsFragment.tvInfo_ori = ViewFinder.findRequiredViewAsType(view, R.id.tvInfo_ori, "field 'tvInfo_ori'", DBSTextView.class);
        // The submit button calls onBuyBondClicked, again with no view argument, and the cast
        // checks it against DBSButton.
        View submitView = ViewFinder.findRequiredView(view, R.id.btnSubmit, "field 'btnSubmit' and method 'onBuyBondClicked'");
        secondaryBuyBondDetailsFragment.btnSubmit = ViewFinder.castView(submitView, R.id.btnSubmit, "field 'btnSubmit'", DBSButton.class);
        this.viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.onBuyBondClicked();
            }
        });
        // ivPriceInfoIcon fills no fragment field and only gets a listener, so viewPriceInfo is
        // this binding's only reference to it. It shares showPriceInfo with ivStartInfoIcon.
        View priceInfoView = ViewFinder.findRequiredView(view, R.id.ivPriceInfoIcon, "method 'showPriceInfo'");
        this.viewPriceInfo = priceInfoView;
        priceInfoView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view2) {
                secondaryBuyBondDetailsFragment.showPriceInfo(view2);
            }
        });
    }

    @Override
    public void unbind() {
        SecondaryBuyBondDetailsFragment secondaryBuyBondDetailsFragment = this.target;
        // A null target means unbind already ran, so the repeat call skips to the
        // IllegalStateException instead of touching fields that are already cleared.
        if (secondaryBuyBondDetailsFragment != null) {
            this.target = null;
            // Each field nulled here matches one assignment in the constructor. A newly bound
            // field needs a line in both places, or the fragment keeps a view after unbind.
            secondaryBuyBondDetailsFragment.tvOribondName = null;
            secondaryBuyBondDetailsFragment.tvCurrencyName = null;
            secondaryBuyBondDetailsFragment.tvBuyPrice = null;
            secondaryBuyBondDetailsFragment.tvBuyPriceLable = null;
            secondaryBuyBondDetailsFragment.ivStartInfoIcon = null;
            secondaryBuyBondDetailsFragment.tvCoupenIntrestValue = null;
            secondaryBuyBondDetailsFragment.tvCouponPaymnentValue = null;
            secondaryBuyBondDetailsFragment.tvIssueDate = null;
            secondaryBuyBondDetailsFragment.tvRiskRating = null;
            secondaryBuyBondDetailsFragment.tvMaturityDate = null;
            secondaryBuyBondDetailsFragment.tvYeildMaturityDateLabel = null;
            secondaryBuyBondDetailsFragment.tvYeildMaturityDate = null;
            secondaryBuyBondDetailsFragment.tvIssuer = null;
            secondaryBuyBondDetailsFragment.tvNoDataGraphView = null;
            secondaryBuyBondDetailsFragment.dbsPerformanceGraphView = null;
            secondaryBuyBondDetailsFragment.graphViewHolder = null;
            secondaryBuyBondDetailsFragment.llStartsFromTextLayout = null;
            secondaryBuyBondDetailsFragment.graphDataTillDate = null;
            secondaryBuyBondDetailsFragment.mBtn1M = null;
            secondaryBuyBondDetailsFragment.mBtn3M = null;
            secondaryBuyBondDetailsFragment.mBtn6M = null;
            secondaryBuyBondDetailsFragment.mBtn1Y = null;
            secondaryBuyBondDetailsFragment.mBtn3Y = null;
            secondaryBuyBondDetailsFragment.mBtn5Y = null;
            secondaryBuyBondDetailsFragment.tvTermSheet = null;
            secondaryBuyBondDetailsFragment.tvSbnInfo = null;
            secondaryBuyBondDetailsFragment.tvInfo_ori = null;
            secondaryBuyBondDetailsFragment.btnSubmit = null;
            // Removing the listener drops the view's link to the fragment that the listener
            // captured. Nulling only the field here would leave that link in place.
            this.viewStartInfoIcon.setOnClickListener(null);
            this.viewStartInfoIcon = null;
            this.viewBtn1M.setOnClickListener(null);
            this.viewBtn1M = null;
            this.viewBtn3M.setOnClickListener(null);
            this.viewBtn3M = null;
            this.viewBtn6M.setOnClickListener(null);
            this.viewBtn6M = null;
            this.viewBtn1Y.setOnClickListener(null);
            this.viewBtn1Y = null;
            this.viewBtn3Y.setOnClickListener(null);
            this.viewBtn3Y = null;
            this.viewBtn5Y.setOnClickListener(null);
            this.viewBtn5Y = null;
            this.viewTermSheet.setOnClickListener(null);
            this.viewTermSheet = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewPriceInfo.setOnClickListener(null);
            this.viewPriceInfo = null;
            // Base cleanup runs after this class's own fields are cleared, the reverse of the
            // constructor, where super runs first.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
