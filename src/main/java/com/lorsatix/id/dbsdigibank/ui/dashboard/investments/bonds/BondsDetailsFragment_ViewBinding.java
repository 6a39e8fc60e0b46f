/*
 * Binds the bond details screen's views into a BondsDetailsFragment and wires its click handlers,
 * then undoes both. The constructor looks up each view by resource id inside the source view,
 * casts it, and stores it on the fragment. Clickable views are also kept here so their listeners
 * can be removed later. Six period buttons share one handler, two info icons share another, and
 * the submit button and the pending layout each get their own. unbind must follow the constructor
 * exactly once: it clears the fragment's fields, detaches every listener and then lets the base
 * binding release its own references.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPerformanceGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BondsDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, which uses that null
   * to detect a second call.
   */
  private BondsDetailsFragment target;

  /**
   * Raw views that received click listeners, kept so unbind can detach each listener without going
   * through the fragment's typed fields.
   */
  private View submitButtonView;

  private View mBtn1MView;

  private View mBtn3MView;

  private View mBtn6MView;

  private View mBtn1YView;

  private View mBtn3YView;

  private View mBtn5YView;

  private View pendingLayoutView;

  /**
   * The two info icons have no field on the fragment, so these two are the only references this
   * binding keeps to them.
   */
  private View showPriceInfoView1;

  private View showPriceInfoView2;

  /**
   * Must run on the UI thread. The base binding handles its own views first, then this class fills
   * the fragment's fields, so the layout passed as source must contain every id looked up below.
   */
  @UiThread
  public BondsDetailsFragment_ViewBinding(final BondsDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain display fields: each call finds the view by id under source and casts it to the given
    // class. The quoted description names the fragment field being filled.
    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.oriMarketValue = ViewFinder.findRequiredViewAsType(source, R.id.ori_market_value, "field 'oriMarketValue'", DBSTextView.class);
    target.ori_bond_value = ViewFinder.findRequiredViewAsType(source, R.id.ori_bond_value, "field 'ori_bond_value'", DBSTextView.class);
    target.tvInitialFaceValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_initial_face_Value, "field 'tvInitialFaceValue'", DBSTextView.class);
    target.tvBookValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_book_value, "field 'tvBookValue'", DBSTextView.class);
    target.market_price_value = ViewFinder.findRequiredViewAsType(source, R.id.market_price_value, "field 'market_price_value'", DBSTextView.class);
    target.tvCouponInterestValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_coupon_interest_value, "field 'tvCouponInterestValue'", DBSTextView.class);
    target.tvCouponPaymentValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_coupon_payment_value, "field 'tvCouponPaymentValue'", DBSTextView.class);
    target.ori_maturity_date_value = ViewFinder.findRequiredViewAsType(source, R.id.ori_maturity_date_value, "field 'ori_maturity_date_value'", DBSTextView.class);
    target.ori_issuer_value = ViewFinder.findRequiredViewAsType(source, R.id.ori_issuer_value, "field 'ori_issuer_value'", DBSTextView.class);
    target.minimum_holding_period = ViewFinder.findRequiredViewAsType(source, R.id.minimum_holding_period, "field 'minimum_holding_period'", DBSTextView.class);
    target.minimum_holding_period_value = ViewFinder.findRequiredViewAsType(source, R.id.minimum_holding_period_value, "field 'minimum_holding_period_value'", DBSTextView.class);
    target.oribondNameTxt = ViewFinder.findRequiredViewAsType(source, R.id.ori_bond_name, "field 'oribondNameTxt'", DBSTextView.class);
    target.orirpTxt = ViewFinder.findRequiredViewAsType(source, R.id.ori_rating, "field 'orirpTxt'", DBSTextView.class);
    target.ori_sell_info = ViewFinder.findRequiredViewAsType(source, R.id.ori_sell_info, "field 'ori_sell_info'", DBSTextView.class);
    target.ori_initial_text = ViewFinder.findRequiredViewAsType(source, R.id.ori_initial_text, "field 'ori_initial_text'", DBSTextView.class);
    target.market_price = ViewFinder.findRequiredViewAsType(source, R.id.market_price, "field 'market_price'", DBSTextView.class);
    target.info_ori = ViewFinder.findRequiredViewAsType(source, R.id.info_ori, "field 'info_ori'", DBSTextView.class);
    target.NoDataGraphView = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_data_graph, "field 'NoDataGraphView'", DBSTextView.class);
    target.BondStatus = ViewFinder.findRequiredViewAsType(source, R.id.ori_status, "field 'BondStatus'", DBSTextView.class);
    target.BondHolderName = ViewFinder.findRequiredViewAsType(source, R.id.bond_holder_name, "field 'BondHolderName'", DBSTextView.class);
    target.AccountType = ViewFinder.findRequiredViewAsType(source, R.id.bond_holder_account_type, "field 'AccountType'", DBSTextView.class);
    target.AccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.account_number, "field 'AccountNumber'", DBSTextView.class);
    // Clickable views are found once as a plain View and then cast for the fragment's field. The
    // same instance gets the listener and is retained for unbind.
    view = ViewFinder.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'clickOnSubmitButton'");
    target.submitButton = ViewFinder.castView(view, R.id.submit_button, "field 'submitButton'", DBSButton.class);
    submitButtonView = view;
    // The handler runs from DebouncedClickListener's onDebouncedClick, not directly from onClick.
    // The submit handler takes no argument.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.clickOnSubmitButton();
      }
    });
    target.oriBondLayout = ViewFinder.findRequiredViewAsType(source, R.id.ori_bond_layout, "field 'oriBondLayout'", ConstraintLayout.class);
    target.graphDataTillDate = ViewFinder.findRequiredViewAsType(source, R.id.graph_data_till_date, "field 'graphDataTillDate'", TextView.class);
    // The back button's id comes from a different module's R class than the other ids here.
    target.btn_back = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.orderDateValue = ViewFinder.findRequiredViewAsType(source, R.id.order_date_value, "field 'orderDateValue'", DBSTextView.class);
    target.orderIdValue = ViewFinder.findRequiredViewAsType(source, R.id.order_id_value, "field 'orderIdValue'", DBSTextView.class);
    target.orderId = ViewFinder.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", DBSTextView.class);
    target.orderDate = ViewFinder.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", DBSTextView.class);
    target.orimarketValueLabel = ViewFinder.findRequiredViewAsType(source, R.id.ori_market_value_label, "field 'orimarketValueLabel'", DBSTextView.class);
    target.graphViewHolder = ViewFinder.findRequiredViewAsType(source, R.id.graph_view_holder, "field 'graphViewHolder'", LinearLayout.class);
    // The six period buttons (1M, 3M, 6M, 1Y, 3Y, 5Y) all call onReturnsSelected with the clicked
    // view. The fragment must therefore tell the periods apart from that view; for example, a tap
    // on btn_3y passes the same view that was cast into mBtn3Y.
    view = ViewFinder.findRequiredView(source, R.id.btn_1m, "field 'mBtn1M' and method 'onReturnsSelected'");
    target.mBtn1M = ViewFinder.castView(view, R.id.btn_1m, "field 'mBtn1M'", DBSTextView.class);
    mBtn1MView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_3m, "field 'mBtn3M' and method 'onReturnsSelected'");
    target.mBtn3M = ViewFinder.castView(view, R.id.btn_3m, "field 'mBtn3M'", DBSTextView.class);
    mBtn3MView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_6m, "field 'mBtn6M' and method 'onReturnsSelected'");
    target.mBtn6M = ViewFinder.castView(view, R.id.btn_6m, "field 'mBtn6M'", DBSTextView.class);
    mBtn6MView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_1y, "field 'mBtn1Y' and method 'onReturnsSelected'");
    target.mBtn1Y = ViewFinder.castView(view, R.id.btn_1y, "field 'mBtn1Y'", DBSTextView.class);
    mBtn1YView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_3y, "field 'mBtn3Y' and method 'onReturnsSelected'");
    target.mBtn3Y = ViewFinder.castView(view, R.id.btn_3y, "field 'mBtn3Y'", DBSTextView.class);
    mBtn3YView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_5y, "field 'mBtn5Y' and method 'onReturnsSelected'");
    target.mBtn5Y = ViewFinder.castView(view, R.id.btn_5y, "field 'mBtn5Y'", DBSTextView.class);
    mBtn5YView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onReturnsSelected(p0);
      }
    });
    target.dbsPerformanceGraphView = ViewFinder.findRequiredViewAsType(source, R.id.performance_graph, "field 'dbsPerformanceGraphView'", DBSPerformanceGraphView.class);
    // pendingLayout is both a fragment field and a click target whose handler is viewPendingList.
    view = ViewFinder.findRequiredView(source, R.id.pending_layout, "field 'pendingLayout' and method 'viewPendingList'");
    target.pendingLayout = ViewFinder.castView(view, R.id.pending_layout, "field 'pendingLayout'", LinearLayout.class);
    pendingLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.viewPendingList();
      }
    });
    // Both info icons call showPriceInfo with the tapped view, which is how the handler can
    // distinguish the initial-price icon from the market-price one.
    view = ViewFinder.findRequiredView(source, R.id.infoInitial, "method 'showPriceInfo'");
    showPriceInfoView1 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.showPriceInfo(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.info_market, "method 'showPriceInfo'");
    showPriceInfoView2 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.showPriceInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field. A second unbind then finds null and
    // throws instead of touching released views.
    BondsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, so the fragment no longer references this
    // layout after unbinding.
    target.tvToolbarTitle = null;
    target.oriMarketValue = null;
    target.ori_bond_value = null;
    target.tvInitialFaceValue = null;
    target.tvBookValue = null;
    target.market_price_value = null;
    target.tvCouponInterestValue = null;
    target.tvCouponPaymentValue = null;
    target.ori_maturity_date_value = null;
    target.ori_issuer_value = null;
    target.minimum_holding_period = null;
    target.minimum_holding_period_value = null;
    target.oribondNameTxt = null;
    target.orirpTxt = null;
    target.ori_sell_info = null;
    target.ori_initial_text = null;
    target.market_price = null;
    target.info_ori = null;
    target.NoDataGraphView = null;
    target.BondStatus = null;
    target.BondHolderName = null;
    target.AccountType = null;
    target.AccountNumber = null;
    target.submitButton = null;
    target.oriBondLayout = null;
    target.graphDataTillDate = null;
    target.btn_back = null;
    target.orderDateValue = null;
    target.orderIdValue = null;
    target.orderId = null;
    target.orderDate = null;
    target.orimarketValueLabel = null;
    target.graphViewHolder = null;
    target.mBtn1M = null;
    target.mBtn3M = null;
    target.mBtn6M = null;
    target.mBtn1Y = null;
    target.mBtn3Y = null;
    target.mBtn5Y = null;
    target.dbsPerformanceGraphView = null;
    target.pendingLayout = null;

    // Detaches each listener before dropping the retained view. The anonymous listeners capture
    // the fragment, so a view still holding one would keep the fragment reachable.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    mBtn1MView.setOnClickListener(null);
    mBtn1MView = null;
    mBtn3MView.setOnClickListener(null);
    mBtn3MView = null;
    mBtn6MView.setOnClickListener(null);
    mBtn6MView = null;
    mBtn1YView.setOnClickListener(null);
    mBtn1YView = null;
    mBtn3YView.setOnClickListener(null);
    mBtn3YView = null;
    mBtn5YView.setOnClickListener(null);
    mBtn5YView = null;
    pendingLayoutView.setOnClickListener(null);
    pendingLayoutView = null;
    showPriceInfoView1.setOnClickListener(null);
    showPriceInfoView1 = null;
    showPriceInfoView2.setOnClickListener(null);
    showPriceInfoView2 = null;

    // The base binding is released last, after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
