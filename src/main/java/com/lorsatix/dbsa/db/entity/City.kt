/*
 * Maps one cached city row of DBSA_FENCE_CITY for OrmLite, keyed by its UID, with center
 * coordinates that may be null. The distance field has no @DatabaseField, so it is never stored
 * and stays 0.0 until code sets it.
 */
package com.lorsatix.dbsa.db.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/*
Model class of table DBSA_FENCE_CITY
 */
@DatabaseTable(tableName = City.TBL_NAME)
data class City (
        @DatabaseField(columnName = City.COL_UID, id = true)
        var cityUID: String = "",
        @DatabaseField(columnName = City.COL_NAME)
        var cityName: String = "",
        @DatabaseField(columnName = City.COL_LAT)
        var cityCenterLatitude: Double? = null,
        @DatabaseField(columnName = City.COL_LON)
        var cityCenterLongitude:Double? = null,
        @Transient
        var distanceFromCurrentLocation: Double = 0.toDouble()
) {

    companion object {
        const val TBL_NAME = "DBSA_FENCE_CITY"

        const val COL_UID = "CITY_UID"
        const val COL_NAME = "NAME"
        const val COL_LAT = "LAT"
        const val COL_LON = "LON"

    }
}
