/*
 * Connects the disbursement landing fragment to its layout. The constructor fills fifteen view
 * fields through ViewFinder and attaches listeners that call back into the fragment on five views:
 * the amount field, plans layout, payee area, tooltip close icon and continue button. It also
 * reads one string resource into recurrenceType. Each of the five listened views is kept in a
 * field of this class. unbind uses those fields to remove the listeners, nulls the fragment's view
 * fields and calls the parent unbind. A second call throws IllegalStateException because target is
 * already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DisbursementLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * These five references exist only for unbind. The layoutTo, closeToolTip and lanjutButton
     * views have no field on the fragment, and the amount and plans views are the same objects as
     * mEditAmount and mEditPlans.
     */
    private View editAmountView;
    private View editPlansView;
    private View closeToolTipView;
    private View lanjutButtonView;
    private View layoutToView;
    private DisbursementLandingFragment target;

    @Override
    public void unbind() {
        DisbursementLandingFragment disbursementLandingFragment = this.target;
        if (disbursementLandingFragment != null) {
            // Clearing target first makes the null check above reject repeated calls.
            this.target = null;
            disbursementLandingFragment.mTextFrom = null;
            disbursementLandingFragment.mTextTo = null;
            disbursementLandingFragment.mTextSelectTo = null;
            disbursementLandingFragment.mTextBalance = null;
            disbursementLandingFragment.mTextDesc = null;
            disbursementLandingFragment.mEditAmount = null;
            disbursementLandingFragment.mEditTxnMethod = null;
            disbursementLandingFragment.mEditPlans = null;
            disbursementLandingFragment.mEditMessage = null;
            disbursementLandingFragment.mImageAnim = null;
            disbursementLandingFragment.mImageTo = null;
            disbursementLandingFragment.mScrollView = null;
            disbursementLandingFragment.mCardView = null;
            disbursementLandingFragment.mLayoutToolTip = null;
            disbursementLandingFragment.mLayoutFrom = null;
            this.editAmountView.setOnClickListener(null);
            ((TextView) this.editAmountView).setOnEditorActionListener(null);
            this.editAmountView = null;
            this.editPlansView.setOnClickListener(null);
            this.editPlansView = null;
            this.layoutToView.setOnClickListener(null);
            this.layoutToView = null;
            this.closeToolTipView.setOnClickListener(null);
            this.closeToolTipView = null;
            this.lanjutButtonView.setOnClickListener(null);
            this.lanjutButtonView = null;
            // Parent bindings are released only after this class has detached its own listeners.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DisbursementLandingFragment_ViewBinding(final DisbursementLandingFragment disbursementLandingFragment, View view) {
        super(disbursementLandingFragment, view);
        this.target = disbursementLandingFragment;
        disbursementLandingFragment.mTextFrom = ViewFinder.findRequiredViewAsType(view, R.id.tv_from, "field 'mTextFrom'", DBSTextView.class);
        disbursementLandingFragment.mTextTo = ViewFinder.findRequiredViewAsType(view, R.id.tv_to, "field 'mTextTo'", DBSTextView.class);
        disbursementLandingFragment.mTextSelectTo = ViewFinder.findRequiredViewAsType(view, R.id.select_to_payee, "field 'mTextSelectTo'", DBSTextView.class);
        disbursementLandingFragment.mTextBalance = ViewFinder.findRequiredViewAsType(view, R.id.tv_balance, "field 'mTextBalance'", DBSTextView.class);
        disbursementLandingFragment.mTextDesc = ViewFinder.findRequiredViewAsType(view, R.id.tv_desc, "field 'mTextDesc'", DBSTextView.class);
        // One lookup serves three bindings: the field, a click handler and an editor-action
        // handler. The view is fetched once and then cast to DBSEditText for the field.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.ed_amount, "field 'mEditAmount', method 'doAmoutLayoutAction', and method 'doDoneAction'");
        disbursementLandingFragment.mEditAmount = ViewFinder.castView(findRequiredView, R.id.ed_amount, "field 'mEditAmount'", DBSEditText.class);
        this.editAmountView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementLandingFragment.doAmoutLayoutAction();
            }
        });
        ((TextView) findRequiredView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return disbursementLandingFragment.doDoneAction(i);
            }
        });
        disbursementLandingFragment.mEditTxnMethod = ViewFinder.findRequiredViewAsType(view, R.id.ed_txn_method_layout, "field 'mEditTxnMethod'", DBSTextInputLayout.class);
        // Like the amount field, the plans layout is both a field and a click target, so it is
        // looked up once and cast separately.
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.plans_layout, "field 'mEditPlans' and method 'doPlanClickAction'");
        disbursementLandingFragment.mEditPlans = ViewFinder.castView(findRequiredView2, R.id.plans_layout, "field 'mEditPlans'", DBSTextInputLayout.class);
        this.editPlansView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementLandingFragment.doPlanClickAction();
            }
        });
        disbursementLandingFragment.mEditMessage = ViewFinder.findRequiredViewAsType(view, R.id.ed_message_layout, "field 'mEditMessage'", DBSTextInputLayout.class);
        // Some ids come from other modules' R classes, so the layout has to contain views with
        // these ids for the required lookups.
        disbursementLandingFragment.mImageAnim = ViewFinder.findRequiredViewAsType(view, com.lorsatix.qris_extn.R.id.dbid_image_anim, "field 'mImageAnim'", ImageView.class);
        disbursementLandingFragment.mImageTo = ViewFinder.findRequiredViewAsType(view, com.lorsatix.qris_extn.R.id.image_to, "field 'mImageTo'", DBSButton.class);
        disbursementLandingFragment.mScrollView = ViewFinder.findRequiredViewAsType(view, com.lorsatix.qris_extn.R.id.dbid_scroll, "field 'mScrollView'", ScrollView.class);
        disbursementLandingFragment.mCardView = ViewFinder.findRequiredViewAsType(view, R.id.card_transaction, "field 'mCardView'", CardView.class);
        disbursementLandingFragment.mLayoutToolTip = ViewFinder.findRequiredViewAsType(view, R.id.tooltip_layout, "field 'mLayoutToolTip'", RelativeLayout.class);
        disbursementLandingFragment.mLayoutFrom = ViewFinder.findRequiredViewAsType(view, com.lorsatix.qris_extn.R.id.layout_from, "field 'mLayoutFrom'", RelativeLayout.class);
        // The payee area has no field; only its click handler, which calls doPayeesList, is bound.
        View findRequiredView3 = ViewFinder.findRequiredView(view, com.lorsatix.qris_extn.R.id.layout_to, "method 'doPayeesList'");
        this.layoutToView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementLandingFragment.doPayeesList();
            }
        });
        // The tooltip close icon, like the payee area, is bound only for its click and kept in
        // closeToolTipView for unbind.
        View findRequiredView4 = ViewFinder.findRequiredView(view, R.id.close_tooltip, "method 'closeToolTipAction'");
        this.closeToolTipView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementLandingFragment.closeToolTipAction();
            }
        });
        View findRequiredView5 = ViewFinder.findRequiredView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
        this.lanjutButtonView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementLandingFragment.doLanjutButtonAction();
            }
        });
        // recurrenceType is set from a string resource while the views are bound, so the fragment
        // has it from binding time onward.
        disbursementLandingFragment.recurrenceType = view.getContext().getResources().getString(2131889318);
    }
}
