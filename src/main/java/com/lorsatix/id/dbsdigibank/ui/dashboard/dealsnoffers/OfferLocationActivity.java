/*
 * Shows a single offer location on a Google map, using the "lat" and "lon" string extras from the
 * launching intent. Both initViews and onCreate read those extras, restore the nested map bundle
 * and create the MapView, then ask for the map asynchronously. onMapReady places a marker and
 * centres the camera once the map exists. The remaining overrides pass each activity lifecycle
 * event to the MapView, which the Maps SDK requires for the view to draw, pause and release
 * correctly. onSaveInstanceState writes the map's state under the same "MapViewBundleKey" that
 * creation reads back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.StringUtils4;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class OfferLocationActivity extends AppBaseActivity<ValueProvider> implements OnMapReadyCallback {

    /**
     * Bound by resource id; onMapReady runs only after this view's getMapAsync is called, so it
     * must be bound before initViews or onCreate reach mapView.onCreate.
     */
    @BindView(2131364951) MapView mapView;

    /**
     * Stays null on a fresh launch, which gives mapView.onCreate no state to restore.
     */
    Bundle savedMapViewBundle = null;
    /**
     * Raw extra text, parsed only in onMapReady; a missing extra leaves this null and the marker
     * is skipped.
     */
    private String latitude;
    private String longitude;
    private GoogleMap googleMap;



    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        latitude=getIntent().getStringExtra("lat");
        longitude=getIntent().getStringExtra("lon");

        // Map view state lives in a nested bundle under "MapViewBundleKey", written by
        // onSaveInstanceState. It is read back only when the activity is being recreated; the map
        // view is created either way.
        if (savedInstanceState != null) {
            savedMapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(savedMapViewBundle);
        mapView.getMapAsync(this);
    }

    @Override
    public int layoutId() {
        return 2131558450;
    }

    /**
     * Sets the same layout id that layoutId returns, then repeats the extra reading and map setup
     * that initViews also performs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558450);
        latitude=getIntent().getStringExtra("lat");
        longitude=getIntent().getStringExtra("lon");
        if (savedInstanceState != null) {
            savedMapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        mapView.onCreate(savedMapViewBundle);
        mapView.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own destroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }


    /**
     * The minimum zoom of 12 applies even when no coordinates are given. The marker and the
     * control settings apply only when both strings are non-null and non-empty. Double.parseDouble
     * throws NumberFormatException on non-numeric text, so the extras must hold plain decimal
     * numbers: for example, lat "-6.2" and lon "106.8" become LatLng(-6.2, 106.8).
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setMinZoomPreference(12);
        if(latitude!=null && StringUtils4.isNotEmpty(latitude)&& longitude!=null&&StringUtils4.isNotEmpty(longitude)) {
            googleMap.setIndoorEnabled(true);
            UiSettings mUiSettings = googleMap.getUiSettings();
            mUiSettings.setIndoorLevelPickerEnabled(true);
            mUiSettings.setMyLocationButtonEnabled(true);
            mUiSettings.setMapToolbarEnabled(true);
            mUiSettings.setCompassEnabled(true);
            mUiSettings.setZoomControlsEnabled(true);
            LatLng position = new LatLng(Double.parseDouble(latitude),
                    Double.parseDouble(longitude));
            MarkerOptions mp = new MarkerOptions();
            mp.position(position);
            googleMap.addMarker(mp);
            // newLatLng moves only the camera target, so the zoom stays at its current level,
            // bounded below by the minimum of 12 set above.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * The state is written into a nested bundle that is created if none exists yet, and reused if
     * an earlier writer already put one under the key, so the map view never receives a null
     * bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        mapView.onSaveInstanceState(mapViewBundle);
    }


    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }


}
