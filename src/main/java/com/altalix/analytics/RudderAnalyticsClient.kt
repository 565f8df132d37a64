/*
 * Builds a configuration for the Rudder client and creates the shared client instance on first
 * use, then keeps a reference to it. The init block checks the data plane and config plane URLs
 * and fills the config with fixed values and the Firebase integration factory. Only while the
 * static o_2.a is null does it reset out-of-range values and construct the instance and its event
 * repository, under the static lock o_2.d. Every later construction reuses o_2.a, so its context,
 * writeKey and config have no effect.
 */
package com.altalix.analytics

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil
import com.rudderstack.android.sdk.core.RudderLogger as b4_2
import com.google.android.gms.measurement.internal.C_2
import com.rudderstack.android.sdk.core.RudderDataResidencyServer
import com.rudderstack.android.sdk.core.EventRepository as l_2
import com.rudderstack.android.sdk.core.RudderClient as o_2
import com.rudderstack.android.sdk.core.RudderConfig as q_2
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class RudderAnalyticsClient(
    context: Context,
    writeKey: String?
) : AbstractTracker() {

    /**
     * The process-wide instance held in o_2.a, shared by every RudderAnalyticsClient.
     */
    private val client: o_2

    init {
        val destinationFactories = ArrayList<Any?>()
        val destinationFactoryValues = ArrayList<Any?>()
        val dataResidencyServer: RudderDataResidencyServer = com.rudderstack.android.sdk.core.Constants.DATA_RESIDENCY_SERVER
        val flushPeriodicTimeUnit: TimeUnit = com.rudderstack.android.sdk.core.Constants.DEFAULT_FLUSH_PERIODIC_TIME_UNIT

        // Validate the data plane URL; an invalid one is dropped
        var endPointUri: String? = DATA_PLANE_URL
        // An empty or malformed URL becomes null, so the check below leaves config.a unset.
        if (TextUtils.isEmpty(DATA_PLANE_URL)) {
            b4_2.b("endPointUri can not be null or empty.")
            endPointUri = null
        } else if (!URLUtil.isValidUrl(DATA_PLANE_URL)) {
            b4_2.b("Malformed endPointUri.")
            endPointUri = null
        }

        destinationFactories.add(com.rudderstack.android.integration.firebase.FirebaseIntegrationFactory.FACTORY)

        val config = q_2()
        config.o = true
        config.p = C_2(7)
        b4_2.a = 0
        if (!TextUtils.isEmpty(endPointUri) && URLUtil.isValidUrl(endPointUri)) {
            // A trailing slash is appended when missing; a URL that already ends in "/" is stored
            // unchanged.
            config.a = if (!endPointUri!!.endsWith("/")) "$endPointUri/" else endPointUri
        }
        config.b = 30
        config.e = 0
        config.c = 10000
        config.d = 10
        if (flushPeriodicTimeUnit == TimeUnit.MINUTES) {
            b4_2.b("RudderConfig: the repeat Interval for Flushing Periodically should be atleast 15 minutes, falling back to default of 1 hour")
        }
        config.f = true
        config.h = true
        // The list always holds the one Firebase factory added above, so config.l is always set
        // here.
        if (!destinationFactories.isEmpty()) {
            config.l = destinationFactories
        }
        if (!destinationFactoryValues.isEmpty()) {
            config.m = destinationFactoryValues
        }
        // Only a valid custom URL gets a slash appended; both fallbacks store the default constant
        // as written.
        if (TextUtils.isEmpty(COMPANION_CONFIG_PLANE_URL)) {
            b4_2.b("configPlaneUrl can not be null or empty. Set to default.")
            config.k = COMPANION_CONFIG_PLANE_URL_DEFAULT
        } else if (!URLUtil.isValidUrl(COMPANION_CONFIG_PLANE_URL)) {
            b4_2.b("Malformed configPlaneUrl. Set to default")
            config.k = COMPANION_CONFIG_PLANE_URL_DEFAULT
        } else {
            config.k = "$COMPANION_CONFIG_PLANE_URL/"
        }
        config.j = 300000L
        config.g = true
        config.i = true
        config.n = dataResidencyServer
        config.o = true

        // Create the shared client only once
        if (o_2.a == null) {
            b4_2.e("getInstance: instance null. creating instance")
            // An empty writeKey is only logged; the client is still created with it.
            if (TextUtils.isEmpty(writeKey)) {
                b4_2.b("Invalid writeKey: Provided writeKey is empty")
            }
            b4_2.e("getInstance: config present. using config.")
            val flushQueueSize = config.b
            // config.b was set to 30 above, so this check passes; only a value below 0 or above
            // 100 would be reset to 30. The checks on config.c and config.d below work the same
            // way.
            if (flushQueueSize < 0 || flushQueueSize > 100) {
                b4_2.e("getInstance: FlushQueueSize is wrong. using default.")
                config.b = 30
            }
            if (config.c < 0) {
                b4_2.e("getInstance: DbCountThreshold is wrong. using default.")
                config.c = 10000
            }
            if (config.d < 1) {
                b4_2.e("getInstance: SleepTimeOut is wrong. using default.")
                config.d = 10
            }
            // The application context is stored statically, and the null check inside the lock
            // relies on it.
            o_2.c = context.applicationContext as Application
            val lock = o_2.d
            // The lock is released in finally, so a failure while building the client or
            // repository does not leave o_2.d held.
            lock.lock()
            try {
                val instance = o_2()
                val policy = ThreadPoolExecutor.DiscardOldestPolicy()
                ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(1), policy)
                b4_2.e("RudderClient: constructor invoked.")
                o_2.a = instance
                if (o_2.c != null) {
                    b4_2.e("getInstance: creating EventRepository.")
                    // The repository is keyed by writeKey and built from the same context and
                    // config.
                    val repositoryKey = l_2.Identifiers(writeKey)
                    o_2.b = l_2(o_2.c, config, repositoryKey)
                }
            } finally {
                lock.unlock()
            }
        }
        // This runs after the null check, so it holds either the instance created above or one
        // created by an earlier construction.
        client = o_2.a
    }

    private companion object {
        const val DATA_PLANE_URL = "https://analytics-dataplane.example"
        const val COMPANION_CONFIG_PLANE_URL = "https://api.rudderlabs.com"
        const val COMPANION_CONFIG_PLANE_URL_DEFAULT = "https://api.rudderlabs.com"
    }
}
