/*
 * Shows the user's credit cards in a vertical list so that one can be picked while setting up a
 * recurring biller, and hands the picked card back to the fragment that opened this screen.
 * newInstance stores the argument bundle and the target fragment. setUpFragmentUI later reads the
 * party-by-card flag and the selected biller from that bundle, fills the list from stored
 * preferences, and registers this fragment as the adapter's listener. A tap clears the fragment
 * stack and forwards the card to the target. transform uses the flag and the biller to name the
 * screen for analytics.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.CardRules;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.ut_landing_extn.R2;

import java.util.List;

public class RecBillerSelectCreditCardFragment extends AppBaseFragment<ValueCallback2> implements CCListAdapter.OnCardSelectedListener {

	@BindView(R2.id.creditCardListView)
	RecyclerView creditCardListView;
	List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards = null;
	boolean partyByCard;
	@BindView(R2.id.dbid_text_title_textview)
	DBSTextView pageHeader;
    BillerDeltResponse selectedBiller;


    /**
     * The bundle must not be null, because setUpFragmentUI reads both of its keys through
     * getArguments() without a check. The target fragment set here is what onCardSelected later
     * uses to return the chosen card.
     */
    public static RecBillerSelectCreditCardFragment newInstance(Fragment target, int requestCode, Bundle bundle) {
		RecBillerSelectCreditCardFragment fragment = new RecBillerSelectCreditCardFragment();
		fragment.setArguments(bundle);
		fragment.setTargetFragment(target, requestCode);
		return fragment;
	}


	@Override
	public int layoutId() {
		return R.layout.fragment_select_cc_card_common;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		pageHeader.setText(getString(R.string.dbid_title_credit_card));
		this.partyByCard = getArguments().getBoolean("retrievePartyBycard");
        this.selectedBiller=getArguments().getParcelable("SELECTED_ROW_BILLER");

        pageHeader.setVisibility(View.VISIBLE);
		creditCardListView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// The list comes from stored preferences rather than from the bundle, so this screen needs
		// no card data from the caller.
		creditCards = CardRules.getCreditCardDetls2(preferences2);

		CCListAdapter ccListAdapter = new CCListAdapter(getActivity(), creditCards, preferences2);

		ccListAdapter.setListener(this);

		creditCardListView.setAdapter(ccListAdapter);
	}

	@Override
	public void onCardSelected(RetrievePartyProductsLiteResponse.CreditCardDetl ccObj) {

		// The stack is cleared before the result is delivered. The target must be a
		// NewBillerDetailsFragment or null, otherwise the cast throws ClassCastException.
		clearFragments(getFragmentManager());
		NewBillerDetailsFragment fragment = (NewBillerDetailsFragment) getTargetFragment();
		if (fragment != null) {
			fragment.onCardSelected(ccObj);
		}
	}
	@Override
	public AnalyticsEvent transform(AnalyticsEvent analytics) {
        // Screen name and hierarchy are only replaced when the flow is not party-by-card and a
        // biller was passed. In that case the translated biller category fills the format slot of
        // both strings; otherwise the event is returned unchanged.
        if (!partyByCard && selectedBiller!=null) {
            String reatedBillerCategory = DigibankUtils.getCategoryTranslation(selectedBiller.getCategory());
            analytics.setAppScreeninfoName(String.format(getString(R.string.dbid_recurr_biller_page_name),reatedBillerCategory));
            analytics.setAppScreeninfoHierarchy(String.format(getString(R.string.dbid_recurr_biller_page_hierarchy), reatedBillerCategory));
        }
        return analytics;
    }
}
