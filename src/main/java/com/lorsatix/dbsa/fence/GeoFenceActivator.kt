/*
 * Reads stored geofence data from the local database, picks the city nearest the last saved
 * location, and registers up to 100 of that city's fences, nearest first, with the Play services
 * geofencing client. Work starts in activate, which runs activateGeoFenceFromDB in the background.
 * If geofencing is disabled, that path deletes the stored data and unregisters every fence tied to
 * the shared pending intent. If the stored data lacks cities or fences, it deletes the data and
 * starts a new download. Otherwise, fences are re-registered only when a chosen id is missing from
 * the active-id list kept in SharedPrefUtils. Removal always runs first, and each success listener
 * of the later add records its id and the activation time.
 */
package com.lorsatix.dbsa.fence

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.db.DBHandler
import com.lorsatix.dbsa.db.entity.City
import com.lorsatix.dbsa.db.entity.Fence
import com.lorsatix.dbsa.db.entity.GeoFenceDetailsBean
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DbsaHelper
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.PermissionHandler
import com.lorsatix.dbsa.utils.SharedPrefUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Has no fields, so every call depends only on its arguments and on the database and shared
 * preferences it reads.
 */
class GeoFenceActivator {

    companion object {
        /**
         * Shared instance through which other code reaches the public methods.
         */
        val obj = GeoFenceActivator()
    }

    /**
     * Chooses one of three outcomes: a full teardown when disabled, a delete plus re-download when
     * the data is incomplete, or activation for the nearest city.
     */
    private fun activateGeoFenceFromDB(context: Context) {
        Dlog.i(context, "Activating Geo Fences from DB")
        val dbHandler = DBHandler(context)
        val geoFenceDetails = dbHandler.getGeoFenceDetails()
        if (Dbsa.isGeoFenceEnabled(context)) {
            if (geoFenceDetails == null
                    || geoFenceDetails.cityDetails.isEmpty()
                    || geoFenceDetails.fenceList.isEmpty()) {
                Dlog.i(context, "Geofences Downloaded are not proper, deleting from local DB")
                dbHandler.deleteGeoFenceDetails()
                Dlog.i(context, "Starting fresh Geo Fence download")
                GeoFenceDownloader.obj.start(context)
            } else {
                activateGeoFencesForShortestCity(context, geoFenceDetails)
            }
        } else {
            CommonUtils.obj.toast(context, "Geo Fence is not enabled")
            CommonUtils.obj.sendNotification(context, "Geo fence is not enabled.Deactivating Geo Fences")
            Dlog.i(context, "Geo fence is not enabled. Removing all Geofences")
            dbHandler.deleteGeoFenceDetails()
            // Clears the active-id list before and whatever the outcome of the removal below, so a
            // later activation finds an empty list and returns true from
            // isFenceActivationNeededForList.
            SharedPrefUtils.obj.clearActiveFenceList(context)
            // The callback runs only if the removal task completes; without location permission
            // removeGeofences returns early and nothing here is shown.
            removeGeofences(context, { status ->
                if (status.isSuccess) {
                    CommonUtils.obj.sendNotification(context, "Fences Removed from monitoring")
                    CommonUtils.obj.toast(context, "Fences Removed from monitoring")
                }
            })
        }
    }

    private fun activateGeoFences(context: Context, listOfGeofenceForActivation: List<Geofence>) {
        Dlog.i(context, "activateGeoFences - starting")
        // Empties the list so that after registration it holds only the ids whose add succeeded,
        // each written by the success listener in registerForRegionMonitoring.
        SharedPrefUtils.obj.clearActiveFenceList(context)
        registerForRegionMonitoring(context, listOfGeofenceForActivation, true)
    }

    private fun activateGeoFencesForShortestCity(context: Context, geoFenceDetailsBean: GeoFenceDetailsBean) {
        Dlog.i(context, "GeoFences for shortest city  listed below")

        val listOfGeoFences = geoFenceDetailsBean.fenceList
        val filterListBYCity: MutableList<Fence> = ArrayList()
        // May be null; then the loop below applies no city filter and every stored fence is a
        // candidate.
        val nearestCity = getNearestCity(context, geoFenceDetailsBean.cityDetails)


        for (fence in listOfGeoFences) {
            if (nearestCity != null) {
                // Fences from other cities are skipped, so only fences whose cityUID matches the
                // nearest city's go on to be filtered by distance.
                if (fence.cityUID != nearestCity.cityUID)
                    continue
            }
            filterListBYCity.add(fence)
        }

        val listOfGeofenceForActivation = populateGeofenceList(context, filterListBYCity)

        // Old registrations are removed before the new ones are added, so fences from a previously
        // nearest city stop being monitored.
        if (isFenceActivationNeededForList(context, listOfGeofenceForActivation)) {
            removeGeofences(context, { status ->
                if (status.isSuccess) {
                    Dlog.i(context, "Successfully removed existing geo fence")
                    activateGeoFences(context, listOfGeofenceForActivation)
                } else {
                    CommonUtils.obj.toast(context, "Geofene removal failed")
                    CommonUtils.obj.sendNotification(context, "GeoFence removal failed")
                    // After a failed removal, clearing the list makes the next run see an empty
                    // active list and try activation again.
                    SharedPrefUtils.obj.clearActiveFenceList(context)
                }

            })
        } else {
            Dlog.i(context, "Fence activation not required")
        }
    }

    @SuppressLint("DefaultLocale")
    private fun filterFencesBYLimitAndLocation(context: Context, argListOfFences: List<Fence>): List<Fence> {

        // The sort below changes the returned list only when argListOfFences is itself a
        // MutableList, because draft is then the same object that subList reads. The ArrayList
        // built in activateGeoFencesForShortestCity meets this condition.
        val draft = argListOfFences as? MutableList<Fence> ?: ArrayList()

        val lastSavedLocation = SharedPrefUtils.obj.getLatestSavedLocation(context)

        lastSavedLocation?.let {
            Dlog.i(context, String.format("Last saved location: lat=%f lang=%f", lastSavedLocation.latitude, lastSavedLocation.longitude))

            // Sorts ascending by straight-line distance in metres from each fence centre to the
            // saved location. A fence 2 km away therefore comes before one 5 km away, and the
            // 100-item cut keeps the nearest ones.
            draft.sortWith(Comparator { g1, g2 ->
                val locationA = Location("Manual")
                val locationB = Location("Manual")

                locationA.setLatitude(g1.latitude)
                locationA.setLongitude(g1.longitude)

                locationB.setLatitude(g2.latitude)
                locationB.setLongitude(g2.longitude)

                locationA.distanceTo(lastSavedLocation).compareTo(locationB.distanceTo(lastSavedLocation))
            })
        } ?: run {
            Dlog.i(context, "filterFencesBYLimitAndLocation- Save location is null. no sorting")
        }

        // A list of 150 fences comes back as its first 100, since the subList end index is
        // exclusive. Lists of 100 or fewer pass through whole.
        if (argListOfFences.size > 100) {
            return argListOfFences.subList(0, 100)
        } else {
            return argListOfFences
        }
    }

    private fun getGeofencePendingIntent(context: Context): PendingIntent {
        val broadcastIntent = DbsaHelper.getBroadCastIntentFor(R.string.com_lorsatix_dbsa_FENCE_TRANSITION_RECEIVER, context)
        // The same request code and intent give the same PendingIntent on every call. As a result,
        // removeGeofences(pendingIntent) removes every fence added through this method, and
        // FLAG_UPDATE_CURRENT refreshes the extras.
        return PendingIntent.getBroadcast(context, 100, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getGeofencingRequest(geofence: Geofence): GeofencingRequest {
        val builder = GeofencingRequest.Builder()
        // An initial trigger of 0 sets no ENTER, EXIT or DWELL flag, so registering while the
        // device is already inside a fence fires no transition right away.
        builder.setInitialTrigger(0)
        builder.addGeofence(geofence)
        return builder.build()
    }

    /**
     * A single city is returned even without a saved location or centre coordinates. Two or more
     * cities need a saved location, and only cities with both centre coordinates take part. An
     * empty list, or no location, gives null.
     */
    private fun getNearestCity(context: Context, cityList: List<City>): City? {
        val draft = cityList as? MutableList<City> ?: ArrayList()
        val lastSavedLocation = SharedPrefUtils.obj.getLatestSavedLocation(context)

        if (draft.size == 1) {
            Dlog.i(context, "Only one city. No need to check for nearest city")
            CommonUtils.obj.toast(context, String.format("Only one City=%s", draft[0].cityName))
            return draft[0]
        } else if (draft.size > 1 && lastSavedLocation != null) {
            Dlog.i(context, "More than one city and saved location is available. Finding nearest city")

            Dlog.i(context, String.format("Last saved location: lat=%f lang=%f", lastSavedLocation.latitude, lastSavedLocation.longitude))

            /*remove if latitude and longitude is null */
            val draft2 = draft.filter { city -> city.cityCenterLatitude != null && city.cityCenterLongitude != null }.toMutableList()
            if (draft2.isEmpty()) {
                CommonUtils.obj.toast(context, "Nearest City Not Found")
                Dlog.i(context, "Nearest city NOt found")
                return null
            }


            // The filter above ensures both coordinates are non-null here. Ascending distance puts
            // the nearest city at index 0.
            draft2.sortWith(Comparator { c1, c2 ->
                val locationA = Location("Manual")
                val locationB = Location("Manual")

                locationA.setLatitude(c1.cityCenterLatitude!!)
                locationA.setLongitude(c1.cityCenterLongitude!!)

                locationB.setLatitude(c2.cityCenterLatitude!!)
                locationB.setLongitude(c2.cityCenterLongitude!!)

                locationA.distanceTo(lastSavedLocation).compareTo(locationB.distanceTo(lastSavedLocation))
            })

            Dlog.i(context, String.format("Nearest City=%s", draft2[0].cityName))

            CommonUtils.obj.toast(context, String.format("Nearest City=%s", draft2[0].cityName))

            return draft2[0]
        } else {
            CommonUtils.obj.toast(context, "Nearest City Not Found")
            Dlog.i(context, "Nearest city NOt found")
        }
        return null
    }

    @SuppressLint("DefaultLocale")
    private fun isFenceActivationNeededForList(context: Context, listOfGeoFencesForActivation: List<Geofence>): Boolean {
        var isActivationNeeded = false
        if (!listOfGeoFencesForActivation.isEmpty()) {
            val idList = ArrayList<String>()
            for (geofence in listOfGeoFencesForActivation) {
                idList.add(geofence.requestId)
            }

            val activeIdList = SharedPrefUtils.obj.getActiveFences(context) as MutableList<String>


            val size = idList.size

            if (activeIdList.size == 0) {
                Dlog.i(context, "fence activeIdList size is 0")
                return true
            }

            // Stops at the first missing id, since one missing fence is enough to redo the whole
            // set.
            for (i in 0 until size) {
                if (!activeIdList.contains(idList[i])) {
                    Dlog.i(context, "Fence id=" + idList[i] + " is not available in activeIdList")
                    isActivationNeeded = true
                    break
                } else {
                    Dlog.i(context, "fence idList[i] is  present in activeIdList")
                }
            }
        } else {
            Dlog.i(context, "No Fence in the list to activate")
        }
        Dlog.i(context, "Activation needed value : $isActivationNeeded")
        return isActivationNeeded
    }

    private fun reactivateGeoFences(context: Context, listOfGeofenceForActivation: List<Geofence>) {
        CommonUtils.obj.toast(context, "Fences are already")
        Dlog.i(context, "Fences are already active")
        val elapsed = SharedPrefUtils.obj.timeSinceLastActivationInSeconds(context)
        if (elapsed != -1L && elapsed < 1 * 60 * 60) {
            CommonUtils.obj.toast(context, "Re-Activation NOT Time Elapsed =$elapsed")
            Dlog.i(context, "Re-Activation NOT Time Elapsed =$elapsed")
        } else {
            CommonUtils.obj.toast(context, "Re-Activation Time Elapsed =$elapsed")
            Dlog.i(context, "Re-Activation Time Elapsed =$elapsed")
            registerForRegionMonitoring(context, listOfGeofenceForActivation, true)
        }

    }

    private fun registerForRegionMonitoring(context: Context, listOfGeofenceForActivation: List<Geofence>, enable: Boolean) {
        // Without location permission nothing is registered and the active list stays as the
        // caller left it.
        if (!PermissionHandler.isLocationTrackingGranted(context)) {
            Dlog.e(context, "Location Permission is not provided. Not Going to activate fences", null)
            return
        }
        try {
            Dlog.i(context, "List size of geo fence set for activation: " + listOfGeofenceForActivation.size)

            val geofencingClient = LocationServices.getGeofencingClient(context)

            // Sends one GeofencingRequest per fence, so each fence succeeds or fails on its own. A
            // failed fence is only logged and never enters the active list, which makes the next
            // run request activation again.
            for (geofence in listOfGeofenceForActivation) {


                geofencingClient.addGeofences(getGeofencingRequest(geofence), getGeofencePendingIntent(context))
                        .addOnSuccessListener {
                            val msg = "GeoFence " + geofence.requestId + " Activation Successful"
                            Dlog.i(context, msg)
                            // The id saved here is the geofence request id, which is what
                            // isFenceActivationNeededForList compares against.
                            SharedPrefUtils.obj.saveActiveFenceToList(context, geofence.requestId)
                            CommonUtils.obj.toast(context, msg)
                            SharedPrefUtils.obj.recordFenceActivatedTime(context)
                        }
                        .addOnFailureListener { e ->
                            val msg = "GeoFence " + geofence.requestId + "  Activation Failed: " + e.localizedMessage
                            Dlog.i(context, msg)
                            Dlog.e(context, "Geofence Activation failed for " + geofence.requestId, e)
                            CommonUtils.obj.toast(context, msg)
                        }
            }

        } catch (e1: SecurityException) {
            // Catches a SecurityException thrown while building or sending the requests; no fence
            // state is recorded in that case.
            CommonUtils.obj.toast(context, "Geo fence activation failed")
            Dlog.i(context, "GeoFences Activation failed reason :" + CommonUtils.obj.convertStackTraceToString(e1))
        }

    }


    /**
     * Removes every geofence registered through getGeofencePendingIntent and reports the outcome
     * through callback. The callback is never called when permission is missing or a
     * SecurityException is thrown, so follow-up activation by the caller is skipped then.
     */
    private fun removeGeofences(context: Context, callback: (status: Status) -> Unit) {
        try {
            if (!PermissionHandler.isLocationTrackingGranted(context)) {
                Dlog.e(context, "Location Permission is not provided. Not Going to remove fences", null)
                return
            }
            val geofencingClient = LocationServices.getGeofencingClient(context)
            val geoFencePendingIntent = getGeofencePendingIntent(context)

            geofencingClient.removeGeofences(geoFencePendingIntent)
                    .addOnSuccessListener {
                        Dlog.i(context, "GeoFences Removal successful")
                        // Clearing the list on success keeps the stored active ids in step with
                        // what the client monitors.
                        SharedPrefUtils.obj.clearActiveFenceList(context)
                        // Fixed Status values let callers branch on isSuccess without seeing the
                        // task's exception.
                        callback.invoke(Status.RESULT_SUCCESS)
                    }
                    .addOnFailureListener {
                        Dlog.i(context, "GeoFences Removal Failed")
                        callback.invoke(Status.RESULT_INTERNAL_ERROR)
                    }

        } catch (e: SecurityException) {
            Dlog.i(context, "GeoFences Removal failed")
        }

    }


    fun activate(applicationContext: Context) {
        // Runs the database read and selection off the calling thread. The Deferred is never
        // awaited, so exceptions surface only in the completion handler below.
        GlobalScope.async {
            Dlog.i(applicationContext, "geofence Service: Service onStartCommand")
            activateGeoFenceFromDB(applicationContext)
        }.invokeOnCompletion { throwable: Throwable? ->
            throwable?.let {
                Dlog.e(applicationContext, "Error in GeoFenceActivator :", throwable)
            }
        }
    }



    @SuppressLint("DefaultLocale")
    fun populateGeofenceList(applicationContext: Context, argListOfFences: List<Fence>): List<Geofence> {
        val listOfFences = filterFencesBYLimitAndLocation(applicationContext, argListOfFences)
        val geofenceList = ArrayList<Geofence>()

        for (fence in listOfFences) {
            val geofence = Geofence.Builder().setRequestId(fence.geoFenceId)
                    .setCircularRegion(
                            fence.latitude,
                            fence.longitude,
                            fence.radius.toFloat()
                    )
                    .setLoiteringDelay(fence.dwellTime * 1000)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
                    .build()
            geofenceList.add(geofence)
        }
        return geofenceList
    }


}
