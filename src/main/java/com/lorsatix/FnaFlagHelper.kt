/*
 * Decides whether an FNA is needed and stores a customer risk score, using an EventBus as a cache.
 * shouldRequestFna computes the flag once and stores it under "FNA_FLAG". When AnalyticsTracker's
 * risk-profile switch is on, it compares dates parsed by parseDate; otherwise it reads a string
 * flag. Later calls return the cached value. saveRiskScore uses the same switch to choose between
 * two scores.
 */
package com.lorsatix

import java.text.SimpleDateFormat

object FnaFlagHelper {

    fun shouldRequestFna(
        expiryDate: String,
        todayDate: String,
        isFnaRequired: String,
        dataCache: EventBus
    ): Boolean {
        val storedFna: Any? = dataCache.getData("FNA_FLAG")
        val defaultValue = true
        // Any stored value skips recomputation, even false; only a missing key leads to computing
        // the flag.
        return if (storedFna == null) {
            var fna = true
            if (AnalyticsTracker.isRiskProfileEnabled()) {
                // A missing, blank or unparseable date returns true without caching, so the next
                // call computes again.
                val today = parseDate(todayDate, "yyyy-MM-dd") ?: return true
                val expiry = parseDate(expiryDate, "yyyy-MM-dd") ?: return true
                Logger2.d(FnaFlagHelper::class.simpleName, "Flag ON")
                // Only a today strictly after expiry gives true; equal timestamps give false.
                fna = today > expiry
            } else {
                Logger2.d(FnaFlagHelper::class.simpleName, "Flag OFF")
                // toBoolean gives true only for "true" in any case; any other text gives false.
                fna = isFnaRequired.toBoolean()
            }
            Logger2.d(FnaFlagHelper::class.simpleName, "Fna: $fna")
            dataCache.putData("FNA_FLAG", fna)
            fna
        } else {
            dataCache.getBoolean("FNA_FLAG", defaultValue)
        }
    }

    fun parseDate(dateString: String?, dateFormatter: String): Long? {
        return dateString?.takeIf { !it.isBlank() }
            ?.let { str ->
                try {
                    // The result is epoch milliseconds, parsed in the default locale and time
                    // zone.
                    SimpleDateFormat(dateFormatter).parse(str)?.time
                } catch (e: Exception) {
                    // Fall back to the date part of an ISO timestamp.
                    try {
                        SimpleDateFormat("yyyy-MM-dd").parse(
                            str.split("T")[0]
                        )?.time
                    } catch (ignored: Exception) {
                        null
                    }
                }
            }
    }

    fun saveRiskScore(dataCache: EventBus, riskScore: String?, fallbackRiskScore: String?) {
        if (!fallbackRiskScore.isNullOrEmpty() || !riskScore.isNullOrEmpty()) {
            if (AnalyticsTracker.isRiskProfileEnabled()) {
                // With the switch on, only a non-empty riskScore is stored, and the fallback is
                // ignored.
                if (riskScore.isNullOrEmpty().not()) {
                    dataCache.putData(
                        "customer risk score",
                        riskScore.toString()
                    )
                }
                Logger2.d(FnaFlagHelper::class.simpleName, "Flag ON Score :$riskScore")
            } else {
                Logger2.d(FnaFlagHelper::class.simpleName, "Flag OFF Score :$fallbackRiskScore")
                // With the switch off, the fallback is stored even when null or empty, provided
                // riskScore was non-empty.
                dataCache.putData(
                    "customer risk score",
                    fallbackRiskScore
                )
            }
        }
    }
}
