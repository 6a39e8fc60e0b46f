/*
 * Shows a result screen whose icon, title, subtitle and button label all come from an
 * InfoCardModel, and hands button clicks to a SuccessErrorNavigator. newInstance stores both
 * objects in fields before the fragment is shown, and setUpFragmentUI reads them, so it relies on
 * the fragment having been made through newInstance. The bottom button and the back key each
 * record a tracking event. The button then leaves the next step to the navigator, while back calls
 * clearBackStackByName with this fragment's class name.
 */
package com.lorsatix.id.dbsdigibank.ui.components.commonfrags;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ValueCallback2;
import com.lorsatix.InfoCardModel;
import com.lorsatix.SuccessErrorNavigator;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

public class SuccessErrorFragment
		extends AppBaseFragment<ValueCallback2>
{
	private InfoCardModel model;
	private SuccessErrorNavigator navigator;

	@BindView(2131362647)
	ImageView centerIcon;

	@BindView(com.lorsatix.dbsa.R.id.title)
	TextView titleText;

	@BindView(com.lorsatix.qris.R.id.subtitle)
	TextView subtitleText;

	@BindView(2131362389)
	Button buttonBottom;

	private void hideKasistoButton() {
		btn_kasisto.setVisibility(View.INVISIBLE);
	}

	public static SuccessErrorFragment newInstance(InfoCardModel model, SuccessErrorNavigator navigator) {
		SuccessErrorFragment successErrorFragment = new SuccessErrorFragment();
		successErrorFragment.model = model;
		successErrorFragment.navigator = navigator;
		successErrorFragment.setArguments(new Bundle());
		return successErrorFragment;
	}

	@Override
	public int layoutId(){
		return 2131559600;
	}

	@Override
	public int getNavigationType() {
		return 1;
	}

	/**
	 * Type 0 and type 1 each pick a different drawable. Any other value leaves the icon as the
	 * layout set it.
	 */
	private void setIcon(int type){
		switch (type){
			case 0:
				centerIcon.setImageResource(2131232741);
				break;
			case 1:
				centerIcon.setImageResource(com.lorsatix.qris.R.drawable.ic_general_error);
				break;
		}
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View parentView) {
		setNavbarWhite();
		hideKasistoButton();

		setIcon(model.getType());
		titleText.setText(model.getTitleText());
		subtitleText.setText(model.getSubtitleText());
		buttonBottom.setText(model.getButtonText());

		// The handler records the event first and then passes this fragment to the navigator, so
		// the navigator decides where to go next.
		b.B(buttonBottom, v -> {
			trackEvents(getScreenName(), "",
					String.format("%s%s", getString(2131887580),
							getString(2131887056)));
			navigator.onBottomButtonClicked(SuccessErrorFragment.this);
		});
	}

	@Override
	public void handleBackPressed() {
		trackEvents(getScreenName(), "", String.format("%s%s", getString(2131887580), getString(2131886802)));
		// The back stack entry to clear is named by the simple class name, "SuccessErrorFragment".
		clearBackStackByName(getClass().getSimpleName(), getFragmentManager());
	}

}
