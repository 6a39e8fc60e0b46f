/*
 * Package-private pair of float coordinates, built by Branch.getLatLng.
 */
package com.lorsatix.changepin.network.model;

class LatLng {
    float latitude, longitude;

    LatLng(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
