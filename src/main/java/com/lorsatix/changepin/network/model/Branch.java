/*
 * Holds a branch's identifier, name and coordinates, and packs the two float coordinates into a
 * new LatLng object on each getLatLng call.
 */
package com.lorsatix.changepin.network.model;

public class Branch {
    private String id;
    private float latitude;
    private float longitude;
    private String imageUrl;
    private String name;

    public String getId() {
        return id;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public String getName() {
        return name;
    }
}
