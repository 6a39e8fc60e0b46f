/*
 * Schedules and runs a WorkManager periodic job for DBSA monitoring, and holds helpers that start
 * location tracking and geofence download. schedule enqueues this Worker as unique periodic work
 * that needs a connected network. Each run of doWork logs its start on a coroutine and returns
 * success at once. The location helpers build a high-accuracy request and a broadcast
 * PendingIntent, then register both with the fused location provider and report the result by log,
 * toast and notification. Settings read through Dbsa decide whether location tracking and geofence
 * download start at all.
 */
package com.lorsatix.dbsa.monitoring

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lorsatix.dbsa.Dbsa
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.fence.GeoFenceDownloader
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.DbsaHelper
import com.lorsatix.dbsa.utils.Dlog
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DbsaMonitoringService(context : Context, params : WorkerParameters) : Worker(context, params) {


    companion object{
        /**
         * Every call enqueues under the same unique name, so it replaces any earlier periodic job.
         * An interval of zero or less falls back to five minutes: schedule(context) asks for 5
         * minutes, and schedule(context, 30) asks for 30.
         */
        fun schedule(context : Context, intervalInMinutes : Int = 0) {
            val constraints = Constraints.Builder().run {
                // Runs are held back until a network connection is present.
                setRequiredNetworkType(NetworkType.CONNECTED)
                build()
            }
                // WorkManager raises any periodic interval below 15 minutes to 15, so a shorter
                // request runs at most every 15 minutes.
                val periodicTask = PeriodicWorkRequest.Builder(DbsaMonitoringService::class.java, if (intervalInMinutes > 0) intervalInMinutes.toLong() else 5, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20000, TimeUnit.MILLISECONDS)
                    .build()
            // REPLACE cancels the job already scheduled as DBSA-MONITORING and enqueues the new
            // one, so the latest interval wins. Retries back off exponentially, starting from 20
            // seconds.
            WorkManager.getInstance().enqueueUniquePeriodicWork("DBSA-MONITORING", ExistingPeriodicWorkPolicy.REPLACE, periodicTask)
        }
    }

    /*
       Creates Location Request for DBSA Monitoring
       @return LocationRequest
    */

    private fun createLocationRequest(): LocationRequest {
        Dlog.i(applicationContext, "Creating DbsaLocation Request")
        // interval and fastestInterval get the same value from Dbsa, so the provider aims for that
        // rate and delivers no faster than it. For a value of 60000, both are one minute.
        var locationRequest = LocationRequest()
        Dlog.i(
            applicationContext,
            "DbsaLocation update frequency = " + Dbsa.locationUpdateIntervalInMilliseconds(
                applicationContext
            )
        )
        locationRequest.fastestInterval = Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)
        locationRequest.interval = Dbsa.locationUpdateIntervalInMilliseconds(applicationContext)
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        Dlog.i(applicationContext, "DbsaLocation Request Created")
        return locationRequest
    }

    /*
        Gets Pending Intent for Location Update
        @return Pending Intent
     */

    private fun getLocationPendingIntent(): PendingIntent {
        // The intent is built by DbsaHelper from the LOCATION_UPDATE string resource, and location
        // results are broadcast with it.
        val intent : Intent  = DbsaHelper.getBroadCastIntentFor(
            R.string.com_lorsatix_dbsa_LOCATION_UPDATE,
            applicationContext
        )
        // The fixed request code 101 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
        // each call and updates its extras. The fused provider therefore treats a later
        // registration as replacing the earlier one rather than adding a second.
        return PendingIntent.getBroadcast(
            applicationContext,
            101,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /*
    *     Monitors GeoFencing for DBSA
    * */

    private fun monitorGeoFencing() {

            // GeoFenceDownloader is started only when geofencing is enabled in Dbsa settings;
            // otherwise the call only logs.
            if (!Dbsa.isGeoFenceEnabled(applicationContext)) {
                Dlog.i(applicationContext, "Geo Fence is not enabled")
            } else {

                val downloader = GeoFenceDownloader()
                downloader.start(applicationContext)
            }
    }

    /*
        Starts Location Updates
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Nothing is registered when location tracking is disabled. The SuppressLint means the
        // location permission is not checked here, and requestLocationUpdates throws
        // SecurityException without it.
        if (!Dbsa.isGeoLocationEnabled(applicationContext)) {
            Dlog.i(applicationContext, "Location tracking is not enabled")
            return
        }
        Dlog.i(
            applicationContext, "BackGround Service: " +
                    "Requesting location update. frequency = " + Dbsa.locationUpdateIntervalInMilliseconds(
                        applicationContext
                    )
        )
        // Registration is asynchronous: the listeners below run later on the main thread, after
        // this method has already logged that the request finished.
        LocationServices.getFusedLocationProviderClient(applicationContext)
            .requestLocationUpdates(
                createLocationRequest(), getLocationPendingIntent()
            )
            .addOnCompleteListener(object : OnCompleteListener<Void> {
                // Runs once the registration task finishes, and reports it by log, toast and
                // notification.
                override fun onComplete(p0: Task<Void>) {
                    Dlog.i(applicationContext, "Registered for location update")
                    CommonUtils.obj.toast(
                        applicationContext,
                        "Registered for location update"
                    )
                    CommonUtils.obj.sendNotification(
                        applicationContext,
                        "Registered for location update"
                    )
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                // Runs when registration fails, and reports only the fixed message, not the
                // exception p0.
                override fun onFailure(p0: Exception) {
                    Dlog.i(applicationContext, "Not Registered for location update")
                    CommonUtils.obj.toast(
                        applicationContext,
                        "Not Registered for location update"
                    )
                    CommonUtils.obj.sendNotification(
                        applicationContext,
                        "Not Registered for location update"
                    )
                }
            })

        Dlog.i(applicationContext, "BackGround Service: DbsaLocation Updates Request Finished")
        // The GPS check only logs. A disabled GPS provider does not stop or undo the registration
        // above.
        val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            Dlog.i(applicationContext, "BackGround Service: GPS was Disabled")
        }
    }

    /*
    *   Override for the Worker Service
    * */
    override fun doWork(): Result {
        // The log call runs on GlobalScope, so doWork returns without waiting for it. Any
        // exception thrown in the block reaches the completion handler and is logged with Dlog.e
        // rather than failing the work.
        GlobalScope.async {
            Dlog.i(applicationContext, "DbsaMonitoringService WorkManager Service: Service onStartCommand")
        }.invokeOnCompletion {
            it?.let {
                Dlog.e(applicationContext, "Error in DbsaMonitoringService :", it)
            }
        }
        // Each run ends in success, so the next run follows at the next period.
        return Result.success()
    }


    /*
    *   Override for the onStopped
    * */
    override fun onStopped() {
        // WorkManager calls this when the job is cancelled, replaced by schedule, or when its
        // network constraint stops being met.
        super.onStopped()
        Dlog.i(applicationContext, "DbsaMonitoringServiceTest WorkManager - On Stop Job")
    }



}
