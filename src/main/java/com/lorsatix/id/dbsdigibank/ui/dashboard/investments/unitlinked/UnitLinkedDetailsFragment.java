/*
 * Shows the full details of one unit-linked policy passed in the fragment arguments.
 * setUpFragmentUI reads the policy parcelable under the key UNIT_LINKED and then calls
 * populateViews. populateViews writes product, policy number, market value, premium, sum assured,
 * issue date, premium type and valuation date into the bound text views. When the new design flag
 * is on, setUpFragmentUI also sets up the toolbar and a black status bar before the data is shown.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.StringUtils2;

import java.lang.ref.WeakReference;

public class UnitLinkedDetailsFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(2131367090)
    DBSTextView tvPolicyNumber;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;

    @BindView(2131366704)
    DBSTextView tv_basic_sum_assured_val;

    @BindView(com.lorsatix.cc_loc.R.id.tv_currency)
    DBSTextView tv_currency;

    @BindView(2131366980)
    DBSTextView tv_date;

    @BindView(2131367014)
    DBSTextView tv_mkt_val;

    @BindView(2131367088)
    DBSTextView tv_policy_assuance_val;

    @BindView(2131367096)
    DBSTextView tv_premium_paid_val;

    @BindView(2131367099)
    DBSTextView tv_premium_type_val;

    @BindView(2131367108)
    DBSTextView tv_prod_name;
    /**
     * Set once in setUpFragmentUI; populateViews reads it, so it must be filled before that call.
     */
    private BancaResponse.UnitLinked unitLinked;

    /**
     * The bundle is expected to carry the policy under UNIT_LINKED, the key the listing fragment
     * uses when it opens this screen.
     */
    public static UnitLinkedDetailsFragment newInstance(Bundle bundle) {
        UnitLinkedDetailsFragment unitLinkedDetailsFragment = new UnitLinkedDetailsFragment();
        unitLinkedDetailsFragment.setArguments(bundle);
        return unitLinkedDetailsFragment;
    }

    /**
     * Premium paid and sum assured each format with their own currency field. Market value instead
     * picks between the rupiah formatter and a plain amount beside a separate currency label.
     */
    private void populateViews() {
        this.tvToolbarTitle.setText(getString(2131892847));
        this.tvPolicyNumber.setText(this.unitLinked.getPolicyNum());
        this.tv_prod_name.setText(this.unitLinked.getProdName());
        // A known non-IDR currency is shown as is; anything else falls back to the rupiah label
        if (!StringUtils2.isEmptyOrNull(this.unitLinked.getMktValueCur()) && !"IDR".equals(this.unitLinked.getMktValueCur())) {
            this.tv_currency.setText(this.unitLinked.getMktValueCur());
            this.tv_mkt_val.setText(AnalyticsTracker.formatAmount(this.unitLinked.getMktValueAmt()));
        } else {
            this.tv_currency.setText(getString(2131888341));
            this.tv_mkt_val.setText(AnalyticsTracker.formatRupiahNoPrefix(this.unitLinked.getMktValueAmt()));
        }
        this.tv_premium_paid_val.setText(AnalyticsTracker.formatCurrencyAmount(this.unitLinked.getPremiumPaidCur(), this.unitLinked.getPremiumPaidAmt()));
        this.tv_basic_sum_assured_val.setText(AnalyticsTracker.formatCurrencyAmount(this.unitLinked.getSumAssuredCur(), this.unitLinked.getSumAssuredAmt()));
        this.tv_policy_assuance_val.setText(AnalyticsTracker.formatDate(this.unitLinked.getPolicyIssueDat()));
        this.tv_premium_type_val.setText(AnalyticsTracker.getPremiumTypeText(getContext(), this.unitLinked.getPremiumType()));
        // The valuation date is formatted first and then substituted into a localized format
        // string.
        this.tv_date.setText(String.format(getString(2131890214), AnalyticsTracker.formatDate(this.unitLinked.getPolicyValueDt())));
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
    public int layoutId() {
        return 2131559135;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View root) {
        super.setUpFragmentUI(intent, bundle, root);
        // Without arguments the method stops before reading the policy, so the views keep whatever
        // the layout defines.
        if (getArguments() == null) {
            return;
        }
        if (AnalyticsTracker.isNewDesignEnabled()) {
            setupToolbar();
            DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        }
        // Reads the same key that the listing fragment writes before it replaces itself with this
        // screen.
        this.unitLinked = (BancaResponse.UnitLinked) getArguments().getParcelable("UNIT_LINKED");
        populateViews();
    }
}
