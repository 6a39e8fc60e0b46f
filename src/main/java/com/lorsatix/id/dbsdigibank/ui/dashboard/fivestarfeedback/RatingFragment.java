/*
 * Runs a two-step session feedback screen. It first shows the session's login, logout and duration
 * times with an empty star bar. Once a rating above zero is picked, it swaps to a feedback form
 * with a comment box, an improvements grid and a sticky submit button. The rating bar calls
 * onRatingUpdated, which builds the form in setupFeedbackForm; the sticky button clicks the form's
 * hidden submit button, whose listener turns the rating, comment and chosen improvements into a
 * FeedbackRequest for the presenter. The reply arrives in onServiceResponse, which stores it,
 * shows a snackbar and clears the stored key.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.FeedbackRequest;
import com.lorsatix.FontCache3;
import com.lorsatix.ServiceResponseListener;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewPresenter;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSFeedbackFormView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class RatingFragment extends AppBaseFragment<ViewPresenter> implements ServiceResponseListener,
		DBSRatingBar.OnRatingChangeListener, TextWatcher, AppLifecycleListener
{
	/**
	 * Last value reported by the rating bar; setupFeedbackForm copies it into the form's own
	 * rating bar.
	 */
	private int ratingValue;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.ratingLayout)
	RelativeLayout ratingLayout;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.btnSticky)
	CardView btnSticky;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.dbs_rating_bar_init)
	DBSRatingBar dbsRatingBarInit;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.login_time)
	DBSTextView loginTime;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.logout_time)
	DBSTextView logout_time;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.durtaion_time)
	DBSTextView durtaionTime;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.feedback_form)
	DBSFeedbackFormView feedbackFormView;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.rating_title)
	DBSPageHeaderView ratingTitle;

	@BindView(com.lorsatix.id.dbsdigibank.R.id.tip_top_lay)
	DBSPageHeaderView ratingTitle1;

	/**
	 * Null when the arguments or the "appTimeCalculationResponse" key are missing, in which case
	 * the three time labels keep their layout text.
	 */
	private AppTimeCalculationResponse sessionTimes;
	/**
	 * Created only in setupFeedbackForm, so it stays null until a positive rating builds the form,
	 * which is why afterTextChanged checks it.
	 */
	DBSTextView charCounter = null;

	/**
	 * Callers pass a bundle holding an AppTimeCalculationResponse under
	 * "appTimeCalculationResponse"; setArguments keeps it across fragment re-creation.
	 */
	public static RatingFragment newInstance(Bundle bundle)
	{
		RatingFragment ratingFragment = new RatingFragment();
		ratingFragment.setArguments(bundle);
		return ratingFragment;
	}

	@Override
	public int layoutId()
	{
		return R.layout.rating_layout;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View root)
	{

		showEventDialog(this);
		trackAdobeAnalytic(getString(R.string.ga_event_rating_review_details));
		// The inherited header's back icon is swapped for a close icon.
		mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
		btn_kasisto.setVisibility(View.INVISIBLE);
		if (getArguments() != null)
		{
			if (getArguments().containsKey("appTimeCalculationResponse"))
			{
				sessionTimes = getArguments().getParcelable("appTimeCalculationResponse");
				if (null != sessionTimes)
				{
					// Puts a space before the meridiem marker, so "09:15AM" becomes "09:15 AM";
					// when isEmpty2 reports the time empty, the label is set to blank.
					loginTime.setText(StringUtils2.isEmpty2(sessionTimes.getLoginTime())
							? "" : (sessionTimes.getLoginTime().replace("AM", " AM").replace("PM", " PM")));
					logout_time.setText(!StringUtils2.isEmpty2(sessionTimes.getLogoutTime())
							? (sessionTimes.getLogoutTime().replace("AM", " AM").replace("PM", " PM")) : "");
					// Duration is shown as received, without the spacing step.
					durtaionTime.setText(sessionTimes.getEntireSessionTime());
				}
			}
		}
		mTextTextView.setText(getString(R.string.tell_us_your));
		// From here on every rating change calls onRatingUpdated.
		dbsRatingBarInit.setRatingChangeListener(this);
		dbsRatingBarInit.setStarImageLengthInDp(32);
	}

	/**
	 * A positive rating hides the intro layout and title, shows the form, its header and the
	 * sticky button, logs the form view and rebuilds the form. Zero or below reverses each
	 * visibility and resets the bar to 0.
	 */
	@Override
	public void onRatingUpdated(int ratingValue)
	{
		this.ratingValue = ratingValue;
		if (ratingValue > 0)
		{
			ratingLayout.setVisibility(View.GONE);
			btnSticky.setVisibility(View.VISIBLE);
			ratingTitle.setVisibility(View.GONE);
			feedbackFormView.setVisibility(View.VISIBLE);
			ratingTitle1.setVisibility(View.VISIBLE);
			trackAdobeAnalytic(getString(R.string.event_rating_view_feedback_form));
			setupFeedbackForm();
		}
		else
		{
			ratingTitle1.setVisibility(View.GONE);
			ratingTitle.setVisibility(View.VISIBLE);
			ratingLayout.setVisibility(View.VISIBLE);
			feedbackFormView.setVisibility(View.GONE);
			btnSticky.setVisibility(View.GONE);
			dbsRatingBarInit.setRating(0);
		}
	}

	/**
	 * Restyles DBSFeedbackFormView in place. It copies ratingValue into the form's bar and adds a
	 * "characters remaining" label and a live counter to the bar's parent. It then reworks the
	 * text input, hides the form's submit button and fills the improvements grid. The added views
	 * are positioned with RelativeLayout BELOW rules.
	 */
	private void setupFeedbackForm()
	{
		feedbackFormView.getTitle().setVisibility(View.GONE);
		feedbackFormView.getRatingComment().setTextAppearance(getContext(), R.style.DRWhiteBold_14);
		feedbackFormView.getImprovementsTitle().setTextAppearance(getContext(), R.style.DRWhiteRegular_14);
		feedbackFormView.setRatingComments(getContext().getResources().getStringArray(R.array.fsc_comments_seegoing));
		feedbackFormView.setImprovementsTitle(getContext().getResources().getString(R.string.fdr_improvements_title));
		feedbackFormView.setImprovements(getContext().getResources().getStringArray(R.array.fr_improvements));
		feedbackFormView.setFeedbackHint("");
		feedbackFormView.setSubmitButtonText(getContext().getResources().getString(R.string.feedback_form_submit));
		feedbackFormView.setRating(ratingValue);
		DBSRatingBar ratingBar = feedbackFormView.getDbsRatingBar();
		ratingBar.setStarDrawableResourceId(R.drawable.ic_star_orange_small);
		ratingBar.setStarImageLengthInDp(32);
		// This cast holds only while the rating bar sits in a RelativeLayout; any other parent
		// makes it throw ClassCastException.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
		lp.setMargins(0, 0, 0, 0);
		ratingBar.setLayoutParams(lp);
		feedbackFormView.toggleSubmitButton(true);
		ViewGroup viewGroup = (ViewGroup) ratingBar.getParent();
		if (viewGroup != null)
		{
			// Label below the improvements grid and a remaining-characters counter below the feedback input
			DBSTextView customTextView = new DBSTextView(getContext());
			RelativeLayout.LayoutParams counterLp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			counterLp.setMargins(getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16),
					getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_12),
					getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16),
					getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_12));
			// The text input layout is later placed below this label through char_remaining_text,
			// so the setId call below is what links the two.
			counterLp.addRule(RelativeLayout.BELOW, com.lorsatix.qris.R.id.improvements_grid);
			customTextView.setLayoutParams(counterLp);
			customTextView.setId(R.id.char_remaining_text);
			customTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			customTextView.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondarySubText));
			customTextView.setText(getString(R.string.characters_remaining).toUpperCase());
			customTextView.setTypeface(FontCache3.getTypeface(getContext(), 2));
			viewGroup.addView(customTextView);

			charCounter = new DBSTextView(getContext());
			RelativeLayout.LayoutParams cc = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			cc.setMargins(getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16),
					getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_8),
					getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16),
					getResources().getDimensionPixelOffset(com.lorsatix.fd_create.R.dimen.dimen_40));
			// The counter sits under the feedback text input layout.
			cc.addRule(RelativeLayout.BELOW, com.lorsatix.qris.R.id.feedbackTextInputLayout);
			charCounter.setLayoutParams(cc);
			charCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			charCounter.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
			// Starts at the 350-character limit set by the LengthFilter below, and
			// afterTextChanged counts down from it.
			charCounter.setText(String.valueOf(350));
			charCounter.setTypeface(FontCache3.getTypeface(getContext(), 1));
			viewGroup.addView(charCounter);
		}
		// Each form part looked up here is null-checked before use, so a layout without that id
		// skips the restyling instead of failing.
		TextInputLayout layout = feedbackFormView.findViewById(com.lorsatix.qris.R.id.feedbackTextInputLayout);
		if (layout != null)
		{
			layout.setHintEnabled(true);
			layout.setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.bg_textinputlayout);
			layout.setHintTextAppearance(com.lorsatix.fd_create_extn.R.style.DBSTextInputLayoutStyle_Text);
			int padding = getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_14);
			int margin = getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_8);
			layout.setPadding(0, padding, 0, 0);
			RelativeLayout.LayoutParams lpTIL = (RelativeLayout.LayoutParams) layout.getLayoutParams();
			lpTIL.setMargins(margin, 0, margin, 0);
			layout.setLayoutParams(lpTIL);
			layout.setHint(getContext().getResources().getString(R.string.fdr_feedback_title));
			// The built-in counter is off because charCounter shows the remaining count instead.
			layout.setCounterEnabled(false);
			layout.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.dimen_83));
			// Places the input below the label added above.
			lpTIL.addRule(RelativeLayout.BELOW, R.id.char_remaining_text);
			AppCompatEditText editText = feedbackFormView.getFeedbackEditText();
			if (editText != null)
			{
				int defaultPadding = getResources().getDimensionPixelOffset(com.lorsatix.fd_create_extn.R.dimen.dimen_5);
				editText.setLayoutParams(new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
				editText.setSingleLine(false);
				// Caps input at 350 characters; pasting 400 characters keeps the first 350.
				editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(350)});
				editText.setGravity(Gravity.START | Gravity.TOP);
				editText.setPadding(padding, defaultPadding, padding, padding);
				editText.setBackgroundColor(Color.TRANSPARENT);
				// Every edit then reaches afterTextChanged on this fragment, which refreshes
				// charCounter.
				editText.addTextChangedListener(this);
			}
		}
		// The form's own submit button is hidden; the sticky button triggers it instead
		AppCompatButton submit = feedbackFormView.findViewById(com.lorsatix.qris.R.id.submit);
		if (submit != null)
		{
			submit.setVisibility(View.GONE);
		}
		int shWidth = getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_16);
		int shHeight = getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_24);
		GridView gridView = feedbackFormView.getImprovementsGrid();
		if (gridView != null)
		{
			gridView.setHorizontalSpacing(getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_8));
			gridView.setVerticalSpacing(getResources().getDimensionPixelOffset(com.lorsatix.digiRM.R.dimen.dimen_8));
			RelativeLayout.LayoutParams glp = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
			glp.setMargins(shWidth, shHeight, shWidth, shHeight);
			gridView.setLayoutParams(glp);
			// Each grid item is inflated from layout_feedback_improvements_item, with its string
			// set into the improvement text view; the same fr_improvements array was given to
			// setImprovements above.
			ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
					R.layout.layout_feedback_improvements_item, com.lorsatix.qris.R.id.improvement);
			adapter.addAll(getContext().getResources().getStringArray(R.array.fr_improvements));
			adapter.notifyDataSetChanged();
			gridView.setAdapter(adapter);
		}
		// Both paths send the same question id, an empty action, the "InAppFeedback" flow, and the
		// rating as both answer id and Q1; only the improvements path adds Q2.
		feedbackFormView.setOnFeedbackFormSubmitListener(new DBSFeedbackFormView.OnFeedbackFormSubmitListener()
		{
			@Override
			public void onSubmit(int rating, String comment)
			{

				FeedbackRequest feedbackRequest = new FeedbackRequest();
				feedbackRequest.setQuestionID(getString(R.string.feedback_questionID4));
				feedbackRequest.setAction("");
				feedbackRequest.setAnswerID(String.valueOf(rating));
				feedbackRequest.setFlow("InAppFeedback");
				feedbackRequest.setQ1(String.valueOf(rating));
				feedbackRequest.setFeedBack(comment);
				presenter.handleEvent(feedbackRequest);

			}

			@Override
			public void onSubmitWithThingsToBeImproved(int rating, String comment, List<String> improvements)
			{

				FeedbackRequest feedbackRequest = new FeedbackRequest();
				feedbackRequest.setQuestionID(getString(R.string.feedback_questionID4));
				feedbackRequest.setAction("");
				feedbackRequest.setAnswerID(String.valueOf(rating));
				feedbackRequest.setFlow("InAppFeedback");
				feedbackRequest.setQ1(String.valueOf(rating));
				StringBuilder stringBuilder = new StringBuilder();
				// Appends a comma after every item, so ["Speed", "Design"] gives "Speed,Design,"
				// and an empty list gives "".
				for (int i = 0; i < improvements.size(); i++)
				{
					String text = improvements.get(i);
					stringBuilder.append(text);
					stringBuilder.append(",");
				}
				feedbackRequest.setQ2(stringBuilder.toString());
				feedbackRequest.setFeedBack(comment);
				presenter.handleEvent(feedbackRequest);

			}
		});
	}

	/**
	 * putData receives the response before the null check. Status code "0" shows the thank-you
	 * snackbar, while any other code or a null response shows the error one. clearGcmKey then runs
	 * with the "gcm_key" value in both cases.
	 */
	@Override
	public void onServiceResponse(BaseResponse baseResponse)
	{
		preferences2.putData("recordStatedPrefAnswer", baseResponse);
		String key = PreferenceUtils.getString(getContext(), "gcm_key");
		if (null != baseResponse && "0".equals(baseResponse.getStatusCode()))
		{
			showSnackbar(getContext().getResources()
					.getString(R.string.thankyou_for_feedback_messege), getResources().getColor(R.color.green_count)).show();
		}
		else
		{
			showSnackbar(getContext().getResources()
					.getString(R.string.something_went_wrong_message), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color)).show();

		}
		presenter.clearGcmKey(key);
	}

	/**
	 * The view binding attaches this to the btn1 view through a debounced listener. It logs the
	 * tap and then clicks the form's hidden submit button, so the form's own submit handling runs.
	 */
	@OnClick
	public void onClickSubmit()
	{
		trackEvents(getString(R.string.event_rating_view_feedback_form), "button click", getString(R.string.created_text));
		AppCompatButton submitBtn = feedbackFormView.findViewById(com.lorsatix.qris.R.id.submit);
		if (submitBtn != null)
		{
			submitBtn.performClick();
		}

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Panning keeps the focused input visible above the keyboard while this fragment exists;
		// onDestroy sets ADJUST_RESIZE.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	/**
	 * The remaining count is 350 minus the current length; 120 typed characters show 230.
	 */
	@Override
	public void afterTextChanged(Editable s)
	{
		if (charCounter != null)
		{
			charCounter.setText(String.valueOf(350 - s.length()));
		}
	}

	@Override
	public void appInBackground()
	{
		// Analytics are sent only while the fragment is attached and visible.
		if (isAdded() && isVisible())
		{
			AnalyticsEvent analyticsEvent = new AnalyticsEvent();
			analyticsEvent.setAppActionBackground("1");
			trackWithVb(RatingFragment.class.getSimpleName(), analyticsEvent, getString(R.string.event_app_background));

		}

	}

	@Override
	public void appInForeground()
	{
		if (isAdded() && isVisible())
		{
			AnalyticsEvent analyticsEvent = new AnalyticsEvent();
			analyticsEvent.setAppActionRestore("1");
			trackWithVb(RatingFragment.class.getSimpleName(), analyticsEvent, getString(R.string.event_app_resume));
		}
	}

	/**
	 * FeedbackActivity.onBackPressed calls this; it clears the same stored key as
	 * onServiceResponse, so leaving without submitting also clears it.
	 */
	@Override
	public void doBackButtonAction()
	{
		presenter.clearGcmKey(PreferenceUtils.getString(getContext(), "gcm_key"));
	}
}
