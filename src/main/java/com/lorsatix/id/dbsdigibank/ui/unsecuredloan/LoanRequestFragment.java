/*
 * Shows a loan-amount picker for an unsecured-loan offer and sends the chosen amount and tenure on
 * to the next step. On resume, the offer's pricing matrices are turned into a sorted list of
 * selectable amounts, and a seek bar moves through that list by index. The seek bar, the typed
 * amount box and the tenure list all write to the shared fields selectedIndex, selectedAmount and
 * selectedMatrix, which are kept in step with one another. The chosen matrix is saved as
 * "LOAN_DATA" in preferences2 and built into an UpdateLoanDetailsRequest for the presenter. The
 * result from the presenter then picks the next screen from the flow flags stored in preferences2.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LoanFormUtils;
import com.lorsatix.LoanRequestPresenter;
import com.lorsatix.UpdateLoanDetailsView;
import com.lorsatix.PromoCodeFragment;
import com.lorsatix.StringUtils2;
import com.lorsatix.UpdateLoanDetailsRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.DisclaimerRangeResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.UpdateLoanDetailsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * Acts as the listener for the seek bar, the tenure adapter and the amount field's editor action,
 * so all three feed the same selection fields.
 */
public final class LoanRequestFragment extends AppBaseFragment<LoanRequestPresenter> implements UpdateLoanDetailsView, SeekBar.OnSeekBarChangeListener, LoanTenureAdapter.TenureSelectionListener, TextView.OnEditorActionListener {


	@BindView(R.id.mBtnLoan)
	View mBtnLoan;
	@BindView(R.id.mRvLoan)
	RecyclerView mRvLoan;
	@BindView(R.id.mSeekBar)
	AppCompatSeekBar mSeekBar;

	@BindView(R.id.mRlPromoCode)
	DBSTextView mRlPromoCode;
	@BindView(R.id.mTvMinLoan)
	TextView mTvMinLoan;
	@BindView(R.id.mTvMaxLoan)
	TextView mTvMaxLoan;
	@BindView(R.id.llSeekPositions)
	FrameLayout llSeekPositions;
	@BindView(R.id.mTvLoanAmount)
	DBSEditText mTvLoanAmount;
	@BindView(R.id.clSeekLyt)
	View clSeekLyt;
	@BindView(R.id.mTvExpiry)
	TextView mTvExpiry;
	@BindView(R.id.tvPromoCode)
	DBSTextView tvPromoCode;
	@BindView(R.id.mTvEdit)
	TextView mTvEdit;
	@BindView(R.id.mPageHeaderView)
	DBSPageHeaderView mPageHeaderView;
	@BindView(R.id.promoCodeLayout)
	RelativeLayout promoCodeLayout;
	@BindView(R.id.noticeText_textview)
	DBSTextView noticeText_textview;
	@BindView(R.id.tvHeaderMsg)
	DBSTextView tvHeaderMsg;

	@Inject
	EtbLoanPresenter etbLoanPresenter;

	/**
	 * Sorted amounts with no duplicates, built from a TreeSet; seek-bar progress is used directly
	 * as an index into this list.
	 */
	List<Long> loanAmounts = new ArrayList<>();
	List<CheckLoanAvailablityResponse.PricingMatrix> pricingMatrices;
	/**
	 * Amount last taken from the seek bar or restored; findPricingMatrix uses it to look up its
	 * matrix.
	 */
	Long selectedAmount;

	LoanApplicationData loanData;
	/**
	 * Also overwritten as a side effect of every findPricingMatrix call, not only when the user
	 * picks a tenure.
	 */
	CheckLoanAvailablityResponse.PricingMatrix selectedMatrix;
	CheckLoanAvailablityResponse.EligibleOffer eligibleOffer;
	/**
	 * Set from the PromoCodeFragment result and cleared to an empty string on removal;
	 * submitLoanRequest sends it only for offers that are not ONDEMAND.
	 */
	String promoCode;

	private LoanTenureAdapter tenureAdapter;
	/**
	 * Kept as strings of the first and last entries of loanAmounts, so that submitLoanRequest can
	 * send the offer range.
	 */
	private String minLoanAmount;
	private String maxLoanAmount;
	private int seekProgress;
	private int selectedIndex;
	/**
	 * Pixel width of the tick-mark layout, measured once layout is done; it is zero until
	 * onSeekLayoutReady runs.
	 */
	private int seekWidth;
	/**
	 * Equals loanAmounts.size() - 1 and is used as the seek bar's max; a value of 0 means only one
	 * amount, and seek updates are then skipped.
	 */
	private int maxSeekIndex;

	/**
	 * Detaches itself before reformatting, because onAmountTextChanged calls setText, which would
	 * otherwise call back into this watcher without end.
	 */
	private final TextWatcher amountWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			mTvLoanAmount.removeTextChangedListener(this);
			onAmountTextChanged(s.toString());
			mTvLoanAmount.addTextChangedListener(this);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	};

	@OnClick(R.id.mTvEdit)
	public void editLoanAmount() {

		focusAmountInput();

	}

	/**
	 * Looks up the matrix for selectedAmount, sorts its tenures and fills in fee, net disbursement
	 * and expiry. It then persists the matrix inside loanData, so later screens read the same
	 * choice. Nothing is saved when no matrix is found.
	 */
	private void saveSelectedMatrix() {
		selectedMatrix = findPricingMatrix(selectedAmount);
		if (selectedMatrix != null) {
			Collections.sort(selectedMatrix.getValidTenures());
			selectedMatrix.setFeeAmount(DigibankUtils.sumApplicableFees(selectedMatrix));
			selectedMatrix.setDisburseAmount(DigibankUtils.getNetLoanAmount(selectedMatrix));
			selectedMatrix.setLoanOfferExpiryDate(eligibleOffer.getOfferExpiryDate());
			loanData.setSelectedPricingMatrix(selectedMatrix);
			preferences2.putData("LOAN_DATA", loanData);
		}
	}

	/**
	 * Requires selectedMatrix and loanData's dedup and pre-approval data to be present. The caller
	 * checks only selectedMatrix before calling.
	 */
	private void submitLoanRequest() {
		UpdateLoanDetailsRequest request = new UpdateLoanDetailsRequest();
		request.setLoanRefNumber(loanData.getDedupResponse().getLoanRefNumber());
		request.setLoanAmount(selectedMatrix.getLoanAmount().toString());
		request.setLoanTenure(String.valueOf(selectedMatrix.getSelectedTenure()));
		request.setLoanCode(selectedMatrix.getLoanCode());
		request.setLoanEMI(selectedMatrix.getEmi());
		request.setInterestRate(selectedMatrix.getInterestRate());
		request.setExpiryDate(selectedMatrix.getLoanOfferExpiryDate());
		request.setMinimumLoanAmount(minLoanAmount);
		request.setMaximumLoanAmount(maxLoanAmount);
		request.setFeeAmount(String.valueOf(selectedMatrix.getFeeAmount()));
		request.setDisburseAmount(String.valueOf(selectedMatrix.getDisburseAmount()));
		// ONDEMAND offers take the promo code from the fragment arguments and fall back to the one
		// in the dedup response. Other offers use the code the user entered.
		if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
			if (StringUtils2.isNotEmpty(getArguments().getString("key_etb_promocode"))) {
				request.setPromotionCode(getArguments().getString("key_etb_promocode"));
			} else {
				request.setPromotionCode(loanData.getDedupResponse().getPromotionCode());
			}
		} else {
			request.setPromotionCode(promoCode);
		}

		// Sends the stored deep link when one exists; otherwise it sends the literal marker
		// "DEFAULT".
		if (StringUtils2.isNotEmpty(preferences2.getString("KEY_UL_DEEPLINK", ""))) {
			request.setDeepLink(preferences2.getString("KEY_UL_DEEPLINK", ""));
		} else {
			request.setDeepLink("DEFAULT");
		}
		// Each fee is worked out separately by passing its label string to
		// LoanFormUtils.calculateFee for the matrix's loan amount.
		request.setAdminFee(String.valueOf(LoanFormUtils.calculateFee(selectedMatrix.getLoanAmount().longValue(), selectedMatrix, "ADMIN FEES")));
		request.setAnnualFee(String.valueOf(LoanFormUtils.calculateFee(selectedMatrix.getLoanAmount().longValue(), selectedMatrix, "1st ANNUAL FEES")));
		request.setStampDutyFee(String.valueOf(LoanFormUtils.calculateFee(selectedMatrix.getLoanAmount().longValue(), selectedMatrix, "STAMP DUTY FEE")));
		presenter.submit(request);
	}

	/**
	 * A non-zero seekProgress is pushed back onto the bar before it is read. Progress 0 is taken
	 * from the bar as it is. The index then picks the amount, refreshes the text and notice, and
	 * hands the sorted tenures to the adapter.
	 */
	private void updateFromSeekBar() {
		if (seekProgress != 0) {
			mSeekBar.setProgress(seekProgress);
		}
		seekProgress = mSeekBar.getProgress();
		selectedIndex = seekProgress;
		selectedAmount = loanAmounts.get(seekProgress);
		mTvLoanAmount.setText(DigibankUtils.formatRupiah(selectedAmount.toString()));
		updateNoticeText();
		Collections.sort(findPricingMatrix(selectedAmount).getValidTenures());
		tenureAdapter.setPricingMatrix(findPricingMatrix(selectedAmount));
	}

	/**
	 * Draws five tick marks at 0, 1/4, 1/2, 3/4 and the full width. For example, a seekWidth of
	 * 400 gives left margins 0, 100, 200, 300 and 398. The last mark is pulled back 2 px so it
	 * stays inside the frame.
	 */
	private void addSeekPositionMarks() {
		llSeekPositions.removeAllViews();
		maxSeekIndex = loanAmounts.size() - 1;
		// With two amounts or fewer, no ticks are drawn; the old ones have already been removed
		// above.
		if (maxSeekIndex <= 1) {
			return;
		}
		for (int i = 0; i < 5; i++) {
			final DBSTextView posTv = (DBSTextView) getLayoutInflater().inflate(R.layout.item_textview, null);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					(int) getResources().getDimension(com.lorsatix.changepin.R.dimen.dimen_1),
					(int) getResources().getDimension(com.lorsatix.changepin.R.dimen.dimen_4));
			params.leftMargin = i * (seekWidth / 4);
			if (i == 4) {
				params.leftMargin -= 2;
			}
			posTv.setLayoutParams(params);

			llSeekPositions.addView(posTv);
		}
	}

	/**
	 * Lets the user type an amount. While typing, the touch listener consumes seek-bar touches, so
	 * the bar cannot be dragged at the same time. The caret is placed after the existing text.
	 */
	private void focusAmountInput() {
		mTvLoanAmount.setFocusable(true);
		setSeekBarTouchEnabled(true);
		mTvLoanAmount.setFocusableInTouchMode(true);
		mTvLoanAmount.requestFocus();
		showKeyboardForView(mTvLoanAmount);
		mTvLoanAmount.setSelection(mTvLoanAmount.getText().length());
		trackEvents(getScreenName(), "button click", getString(R.string.af_edit_loan_amount));
	}

	/**
	 * Writes the formatted amount, then moves the bar to selectedIndex. The caller must set
	 * selectedIndex first, because the amount argument is not used to find the index.
	 */
	private void setLoanAmount(long amount, boolean updateSeek) {
		mTvLoanAmount.setText(DigibankUtils.formatRupiah("" + amount));
		updateNoticeText();
		mTvLoanAmount.setSelection(mTvLoanAmount.getText().length());
		if (updateSeek && maxSeekIndex > 0) {
			final int progress = selectedIndex;
			// The listener is detached so that setProgress does not fire onProgressChanged. That
			// callback would overwrite the amount just set with the value at the bar index.
			mSeekBar.setOnSeekBarChangeListener(null);
			mSeekBar.setProgress(progress);
			mSeekBar.setOnSeekBarChangeListener(this);
			selectedMatrix = findPricingMatrix(amount);
			tenureAdapter.setPricingMatrix(selectedMatrix);
		}
	}

	/**
	 * Keeps only the digits, so a formatted value such as a currency string with separators
	 * becomes a plain number for Long.parseLong.
	 */
	private String getCleanAmountText() {
		return mTvLoanAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "");
	}

	/**
	 * Used only for ONDEMAND offers; for others the notice view is left as it is. The amount is
	 * reparsed from the field text with dots removed.
	 */
	private void updateNoticeText() {
		if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
			noticeText_textview.setVisibility(View.VISIBLE);
			ArrayList<DisclaimerRangeResponse> ranges = AnalyticsTracker.getDisclaimerRanges(loanData.getDedupResponse());
			for (int i = 0; i < ranges.size(); i++) {
				// Each disclaimer range is either "low-high" or a single bound. For a pair, only
				// amounts strictly between the bounds are tested against 30,000,000.
				String[] range = ranges.get(i).getRange().split("-");
				if (range.length > 1) {
					if (Integer.parseInt(range[0]) < Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) &&
							Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) < Long.parseLong(range[1])) {
						if (Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) > 30000000L) {
							noticeText_textview.setText(getString(R.string.key_loan_notice_range));
						} else {
							noticeText_textview.setVisibility(View.GONE);
						}
					}
				} else {
					// A single bound counts as the upper open range only when it is above
					// 50,000,000 and the amount is above it.
					if (Integer.parseInt(range[0]) > 50000000 && Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) > Integer.parseInt(range[0])) {
						noticeText_textview.setText(getString(R.string.key_loan_notice_range_above));
					} else {
						noticeText_textview.setText(getString(R.string.key_loan_notice_range));
					}
				}
			}

			// This threshold check runs after the range loop and sets the final text. For example,
			// 60,000,000 shows the above-range notice, 40,000,000 shows the range notice, and
			// 20,000,000 hides the notice.
			if (Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) > 50000000L) {
				noticeText_textview.setText(getString(R.string.key_loan_notice_range_above));
			} else if (Long.parseLong(DigibankUtils.formatAmountWithoutDot(mTvLoanAmount.getText().toString())) > 30000000L) {
				noticeText_textview.setText(getString(R.string.key_loan_notice_range));
			} else {
				noticeText_textview.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Snaps a typed amount onto loanAmounts. An empty input picks the minimum. Input at or above
	 * the maximum, or rounding above it, picks the maximum. Input at or below the minimum, or
	 * rounding below it, picks the minimum. Anything else is rounded to a multiple of 1,000,000
	 * and looked up.
	 */
	private void onAmountSubmitted() {
		final long maxAmt = loanAmounts.get(loanAmounts.size() - 1);
		final long minAmt = loanAmounts.get(0);
		// Passing false makes the touch listener return false, so seek-bar touches are handled as
		// normal again.
		setSeekBarTouchEnabled(false);
		final String amtStr = getCleanAmountText();
		if (TextUtils.isEmpty(amtStr)) {
			selectedIndex = 0;
			setLoanAmount(minAmt, true);
		} else {
			final long amt = Long.parseLong(amtStr);
			final long closest = DigibankUtils.roundToMultiple(Double.parseDouble(amtStr), 1000000);
			if (amt >= maxAmt || closest > maxAmt) {
				selectedIndex = loanAmounts.size() - 1;
				setLoanAmount(maxAmt, true);
			} else if (amt <= minAmt || closest < minAmt) {
				selectedIndex = 0;
				setLoanAmount(minAmt, true);
			} else {
				selectAmount(closest);
			}
		}

		hideKeyboard(mTvLoanAmount.getWindowToken());
		mTvLoanAmount.setFocusable(false);
	}

	/**
	 * Each call replaces the touch listener. A true value means touches are consumed and the bar
	 * ignores them, while false passes them on to the bar.
	 */
	private void setSeekBarTouchEnabled(final boolean enabled) {
		mSeekBar.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return enabled;
			}
		});
	}

	/**
	 * Run through post() so that llSeekPositions has been measured. Without that, seekWidth would
	 * be 0 and every tick would sit at the left edge.
	 */
	private void onSeekLayoutReady() {
		seekWidth = llSeekPositions.getWidth();
		applyLoanOffer(loanData.getLoanOfferResponse());
	}

	private void findTenureIndex() {
		for (int i = 0; i < selectedMatrix.getValidTenures().size(); i++) {
			if (loanData.getLoanDetailsData().getLoanTenure().intValue() == selectedMatrix.getValidTenures().get(i).intValue()) {
				break;
			}
		}
	}

	/**
	 * Returning false lets the back key keep its normal handling after the amount is committed.
	 */
	private boolean onAmountKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			onAmountSubmitted();
		}
		return false;
	}

	public static LoanRequestFragment newInstance(Bundle bundle) {
		LoanRequestFragment fragment = new LoanRequestFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	// Collects each matrix's minimum, the million steps up to its maximum, and the maximum itself
	private void buildAmountList() {
		// Each amount appears once because the set is a TreeSet, and it is read in ascending
		// order. Example: for a range from 5,500,000 to 8,000,000, if the rounding gives 5,000,000
		// it is raised once to 6,000,000. The list then gets 5,500,000, 6,000,000, 7,000,000 and
		// 8,000,000.
		loanAmounts = new ArrayList<>();
		TreeSet<Long> set = new TreeSet<>();
		for (int i = 0; i < pricingMatrices.size(); i++) {
			// Amounts come as decimal strings and are cut down to whole rupiah with a cast.
			long min = (long) (Double.parseDouble(pricingMatrices.get(i).getMinimumLoanAmount().getValue()));
			long max = (long) Double.parseDouble(pricingMatrices.get(i).getMaximumLoanAmount().getValue());
			set.add(min);
			long closest = DigibankUtils.roundToMultiple(min, 1000000);
			boolean exactFound = closest >= min;
			while (!exactFound) {
				closest += 1000000;
				exactFound = true;
			}
			while (closest < max) {
				set.add(closest);
				closest += 1000000;
			}
			set.add(max);
		}

		loanAmounts.addAll(new ArrayList<>(set));
		// The seek controls hidden in setUpFragmentUI are shown only when there is more than one
		// amount.
		if (loanAmounts.size() > 1) {
			mSeekBar.setVisibility(View.VISIBLE);
			llSeekPositions.setVisibility(View.VISIBLE);
			mTvMinLoan.setVisibility(View.VISIBLE);
			mTvMaxLoan.setVisibility(View.VISIBLE);
		} else {
			llSeekPositions.setVisibility(View.GONE);
		}
	}

	/**
	 * Searches from index 1 and falls back to index 0. So an amount missing from loanAmounts
	 * selects the minimum, exactly as a match at index 0 would.
	 */
	private void selectAmount(long amount) {
		int index = 0;
		for (int i = 1; i < loanAmounts.size(); i++) {
			if (loanAmounts.get(i) == amount) {
				index = i;
				break;
			}
		}

		selectedIndex = index;
		setLoanAmount(loanAmounts.get(selectedIndex), true);
	}

	/**
	 * Restores a saved amount by exact string match against each list entry and falls back to the
	 * largest amount. resetSeekToMax runs first so the bar's max is in place before setLoanAmount
	 * moves the progress to the restored index.
	 */
	private void restoreSavedLoan() {
		selectedIndex = loanAmounts.size() - 1;
		for (int i = 0; i < loanAmounts.size(); i++) {
			if (loanData.getLoanDetailsData().getLoanAmount().getValue().equals(loanAmounts.get(i).toString())) {
				selectedIndex = i;
				break;
			}
		}

		resetSeekToMax();
		selectedAmount = loanAmounts.get(selectedIndex);
		setLoanAmount(selectedAmount, true);
		selectedMatrix = findPricingMatrix(selectedAmount);
		Collections.sort(selectedMatrix.getValidTenures());
		selectedMatrix.setFeeAmount(DigibankUtils.sumApplicableFees(selectedMatrix));
		selectedMatrix.setDisburseAmount(DigibankUtils.getNetLoanAmount(selectedMatrix));
		selectedMatrix.setLoanOfferExpiryDate(eligibleOffer.getOfferExpiryDate());
		tenureAdapter.setPricingMatrix(selectedMatrix);
		// Runs findTenureIndex after a 50 ms delay on the RecyclerView.
		mRvLoan.postDelayed(() -> findTenureIndex(), 50);
	}

	/**
	 * Sets the bar's max before its progress. Setting the progress may fire onProgressChanged,
	 * which reads loanAmounts at that index.
	 */
	private void resetSeekToMax() {
		selectedAmount = loanAmounts.get(loanAmounts.size() - 1);
		mTvLoanAmount.setText(DigibankUtils.formatRupiah(selectedAmount.toString()));
		updateNoticeText();
		mSeekBar.setMax(maxSeekIndex);
		mSeekBar.setProgress(maxSeekIndex);
	}

	/**
	 * Runs on every resume. It rebuilds the amount list from the offer, sets labels and ticks,
	 * starts at the largest amount, and then restores saved loan details or else saves the largest
	 * amount's matrix as the default.
	 */
	private void applyLoanOffer(CheckLoanAvailablityResponse response) {
		clSeekLyt.setVisibility(View.VISIBLE);
		mBtnLoan.setVisibility(View.VISIBLE);
		eligibleOffer = response.getEligibleOffer();
		pricingMatrices = eligibleOffer.getPricingMatrix();
		mTvExpiry.setText(DigibankUtils.reformatDateWithLocale(eligibleOffer.getOfferExpiryDate(), "dd MMMM yyyy"));
		buildAmountList();
		if (loanAmounts.size() > 0) {
			minLoanAmount = loanAmounts.get(0).toString();
			maxLoanAmount = loanAmounts.get(loanAmounts.size() - 1).toString();
			mTvMinLoan.setText(String.format(getString(R.string.amount), DigibankUtils.formatMicroAmount(minLoanAmount)));
			mTvMaxLoan.setText(String.format(getString(R.string.amount), DigibankUtils.formatMicroAmount(maxLoanAmount)));
			addSeekPositionMarks();
			resetSeekToMax();
			// Saved details count only when their loan amount value is non-empty.
			if (loanData.getLoanDetailsData() != null && (StringUtils2.isNotEmpty(loanData.getLoanDetailsData().getLoanAmount().getValue()))) {
				restoreSavedLoan();
			} else {
				saveSelectedMatrix();
				Collections.sort(findPricingMatrix(loanAmounts.get(loanAmounts.size() - 1)).getValidTenures());
				tenureAdapter.setPricingMatrix(findPricingMatrix(loanAmounts.get(loanAmounts.size() - 1)));
			}
		}
	}

	@Override
	public void onTenureSelected(int index, CheckLoanAvailablityResponse.PricingMatrix pricingMatrix) {
		this.selectedMatrix = pricingMatrix;
		selectedMatrix.setFeeAmount(DigibankUtils.sumApplicableFees(selectedMatrix));
		selectedMatrix.setDisburseAmount(DigibankUtils.getNetLoanAmount(selectedMatrix));
		selectedMatrix.setLoanOfferExpiryDate(eligibleOffer.getOfferExpiryDate());
		loanData.setSelectedPricingMatrix(selectedMatrix);
		preferences2.putData("LOAN_DATA", loanData);
		if (getArguments() != null && getArguments().getString("title") != null) {
			trackEvents(LoanRequestFragment.class.getSimpleName() + getArguments().getString("title"), "row click", String.format(getString(R.string.ar3_lng1_lng7_lng3_lng8), DigibankUtils.formatRupiah(selectedMatrix.getLoanAmount().toString()),
					selectedMatrix.getSelectedTenure(), selectedMatrix.getInterestRate(), DigibankUtils.formatRupiah(selectedMatrix.getEmi())));
		} else if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
			trackEvents(LoanRequestFragment.class.getSimpleName() + "NTB", "row click", String.format(getString(R.string.ar3_lng1_lng7_lng3_lng8), DigibankUtils.formatRupiah(selectedMatrix.getLoanAmount().toString()),
					selectedMatrix.getSelectedTenure(), selectedMatrix.getInterestRate(), DigibankUtils.formatRupiah(selectedMatrix.getEmi())));
		} else {
			trackEvents(LoanRequestFragment.class.getSimpleName() + "ETB", "row click", String.format(getString(R.string.ar3_lng1_lng7_lng3_lng8), DigibankUtils.formatRupiah(selectedMatrix.getLoanAmount().toString()),
					selectedMatrix.getSelectedTenure(), selectedMatrix.getInterestRate(), DigibankUtils.formatRupiah(selectedMatrix.getEmi())));
		}
	}


	@Override
	public int getNavigationType() {
		// Returns 1 when the caller asked for close-style navigation through IS_CLOSE; otherwise
		// the base type is used.
		return getArguments() != null && getArguments().getBoolean("IS_CLOSE", false) ? 1 : super.getNavigationType();
	}

	@Override
	public String getPageType() {
		// Prefers the "others" argument, then "title", and returns null without arguments.
		return getArguments() != null ? getArguments().getString("others") == null ? getArguments().getString("title") : getArguments().getString("others") : null;
	}

	@Override
	public int layoutId() {
		return R.layout.fragment_loan_request;
	}

	/**
	 * Returns the first matrix whose inclusive min–max range holds the amount and stamps that
	 * amount on it. If none match, it returns the last matrix without stamping it. It returns null
	 * only when the list is empty. It also writes selectedMatrix as a side effect.
	 */
	public CheckLoanAvailablityResponse.PricingMatrix findPricingMatrix(long selectedAmount) {
		selectedMatrix = null;
		for (int i = 0; i < pricingMatrices.size(); i++) {
			selectedMatrix = pricingMatrices.get(i);
			long minAmount = (long) Double.parseDouble(selectedMatrix.getMinimumLoanAmount().getValue());
			long maxAmount = (long) Double.parseDouble(selectedMatrix.getMaximumLoanAmount().getValue());
			if (selectedAmount >= minAmount && selectedAmount <= maxAmount) {
				selectedMatrix.setLoanAmount(selectedAmount);
				break;
			}
		}
		return selectedMatrix;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// An empty or missing code leaves the promo views unchanged.
		promoCode = data.getStringExtra("Promocode");
		if (StringUtils2.isNotEmpty(promoCode)) {
			String promo = String.format("PROMO \"%s\"", promoCode);
			Spannable promoSpan = new SpannableString(promo);
			// The span starts at index 6, the opening quote, and runs to the end. For code ABC,
			// the text PROMO "ABC" has length 11, and the span covers "ABC" with its quotes, drawn
			// blue without an underline.
			promoSpan.setSpan(new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setUnderlineText(false);
					ds.setColor(getResources().getColor(R.color.color_blue_text));
				}
			}, 6, promo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvPromoCode.setText(promoSpan);
			mRlPromoCode.setText(getString(R.string.key_remove_promo_code));
		}
	}

	/**
	 * Rebuilds the digits of the typed text. For text with exactly two space-separated parts, each
	 * part whose digits parse to a positive number is joined on. Example: "12 345" gives "12345".
	 * Empty, zero or non-positive input is shown as a formatted 0.
	 */
	public void onAmountTextChanged(String s) {
		String[] numbers = s.split(" ");
		String amt = s.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
		if (numbers.length == 2) {
			try {
				String amt0 = numbers[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
				String amt1 = numbers[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
				amt = (Long.parseLong(amt0) > 0) ? amt0 : amt;
				amt += (Long.parseLong(amt1) > 0) ? amt1 : "";
			} catch (NumberFormatException nfe) {
				// keep the plain digits when a part is not a number
			}
		}

		String formatAmt = amt.length() == 0 || amt.equals("0") || Long.parseLong(amt) <= 0 ? DigibankUtils.formatRupiah("0") : DigibankUtils.formatRupiah(amt);
		mTvLoanAmount.setText(formatAmt);
		updateNoticeText();
		// The caret goes back to the end because setText above moves it.
		mTvLoanAmount.setSelection(mTvLoanAmount.getText().toString().length());
	}

	@OnClick(R.id.mBtnBack)
	public void onBtnBackClick() {
		// On the dashboard's tab 4, the back stack is cleared down to MoreFragment and IS_CLOSE is
		// reset. Deep-link entry clears session data before going to the dashboard. Any other host
		// activity logs out.
		if (getActivity() instanceof DashBoardActivity) {
			if (((DashBoardActivity) getActivity()).currentTab == 4) {
				getArguments().putBoolean("IS_CLOSE", false);
				clearFragmentsTillName(MoreFragment.class.getSimpleName(), getFragmentManager());
			} else {
				navigateTo(DashBoardActivity.class);
				getActivity().finish();
			}
		} else if (getActivity() instanceof DeepLinkActivity) {
			preferences2.clearSessionData();
			navigateTo(DashBoardActivity.class);
			getActivity().finish();
		} else {
			logout();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPresenters(etbLoanPresenter);
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		onAmountSubmitted();
		return false;
	}

	@OnClick(R.id.mBtnLoan)
	public void onGetLoanClick() {
		getString(R.string.pii_safe);
		getString(R.string.pii_safe);
		getString(R.string.pii_safe);
		getString(R.string.pii_safe);
		getString(R.string.pii_safe);
		getString(R.string.pii_safe);
		String screenName = getScreenName();
		// The analytics label depends on which screen name this fragment reports.
		if (screenName.equalsIgnoreCase(getString(R.string.pii_safe)) || screenName.equalsIgnoreCase(getString(R.string.pii_safe_new_card))) {
			trackEvents(screenName, "button click", getString(R.string.af_next));
		} else {
			trackEvents(screenName, "button click", getString(R.string.key_continue));

		}
		if (selectedMatrix != null) {
			trackEvents(LoanRequestFragment.class.getSimpleName() + getArguments().getString("title"), "button click", String.format(getString(R.string.ar3_lng1_lng7_lng3_lng8), DigibankUtils.formatRupiah(selectedMatrix.getLoanAmount().toString()),
					selectedMatrix.getSelectedTenure(), selectedMatrix.getInterestRate(), DigibankUtils.formatRupiah(selectedMatrix.getEmi())));
		}

		Map<String, String> infoMap = new HashMap<>();
		infoMap.put("af_date_a", DigibankUtils.getCurrentDate());
		trackWithMap("Loanslider", infoMap);

		// No request is sent until a matrix has been chosen, either by default, by restore or by a
		// tenure tap.
		if (selectedMatrix != null) {
			submitLoanRequest();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		seekProgress = progress;
		if (maxSeekIndex > 0) {
			updateFromSeekBar();
		}
	}

	@OnClick({R.id.mRlPromoCode})
	public void onPromoClicked() {
		// The button text shows the current state: if it reads "remove", the stored code is
		// cleared; otherwise PromoCodeFragment opens with request code 100, and its result arrives
		// in onActivityResult.
		if (mRlPromoCode.getText().toString().equalsIgnoreCase(getString(R.string.key_remove_promo_code))) {
			trackEvents(getScreenName(), "button click", getString(R.string.af_remove));
			promoCode = "";
			tvPromoCode.setText(getString(R.string.got_promo_code));
			mRlPromoCode.setText(getString(R.string.key_add_promo_code));
		} else {
			trackEvents(getScreenName(), "button click", getString(R.string.af_add_promo));
			Bundle bundle = new Bundle();
			// The promo screen's title is NTB for new-customer flows, the stored account type for
			// ETB offers that are not ONDEMAND, and ETB otherwise.
			if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
				bundle.putString("title", "NTB");
			} else {
				if (StringUtils2.isNotEmpty(preferences2.getString("AccountType", "")) &&
						!loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")) {
					bundle.putString("title", preferences2.getString("AccountType", ""));
				} else {
					bundle.putString("title", "ETB");
				}
			}
			Fragment fragment = PromoCodeFragment.newInstance(bundle, LoanRequestFragment.this, 100);
			FragmentManager fragmentManager = getFragmentManager();
			Objects.requireNonNull(fragmentManager);
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, fragmentManager, true, false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Objects.requireNonNull(mBtnBack);
		mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
		mPageHeaderView.setFocusable(true);
		mPageHeaderView.requestFocus();
		// Loan data is reloaded on each resume, because other screens may have changed "LOAN_DATA"
		// in preferences.
		loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
		llSeekPositions.post(() -> onSeekLayoutReady());
		// Limit-check and NPWP-validation flows replace the header text set in setUpFragmentUI.
		if (preferences2.getBoolean("IS_LIMIT_CHECK", false) ||
				preferences2.getBoolean("IS_NPWP_VALIDATION", false)) {
			mPageHeaderView.setText(getString(R.string.key_loan_limit_title_new));
			tvHeaderMsg.setText(getString(R.string.key_loan_limit_header_new));
			tvHeaderMsg.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Keeps the final drag position so updateFromSeekBar can apply it again.
		seekProgress = seekBar.getProgress();
	}

	@OnClick(R.id.view)
	public void onViewClicked() {
		focusAmountInput();
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View view) {
		super.setUpFragmentUI(intent, arguments, view);
		Objects.requireNonNull(mBtnBack);
		mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
		mSeekBar.setVisibility(View.GONE);
		mTvMinLoan.setVisibility(View.GONE);
		mTvMaxLoan.setVisibility(View.GONE);
		tenureAdapter = new LoanTenureAdapter(getActivity(), this);
		mRvLoan.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRvLoan.setItemAnimator(new DefaultItemAnimator());
		mRvLoan.setAdapter(tenureAdapter);
		mRvLoan.setNestedScrollingEnabled(false);
		mSeekBar.setOnSeekBarChangeListener(this);
		loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
		mTvLoanAmount.setOnEditorActionListener(this);
		mTvLoanAmount.addTextChangedListener(amountWatcher);
		// Limits the amount field to ValidationUtils2.MAX_PIN_LENGTH characters, formatting
		// included.
		mTvLoanAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_PIN_LENGTH)});
		// Customers without any ETB product flag get the generic prompt. Those with a flag see a
		// heading built from their pre-approved maximum limit.
		if (!preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false) && !preferences2.getBoolean("IS_ETB_CC", false)
				&& !preferences2.getBoolean("IS_ETB_SAVINGS", false)) {
			mPageHeaderView.setText(getString(R.string.key_loan_tell_amount));
			tvHeaderMsg.setText(getString(R.string.key_loan_apply_anytime));
			tvHeaderMsg.setVisibility(View.VISIBLE);
		} else {
			tvHeaderMsg.setVisibility(View.GONE);
			mPageHeaderView.setText(String.format("%s %s juta", getString(R.string.loan_select_applicable_acc_plan1), DigibankUtils.formatMicroAmount(loanData.getPreApprovedResponseData().getMaxLimit().value)));
		}

		mTvLoanAmount.setOnKeyListener((v, keyCode, event) -> onAmountKey(v, keyCode, event));
		// ONDEMAND offers hide manual promo entry, because submitLoanRequest takes their code from
		// the arguments or the dedup response.
		if (loanData != null && loanData.getPreApprovedResponseData() != null && loanData.getPreApprovedResponseData().getPreApprovedResult() != null) {
			if ("ONDEMAND".equalsIgnoreCase(loanData.getPreApprovedResponseData().getPreApprovedResult())) {
				promoCodeLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onLoanDetailsUpdated(UpdateLoanDetailsResponse response) {
		if (response.getStatusCode().equals("0")) {
			loanData = etbLoanPresenter.parseLoanDetails(loanData, response.getLoanDetails());
			preferences2.putData("LOAN_DATA", loanData);
			if (preferences2.getBoolean("IS_ETB_SAVING_AND_CC", false)) {
				Bundle bundle = new Bundle();
				bundle.putString("title", "CCSA");
				Fragment fragment = ConfirmationFragment.newInstance(bundle);
				replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, "CONFIRMATION_PAGE_LOAN_REQ_TAG");
			} else if (preferences2.getBoolean("IS_ETB_CC", false)) {
				Bundle bundle = new Bundle();
				bundle.putString("occupation_id", getLoginResponse().getOccupation());
				bundle.putBoolean("non_earner", false);
				bundle.putString("title", "CCCL");
				Fragment fragment = SourceOfFundsFragment.newInstance(bundle);
				replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

			} else {
				Bundle bundle = new Bundle();
				if (preferences2.getBoolean("IS_LIMIT_CHECK", false)) {
					if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
						bundle.putString("title", "NTBNPWP");
					} else {
						bundle.putString("title", "ETBNPWP");
					}
					Fragment fragment = ConfirmationFragment.newInstance(bundle);
					replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, "CONFIRMATION_PAGE_LOAN_REQ_TAG");
				} else {
					Bundle bundle2 = new Bundle();
					if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
						if (preferences2.getBoolean("IS_NPWP_VALIDATION", false)) {
							bundle.putString("title", "NTBNPWP");
							Fragment fragment = ConfirmationFragment.newInstance(bundle);
							replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, "CONFIRMATION_PAGE_LOAN_REQ_TAG");
						} else {
							bundle.putString("title", "NTB");
							Fragment fragment = PersonalDetailsFragment.newInstance(bundle);
							replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
						}

					} else {
						if (preferences2.getBoolean("IS_NPWP_VALIDATION", false)) {
							bundle.putString("title", "ETBNPWP");
							Fragment fragment = ConfirmationFragment.newInstance(bundle);
							replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, "CONFIRMATION_PAGE_LOAN_REQ_TAG");
						} else {
							bundle.putString("title", "ETB");
							// Before the ETB landing page opens, the application is marked as
							// being at progress step two.
							preferences2.putData("ETB_IS_PROGRESS_TWO", Boolean.TRUE);
							preferences2.putData("LOAN_APPLICATION_STATUS", 2);
							Fragment fragment = ETBLoanLandingFragment.newInstance(bundle);
							// Passes this fragment's target request code on to the landing
							// fragment.
							fragment.setTargetFragment(this, getTargetRequestCode());
							replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
						}

					}

				}

			}
		} else {
			// Any non-zero status shows only a generic error and leaves the user on this screen.
			showSnackbarMessage(getString(R.string.error_generic));
		}
	}
}
