/*
 * Holds a location result: an address, nearby names and captured location data. setLocation fills
 * the location data only when AndroidPlatform reports availability, otherwise leaves it unchanged,
 * and returns this for chaining.
 */
package com.lorsatix;

import android.location.Location;

import java.util.List;

public class LocationResult2 {
    private String address;
    private List<String> nearbyNames;

    private SampleLoader.LoadSample locationData;

    public LocationResult2() {

    }

    public String getAddress() {
        return address;
    }

    public List<String> getNearbyNames() {
        return nearbyNames;
    }

    public SampleLoader.LoadSample getLocationData() {
        return locationData;
    }

    public LocationResult2 setLocation(Location location) {
        if(AndroidPlatform.INSTANCE.isAvailable()) {
            this.locationData = SystemInfo.captureLocation(location, true);
        }
        return this;
    }
}
