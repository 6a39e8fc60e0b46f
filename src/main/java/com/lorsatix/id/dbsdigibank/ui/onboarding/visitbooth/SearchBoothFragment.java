/*
 * Shows one booth's details and its position on a map, and lets the user expand extra info panels,
 * open a route in an external maps app, or start a booking. setUpFragmentUI reads the booth from
 * the arguments, fills the text views and requests the map asynchronously. onMapReady places the
 * booth marker and may fetch a last known location into currentLocation, which directions and the
 * schedule screen later read. Continue builds a BoothBookingRequest from the booth and hands it to
 * the presenter. Schedule results come back through onScheduleLoaded, which pushes
 * BoothScheudleFragment, or onScheduleError, which shows a dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AgentScheduleView;
import com.lorsatix.BoothBookingRequest;
import com.lorsatix.ItemListView;
import com.lorsatix.StoreLocation;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

public class SearchBoothFragment extends AppBaseFragment<ItemListView> implements AgentScheduleView,
		OnMapReadyCallback {

	/**
	 * The first of three panels that onHeaderClicked shows and hides together.
	 */
	@BindView(2131367633)
	View visit_booth_exp1;
	@BindView(2131367634)
	View visit_booth_exp2;
	@BindView(2131367635)
	View visit_booth_exp3;
	@BindView(2131364034)
	View headerLinearLayout;
	@BindView(2131362160)
	DBSTextView boothNameText;
	@BindView(2131362161)
	DBSTextView boothTimingsText;
	@BindView(2131362157)
	DBSTextView boothAddressText;
	@BindView(2131362158)
	DBSTextView boothLocationText;
	@BindView(2131363560)
	ImageButton directionsIcon;

	/**
	 * Found in setUpFragmentUI, and its async map callback is this fragment's onMapReady.
	 */
	SupportMapFragment mapFragment;
	private GoogleMap googleMap;
	private FusedLocationProviderClient fusedLocationClient;
	private BoothBookingRequest bookingRequest;
	/**
	 * Set only by the fused-location success callback in onMapReady, so it stays null when
	 * location mode is off, no permission is granted or the provider returns null; both readers
	 * check for null.
	 */
	private Location currentLocation;
	/**
	 * Read from the arguments, and used by the text views, the marker, directions and the booking
	 * request.
	 */
	private StoreLocation boothLocationDetails;

	/**
	 * Called from the location listener only with a non-null fix.
	 */
	private void setCurrentLocation(Location location) {
		currentLocation = location;
	}

	@Override
	public void onData(Object t) {

	}

	/**
	 * Bundles the schedule, the booth and any known location, then pushes BoothScheudleFragment
	 * into the content frame on the back stack, so Back returns here; the receiver must read the
	 * keys exactly as spelled here.
	 */
	@Override
	public void onScheduleLoaded(AgentScheduleResponse scheduleResponse) {
		Bundle data = new Bundle();
		data.putParcelable("agentscheduleresponse", scheduleResponse);
		data.putParcelable("boothLocationDetails", boothLocationDetails);
		// With no fix yet the location key is left out rather than stored as null.
		if (currentLocation != null) {
			data.putParcelable("CurrentLOcation", currentLocation);
		}
		BoothScheudleFragment fragment = BoothScheudleFragment.newInstance(data);
		addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
	}

	@Override
	public int layoutId() {
		return 2131558817;
	}

	@Override
	public void onScheduleError(String errorCode) {
		// The error code goes in as the message so showMessage can match it against its known
		// codes.
		showMessage(errorCode, "");
	}

	@SuppressWarnings("MissingPermission")
	@Override
	public void setUpFragmentUI(@NonNull Intent bundle, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
		mTextTextView.setText(getString(2131889249));
		// Every line below dereferences the booth, so callers of newInstance must put it under
		// this key.
		if (getArguments() != null)
			boothLocationDetails = getArguments().getParcelable("boothLocationDetails");
		// Raises the header above its siblings such as the map, then re-lays out the parent so the
		// new order takes effect.
		headerLinearLayout.bringToFront();
		headerLinearLayout.getParent().requestLayout();
		headerLinearLayout.invalidate();
		mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(2131364948);

		mapFragment.getMapAsync(this);
		fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

		boothNameText.setText(boothLocationDetails.getStoreName());
		// Days and hours are joined after the prefix with a comma and space; the three address
		// lines below are joined with newlines.
		boothTimingsText.setText("Jam buka:" + boothLocationDetails.getOperatingDays() + ", " + boothLocationDetails.getOperatingHrs());
		boothAddressText.setText(boothLocationDetails.getAddrLine1() + "\n" + boothLocationDetails.getAddrLine2() + "\n" + boothLocationDetails.getAddrLine3());
		boothLocationText.setText("Booth di " + boothLocationDetails.getStoreAddr());
		// A fresh request per view setup, filled in only when Continue is tapped.
		bookingRequest = new BoothBookingRequest();
	}

	@Override
	public void showMessage(@NonNull String message, String exceptionCode) {
		// Two specific codes get their own title and message with a shared button label; any other
		// value gets a generic dialog with OK, and exceptionCode is not read.
		if (message.equalsIgnoreCase("S775")) {
			showDialog(getString(2131887416), getString(2131887414), getString(2131887196), 2);
		} else if (message.equalsIgnoreCase("S071")) {
			showDialog(getString(2131887415), getString(2131887413), getString(2131887196), 2);
		} else {
			showDialog(getString(2131887417), getString(2131890864), getString(com.lorsatix.qris.R.string.ok), 2);
		}
	}

	/**
	 * Copies the booth address into the request, with the district going into the state or
	 * province field, fixes the country to ID, takes the app type from a resource and sends it
	 * through presenter.showDetails.
	 */
	@OnClick(2131362287)
	public void onContinueClick() {
		trackEvents("button click", getString(2131886983) + getString(2131887115));
		bookingRequest.setAddrLine1(boothLocationDetails.getAddrLine1());
		bookingRequest.setServiceID();
		bookingRequest.setAddrLine2(boothLocationDetails.getAddrLine2());
		bookingRequest.setAddrLine3(boothLocationDetails.getAddrLine3());
		bookingRequest.setCity(boothLocationDetails.getCity());
		bookingRequest.setPostalCode(boothLocationDetails.getPostalCode());
		bookingRequest.setStateProvince(boothLocationDetails.getDistrict());
		bookingRequest.setCtry("ID");
		bookingRequest.setAppType(getContext().getResources().getString(2131892476));
		// Only in this flow is an application date set, taken from the login's access-granted date
		// and turned from day/month/year with slashes into year-month-day with dashes.
		if(preferences2.getBoolean("IS_NTBCC_FLOW", false)){
			LoginResponse response =  getLoginResponse();
			// Without channel access details the date is left unset.
			if(null != response.getChannelAccessDetailsInstance()) {
				String date = AnalyticsTracker.reformatDateLogged(response.getChannelAccessDetailsInstance().getAccessGrantedDate(),
						"dd/MM/yyyy", "yyyy-MM-dd");
				bookingRequest.setApplicationDate(date);
			}
		}
		presenter.showDetails(bookingRequest);
	}

	@OnClick(2131363560)
	public void onDirectionsClick() {
		String uri;
		// Uses the current fix as the start point when known; otherwise a literal My Location
		// start lets the maps app choose. The booth coordinates are parsed to double, so a
		// non-numeric stored value throws NumberFormatException here.
		if (currentLocation != null) {
			uri = "http://maps.google.com/maps?saddr="
					+ currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "&daddr=" +
					Double.parseDouble(boothLocationDetails.getStoreLat()) + "," + Double.parseDouble(boothLocationDetails.getStoreLon());
		} else {
			uri = "http://maps.google.com/maps?saddr= My+Location "
					+ "&daddr=" + Double.parseDouble(boothLocationDetails.getStoreLat()) + "," + Double.parseDouble(boothLocationDetails.getStoreLon());
		}
		// ACTION_VIEW with this URI opens whichever installed app handles it.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		getContext().startActivity(intent);
	}

	/**
	 * A second tap target that delegates to the header toggle, so both behave the same.
	 */
	@OnClick(2131364100)
	public void onImageButtonClicked(View v) {
		onHeaderClicked(v);
	}

	@OnClick(2131364034)
	public void onHeaderClicked(View v) {

		trackEvents("button click", getString(2131886983) + getString(2131887113));
		// Only the first panel is checked, which holds for all three because this method always
		// changes them together.
		if (visit_booth_exp1.getVisibility() == View.GONE) {
			visit_booth_exp1.setVisibility(View.VISIBLE);
			visit_booth_exp2.setVisibility(View.VISIBLE);
			visit_booth_exp3.setVisibility(View.VISIBLE);
		} else {
			visit_booth_exp1.setVisibility(View.GONE);
			visit_booth_exp2.setVisibility(View.GONE);
			visit_booth_exp3.setVisibility(View.GONE);
		}
	}

	@Override
	@SuppressWarnings("MissingPermission")
	public void onMapReady(GoogleMap gMap) {
		// Turns zoom buttons, scrolling and the toolbar on and rotation and tilt off, drops the
		// booth marker and animates to zoom 17 on the booth.
		googleMap = gMap;
		googleMap.getUiSettings().setZoomControlsEnabled(true);
		googleMap.getUiSettings().setRotateGesturesEnabled(false);
		googleMap.getUiSettings().setScrollGesturesEnabled(true);
		googleMap.getUiSettings().setTiltGesturesEnabled(false);
		googleMap.getUiSettings().setMapToolbarEnabled(true);
		addBoothMarker(Double.parseDouble(boothLocationDetails.getStoreLat()), Double.parseDouble(boothLocationDetails.getStoreLon()), boothLocationDetails.getStoreName(), 2131232209);
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(boothLocationDetails.getStoreLat()),
				Double.parseDouble(boothLocationDetails.getStoreLon())), 17.0f));

		// Returning early when neither permission is granted also skips the final block, which
		// would not enable the layer in that case anyway.
		if (AnalyticsTracker.isLocationModeOn(getActivity())) {
			// Without any location permission the my-location layer is left off
			if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
				return;
			else {
				// The result arrives later and is tied to the activity's lifecycle, so
				// currentLocation may still be null if directions are tapped right after the map
				// loads.
				fusedLocationClient.getLastLocation()
						.addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
							@Override
							public void onSuccess(Location location) {
								// Got last known location. In some rare situations this can be null.
								if (location != null) {
									setCurrentLocation(location);
								}
							}
						});
			}
		}
		if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
			googleMap.setMyLocationEnabled(true);
	}

	/**
	 * v is latitude, v2 longitude and p the drawable used as the icon; the returned marker is not
	 * kept by the caller.
	 */
	private Marker addBoothMarker(double v, double v2, String name, int p) {
		LatLng latLng = new LatLng(v, v2);
		return googleMap.addMarker(new MarkerOptions().position(latLng)
				.icon(BitmapDescriptorFactory.fromResource(p))
				.title(name));
	}

	/**
	 * The bundle should carry the booth under the boothLocationDetails key that setUpFragmentUI
	 * reads.
	 */
	public static SearchBoothFragment newInstance(Bundle bundle) {

		SearchBoothFragment fragment = new SearchBoothFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds the annotated fields and click handlers against the inflated view.
		ButterKnife.bind(this, view);
	}
}
