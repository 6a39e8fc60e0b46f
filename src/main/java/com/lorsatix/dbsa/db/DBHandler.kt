/*
 * Wraps the DbsaDb database for location rows, geofence city and fence rows, and key-value
 * configuration. Each method that touches storage opens its own handle with DbsaDb.db and logs
 * exceptions from its DAO work under the DBSA tag. It closes the handle in finally, so callers get
 * an empty list, 0, null, false or the default value instead of those exceptions. Device
 * identifiers are configuration rows keyed by the companion constants.
 */
package com.lorsatix.dbsa.db

import android.content.Context
import android.util.Log

import com.lorsatix.dbsa.db.entity.DbsaConfiguration
import com.lorsatix.dbsa.db.entity.DbsaLocation
import com.lorsatix.dbsa.db.entity.GeoFenceDetailsBean

class DBHandler(private val context: Context) {

    /**
     * A null location returns before any database handle is opened.
     */
    fun addLocation(location: DbsaLocation?) {
        if (location == null)
            return

        val db = DbsaDb.db(context) ?: return
        try {
            db.getLocationDao()?.create(location)
        } catch (e: Exception) {
            Log.e("DBSA", "addLocation e", e)
        } finally {
            db.close()
        }
    }

    /**
     * Yields at most LOCATION_MAX_COUNT rows, 50 unless changed. A missing DAO or a failed query
     * gives an empty list. The handle is closed before the result reaches the caller.
     */
    fun getLimitedLocations(): List<DbsaLocation> {
        val db = DbsaDb.db(context) ?: return emptyList()
        try {
            return db.getLocationDao()?.let {
                it.queryBuilder().apply {
                    limit(LOCATION_MAX_COUNT)
                }.query()
            } ?: emptyList()
        } catch (e: Exception) {
            Log.e("DBSA", "getLimitedLocations e", e)
        } finally {
            db.close()
        }
        return emptyList()
    }

    /**
     * Returns the number of deleted rows the DAO reports, or 0 when the handle or DAO is missing
     * or the delete throws.
     */
    fun deleteLocations(dbsaLocationList: List<DbsaLocation>): Int {
        val db = DbsaDb.db(context) ?: return 0
        var temp = 0
        try {
            val locationDao = db.getLocationDao() ?: return 0
            temp = locationDao.delete(dbsaLocationList)
        } catch (e: Exception) {
            Log.e("DBSA", "deleteLocations e", e)
        } finally {
            db.close()
        }
        Log.i("DBSA", "Delete count =$temp")
        return temp
    }

    /**
     * The identifier getters and setters below go through getConfig and saveConfig, so an unset
     * key reads back as an empty string.
     */
    fun getDbsaDeviceUUID(): String {
        return getConfig(DBSA_DEVICE_ID, "") ?: ""
    }

    fun setDbsaDeviceUUID(value: String) {
        saveConfig(DBSA_DEVICE_ID, value)
    }

    fun getAppDeviceUDId(): String {
        return getConfig(DEVICE_ID, "") ?: ""
    }

    fun setAppDeviceUDId(value: String) {
        saveConfig(DEVICE_ID, value)
    }

    /**
     * Upserts rows by key: a city whose CITY_UID already exists is updated, otherwise it is
     * created, and fences work the same way by FENCE_ID. Null input writes nothing, and so does an
     * empty city list or an empty fence list.
     */
    fun setGeoFenceDetails(bean: GeoFenceDetailsBean?) {
        if (bean == null || bean.cityDetails.isEmpty() || bean.fenceList.isEmpty())
            return

        val db = DbsaDb.db(context) ?: return
        try {
            val cityDao = db.getCityDao() ?: return
            val fenceDao = db.getFenceDao() ?: return

            bean.cityDetails.forEach {
                val temp = cityDao.queryForEq("CITY_UID", it.cityUID)
                if (temp.size > 0)
                    cityDao.update(it)
                else
                    cityDao.create(it)
            }

            bean.fenceList.forEach {
                val temp = fenceDao.queryForEq("FENCE_ID", it.geoFenceId)
                if (temp.size > 0)
                    fenceDao.update(it)
                else
                    fenceDao.create(it)
            }
        } catch (e: Exception) {
            Log.e("DBSA", "setGeoFenceDetails e", e)
        } finally {
            db.close()
        }
    }

    /**
     * Returns null when the city table is empty, even if fences exist. It also returns null on a
     * missing DAO or an exception. Otherwise both full tables come back together.
     */
    fun getGeoFenceDetails(): GeoFenceDetailsBean? {
        val db = DbsaDb.db(context) ?: return null
        var bean: GeoFenceDetailsBean? = null
        try {
            val cityDao = db.getCityDao() ?: return null
            val cityList = cityDao.queryForAll()
            if (cityList.size <= 0) return null

            val fenceDao = db.getFenceDao() ?: return null
            val fenceList = fenceDao.queryForAll()
            bean = GeoFenceDetailsBean()
            bean.cityDetails = cityList
            bean.fenceList = fenceList
        } catch (e: Exception) {
            Log.e("DBSA", "getGeoFenceDetails e", e)
        } finally {
            db.close()
        }
        return bean
    }

    /**
     * Clears both tables, but the result counts only deleted fence rows, so 0 can still mean
     * cities were removed.
     */
    fun deleteGeoFenceDetails(): Int {
        val db = DbsaDb.db(context) ?: return 0
        var i = 0
        try {
            val cityDao = db.getCityDao() ?: return i
            val fenceDao = db.getFenceDao() ?: return i

            cityDao.deleteBuilder().delete()
            i = fenceDao.deleteBuilder().delete()
        } catch (e: Exception) {
            Log.e("DBSA", "deleteGeoFenceDetails e", e)
        } finally {
            try {
                db.close()
            } catch (e: Exception) {
                Log.e("DBSA", "deleteGeoFenceDetails finally e", e)
            }
        }
        return i
    }

    /**
     * Reuses the first row matching KEY or builds a new one, and writes only when setValue accepts
     * the value. Returns true if the update or create affected a row.
     */
    fun <T> saveConfig(key: String, value: T): Boolean {
        val db = DbsaDb.db(context) ?: return false
        try {
            val configDao = db.getConfigDao() ?: return false

            val configs = configDao.queryForEq("KEY", key)
            val config = if (configs.size > 0) configs[0] else DbsaConfiguration()

            config.key = key
            if (config.setValue(value)) {
                val i = if (configs.size > 0) configDao.update(config) else configDao.create(config)
                return i > 0
            }
        } catch (e: Exception) {
            Log.e("DBSA", "saveConfig e", e)
        } finally {
            try {
                db.close()
            } catch (e: Exception) {
                Log.e("DBSA", "saveConfig finally e", e)
            }
        }
        return false
    }

    /**
     * Returns the first matching row's getValue result when it is non-null. Otherwise it falls
     * back to defaultValue.
     */
    fun <T> getConfig(key: String, defaultValue: T): T {
        val db = DbsaDb.db(context) ?: return defaultValue
        try {
            db.getConfigDao()?.let {
                val configs = it.queryForEq("KEY", key)
                if (configs.size > 0 && configs[0].getValue(defaultValue) != null)
                    return configs[0].getValue(defaultValue)
            }
        } catch (e: Exception) {
            Log.e("DBSA", "saveConfig e", e)
        } finally {
            try {
                db.close()
            } catch (e: Exception) {
                Log.e("DBSA", "saveConfig finally e", e)
            }
        }
        return defaultValue
    }

    companion object {
        /**
         * A var, so code in the same module can change the row limit used by getLimitedLocations.
         */
        internal var LOCATION_MAX_COUNT = 50L

        const val DBSA_DEVICE_ID = "DBSA_DEVICE_ID"
        const val DEVICE_ID = "DEVICE_ID"
    }

}
