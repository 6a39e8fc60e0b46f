/*
 * Maps one geofence per row of the DBSA_FENCE_DETAILS table through ORMLite annotations, keyed by
 * a string fence id. Unlike DbsaLocation, the coordinates are stored as Double. Its LAT and LON
 * column names match DbsaLocation's but belong to a different table.
 */
package com.lorsatix.dbsa.db.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = Fence.TBL_NAME)
data class Fence(
    @DatabaseField(columnName = COL_FENCE_ID, id = true)
    var geoFenceId: String = "",

    @DatabaseField(columnName = COL_CITY_UID)
    var cityUID: String = "",

    @DatabaseField(columnName = COL_DWELL_TIME)
    var dwellTime: Int = 0,

    @DatabaseField(columnName = COL_FENCE_NAME)
    var geoFenceName: String = "",

    @DatabaseField(columnName = COL_ACTIVE)
    var isActive: String = "",

    @DatabaseField(columnName = COL_LAT)
    var latitude: Double = 0.0,

    @DatabaseField(columnName = COL_LON)
    var longitude: Double = 0.0,

    @DatabaseField(columnName = COL_RADIUS)
    var radius: Int = 0
) {
    companion object {
        const val COL_FENCE_ID = "FENCE_ID"
        const val COL_CITY_UID = "CITY_UID"
        const val COL_DWELL_TIME = "DWELL_TIME"
        const val COL_FENCE_NAME = "FENCE_NAME"
        const val COL_LAT = "LAT"
        const val COL_LON = "LON"
        const val COL_RADIUS = "RADIUS"
        const val COL_ACTIVE = "ACTIVE"


        const val TBL_NAME = "DBSA_FENCE_DETAILS"
    }
}
