// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model): a marker on a map; moving it
// changes the map's state.
package com.google.android.gms.maps.model;

public final class Marker {
    private volatile LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latLng;
    }

    public LatLng getPosition() {
        return position;
    }
}
