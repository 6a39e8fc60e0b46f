/*
 * Shows a credit card onboarding progress screen as a vertical list of milestone cards. It picks
 * the set of steps from the fragment arguments, the injected bio-type view model and the
 * appointment held on the login response. setUpFragmentUI calls one of four builders, each filling
 * an insertion-ordered map keyed by step name; the presenter turns that map into MessageCard
 * items, which are sorted by priority and bound to a RecyclerView adapter. The adapter's action
 * callback opens an appointment or booking screen, the CTA and back press open bottom-sheet
 * options, and the wet-signature button opens a sheet whose continue action leads to a document
 * upload. Analytics calls use a screen name that depends on whether that sheet is visible and
 * whether the bio type is empty.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import com.lorsatix.DigibankUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AddressLookupService;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.MessageCard;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ocrFroDigiSign.util.WetSignBottomSheet;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import com.lorsatix.StringUtils2;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.BioTypeViewModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the milestone card action from the adapter, app background and foreground callbacks,
 * and the continue and close callbacks of the wet-signature sheet.
 */
public class CCOnboardingMilestonesFragment extends AppBaseFragment<AddressLookupService>
		implements CCOnboardingMilestonesAdapter.ActionListener, AppLifecycleListener, WetSignBottomSheet.WetSignListener
{

	private WetSignBottomSheet wetSignSheet;

	/**
	 * Orders MessageCards by ascending priority. The result is kept in a field, so a pair that is
	 * not two MessageCards returns whatever the previous comparison produced, or 0 before any
	 * comparison.
	 */
	private class PriorityComparator implements Comparator<Object>
	{
		int result;

		@Override
		public int compare(Object o1, Object o2)
		{
			if (o1 instanceof MessageCard && o2 instanceof MessageCard)
			{
				// Worked example: o1 has priority 1 and o2 has priority 3, so o2 is greater and
				// the result is -1, which places o1 first. Equal priorities give 0 and keep their
				// relative order, because Collections.sort is stable.
				result = (((MessageCard) o2).getPriority() > ((MessageCard) o1).getPriority()) ? -1 : (((MessageCard) o2).getPriority() == ((MessageCard) o1).getPriority()) ? 0 : 1;
			}
			return result;
		}
	}

	@BindView(com.lorsatix.cc_loc.R.id.cconboarding_milestones_recycler_view)
	RecyclerView ccMilestonesRecyclerView;
	/**
	 * Assigned in setUpFragmentUI. The builders, openAppointmentScreen and transform read it
	 * directly, so they depend on that setup having run first.
	 */
	LoginResponse loginResponse;
	@BindView(com.lorsatix.cc_loc.R.id.dbid_cconboarding_progress_cta)
	DBSButton cconboardingProgressCta;
	@BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
	DBSTextView textHeader;
	/**
	 * Maps step keys such as EligibilityCheckStep to the presenter's string lists. Insertion order
	 * is kept. It stays null when neither argument flag selects a builder, and then nothing is
	 * bound.
	 */
	LinkedHashMap<String, List<String>> milestones;
	/**
	 * Registered in onCreate. Its isBioTypeEmpty result selects the wet-sign variants of the
	 * milestones, analytics labels and screen names throughout.
	 */
	@Inject
	BioTypeViewModel config;
	@BindView(com.lorsatix.cc_loc.R.id.dbid_btnWetSign)
	DBSButton btnWetSign;

	/**
	 * Returns false when the fragment has no arguments or the ALLOW_TO_BOOK_APPT flag is absent.
	 */
	private boolean shouldAllowBooking ()
	{
		return getArguments() != null && getArguments().getBoolean("ALLOW_TO_BOOK_APPT");
	}

	/**
	 * Boolean.parseBoolean ignores case, so "TRUE" or "true" leads to the income proof upload. Any
	 * other non-empty value, such as "yes", leads to the wet signature upload. A missing login
	 * response or an empty flag shows an error dialog instead.
	 */
	private void proceedWithDocument ()
	{
		LoginResponse loginResponse = getLoginResponse();
		if (loginResponse == null || StringUtils2.isEmptyOrNull(loginResponse.getIsIncomeDocRequired()))
			showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.error_upload_doc_message), getString(R.string.ok), 1);
		else if (Boolean.parseBoolean(loginResponse.getIsIncomeDocRequired()))
			showDocumentUpload(SupportingDocumentType.INCOME_PROOF, false);
		else
			showDocumentUpload(SupportingDocumentType.WET_SIGNATURE, false);
	}

	//region Milestones Data Building Start

	private String formatVisitAppointment(AppointmentRequest appointmentRequest)
	{
		// Returns an empty string unless both the customer address and the appointment date-time
		// are present. The date-time must match yyyy-MM-dd'T'HH:mm:ss for the day-month and
		// weekday conversions.
		String address = "";
		String time = "";
		String formattedDate = "";
		String remarks = "";
		String day = "";
		if (null != appointmentRequest.getCustAddress())
		{
			address = DigibankUtils.formatAddressLines(appointmentRequest.getCustAddress().getLine1(), appointmentRequest.getCustAddress().getLine2(),
					appointmentRequest.getCustAddress().getLine3(), appointmentRequest.getCustAddress().getCity(), appointmentRequest.getCustAddress().getZip());
			if (StringUtils2.isNotEmpty(appointmentRequest.getRemarks()))
				remarks = appointmentRequest.getRemarks();
			if (StringUtils2.isNotEmpty(appointmentRequest.getAppointmentDateTime()))
			{
				formattedDate = DigibankUtils.reformatDateLogged(appointmentRequest.getAppointmentDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MMM");
				time = AnalyticsTracker.formatTimeRange(appointmentRequest.getAppointmentDateTime());
				// The weekday name comes from the same date-time with the EEEE pattern and is then
				// passed to the Indonesian day translation.
				day = DigibankUtils.translateDayToIndonesian(
						DigibankUtils.reformatDateLogged(appointmentRequest.getAppointmentDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "EEEE"));
				// The template receives its arguments in this order: date, time range, day,
				// address, remarks. Remarks stay empty when the appointment has none.
				return String.format(getString(R.string.text_visit_booked), formattedDate, time, day, address, remarks);
			}
		}
		return "";
	}

	private String formatStoreAppointment(AppointmentRequest appointmentRequest)
	{
		String formattedDate = "";
		String storeAddress = "";
		String redemptionDate;
		String storename = "";
		// Requires store details and a non-empty date-time, otherwise the result is an empty
		// string. Only the date part is used, since the time is not shown for store redemption.
		if (appointmentRequest.getStoreDetails() != null && StringUtils2.isNotEmpty(appointmentRequest.getAppointmentDateTime()))
		{
			storename = appointmentRequest.getStoreDetails().getName();
			storeAddress = DigibankUtils.formatAddressLines(appointmentRequest.getStoreDetails().getAddressLine1(), appointmentRequest.getStoreDetails().getAddressLine2(),
					appointmentRequest.getStoreDetails().getAddressLine3(), appointmentRequest.getStoreDetails().getCity(), appointmentRequest.getStoreDetails().getPostalCode());
			// Keeps the text before the first "T". A value without a "T" is passed whole to the
			// yyyy-MM-dd parser.
			redemptionDate = appointmentRequest.getAppointmentDateTime().split("T")[0];

			formattedDate = DigibankUtils.reformatDateLogged(redemptionDate, "yyyy-MM-dd", "dd-MMM");
			return String.format(getString(R.string.redemption_store_details), storename, storeAddress, formattedDate);
		}
		return "";
	}

	private LinkedHashMap<String, List<String>> buildWetSignMilestones()
	{
		final LinkedHashMap<String, List<String>> milestones = new LinkedHashMap<>();
		// The appointment is read from the login response field, which must already be set. An
		// appointment of type "STORE" gets the store wording and any other type gets the visit
		// wording.
		AppointmentRequest appointmentRequest = loginResponse.getBiometricAppointmentConfirmationInstance();
		String formattedDetail = "";
		if (appointmentRequest != null)
			formattedDetail = "STORE".equals(appointmentRequest.getAppointmentType()) ? formatStoreAppointment(appointmentRequest) : formatVisitAppointment(appointmentRequest);

		milestones.put("EligibilityCheckStep", presenter.buildAddressLines(getString(R.string.text_cc_wetsign_eligibility_title), "", "", "", "1"));
		// The appointment detail and the reference message are joined into a single argument with
		// "--" between them. The reference falls back to an empty string when there is no
		// appointment or no bioref.
		milestones.put("BookAppointmentStep", presenter.buildAddressLines(getString(R.string.text_cconboarding_schedule_title), "",
				String.format("%s--%s", formattedDetail, String.format(getString(R.string.text_cconboarding_schedule_message_wetsign),
						appointmentRequest != null && appointmentRequest.getBioref() != null ? appointmentRequest.getBioref() : "")), getString(R.string.manage_details), "3"));
		milestones.put("DisburseCC", presenter.buildAddressLines(getString(2131892471), "", "", "", "3"));
		return milestones;
	}

	private LinkedHashMap<String, List<String>> buildBookingMilestones()
	{
		// Builds four steps for a non-store appointment. The schedule step carries the visit
		// detail only when an appointment with a customer address and a date-time exists;
		// otherwise that detail is empty.
		final LinkedHashMap<String, List<String>> milestones = new LinkedHashMap<>();
		String formattedDetail = "";
		String formattedDate = "";
		String address = "";
		String time = "";
		String remarks = "";
		String day = "";
		AppointmentRequest appointmentRequest = loginResponse.getBiometricAppointmentConfirmationInstance();
		if (appointmentRequest != null && appointmentRequest.getCustAddress() != null)
		{
			address = DigibankUtils.formatAddressLines(appointmentRequest.getCustAddress().getLine1(), appointmentRequest.getCustAddress().getLine2(),
					appointmentRequest.getCustAddress().getLine3(), appointmentRequest.getCustAddress().getCity(), appointmentRequest.getCustAddress().getZip());
			if (StringUtils2.isNotEmpty(appointmentRequest.getRemarks()))
				remarks = appointmentRequest.getRemarks();
			if (StringUtils2.isNotEmpty(appointmentRequest.getAppointmentDateTime()))
			{
				formattedDate = DigibankUtils.reformatDateLogged(appointmentRequest.getAppointmentDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd-MMM");
				time = AnalyticsTracker.formatTimeRange(appointmentRequest.getAppointmentDateTime());
				day = DigibankUtils.translateDayToIndonesian(DigibankUtils.reformatDateLogged(appointmentRequest.getAppointmentDateTime(), "yyyy-MM-dd'T'HH:mm:ss", "EEEE"));
				// Uses the same template and argument order as formatVisitAppointment, but
				// requires a non-null appointment before reading it.
				formattedDetail = String.format(getString(R.string.text_visit_booked), formattedDate, time, day, address, remarks);
			}
		}

		milestones.put("EligibilityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_eligibility), "", "", "", "1"));
		milestones.put("BookAppointmentStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_schedule), formattedDetail, "",
				getString(R.string.manage_details), "1"));
		// The identity step embeds the bioref in its message, or an empty string when the bioref
		// is unavailable.
		milestones.put("IdentityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_identity), String.format(getString(R.string.text_iddo_milestone_message_identity),
				appointmentRequest != null && appointmentRequest.getBioref() != null ? appointmentRequest.getBioref() : ""), getString(R.string.text_iddo_address_details), "", "3"));
		milestones.put("DisburseCC", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_disburse), "", "", "", "3"));
		return milestones;
	}

	private LinkedHashMap<String, List<String>> buildProgressMilestones()
	{
		// Used when booking is still allowed, so no appointment data is read. An empty bio type
		// gives three steps with no identity step; otherwise there are four. In both cases the
		// schedule step's action label is the schedule-later text.
		final LinkedHashMap<String, List<String>> milestones = new LinkedHashMap<>();

		if (config.isBioTypeEmpty())
		{
			milestones.put("EligibilityCheckStep", presenter.buildAddressLines(getString(R.string.text_cc_wetsign_eligibility_title), "", "", "", "1"));
			milestones.put("BookAppointmentStep", presenter.buildAddressLines(getString(R.string.text_cconboarding_schedule_title), "", "", getString(R.string.text_appointment_schedule_later), "1"));
			milestones.put("DisburseCC", presenter.buildAddressLines(getString(2131892471), "", "", "", "4"));
		}
		else
		{
			milestones.put("EligibilityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_eligibility), "", "", "", "1"));
			milestones.put("BookAppointmentStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_schedule), "", "", getString(R.string.text_appointment_schedule_later), "1"));
			milestones.put("IdentityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_identity), "", "", "", "4"));
			milestones.put("DisburseCC", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_disburse), "", "", "", "4"));
		}

		return milestones;
	}

	private LinkedHashMap<String, List<String>> buildStoreMilestones()
	{
		// Same four steps as the booking variant, but the schedule detail describes the store
		// redemption. It is filled only when the appointment, its store details and its date-time
		// are all present.
		final LinkedHashMap<String, List<String>> milestones = new LinkedHashMap<>();
		String formattedDetail = "";
		String formattedDate = "";
		String storeAddress = "";
		String redemptionDate;
		String storename = "";
		AppointmentRequest appointmentRequest = loginResponse.getBiometricAppointmentConfirmationInstance();
		if (appointmentRequest != null && appointmentRequest.getStoreDetails() != null && StringUtils2.isNotEmpty(appointmentRequest.getAppointmentDateTime()))
		{
			storename = appointmentRequest.getStoreDetails().getName();
			storeAddress = DigibankUtils.formatAddressLines(appointmentRequest.getStoreDetails().getAddressLine1(), appointmentRequest.getStoreDetails().getAddressLine2(),
					appointmentRequest.getStoreDetails().getAddressLine3(), appointmentRequest.getStoreDetails().getCity(), appointmentRequest.getStoreDetails().getPostalCode());
			redemptionDate = appointmentRequest.getAppointmentDateTime().split("T")[0];

			formattedDate = DigibankUtils.reformatDateLogged(redemptionDate, "yyyy-MM-dd", "dd-MMM");
			formattedDetail = String.format(getString(R.string.redemption_store_details), storename, storeAddress, formattedDate);
		}

		milestones.put("EligibilityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_eligibility), "", "", "", "1"));
		milestones.put("BookAppointmentStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_schedule), formattedDetail, "",
				getString(R.string.manage_details), "1"));
		milestones.put("IdentityCheckStep", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_identity), String.format(getString(R.string.text_iddo_milestone_message_identity),
				appointmentRequest != null && appointmentRequest.getBioref() != null ? appointmentRequest.getBioref() : ""), getString(R.string.text_iddo_address_details), "", "3"));
		milestones.put("DisburseCC", presenter.buildAddressLines(getString(R.string.text_iddo_milestone_title_disburse), "", "", "", "3"));
		return milestones;
	}

	//endregion Milestones Data Building End

	//region Sort and Bind Milestones to Adapter Start
	private void sortAndBindMilestones(List<MessageCard> milestones)
	{
		// Sorts the caller's list in place before binding. An empty list sets no adapter, so the
		// recycler keeps whatever adapter it already had.
		Collections.sort(milestones, new PriorityComparator());
		if (!CollectionUtils.isEmpty(milestones))
			ccMilestonesRecyclerView.setAdapter(new CCOnboardingMilestonesAdapter(getContext(), milestones, this));
	}
	/**
	 * Set to true right after the wet-sign sheet is shown and cleared by its dismiss listener.
	 * getScreenName reads it to switch the analytics screen name.
	 */
	boolean isWetSignVisible = false;
	private void onWetSignDismissed(DialogInterface dialog){
		isWetSignVisible=false;
	}

	//endregion Sort and Bind Milestones to Adapter End

	public static CCOnboardingMilestonesFragment newInstance(Bundle bundle)
	{
		final CCOnboardingMilestonesFragment fragment = new CCOnboardingMilestonesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int layoutId()
	{
		return R.layout.layout_cconboarding_milestones;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registered here so that config is ready before setUpFragmentUI and the click handlers
		// query isBioTypeEmpty.
		registerViewModel(config);
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view)
	{
		super.setUpFragmentUI(intent, bundle, view);
		mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
		trackAdobeAnalytic(getScreenName());
		showEventDialog(this);
		ccMilestonesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Must be assigned before any builder runs, because the builders read this field instead
		// of calling getLoginResponse.
		loginResponse = getLoginResponse();
		setTitle(getString(R.string.text_btn_ib_cc_apply_desc));
		// The header is filled with the full name, or an empty string if the name is blank. It is
		// left untouched when the customer's basic details are missing.
		if (loginResponse != null && loginResponse.getCustomerDataInstance() != null && loginResponse.getCustomerDataInstance().getBasicDetails() != null)
		{
			final String fullName = loginResponse.getCustomerDataInstance().getBasicDetails().fullName;
			if (StringUtils2.isNotEmpty(fullName))
				textHeader.setText(String.format(getString(R.string.text_cc_wetsign_header), fullName));
			else
				textHeader.setText(String.format(getString(R.string.text_cc_wetsign_header), ""));
		}
		// Hidden by default and made visible only on the wet-sign milestone path below.
		btnWetSign.setVisibility(View.GONE);
		// ALLOW_TO_BOOK_APPT is checked first, so when both flags are true the progress milestones
		// win over the appointment detail.
		if (shouldAllowBooking())
		{
			milestones = buildProgressMilestones();

		}
		else if (shouldShowApptDetail())
		{
			AppointmentRequest appointmentData = loginResponse.getBiometricAppointmentConfirmationInstance();
			if (config.isBioTypeEmpty())
			{
				milestones = buildWetSignMilestones();
				btnWetSign.setVisibility(View.VISIBLE);
			}
			else if (appointmentData != null && StringUtils2.isNotEmpty(appointmentData.getAppointmentType()) && "STORE".equals(appointmentData.getAppointmentType()))
				milestones = buildStoreMilestones();
			else
				milestones = buildBookingMilestones();
		}
		// presenter.fetchAddressItems converts the map into cards, and displayMilestones then
		// sorts and binds them.
		if (milestones != null && milestones.size() > 0)
			displayMilestones(presenter.fetchAddressItems(milestones));
	}

	public void displayMilestones(List<MessageCard> milestones)
	{
		sortAndBindMilestones(milestones);
	}

	private void openAppointmentScreen()
	{
		// Takes one of three routes. A "FOS" appointment with a date-time goes to the agent-later
		// confirmation. A "FOS" appointment without a date-time goes to agent confirmation with
		// agent and address fields. Any other type goes to the booth-visit confirmation. Nothing
		// happens when there is no appointment.
		Fragment ccBioVerifyCompleteFragment;
		final Bundle reviewApplicationBundle = new Bundle();
		AppointmentRequest appointmentData = loginResponse.getBiometricAppointmentConfirmationInstance();
		if (appointmentData != null)
		{
			if (StringUtils2.isNotEmpty(appointmentData.getAppointmentType()) && "FOS".equals(appointmentData.getAppointmentType()))
			{ // FOS appointment
				if (StringUtils2.isNotEmpty(appointmentData.getAppointmentDateTime()))
				{
					ccBioVerifyCompleteFragment = AgentLaterConfirmFragment.newInstance();
					UpdateApplicationIBResponse response = toUpdateApplicationResponse(loginResponse.getBiometricAppointmentConfirmationInstance());
					// The target screen receives the converted response as a parcelable, and the
					// same object is also stored in preferences2 under
					// UPDATE_APPLICATIONIB_RESPONSE.
					reviewApplicationBundle.putParcelable("ConfirmAgentScheduleResponse", response);
					ccBioVerifyCompleteFragment.setArguments(reviewApplicationBundle);
					showFragment(com.lorsatix.fd_create.R.id.content_frame, ccBioVerifyCompleteFragment, getFragmentManager(), true, false);
					preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", response);
				}
				else
				{
					ccBioVerifyCompleteFragment = ConfirmAgentFragment.newInstance();
					if (loginResponse.getBiometricAppointmentConfirmationInstance() != null)
					{

						AppointmentRequest newAppointmentRequest = loginResponse.getBiometricAppointmentConfirmationInstance();
						reviewApplicationBundle.putString("agentName", loginResponse.getBiometricAppointmentConfirmationInstance().getAgentName());
						// Builds the address text from the five address parts in the same order
						// used elsewhere in this fragment. The address coordinates are passed
						// separately as userLat and userLng.
						reviewApplicationBundle.putString("userAddress", DigibankUtils.formatAddressLines(newAppointmentRequest.getCustAddress().getLine1(),
								newAppointmentRequest.getCustAddress().getLine2(), newAppointmentRequest.getCustAddress().getLine3(),
								newAppointmentRequest.getCustAddress().getCity(), newAppointmentRequest.getCustAddress().getZip()));
						reviewApplicationBundle.putString("note", newAppointmentRequest.getRemarks());
						reviewApplicationBundle.putString("lat", newAppointmentRequest.getAgentLat());
						reviewApplicationBundle.putString("lng", newAppointmentRequest.getAgentLon());
						reviewApplicationBundle.putString("userLat", newAppointmentRequest.getCustAddress().getLat());
						reviewApplicationBundle.putString("userLng", newAppointmentRequest.getCustAddress().getLon());
						reviewApplicationBundle.putString("phone", newAppointmentRequest.getAgentPhone());
						reviewApplicationBundle.putString("agentCity", newAppointmentRequest.getCustAddress().getCity());
						reviewApplicationBundle.putString("agentPostalCode", newAppointmentRequest.getCustAddress().getZip());
						ccBioVerifyCompleteFragment.setArguments(reviewApplicationBundle);
						preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", toUpdateApplicationResponse(newAppointmentRequest));
						showFragment(com.lorsatix.fd_create.R.id.content_frame, ccBioVerifyCompleteFragment, getFragmentManager(), true, false);
					}
				}
			}
			else
			{
				final UpdateApplicationIBResponse appointmentResponse = toUpdateApplicationResponse(loginResponse.getBiometricAppointmentConfirmationInstance());
				preferences2.putData("UPDATE_APPLICATIONIB_RESPONSE", appointmentResponse);
				ccBioVerifyCompleteFragment = ConfirmVisitBoothFragment.newInstance();
				// The date-time is copied unchanged from the appointment. Without it the booth
				// screen receives only the parcelable response, with no reference or booking date.
				final String dateField = appointmentResponse.getAppointmentDateTime();
				if (StringUtils2.isNotEmpty(dateField))
				{
					final String newField = dateField.split("T")[0];
					reviewApplicationBundle.putString("custRef", appointmentResponse.getBioref());
					reviewApplicationBundle.putString("bookingDate", newField);
					// The date part is yyyy-MM-dd, so splitting it on "-" and taking index 2 gives
					// the day of the month as text, for example "07" with its leading zero kept.
					reviewApplicationBundle.putString("bookingDay", newField.split("-")[2]);
				}
				reviewApplicationBundle.putParcelable("UPDATE_APPLICATIONIB_RESPONSE", appointmentResponse);
				ccBioVerifyCompleteFragment.setArguments(reviewApplicationBundle);
				showFragment(com.lorsatix.fd_create.R.id.content_frame, ccBioVerifyCompleteFragment, getFragmentManager(), true, false);
			}
		}
	}

	private UpdateApplicationIBResponse toUpdateApplicationResponse(AppointmentRequest appointmentData)
	{
		// A null appointment returns an empty response object rather than null, so callers can
		// always store or parcel the result.
		UpdateApplicationIBResponse appointmentResponse = new UpdateApplicationIBResponse();

		if (appointmentData != null)
		{
			appointmentResponse.setBioref(appointmentData.getBioref());
			appointmentResponse.setAppointmentId(appointmentData.getAppointmentId());
			appointmentResponse.setAppointmentDateTime(appointmentData.getAppointmentDateTime());
			appointmentResponse.setCustFirstName(appointmentData.getCustFirstName());
			appointmentResponse.setCustLastName(appointmentData.getCustLastName());
			appointmentResponse.setCustPhone(appointmentData.getCustPhone());
			appointmentResponse.setCustEmail(appointmentData.getCustEmail());
			appointmentResponse.setCustomerAddressInstance(appointmentData.getCustAddress());
			appointmentResponse.setRemarks(appointmentData.getRemarks());
			appointmentResponse.setAgentId(appointmentData.getAgentId());
			appointmentResponse.setAgentName(appointmentData.getAgentName());
			appointmentResponse.setAgentPhone(appointmentData.getAgentPhone());
			appointmentResponse.setAgentLat(appointmentData.getAgentLat());
			appointmentResponse.setAgentLon(appointmentData.getAgentLon());
			appointmentResponse.setStoreDetailsInstance(appointmentData.getStoreDetails());
		}
		return appointmentResponse;
	}

	@Override
	public void onActionClick()
	{
		// When appointment details are shown, the event is logged and the appointment screen
		// opens. Otherwise the button schedules bio verification by opening the request screen.
		if (shouldShowApptDetail())
		{
			if (config.isBioTypeEmpty())
				trackEvents(getScreenName(), null, "btnCancelAppointment");
			else
				trackButtonClick2(getString(2131886784));
			openAppointmentScreen();
		}
		else
		{
			trackButtonClick2(getString(R.string.text_btn_schedule_bio));
			showFragment(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
		}
	}

	@Override
	public void handleBackPressed()
	{
		// The back press and the CTA both open the bottom-sheet options. They differ only in the
		// event label, which depends on the bio type.
		if (config.isBioTypeEmpty())
			trackEvents(getScreenName(), null, getString(R.string.text_cc_wetsign_cta_later));
		else
			trackButtonClick2(getString(R.string.text_iddo_milestone_appointment_cta_later));
		showBottomSheetOptions();
	}


	@OnClick
	public void onCTAClick()
	{
		if (config.isBioTypeEmpty())
			trackEvents(getScreenName(), null, getString(R.string.text_cc_wetsign_cta));
		else
			trackButtonClick2(getString(R.string.text_btn_continue_iddo));
		showBottomSheetOptions();
	}
	@OnClick
	public void onWetSignClick(){
		// Logs the start of the wet signature, then opens its confirmation sheet.
		trackEvents(getScreenName(),null,"btnStartWetSignature");
		showWetSignSheet();
	}

	@Override
	public void onLaunchKasisto()
	{
		super.onLaunchKasisto();
		trackEvents(getScreenName(), null, "btnKasisto");
	}

	private boolean shouldShowApptDetail()
	{
		// Returns false when there are no arguments, so onActionClick then takes the bio
		// verification scheduling branch.
		return getArguments() != null && getArguments().getBoolean("SHOW_APPT_DETAIL");
	}

	private void trackButtonClick2(String eventData)
	{
		// The label is wrapped in the event-name template and sent under the "button click"
		// category.
		final String eventName = String.format(getString(R.string.text_cc_wetsign_event_name), eventData);
		trackEvents(getScreenName(), "button click", eventName);
	}

	public void showDocumentUpload(SupportingDocumentType docType, boolean isIncomeProofOnly)
	{
		// Every upload receives docType. Only income proof and wet signature also get title,
		// header and label texts, and only income proof gets the UPLOAD_ONLY_INCOME_PROOF flag.
		final Fragment ccUploadDocumentFragment = UploadDocumentFragment.newInstance();
		final Bundle args = new Bundle();
		args.putSerializable("docType", docType);
		if (docType.equals(SupportingDocumentType.INCOME_PROOF))
		{
			args.putString("docTitle", getString(R.string.text_uploader_income_title));
			args.putString("doctHeaderText", getString(R.string.text_uploader_income_header));
			args.putString("docLable", getString(R.string.text_uploader_income_lable));
			args.putBoolean("UPLOAD_ONLY_INCOME_PROOF",isIncomeProofOnly);
		}
		else if (docType.equals(SupportingDocumentType.WET_SIGNATURE))
		{
			args.putString("docTitle", getString(R.string.text_uploader_wet_sign_title));
			args.putString("doctHeaderText", getString(R.string.text_uploader_wet_sign_header));
			args.putString("docLable", getString(R.string.text_uploader_wet_sign_lable));
		}
		ccUploadDocumentFragment.setArguments(args);
		replaceFragment(com.lorsatix.fd_create.R.id.content_frame, ccUploadDocumentFragment, getFragmentManager(), true, false, String.format(getString(R.string.cc_onboarding_motn_upload_documet), SupportingDocumentType.INCOME_PROOF.name()));
	}

	private void showWetSignSheet(){
		// A new sheet is created on each call, and this field keeps the latest one so that
		// onContinue and onClose dismiss it.
		wetSignSheet = new WetSignBottomSheet(getHostActivity(), this);
		wetSignSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		wetSignSheet.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
		{
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState)
			{
				// Dragging the sheet fully down hides it, which is logged as a cancel and then
				// dismissed so the dismiss listener clears the visibility flag.
				if(newState==BottomSheetBehavior.STATE_HIDDEN){
					trackEvents(getScreenName(),null,"btnCancel");
					wetSignSheet.dismiss();
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset)
			{

			}
		});
		wetSignSheet.setOnDismissListener(this::onWetSignDismissed);
		wetSignSheet.show();
		// The flag is set before the screen-view call, so that view is reported under the
		// WetSignConfirmation screen name.
		isWetSignVisible=true;
		trackAdobeAnalytic(getScreenName());
	}


	@Override
	public AnalyticsEvent transform(AnalyticsEvent event)
	{
		event.setAppUserProductname(String.format(getString(R.string.text_wrapper_virtual_cc_selection), AnalyticsTracker.getVirtualCardName(getLoginResponse())));
		// Only the prospect-created and bio in-progress or pending states change the screen name
		// and hierarchy. Any other state leaves those fields as they were. The login response
		// field must already be set.
		switch (loginResponse.getStateOfApplication())
		{
			case "PROSPECT_ID_CREATED":
				event.setAppScreeninfoName(getString(2131892449));
				event.setAppScreeninfoHierarchy(getString(R.string.journey_booking_name));
				break;
			case "BIO_IN_PROGRESS":
			case "BIO_PENDING":
				event.setAppScreeninfoName(getString(2131887419));
				event.setAppScreeninfoHierarchy(getString(R.string.journey_name));
				break;
			default:
				break;
		}
		return event;
	}

	@Override
	public void onContinue()
	{
		trackEvents(getScreenName(), null, "btnProceed");
		// The sheet is dismissed before navigating to the document upload, so it does not stay on
		// top of the new screen.
		wetSignSheet.dismiss();
		proceedWithDocument();
	}

	@Override
	public void onClose()
	{
		trackEvents(getScreenName(), null, "btnCancel");
		wetSignSheet.dismiss();
	}

	@Override
	public String getScreenName()
	{
		// Example with a base name S: while the sheet is visible the result is
		// "SWetSignConfirmation". Otherwise it is "SWetSignProgress" when the bio type is empty,
		// and plain S when it is not.
		String screenName = super.getScreenName();
		if(isWetSignVisible){
			return screenName+"WetSignConfirmation";
		}
		return config.isBioTypeEmpty()?screenName+"WetSignProgress":screenName;
	}

	@Override
	public void appInBackground()
	{
		// Reports leaving the app only when this fragment is attached and visible, so hidden or
		// detached instances send no event.
		if (isAdded() && isVisible())
		{
			AnalyticsEvent event = new AnalyticsEvent();
			event.setAppActionBackground("1");
			trackWithVb(getScreenName(), event, getString(R.string.text_leave_app));
		}
	}

	@Override
	public void appInForeground()
	{
		if (isAdded() && isVisible())
		{
			AnalyticsEvent event = new AnalyticsEvent();
			event.setAppActionRestore("1");
			trackWithVb(getScreenName(), event, getString(R.string.text_restore_app));
		}
	}


	@Override
	public int getNavigationType()
	{
		// Returns 1 when the IS_CLOSE argument is true. With no arguments or the flag absent, the
		// parent's navigation type is used.
		return getArguments() != null && getArguments().getBoolean("IS_CLOSE", false) ?
				1 : super.getNavigationType();
	}

}
