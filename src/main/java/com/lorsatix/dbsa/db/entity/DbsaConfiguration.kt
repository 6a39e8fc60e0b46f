package com.lorsatix.dbsa.db.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.util.Date

/*
Model class for DBSA configuration table DBSA_CONFIGURATION
 */
@DatabaseTable(tableName = DbsaConfiguration.TBL_NAME)
data class DbsaConfiguration(
        @DatabaseField(columnName = DbsaConfiguration.COL_KEY, id = true)
        var key: String = "",
        @DatabaseField(columnName = DbsaConfiguration.COL_VAL_TXT)
        var valText: String? = null,
        @DatabaseField(columnName = DbsaConfiguration.COL_VAL_INT)
        var valInt: Int? = null,
        @DatabaseField(columnName = DbsaConfiguration.COL_VAL_DOUBLE)
        var valDouble: Double? = null,
        @DatabaseField(columnName = DbsaConfiguration.COL_VAL_BOOL)
        var valBoolean: Boolean? = null
) {

    /*
    function to get value for any type of variable and this will also do type casting.
    Dates are read from the double column as epoch milliseconds.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(i: T): T {
        // The argument's type picks the column, and its value is the fallback. Each type keeps the
        // argument when its column is null.
        var value = i
        when (value) {
            is String -> value = (valText ?: value) as T
            is Boolean -> value = (valBoolean ?: value) as T
            is Int -> value = (valInt ?: value) as T
            is Double -> value = (valDouble ?: value) as T
            is Date -> value = if (valDouble != null) Date(valDouble!!.toLong()) as T else value
        }

        // Arguments of any other type come back unchanged.
        return value
    }

    /*
   function to set value for any type of variable and this will also do type casting.
   Dates are stored in the double column as epoch milliseconds.
    */
    fun <T> setValue(i: T): Boolean {
        // Date and Double share VAL_DOUBLE, so setting one overwrites the other. Other types, such
        // as Long, return false and change nothing.
        var set = true
        when (i) {
            is String -> valText = i
            is Boolean -> valBoolean = i
            is Int -> valInt = i
            is Double -> valDouble = i
            is Date -> valDouble = i.time.toDouble()
            else -> set = false
        }

        return set
    }

    companion object {
        const val TBL_NAME = "DBSA_CONFIGURATION"
        /**
         * KEY is the id column, so each key holds exactly one row.
         */
        const val COL_KEY = "KEY"
        const val COL_VAL_TXT = "VAL_TXT"
        const val COL_VAL_INT = "VAL_INT"
        const val COL_VAL_DOUBLE = "VAL_DOUBLE"
        const val COL_VAL_BOOL = "VAL_BOOL"
    }
}
