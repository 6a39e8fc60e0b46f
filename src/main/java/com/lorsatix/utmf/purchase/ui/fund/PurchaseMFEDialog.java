/*
 * Shows a small dialog with no title bar, filled with optional header and detail text from its
 * arguments. One of two buttons is visible, and each logs a click event and then dismisses the
 * dialog. Callers build it through newInstance, and the IS_GREY_CTA flag picks which button shows.
 * The analytics contract is fetched from the UTPurchaseMFEProvider singleton in onAttach, and
 * every track method forwards to it unchanged.
 */
package com.lorsatix.utmf.purchase.ui.fund;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.helper.analytics.UTLandingMFEAnalyticsContract;
import com.lorsatix.utmf.purchase.utils.StringUtility;
import com.lorsatix.utmf.purchase.view.FilterTagView;

public class PurchaseMFEDialog extends DialogFragment implements UTLandingMFEAnalyticsContract {

	/**
	 * These are bundle keys read in onCreateView. A Bundle passed to newInstance(Bundle) must use
	 * them for its values to show.
	 */
	public static final String HEADER_TEXT = "Header";
	public static final String DETAIL_TEXT = "Detail";
	public static final String IS_GREY_CTA = "IS_GREY_CTA";
	/**
	 * This is assigned only in onAttach, so each track method needs the dialog attached first;
	 * before that the field is null.
	 */
	UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;

	private void dismissDialog() {
		// "%s%s" joins the two resource strings with no separator to form the label. The event is
		// logged before dismiss, while the fragment can still resolve resources.
		trackEvents(getString(R.string.ut_purchase_DailyCutOffTimeFragment),
				"button click",
				String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),getString(R.string.ut_purchase_AA_ok)));
		dismiss();
	}

	public static PurchaseMFEDialog newInstance(Bundle args) {
		PurchaseMFEDialog fment = new PurchaseMFEDialog();
		fment.setArguments(args);
		return fment;
	}

	/**
	 * appxAmount is stored as the detail text. IS_GREY_CTA is never set here, so it reads as false
	 * and the "got it" button is the one shown.
	 */
	public static PurchaseMFEDialog newInstance(String header, String appxAmount) {
		Bundle args = new Bundle();
		args.putString(HEADER_TEXT, header);
		args.putString(DETAIL_TEXT, appxAmount);
		return newInstance(args);
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		utLandingMFEAnalyticsContract = UTPurchaseMFEProvider.getInstance().getUTLandingMFEAnalyticsContract();
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog d = super.onCreateDialog(savedInstanceState);
		// The title feature has to be requested before the fragment installs its view as the
		// dialog content, which happens after this method returns.
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return d;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ut_purchase_fragment_daily_cutoff, container, false);
		FilterTagView btnGotIt = v.findViewById(R.id.txt_ok);
		DBSTextView btnOk = v.findViewById(R.id.ut_purchase_dialog_ok);
		// Both lambdas call dismissDialog, so either visible button records the same click event.
		b.B(btnGotIt, view -> dismissDialog());
		b.B(btnOk, view -> dismissDialog());
		// With no arguments, the text views keep the layout's text and both buttons keep their
		// inflated visibility.
		if (getArguments() != null) {
			boolean  isGreyCTA= getArguments().getBoolean(IS_GREY_CTA,false);
			String header = getArguments().getString(HEADER_TEXT,"");
			String detailTv = getArguments().getString(DETAIL_TEXT,"");
			// A missing key defaults to "", and empty text leaves the layout's placeholder
			// untouched.
			if(StringUtility.isNotEmpty(header)) {
				TextView tvHeader = v.findViewById(R.id.tv_header);
				tvHeader.setText(header);
			}
			if(StringUtility.isNotEmpty(detailTv)) {
				TextView tvDetail = v.findViewById(R.id.tv_detail);
				tvDetail.setText(detailTv);
			}

			// Exactly one button is visible: btnOk when the flag is true, btnGotIt otherwise.
			if (isGreyCTA){
				btnGotIt.setVisibility(View.GONE);
				btnOk.setVisibility(View.VISIBLE);
			} else{
				btnGotIt.setVisibility(View.VISIBLE);
				btnOk.setVisibility(View.GONE);
			}
		}

		return v;
	}

	@Override
	public void onPause() {
		b.k(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		b.n(this);
		super.onResume();
	}

	@Override
	public void onStart() {
		b.q(this);
		super.onStart();
	}

	@Override
	public void onStop() {
		b.t(this);
		super.onStop();
	}

	@Override
	public void trackAdobeAnalytic(String s) {
		utLandingMFEAnalyticsContract.trackAdobeAnalytic(s);
	}

	@Override
	public void trackAdobeAnalyticSpecific(String s, String s1) {
		utLandingMFEAnalyticsContract.trackAdobeAnalyticSpecific(s, s1);
	}

	@Override
	public void trackAdobeEvent(String s) {
		utLandingMFEAnalyticsContract.trackAdobeEvent(s);
	}

	@Override
	public void trackAdobeSpecificAction(String s, String s1, String s2) {
		utLandingMFEAnalyticsContract.trackAdobeSpecificAction(s, s1, s2);
	}

	@Override
	public void trackAnalyticAASerialID(String s, String s1) {
		utLandingMFEAnalyticsContract.trackAnalyticAASerialID(s, s1);
	}

	@Override
	public void trackCustomerInfo(String s, String s1) {
		utLandingMFEAnalyticsContract.trackCustomerInfo(s, s1);
	}

	@Override
	public void trackEvents(String s, String s1) {
		utLandingMFEAnalyticsContract.trackEvents(s, s1);
	}

	@Override
	public void trackFirebaseEvent(String s) {
		utLandingMFEAnalyticsContract.trackFirebaseEvent(s);
	}

	@Override
	public void trackTimedActionEnd(String s) {
		utLandingMFEAnalyticsContract.trackTimedActionEnd(s);
	}

	@Override
	public void trackTimedActionStart(String s) {
		utLandingMFEAnalyticsContract.trackTimedActionStart(s);
	}

	@Override
	public void trackTimedActionUpdate(String s) {
		utLandingMFEAnalyticsContract.trackTimedActionUpdate(s);
	}


	/**
	 * This three-argument overload is the one dismissDialog uses.
	 */
	@Override
	public void trackEvents(String s, String s1, String s2) {
		utLandingMFEAnalyticsContract.trackEvents(s, s1, s2);
	}
}
