/*
 * Groups City entries with Fence rows; both lists start empty.
 */
package com.lorsatix.dbsa.db.entity

data class GeoFenceDetailsBean(
    var cityDetails: List<City> = emptyList(),
    var fenceList: List<Fence> = emptyList()
)
