/*
 * Extensions on a nullable SupportSQLiteDatabase, where execSql always throws
 * UnsupportedOperationException and isAvailable always returns false.
 */
package com.lorsatix

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase?.execSql(sql: String, @SuppressLint("ArrayReturn") bindArgs: Array<Any?>?): Unit =
    throw UnsupportedOperationException()
fun SupportSQLiteDatabase?.isAvailable(): Boolean = false
