/*
 * Binds a CreditCardSettingsFragment to its inflated layout: the constructor looks up every
 * required view, stores it in the fragment's fields and wires click handlers to fragment methods.
 * Views that carry a click handler are also kept in fields of this binding, so that unbind can
 * later detach those listeners. The constructor runs once per layout and unbind undoes it once;
 * the fragment and this binding share the view fields from construction until unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CreditCardSettingsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; its null value marks that the bindings were
     * already cleared.
     */
    private CreditCardSettingsFragment target;
    /**
     * These seven views are held only so that unbind can remove their click listeners.
     */
    private View viewSetRecurringHolder;
    private View viewSetRecurringHolderVC;
    private View viewWhatIsVCLayout;
    private View viewPinChangeLayout;
    private View viewSpendingLimit;
    private View viewLimit;
    private View viewTvActivate;

    @UiThread
    public CreditCardSettingsFragment_ViewBinding(final CreditCardSettingsFragment target, View view) {
        // The superclass binds its own views on the same target and root first.
        super(target, view);

        this.target = target;

        // Each lookup passes a description of the field being bound to ViewFinder along with the
        // id and expected type.
        target.cardholdername = ViewFinder.findRequiredViewAsType(view, R.id.card_holder_text, "field 'cardholdername'", DBSTextView.class);
        target.cardnumber = ViewFinder.findRequiredViewAsType(view, R.id.card_no_text, "field 'cardnumber'", DBSTextView.class);
        target.supplementcarddetails = ViewFinder.findRequiredViewAsType(view, R.id.rvSupplementList, "field 'supplementcarddetails'", RecyclerView.class);
        target.cardpin = ViewFinder.findRequiredViewAsType(view, R.id.card_pin_text, "field 'cardpin'", TextView.class);
        target.cardlimitamount = ViewFinder.findRequiredViewAsType(view, R.id.card_Limit_amount, "field 'cardlimitamount'", TextView.class);
        target.cardlimitamountHolder = ViewFinder.findRequiredViewAsType(view, R.id.card_Limit_amount_holder, "field 'cardlimitamountHolder'", TextView.class);
        target.header = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'header'", DBSTextView.class);
        // Found as a plain View first and cast separately, so the same reference can be kept and
        // given a click listener.
        View recurringView = ViewFinder.findRequiredView(view, R.id.card_transfer_fund_biller, "field 'setRecurringHolder' and method 'setRecurringBiller'");
        target.setRecurringHolder = ViewFinder.castView(recurringView, R.id.card_transfer_fund_biller, "field 'setRecurringHolder'", RelativeLayout.class);
        viewSetRecurringHolder = recurringView;
        // The anonymous listener captures target and forwards each onDebouncedClick to
        // setRecurringBiller.
        recurringView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.setRecurringBiller();
            }
        });
        // Bound like the recurring holder above, and taps on either view go to the same
        // setRecurringBiller method.
        View recurringVcView = ViewFinder.findRequiredView(view, R.id.card_transfer_fund_vc, "field 'setRecurringHolderVC' and method 'setRecurringBiller'");
        target.setRecurringHolderVC = ViewFinder.castView(recurringVcView, R.id.card_transfer_fund_vc, "field 'setRecurringHolderVC'", RelativeLayout.class);
        viewSetRecurringHolderVC = recurringVcView;
        recurringVcView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.setRecurringBiller();
            }
        });
        target.cardImage = ViewFinder.findRequiredViewAsType(view, R.id.card_image, "field 'cardImage'", ImageView.class);
        View activateView = ViewFinder.findRequiredView(view, R.id.tv_activate, "field 'tvActivate' and method 'onActivateclick'");
        target.tvActivate = ViewFinder.castView(activateView, R.id.tv_activate, "field 'tvActivate'", DBSTextView.class);
        viewTvActivate = activateView;
        activateView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Activate taps go to onActivateclick on the fragment.
                target. onActivateclick();
            }
        });
        View whatIsVcView = ViewFinder.findRequiredView(view, R.id.what_vc_layout, "field 'mWhatIsVCLayout' and method 'openVirtualCardtutotrial'");
        target.mWhatIsVCLayout = ViewFinder.castView(whatIsVcView, R.id.what_vc_layout, "field 'mWhatIsVCLayout'", RelativeLayout.class);
        viewWhatIsVCLayout = whatIsVcView;
        whatIsVcView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.openVirtualCardtutotrial();
            }
        });
        View pinChangeView = ViewFinder.findRequiredView(view, R.id.pin_change_layout, "field 'mPinChangeLayout' and method 'changePin'");
        target.mPinChangeLayout = ViewFinder.castView(pinChangeView, R.id.pin_change_layout, "field 'mPinChangeLayout'", RelativeLayout.class);
        viewPinChangeLayout = pinChangeView;
        pinChangeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.changePin();
            }
        });
        View spendingLimitView = ViewFinder.findRequiredView(view, R.id.spending_limit, "field 'mSpendingLimit' and method 'openSpendingLimitSetting'");
        target.mSpendingLimit = ViewFinder.castView(spendingLimitView, R.id.spending_limit, "field 'mSpendingLimit'", RelativeLayout.class);
        viewSpendingLimit = spendingLimitView;
        spendingLimitView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.openSpendingLimitSetting();
            }
        });
        // Bound as a plain View with no cast, since only a View type is needed for it.
        target.divider_line1 = ViewFinder.findRequiredView(view, R.id.spending_limit_divider, "field 'divider_line1'");
        target.mSpendingLimitValue = ViewFinder.findRequiredViewAsType(view, R.id.card_Limit_amount_spending, "field 'mSpendingLimitValue'", TextView.class);
        target.mCard_type = ViewFinder.findRequiredViewAsType(view, R.id.card_type, "field 'mCard_type'", DBSTextView.class);
        target.spendingLimitDivider = ViewFinder.findRequiredView(view, R.id.card_spend_divider, "field 'spendingLimitDivider'");
        target.mVCBottomOPtion = ViewFinder.findRequiredViewAsType(view, R.id.ll_vc_bottom_btns, "field 'mVCBottomOPtion'", LinearLayout.class);

        // Bound only for its click handler; no fragment field receives this view, so viewLimit is
        // the only reference kept here.
        View limitView = ViewFinder.findRequiredView(view, R.id.ll_vc_limit, "method 'limitOnClick'");
        viewLimit = limitView;
        limitView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.limitOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copy to a local before clearing, so the field can be nulled and a second unbind call
        // throws instead of silently running again.
        CreditCardSettingsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps the fragment from holding the old view tree
        // after unbind.
        target.cardholdername = null;
        target.cardnumber = null;
        target.supplementcarddetails = null;
        target.cardpin = null;
        target.cardlimitamount = null;
        target.cardlimitamountHolder = null;
        target.header = null;
        target.setRecurringHolder = null;
        target.setRecurringHolderVC = null;
        target.cardImage = null;
        target.tvActivate = null;
        target.mWhatIsVCLayout = null;
        target.mPinChangeLayout = null;
        target.mSpendingLimit = null;
        target.divider_line1 = null;
        target.mSpendingLimitValue = null;
        target.mCard_type = null;
        target.spendingLimitDivider = null;
        target.mVCBottomOPtion = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer reach the fragment.
        viewSetRecurringHolder.setOnClickListener(null);
        viewSetRecurringHolder = null;
        viewSetRecurringHolderVC.setOnClickListener(null);
        viewSetRecurringHolderVC = null;
        viewTvActivate.setOnClickListener(null);
        viewTvActivate = null;
        viewWhatIsVCLayout.setOnClickListener(null);
        viewWhatIsVCLayout = null;
        viewPinChangeLayout.setOnClickListener(null);
        viewPinChangeLayout = null;
        viewSpendingLimit.setOnClickListener(null);
        viewSpendingLimit = null;
        viewLimit.setOnClickListener(null);
        viewLimit = null;

        // The superclass clears its own bindings last, after this class has finished with its
        // fields.
        super.unbind();
    }
}
