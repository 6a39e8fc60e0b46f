/*
 * Opens the SQLite cache through OrmLite and shares one helper instance through the companion
 * object, counting how many callers hold it. Callers get the helper from db(), which builds it on
 * first use and adds one user. Each close() removes one user through userClosing(). Only when no
 * users remain is the connection closed and the shared instance cleared, so the next db() builds a
 * fresh helper. Per-table DAOs are created lazily and kept on the instance.
 */
package com.lorsatix.dbsa.db

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.lorsatix.dbsa.db.entity.City
import com.lorsatix.dbsa.db.entity.DbsaConfiguration
import com.lorsatix.dbsa.db.entity.DbsaLocation
import com.lorsatix.dbsa.db.entity.Fence
import com.lorsatix.dbsa.utils.Dlog
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/**
 * DBSA Cache DB Connector
 */
class DbsaDb private constructor(private val context: Context) : OrmLiteSqliteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /**
     * Cached DAOs stay null until their getter first succeeds; a helper rebuilt after a full close
     * starts with none.
     */
    private var _cityDao: Dao<City, String>? = null
    private var _configDao: Dao<DbsaConfiguration, String>? = null
    private var _fenceDao: Dao<Fence, String>? = null
    private var _locationDao: Dao<DbsaLocation, Int>? = null

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {

        Dlog.i(context, "DbsaDb-onCreate On Create Entry")
        println("DbsaDb-onCreate - Calling DB Create with version = $DB_VERSION")
        TableUtils.createTableIfNotExists(connectionSource, City::class.java)
        TableUtils.createTableIfNotExists(connectionSource, Fence::class.java)
        TableUtils.createTableIfNotExists(connectionSource, DbsaConfiguration::class.java)
        TableUtils.createTableIfNotExists(connectionSource, DbsaLocation::class.java)
    }

    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {

        println("DbsaDb-onUpgrade - Calling DB onUpgrade with from version $oldVersion to version $newVersion")
        // The true flag tells OrmLite to ignore drop errors, so a missing table does not stop the
        // upgrade; every version change discards all cached rows.
        TableUtils.dropTable<City, Any>(connectionSource, City::class.java, true)
        TableUtils.dropTable<Fence, Any>(connectionSource, Fence::class.java, true)
        TableUtils.dropTable<DbsaConfiguration, Any>(connectionSource, DbsaConfiguration::class.java, true)
        TableUtils.dropTable<DbsaLocation, Any>(connectionSource, DbsaLocation::class.java, true)

        onCreate(database, connectionSource)
    }

    override fun onDowngrade(
            database: SQLiteDatabase,
            oldVersion: Int,
            newVersion: Int) {
        println("DbsaDb-onDowngrade - Calling DB onDowngrade from version $oldVersion to $newVersion")
        // Only logs here: no tables are dropped, and the downgrade is left to the parent helper.
        super.onDowngrade(database, oldVersion, newVersion)
    }

    // Only closes the underlying connection once no users are left
    @Synchronized
    override fun close() {
        // Each call removes one user; e.g. two db() calls give a count of 2, the first close()
        // leaves 1 and keeps the connection open, and the second reaches 0 and closes it.
        if (userClosing() <= 0) {
            super.close()
            Log.i("DBSA", "NO Active users closing connection")
            println("DBSA - NO Active users closing connection")
        } else {
            Log.i("DBSA", "Not closing connection as $userCount number of users are still alive")
            println("DBSA - Not closing connection as $userCount number of users are still alive")
        }
    }


    /**
     * Returns the cached DAO or creates it; on failure it logs, returns null and caches nothing,
     * so the next call retries. The other three getters work the same way.
     */
    fun getCityDao(): Dao<City, String>? {
        if (_cityDao == null) {
            try {
                _cityDao = getDao(City::class.java)
            } catch (e: Exception) {
                Dlog.e(context, "cityDao - Error creating DAO", e)
                return null
            }

        }
        return _cityDao
    }


    fun getConfigDao(): Dao<DbsaConfiguration, String>? {
        if (_configDao == null) {
            try {
                _configDao = getDao(DbsaConfiguration::class.java)
            } catch (e: Exception) {
                Dlog.e(context, "configDao - Error creating DAO", e)
                return null
            }

        }
        return _configDao
    }


    fun getFenceDao(): Dao<Fence, String>? {
        if (_fenceDao == null) {
            try {
                _fenceDao = getDao(Fence::class.java)
            } catch (e: Exception) {
                Dlog.e(context, "fenceDao - Error creating DAO", e)
                return null
            }

        }
        return _fenceDao
    }


    fun getLocationDao(): Dao<DbsaLocation, Int>? {
        if (_locationDao == null) {
            try {
                _locationDao = getDao(DbsaLocation::class.java)
            } catch (e: Exception) {
                Dlog.e(context, "locationDao - Error creating DAO", e)
                return null
            }

        }
        return _locationDao
    }

    companion object {
        /**
         * The shared instance keeps the Context from the first db() call until every user has
         * closed.
         */
        @SuppressLint("StaticFieldLeak")
        private var dbsaDb: DbsaDb? = null
        const val DB_NAME: String = "DBSA.db"
        /**
         * Passed to the parent constructor, so it only affects helpers built afterwards; a value
         * above the stored version triggers onUpgrade.
         */
        internal var DB_VERSION: Int = 1
        private var userCount: Int = 0

        @Synchronized
        fun db(context: Context): DbsaDb? {

            try {
                if (dbsaDb == null) {
                    dbsaDb = DbsaDb(context)
                }
                // Counted on every successful call, not just on creation, so each db() needs
                // exactly one matching close().
                userCount++
                return dbsaDb
            } catch (e: Exception) {
                Dlog.e(context, "Error Creating DB Connection", e)
                return null
            }

        }


        @Synchronized
        fun userClosing(): Int {
            userCount--
            if (userCount <= 0) {
                // Clearing the reference makes the next db() build a new helper instead of reusing
                // the closed one.
                dbsaDb = null
                return 0
            }
            return userCount
        }
    }
}
