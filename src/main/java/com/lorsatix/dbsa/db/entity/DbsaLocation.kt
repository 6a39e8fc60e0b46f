/*
 * Maps one stored location reading per row of the DBSA_LOCATION table through ORMLite annotations.
 * The companion constants name the table and columns. Coordinates, provider and time are all kept
 * as text, so callers must format and parse them.
 */
package com.lorsatix.dbsa.db.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = DbsaLocation.TBL_NAME)
data class DbsaLocation(
    @DatabaseField(columnName = DbsaLocation.COL_ID, id = true)
    @Transient
    var id: Int? = null,

    @DatabaseField(columnName = DbsaLocation.COL_LAT)
    var latitude: String = "",

    @DatabaseField(columnName = DbsaLocation.COL_LON)
    var longitude: String = "",

    @DatabaseField(columnName = DbsaLocation.COL_PROVIDER)
    var locationProvider: String = "",

    @DatabaseField(columnName = DbsaLocation.COL_LOCTIME)
    var locTime: String = "",

    @DatabaseField(columnName = DbsaLocation.COL_APPID)
    var appId: String = ""

) {

    companion object {
        const val COL_ID = "ID"
        const val COL_LAT = "LAT"
        const val COL_LON = "LON"
        const val COL_PROVIDER = "PROVIDER"
        const val COL_LOCTIME = "LOC_TIME"
        const val COL_APPID = "APPID"

        const val TBL_NAME = "DBSA_LOCATION"
    }
}
