/*
 * Shows booths the user can visit as a list and on a map, narrowed to those near the device's last
 * known location. setUpFragmentUI asks the presenter for store locations, and showBioStores or
 * showCcStores pass the answer to setupBooths. setupBooths builds the adapter and city list and,
 * once location permission is held, calls loadNearbyBooths. loadNearbyBooths hands the current
 * booths and a "lat,lng" string to presenter.showItems, and showDistances then sorts, filters and
 * caps the booths and places map markers. displayedBooths and distances are shared by the adapter
 * and these callbacks, and they must keep matching indices.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BranchLocation;
import com.lorsatix.ItemListView3;
import com.lorsatix.PermissionDeniedListener;
import com.lorsatix.PermissionHelper;
import com.lorsatix.StoreLocation;
import com.lorsatix.TaggedValue;
import com.lorsatix.VisitBoothView;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves as the presenter's VisitBoothView, the map-ready callback and the permission-denied
 * listener. The permission-denied callback does nothing.
 */
public class VisitBoothFragment extends AppBaseFragment<ItemListView3> implements VisitBoothView, OnMapReadyCallback, PermissionDeniedListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.list_booths)
    RecyclerView mListBooths;

    @BindView(com.lorsatix.digiprime_extn.R.id.visit_booth_exp1)
    View visit_booth_exp1;
    @BindView(com.lorsatix.digiprime_extn.R.id.visit_booth_exp2)
    View visit_booth_exp2;
    @BindView(com.lorsatix.digiprime_extn.R.id.visit_booth_exp3)
    View visit_booth_exp3;
    private FusedLocationProviderClient fusedLocationClient;
    private GoogleMap googleMap;
    private PermissionHelper permissionHelper;
    BoothsAdapter adapter;
    /**
     * Holds the full list from the last store response. The city filter in onActivityResult always
     * starts from this list.
     */
    private List<StoreLocation> allBooths;
    /**
     * Holds what the adapter shows. The city filter replaces it, and showDistances can re-sort it,
     * filter it by range and trim it to 20 entries.
     */
    private List<StoreLocation> displayedBooths;
    /**
     * Set only by showBioStores. Outside the NTBCC flow, setupBooths reads it at the same index as
     * displayedBooths, so the two lists must line up.
     */
    private List<BranchLocation> storeLocDetails;
    /**
     * Holds the distance text for each displayed booth, at the same index as displayedBooths. The
     * adapter shows it only when the two sizes match.
     */
    private List<String> distances;
    /**
     * Holds numeric distances, which showDistances sorts on and compares against 4000 and 10000.
     */
    private List<Integer> distanceValues;
    /**
     * -1 means no row has been tapped yet.
     */
    private int selectedPosition = -1;

    String selectedCity;
    private boolean[] selectedFlags;
    /**
     * City picker entries built by setupBooths: the "all" label first, then each district heading
     * followed by its cities.
     */
    String[] cityNames;

    Location lastLocation;

    private boolean isNtbccFlow;

    public static VisitBoothFragment newInstance() {
        VisitBoothFragment fragment = new VisitBoothFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_visit_booth_2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes to PermissionHelper first so that its granted check reflects this
        // answer. Coarse location alone is enough to start the nearby search.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            loadNearbyBooths();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View frag) {
        mTextTextView.setText(getString(R.string.visit_booth_title));
        permissionHelper = new PermissionHelper(getActivity(), this, null);
        mListBooths.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListBooths.setFocusable(false);
        // Starting with empty lists lets the adapter's distance check fail quietly until distances
        // arrive.
        distances = new ArrayList<>();
        distanceValues = new ArrayList<>();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // The NTBCC flag, together with the app-init flag, picks which store request is made. It
        // also decides which district field setupBooths uses to group cities.
        isNtbccFlow = preferences2.getBoolean("IS_NTBCC_FLOW", false);
        if (isNtbccFlow && getAppInitResponse().isPWEBStoreLocationEnabled()) {
            this.presenter.fetchPwebStoreLocations();
        } else {
            this.presenter.fetchStoreLocations();
        }

        Map<String, Object> afMap = new HashMap<>();
        afMap.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("FindStore", afMap);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.image_view)
    public void onImageButtonClicked(View view) {
        onHeaderClicked(view);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.layout_item)
    public void onHeaderClicked(View view) {
        trackEvents(getScreenName(), "button click", getString(R.string.view_booths) + getString(R.string.f_shop_details));
        // exp1's visibility serves as the state for all three views, so they always show and hide
        // together.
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

    @OnClick(com.lorsatix.digiprime_extn.R.id.ic_meet_agent)
    public void onMeetAgentViewClicked(View view) {
        trackEvents(getScreenName(), "button click", getString(R.string.meet_agent));
        DBSBottomSheetDialog boothsBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.bottom_sheet_items_new));
        boothsBottomSheetDialog.setTitle(getResources().getString(R.string.onboarding_bio_meet_agent_schedule_title));
        boothsBottomSheetDialog.setListener(boothSheetListener);
        boothsBottomSheetDialog.show();
    }

    /**
     * Bottom-sheet position 0 opens MeetAgentNowFragment and position 1 opens
     * MeetAgentLaterFragment. Any other position, and cancel, do nothing.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener boothSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String strOption, int intPos) {
            switch (intPos) {
                case 0:
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MeetAgentNowFragment.newInstance(), getActivity().getSupportFragmentManager(), true, false);
                    break;

                case 1:
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MeetAgentLaterFragment.newInstance(), getActivity().getSupportFragmentManager(), true, false);
                    break;
            }
        }

        @Override
        public void cancelButtonClicked() {

        }
    };

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // googleMap is stored whether or not permission is granted, because showDistances calls
        // clear and addMarker on it. The UI settings and the my-location layer are applied only
        // when coarse location is granted.
        this.googleMap = googleMap;
        if (permissionHelper.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setScrollGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Returns the marker it added to googleMap. markerId is the drawable resource used as the
     * marker icon.
     */
    private Marker addBoothMarker(double lat, double lng, String title, int markerId) {
        LatLng location = new LatLng(lat, lng);
        return googleMap.addMarker(new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(markerId))
                .title(title));
    }

    @SuppressLint("MissingPermission")
    public void loadNearbyBooths() {
        // Does nothing while location mode is off. Otherwise it requests the map asynchronously
        // and, separately, the last known location.
        if (AnalyticsTracker.isLocationModeOn(getActivity())) {
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_googlemap)).getMapAsync(this);
            fusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A null last location skips the distance request, so the list stays unsorted.
                    if (location != null) {
                        lastLocation = location;
                        // Latitude and longitude are joined by a comma: -6.2 and 106.8 give
                        // "-6.2,106.8".
                        String destination = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                        presenter.showItems(displayedBooths, destination);
                    }
                }
            });
        }
    }

    /**
     * Keeps the order in which cities are first seen and skips repeats. The contains check makes
     * each call linear in the list size.
     */
    private void addUnique(ArrayList<String> list, String s) {
        if (!list.contains(s)) {
            list.add(s);
        }
    }

    private void setupBooths(List<StoreLocation> storeDetails) {
        // A null list shows the contact-agent dialog through showMessage and leaves the earlier
        // booths and adapter in place.
        if (storeDetails == null) {
            showMessage("", "VisitBoothFragment initMap() -> storeDetails is null");
            return;
        }

        allBooths = storeDetails;
        displayedBooths = allBooths;
        // The flags array is sized to the new list. selectedPosition must be below that size for
        // the write below to succeed.
        selectedFlags = new boolean[allBooths.size()];
        if(selectedPosition > 0)
            selectedFlags[selectedPosition] = true;
        adapter = new BoothsAdapter();
        mListBooths.setAdapter(adapter);
        ArrayList<String> jabodetabekCities = new ArrayList<>();
        ArrayList<String> nonJabodetabekCities = new ArrayList<>();
        ArrayList<String> cities = new ArrayList<>();
        // Cities are grouped by district. In the NTBCC flow the district comes from each
        // StoreLocation; otherwise it comes from storeLocDetails at the same index. A booth with
        // any other district adds no city.
        for (int i = 0; i < displayedBooths.size(); i++) {
            if (isNtbccFlow) {
                if ("Jabodetabek".equalsIgnoreCase(displayedBooths.get(i).getDistrict())) {
                    addUnique(jabodetabekCities, displayedBooths.get(i).getCity());
                } else if ("Non-Jabodetabek".equalsIgnoreCase(displayedBooths.get(i).getDistrict())) {
                    addUnique(nonJabodetabekCities, displayedBooths.get(i).getCity());
                }
            } else {
                if ("Jabodetabek".equalsIgnoreCase(storeLocDetails.get(i).getLocStrDistrict())) {
                    addUnique(jabodetabekCities, displayedBooths.get(i).getCity());
                } else if ("Non-Jabodetabek".equalsIgnoreCase(storeLocDetails.get(i).getLocStrDistrict())) {
                    addUnique(nonJabodetabekCities, displayedBooths.get(i).getCity());
                }
            }
        }

        // The order is: the "all" label, then "Jabodetabek" and its cities if there are any, then
        // "Kota lainnya" and the other cities if there are any. For example, cities A and B in
        // Jabodetabek and C elsewhere give [all, Jabodetabek, A, B, Kota lainnya, C].
        cities.add(getString(R.string.all));
        if (!jabodetabekCities.isEmpty()) {
            cities.add("Jabodetabek");
            cities.addAll(jabodetabekCities);
        }
        if (!nonJabodetabekCities.isEmpty()) {
            cities.add("Kota lainnya");
            cities.addAll(nonJabodetabekCities);
        }
        cityNames = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            cityNames[i] = cities.get(i);
        }
        // Both coarse and fine location are checked. Loading starts here only when
        // checkPermissions returns true; otherwise it can still start from
        // onRequestPermissionsResult.
        ArrayList<TaggedValue> permissions = new ArrayList<>();
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        permissions.add(new TaggedValue(Manifest.permission.ACCESS_FINE_LOCATION, false));
        if (permissionHelper.checkPermissions(permissions)) {
            loadNearbyBooths();
        }
    }

    @Override
    public void showBioStores(RetrieveStoresDetailsForBioResponse response) {
        // storeLocDetails is stored before setupBooths runs, because setupBooths reads it outside
        // the NTBCC flow.
        storeLocDetails = response.getStoreLocDetails();
        setupBooths(response.getStoreDetails());
    }

    @Override
    public void showCcStores(RetrieveStoresDetailsCCResponse response) {
        setupBooths(response.getStoreDetails());
    }

    /**
     * The adapter reads the fragment's displayedBooths and distances directly, so any code that
     * replaces those lists must call notifyDataSetChanged.
     */
    public class BoothsAdapter extends RecyclerView.Adapter<BoothsAdapter.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull BoothsAdapter.ViewHolder holder, int position) {
            holder.mTextTitle.setText(displayedBooths.get(position).getStoreName());
            holder.mTextDescription.setText(displayedBooths.get(position).getCity());


            // Distance text is set only when there is exactly one entry per displayed booth.
            // Otherwise the view's current text is left as is.
            if (!distances.isEmpty() && distances.size() == displayedBooths.size()) {
                holder.mTextDistance.setText(String.valueOf(distances.get(position)));
            }

            // The VISIBLE branch is needed as well as GONE, because a recycled holder may carry a
            // hidden separator from an earlier last row.
            if (position == getItemCount() - 1) {
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return displayedBooths == null ? 0 : displayedBooths.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_item, parent, false);
            return new ViewHolder(row);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_desc)
            TextView mTextDescription;
            @BindView(com.lorsatix.ut_landing_extn.R.id.text_distance)
            TextView mTextDistance;
            @BindView(com.lorsatix.fd_create.R.id.separator)
            View separator;

            ViewHolder(View row) {
                super(row);
                ButterKnife.bind(this, row);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                // getAdapterPosition is read at tap time, so the booth that opens matches the
                // row's current place in displayedBooths.
                selectedPosition = getAdapterPosition();
                openBoothDetails(displayedBooths.get(getAdapterPosition()));
                trackEvents(getScreenName(), "button click",
                        getString(R.string.view_booths) + displayedBooths.get(getAdapterPosition()).getStoreName());
            }
        }
    }

    private void openBoothDetails(StoreLocation booth) {

        Bundle bundle = new Bundle();
        // The booth goes to SearchBoothFragment as a parcelable under "boothLocationDetails", and
        // that fragment then replaces this one in content_frame.
        bundle.putParcelable("boothLocationDetails", booth);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SearchBoothFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void showDistances(DistanceApiResponse distanceApiResponse) {
        // Start from empty lists so a repeated lookup does not mix in earlier distances
        distances = new ArrayList<>();
        distanceValues = new ArrayList<>();
        // Only the first row is read. Element e is paired with displayedBooths at index e, so the
        // response must list destinations in the same order as the booths sent to showItems.
        List<DistanceApiResponse.Element> elements = distanceApiResponse.getRows().get(0).getElements();
        List<StoreLocation> boothsWithDistance = new ArrayList<>();
        for (int e = 0; e < elements.size(); e++) {
            DistanceApiResponse.Element element = elements.get(e);
            // An element without a distance drops its booth. From here on, the three lists are
            // indexed by boothsWithDistance, not by the earlier displayedBooths.
            if (element.getDistance() != null) {
                distances.add(String.valueOf(element.getDistance().getText()));
                distanceValues.add(element.getDistance().getValue());
                boothsWithDistance.add(displayedBooths.get(e));

            }
        }

        // If no element has a distance, displayedBooths, the map and the adapter keep their
        // earlier state, but both distance lists are left empty.
        if(distanceValues.isEmpty()){
            return;
        }

        //Sort the displayedBooths list based on distanceValues
        final List<Integer> unsortedValues = distanceValues;
        // Sorting a list of indices, rather than the booths, lets one comparison reorder all three
        // parallel lists the same way. Values [5200, 800, 3100] give order [1, 2, 0], and
        // Collections.sort keeps equal distances in their original order.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < boothsWithDistance.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Integer.compare(unsortedValues.get(a), unsortedValues.get(b));
            }
        });
        List<Integer> sortedValues = new ArrayList<>();
        List<StoreLocation> sortedBooths = new ArrayList<>();
        List<String> sortedTexts = new ArrayList<>();
        for (int i : order) {
            sortedValues.add(distanceValues.get(i));
            sortedBooths.add(boothsWithDistance.get(i));
            sortedTexts.add(distances.get(i));
        }


        // Rebuilt in sorted order so that the three lists share indices again.
        distanceValues = sortedValues;
        displayedBooths = sortedBooths;
        distances = sortedTexts;


        // Filter very far stores
        List<StoreLocation> closeStores = new ArrayList<>();
        List<String> distancesCloseStores = new ArrayList<>();
        List<StoreLocation> middleStores = new ArrayList<>();
        List<String> distancesMiddleStores = new ArrayList<>();
        // A distance below 4000 counts as close, 4000 up to 9999 counts as middle, and 10000 or
        // more is in neither list. With sorted values [800, 3100, 5200, 12000], close gets the
        // first two and middle gets the third.
        for (int i = 0; i < distanceValues.size(); i++) {
            if (distanceValues.get(i) < 4000) {
                closeStores.add(displayedBooths.get(i));
                distancesCloseStores.add(distances.get(i));
            } else if (distanceValues.get(i) < 10000) {
                middleStores.add(displayedBooths.get(i));
                distancesMiddleStores.add(distances.get(i));
            }
        }


        //Show close stores.If no store is close enough, show the middle distance stores.
        if (closeStores.size() != 0) {
            displayedBooths = closeStores;
            distances = distancesCloseStores;
        } else if (middleStores.size() != 0) {
            displayedBooths = middleStores;
            distances = distancesMiddleStores;
        }

        // Showing only 20 closest stores
        if (displayedBooths.size() > 20) {
            distanceValues = distanceValues.subList(0, 20);
            distances = distances.subList(0, 20);
            displayedBooths = displayedBooths.subList(0, 20);
        }


        // Old markers are cleared first and one marker is added per displayed booth. Each loop
        // pass animates the camera to that booth at zoom 17, so the camera ends on the last booth
        // in the list.
        googleMap.clear();
        if (displayedBooths.size() != 0) {
            if (displayedBooths != null) {
                for (StoreLocation store : displayedBooths) {
                    addBoothMarker(Double.parseDouble(store.getStoreLat()), Double.parseDouble(store.getStoreLon()), store.getStoreName(), R.drawable.agent_bank);
                    LatLng latLng = new LatLng(Double.parseDouble(store.getStoreLat()), Double.parseDouble(store.getStoreLon()));
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showMessage(@NonNull String message, String details) {
        // Both arguments are ignored; this always shows the fixed contact-agent dialog with code
        // 2.
        showDialog(getString(R.string.title_agent), getString(R.string.please_contact_agent), getString(com.lorsatix.qris.R.string.ok), 2);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Shows a generic error dialog passing 104, which is the same code onBack checks for in
        // order to pop this fragment.
        showErrorDialogWithRequestCode(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.msg_something_error), getString(R.string.OK), 3, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Code 100 retries the permission request and then runs the 103
        // branch too, so in that case data must also carry a selectedItem extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    this.permissionHelper.retryPermissionRequest();
                }
                // falls through: the booth list is refreshed after the retry as well

                case 103: {
                    // This is the city picker's result. The "all" label restores every booth; any
                    // other value keeps only booths whose city equals it exactly, case included.
                    selectedCity = (data.getStringExtra("selectedItem"));
                    if (selectedCity.equals(getString(R.string.all))) {
                        displayedBooths = allBooths;
                    } else {
                        List<StoreLocation> listCityBooths = new ArrayList<>();
                        for (StoreLocation booth : allBooths) {
                            if(booth.getCity().equals(selectedCity)){
                                listCityBooths.add(booth);
                            }
                        }
                        displayedBooths = listCityBooths;
                    }
                    adapter.notifyDataSetChanged();
                    // After the filter, loadNearbyBooths asks for distances again so the narrowed
                    // list is ranked by distance.
                    loadNearbyBooths();
                    break;
                }
            }
        }
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onBackBtnCick() {
        // Clears the back stack by this class's simple name.
        clearBackStackByName(getClass().getSimpleName(), getFragmentManager());
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.super_button)
    public void onCitiesButtonClicked(View view) {
        // Returns early until setupBooths has built cityNames.
        if(cityNames == null || cityNames.length <= 0)
            return;

        Fragment citySelectionFrag = SelectCityFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", cityNames);
        bundle.putString("title", getString(R.string.select_city));
        bundle.putString("hint", getString(R.string.search_city_hint));
        bundle.putBoolean("searchable", true);
        bundle.putString("city", selectedCity);
        citySelectionFrag.setArguments(bundle);
        // This fragment becomes the picker's target with code 103, which matches the city branch
        // in onActivityResult.
        citySelectionFrag.setTargetFragment(VisitBoothFragment.this, 103);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, citySelectionFrag, getFragmentManager(), true, false);
    }

    @Override
    public void onMandatoryPermissionDenied() {

    }

    @Override
    public void onBack(int toolTag, int pos) {
        // 104 is the code passed by hideLoading's error dialog. Every other tag goes to the base
        // class.
        if (toolTag == 104) {
            popFragment(getFragmentManager());
        } else {
            super.onBack(toolTag, pos);
        }
    }
}
