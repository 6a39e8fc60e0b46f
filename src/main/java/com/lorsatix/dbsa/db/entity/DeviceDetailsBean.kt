/*
 * Holds a device UUID string, empty until a caller sets it.
 */
package com.lorsatix.dbsa.db.entity

data class DeviceDetailsBean(
    var deviceUUID: String = ""
)
