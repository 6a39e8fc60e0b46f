/*
 * Shows the success screen after an onboarding step and decides where the user goes next.
 * setUpFragmentUI lets the window draw under the system bars, hides unused views and logs a dated
 * success event. onResume fills the header, info and button texts from one of two string sets,
 * chosen by whether the "title" argument is non-empty. onContinueClick restores the window flags
 * and then either reloads the dashboard tabs or clears the stack and opens OccupationFragment. A
 * flowEnabled flag, read from the "flow" preference, gates an extra "lanjut" click event.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CreateUserSuccessPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;

import java.util.HashMap;
import java.util.Map;

public class CreateUserSuccessFragment extends AppBaseFragment<CreateUserSuccessPresenter> {

	/**
	 * Number of pieces joined into the lanjut event name; it matches the three arguments passed in
	 * trackLanjutEvent.
	 */
	private static final int NUMBER_OF_ACTIONS = 3;
	@BindView(com.lorsatix.changepin.R.id.description_text)
	DBSTextView description;
	@BindView(com.lorsatix.cc_loc.R.id.logo_header)
	DBSTextView header;
	@BindView(com.lorsatix.qris.R.id.info)
	DBSTextView info;
	@BindView(com.lorsatix.qris.R.id.container)
	ConstraintLayout container;
	@BindView(com.lorsatix.qris.R.id.create_user_button)
	DBSButton doneBtn;
	@BindView(com.lorsatix.qris.R.id.linkButton)
	DBSButton cancelBtn;
	@BindView(com.lorsatix.qris.R.id.nav_view)
	View navView;
	@BindView(com.lorsatix.qris.R.id.success_image)
	public ImageView cardIcon;
	private boolean flowEnabled = false;

	private void trackLanjutEvent() {
		if (isFlowEnabled()) {
			// The format is built by StringUtils2.repeat from "%s" and NUMBER_OF_ACTIONS; if that
			// yields "%s%s%s", a screen name value of X tracks the event "X_lanjut".
			String screenEventName = String.format(StringUtils2.repeat(NUMBER_OF_ACTIONS, "%s"), getScreenNameValue(),
					"_", "lanjut");
			trackButtonClick(screenEventName);
		}
	}

	/**
	 * Sets an empty arguments bundle so that requireArguments in onResume and onContinueClick
	 * finds one; with no "title" entry, both take the non-title branch.
	 */
	public static CreateUserSuccessFragment newInstance() {
		CreateUserSuccessFragment createUserSuccessFragment = new CreateUserSuccessFragment();
		Bundle args = new Bundle();
		createUserSuccessFragment.setArguments(args);
		return createUserSuccessFragment;
	}
	/**
	 * The bundle must be non-null, because requireArguments throws IllegalStateException when the
	 * arguments are null.
	 */
	public static CreateUserSuccessFragment newInstanceWithArguments(Bundle bundle) {
		CreateUserSuccessFragment createUserSuccessFragment = new CreateUserSuccessFragment();
		createUserSuccessFragment.setArguments(bundle);
		return createUserSuccessFragment;
	}

	@Override
	public AnalyticsEvent transform(AnalyticsEvent data) {
		if (data != null) {
			data.setAppUserId(null);
		}
		return data;
	}
	public boolean isFlowEnabled() {
		return flowEnabled;
	}

	public void setFlowEnabled(boolean flowEnabled) {
		this.flowEnabled = flowEnabled;
	}


	@Override
	public int layoutId() {
		return 2131558809;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
		// These window flags belong to the host activity, so onContinueClick reverses both before
		// leaving this screen.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		navView.setVisibility(View.GONE);
		cardIcon.setImageResource(2131231668);
		container.setBackground(getResources().getDrawable(2131231722));
		description.setVisibility(View.GONE);
		cancelBtn.setVisibility(View.GONE);
		Map<String, String> map = new HashMap<>();
		map.put("af_date_a", DigibankUtils.getCurrentDate());
		trackWithMap("prospectAccountSuccess", map);
		// Any non-empty "flow" preference turns on the extra lanjut event; an absent value
		// defaults to "" and leaves it off.
		setFlowEnabled(StringUtils2.isNotEmpty(preferences2.getStringValue("flow", "")));
	}

	@Override
	public void onResume() {
		super.onResume();
		// A non-empty "title" argument selects the first set of texts and analytics names; the
		// same test in onContinueClick picks the matching exit path.
		if (StringUtils2.isNotEmpty(requireArguments().getString("title", ""))) {
			trackAdobeAnalytic((getClass().getSimpleName() + "ETB"));
			trackTimedActionEnd("etb:loan submitted");
			header.setText(getString(2131892735));
			info.setText(getString(2131892734));
			doneBtn.setText(getString(com.lorsatix.digiRM.R.string.done));
		} else {
			trackAdobeAnalytic(getString(2131887107));
			header.setText(getString(2131890882));
			info.setText(getString(2131890881));
			doneBtn.setText(getString(2131889848));
		}
	}

	@OnClick(com.lorsatix.qris.R.id.create_user_button)
	public void onContinueClick() {
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// With a title, only a DashBoardActivity host reloads its tabs and no fragment is added;
		// without one, clearFragments runs before OccupationFragment is added to the content
		// frame.
		if (StringUtils2.isNotEmpty(requireArguments().getString("title", ""))) {
			trackEvents(getClass().getSimpleName() + "ETB",
					"button click", String.format("%s%s", getString(2131887085), "done"));
			if (getActivity() instanceof DashBoardActivity) {
				((DashBoardActivity) getActivity()).resetAndReloadTabs();
			}
		} else {
			clearFragments(getFragmentManagerSafe());
			addFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OccupationFragment.newInstance(), getFragmentManagerSafe(), true, false);
		}
		// Runs after either branch, but only tracks when setUpFragmentUI found a non-empty flow
		// preference.
		trackLanjutEvent();
	}
}
