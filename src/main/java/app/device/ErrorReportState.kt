/*
 * Turns a throwable into an error report that is built up step by step and, when enabled,
 * serialized. It keeps twelve untyped slots, and every method casts each slot to the concrete type
 * it needs at the moment it uses it. reportError joins lifecycleState's metadata with the caller's
 * metadata and wraps the result in an ErrorEvent. populateAndSend then adds device facts from
 * memoryState, app facts from batteryLevel and breadcrumbs from cpuLoad to that event. Only while
 * countD's AtomicBoolean is true does it record the error as a breadcrumb, build a JSON payload
 * through screenScale's Gson and hand it to countC.
 */
package app.device

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.RemoteException
import android.provider.Settings
import app.dispatch.MultiModeHolder
import app.json.GsonJsonAdapter
import app.logging.ReporterLogger
import app.metadata.Metadata
import com.google.android.gms.internal.mlkit_vision_common.X3_2
import com.google.android.gms.internal.mlkit_vision_common.r4_2
import com.launchdarkly.sdk.android.I_2
import com.rudderstack.android.ruddermetricsreporterandroid.error.Breadcrumb
import com.rudderstack.android.ruddermetricsreporterandroid.error.BreadcrumbType
import com.rudderstack.android.ruddermetricsreporterandroid.error.ErrorEvent
import com.rudderstack.android.ruddermetricsreporterandroid.internal.TaskType
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.Severity
import com.rudderstack.android.ruddermetricsreporterandroid.models.ErrorEntity
import java.util.Date
import java.util.LinkedHashMap
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ErrorReportState {
    @JvmField var sessionState: Any? = null
    @JvmField var lifecycleState: Any? = null
    @JvmField var networkState: Any? = null
    @JvmField var memoryState: Any? = null
    @JvmField var batteryLevel: Any? = null
    @JvmField var cpuLoad: Any? = null
    @JvmField var diskUsage: Any? = null
    @JvmField var screenScale: Any? = null
    @JvmField var countA: Any? = null
    @JvmField var countB: Any? = null
    @JvmField var countC: Any? = null
    @JvmField var countD: Any? = null

    /**
     * Gives all twelve slots a default value, so snapshot has something to read in every position.
     */
    constructor() {
        sessionState = HomepageAllProductsRepoImpl()
        lifecycleState = HomepageAllProductsRepoImpl()
        networkState = HomepageAllProductsRepoImpl()
        memoryState = HomepageAllProductsRepoImpl()
        batteryLevel = ConstantSize(0.0f)
        cpuLoad = ConstantSize(0.0f)
        diskUsage = ConstantSize(0.0f)
        screenScale = ConstantSize(0.0f)
        countA = FlagProvider(0)
        countB = FlagProvider(0)
        countC = FlagProvider(0)
        countD = FlagProvider(0)
    }

    /**
     * Leaves every slot null and ignores its argument; snapshot tolerates this because its casts
     * are nullable, but reportError and populateAndSend cast to non-null types and throw on any
     * slot they touch that is still null.
     */
    constructor(ignored: Int)

    companion object {
        @JvmStatic
        fun checkTreatment(state: r4_2) {
            // Only recognizes the two built-in types; nothing is changed.
            when (state) {
                is HomepageAllProductsRepoImpl -> Unit
                is NavigationHandler -> Unit
            }
        }
    }

    /**
     * Copies the slots in order: the four state slots become treatments, the four size slots
     * become sizes and the four count slots become providers; a null slot stays null, but a slot
     * holding another type throws ClassCastException.
     */
    fun snapshot(): EditRoleUiState {
        val state = EditRoleUiState(0)
        state.firstTreatment = sessionState as r4_2?
        state.secondTreatment = lifecycleState as r4_2?
        state.thirdTreatment = networkState as r4_2?
        state.fourthTreatment = memoryState as r4_2?
        state.firstSize = batteryLevel as LanbeNiaArgs?
        state.secondSize = cpuLoad as LanbeNiaArgs?
        state.thirdSize = diskUsage as LanbeNiaArgs?
        state.fourthSize = screenScale as LanbeNiaArgs?
        state.firstProvider = countA as FlagProvider?
        state.secondProvider = countB as FlagProvider?
        state.thirdProvider = countC as FlagProvider?
        state.fourthProvider = countD as FlagProvider?
        return state
    }

    fun reportError(
        throwable: Throwable,
        metadata: Metadata,
        reason: String,
        detail: String
    ) {
        // Builds the severity information that the ErrorEvent carries into populateAndSend, where
        // it is read back as event.b.
        val info = MultiModeHolder.forReason(reason, Severity.ERROR, detail)
        // lifecycleState's metadata comes first and the caller's second; both are deep-copied and
        // then passed to I_2.a, whose map becomes the event's single Metadata.
        val merged = listOf<Metadata>(
            (lifecycleState as com.rudderstack.android.ruddermetricsreporterandroid.internal.error.g).c,
            metadata
        ).map { it.deepCopy() }
        val flat = Metadata(
            I_2.a(merged) as MutableMap<String, MutableMap<String, Any>>
        )
        val event = ErrorEvent(
            throwable,
            sessionState as com.rudderstack.android.ruddermetricsreporterandroid.internal.error.e_2,
            info,
            flat
        )
        // countB's a() runs only after populateAndSend returns, so any exception thrown while
        // populating or sending skips it.
        populateAndSend(event)
        (countB as com.rudderstack.android.ruddermetricsreporterandroid.internal.d_2).a()
    }

    /**
     * Fills the event in a fixed order (device info, a "device" section, an "app" section, then
     * breadcrumbs); only the final serialization stage depends on countD.
     */
    fun populateAndSend(event: ErrorEvent) {
        // Taken once so that deviceInfo.j records when population started; the error breadcrumb
        // added later gets its own new Date().
        val timestamp = Date().time
        val memoryState = memoryState as com.rudderstack.android.ruddermetricsreporterandroid.internal.q_2
        // A missing m, a non-Boolean value or any exception all count as not rooted.
        val isRooted = try {
            (memoryState.m?.get() as? Boolean) ?: false
        } catch (e: Exception) {
            false
        }
        val totalMemory = try {
            memoryState.n?.get() as? Long
        } catch (e: Throwable) {
            null
        }
        val allocationTags = memoryState.l.toMutableMap()
        // Runs p_2 as an IO task and blocks on its result; any failure, including a null that
        // breaks the Long cast, records 0.
        val freeAtStart = try {
            memoryState.e.b(
                TaskType.IO,
                com.rudderstack.android.ruddermetricsreporterandroid.internal.p_2(memoryState, 0)
            ).get() as Long
        } catch (e: Throwable) {
            0L
        }
        val context = memoryState.b
        // Prefers availMem from ActivityManager.MemoryInfo when X3_2.a returns a manager;
        // otherwise free stays null and the fallback below is tried.
        var free = X3_2.a(context)
            ?.let { am -> ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) } }
            ?.availMem
        if (free == null) {
            free = try {
                // Looks up Process.getFreeMemory by reflection; if the method is missing or the
                // call fails, free stays null.
                val m = android.os.Process::class.java.getDeclaredMethod("getFreeMemory")
                m.invoke(null) as? Long
            } catch (e: Throwable) { null }
        }
        // These fields are read back through event.g in the JSON stage; for example,
        // memoryState.c.a goes into c here and comes out as "manufacturer".
        val deviceInfo = com.auth0.android.request.internal.f_2()
        deviceInfo.a = memoryState.c.i
        deviceInfo.h_2 = isRooted
        deviceInfo.b = memoryState.k
        deviceInfo.i = totalMemory
        deviceInfo.c = memoryState.c.a
        deviceInfo.d = memoryState.c.c
        deviceInfo.e = "android"
        deviceInfo.f = memoryState.c.d
        // Converts each value to a string and keeps insertion order; the JSON stage casts k back
        // to LinkedHashMap, so it must stay that type.
        deviceInfo.k = allocationTags.mapValuesTo(LinkedHashMap()) { it.value.toString() }
        deviceInfo.l = freeAtStart
        deviceInfo.m = free
        deviceInfo.g = memoryState.a()
        deviceInfo.j = Date(timestamp)
        event.g = deviceInfo
        val logger = memoryState.f
        val devicePayload = HashMap<String, Any?>()
        try {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val intent = try {
                // With a null receiver this only returns the current sticky battery intent; the
                // three caught exceptions are logged and leave intent null, so no battery keys are
                // added.
                context.registerReceiver(null, filter)
            } catch (e: SecurityException) {
                logger?.logFailure("Failed to register receiver", e); null
            } catch (e: RemoteException) {
                logger?.logFailure("Failed to register receiver", e); null
            } catch (e: IllegalArgumentException) {
                logger?.logFailure("Failed to register receiver", e); null
            }
            if (intent != null) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Either extra missing drops batteryLevel entirely; for example, level 45 and
                // scale 100 give 0.45.
                if (level != -1 && scale != -1) {
                    val fraction = level.toFloat() / scale
                    devicePayload.put("batteryLevel", fraction)
                }
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // A full battery counts as charging as well as one that is actively charging.
                val isCharging = (
                    status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL
                )
                devicePayload.put("charging", isCharging)
            }
        } catch (e: Exception) {
            logger.logMessage("Could not get battery status")
        }
        val locationStatus = try {
            // On API 31 and above the answer comes from LocationManager.isLocationEnabled; below
            // that, any non-empty allowed-providers setting counts as "allowed".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val lm = try {
                    context.getSystemService("location").takeIf { it is LocationManager }
                        as LocationManager?
                } catch (e: RuntimeException) { null }
                if (lm != null && lm.isLocationEnabled) "allowed" else "disallowed"
            } else {
                @Suppress("DEPRECATION")
                val allowed = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED
                )
                if (allowed != null && allowed.isNotEmpty()) "allowed" else "disallowed"
            }
        } catch (e: Exception) {
            logger.logMessage("Could not get locationStatus")
            null
        }
        // Stored even when the lookup failed and returned null, so the key is always present.
        devicePayload.put("locationStatus", locationStatus)
        devicePayload.put("networkAccess", memoryState.a.f())
        devicePayload.put("brand", memoryState.c.h_2)
        devicePayload.put("model", memoryState.c.c)
        devicePayload.put("osVersion", memoryState.c.d)
        devicePayload.put("manufacturer", memoryState.c.a)
        devicePayload.put("apiLevel", memoryState.c.b)
        devicePayload.put("osBuild", memoryState.c.e)
        devicePayload.put("fingerprint", memoryState.c.f)
        devicePayload.put("tags", memoryState.c.g)
        devicePayload.put("cpuAbis", memoryState.c.i)
        devicePayload.put("screenDensity", memoryState.h_2)
        devicePayload.put("dpi", memoryState.i)
        devicePayload.put("emulator", memoryState.g)
        devicePayload.put("screenResolution", memoryState.j)

        event.a(devicePayload, "device")
        val appSource = batteryLevel as com.rudderstack.android.ruddermetricsreporterandroid.internal.a
        // Replaces event.f with a new k_2(3); this is the value the payload later sends under
        // "app".
        event.f = com.rudderstack.android.ruddermetricsreporterandroid.internal.k_2(3)
        val appDataInfo = HashMap<String, Any?>()
        appDataInfo.put("name", appSource.f)
        val memoryTrim = appSource.d
        appDataInfo.put("lowMemory", memoryTrim.c)
        appDataInfo.put("memoryTrimLevel", memoryTrim.T0())
        val activityManager = appSource.c
        // Only a confirmed restriction yields true; an unrestricted app, a missing manager or an
        // API level below 28 gives null and omits the key.
        val backgroundRestricted =
            if (activityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                activityManager.isBackgroundRestricted
            ) true else null
        if (backgroundRestricted != null) {
            appDataInfo.put("backgroundWorkRestricted", backgroundRestricted)
        }
        val processName = appSource.g
        if (processName != null) {
            appDataInfo.put("processName", processName)
        }
        val runtime = Runtime.getRuntime()
        val runtimeTotal = runtime.totalMemory()
        val runtimeFree = runtime.freeMemory()
        // Heap in use equals total minus free; for example, 64 MB total with 16 MB free records 48
        // MB.
        appDataInfo.put("memoryUsage", runtimeTotal - runtimeFree)
        appDataInfo.put("totalMemory", runtimeTotal)
        appDataInfo.put("freeMemory", runtimeFree)
        appDataInfo.put("memoryLimit", runtime.maxMemory())
        appDataInfo.put("installerPackage", appSource.h_2)
        if (processName != null) {
            appDataInfo.put("processName", processName)
        }
        event.a(appDataInfo, "app")

        val breadcrumbState = cpuLoad as com.rudderstack.android.ruddermetricsreporterandroid.internal.error.a
        val store = breadcrumbState.e
        val maxBreadcrumbs = breadcrumbState.c
        // A limit of zero skips the buffer and its lock entirely and yields no breadcrumbs.
        val breadcrumbs: List<Breadcrumb> = if (maxBreadcrumbs != 0) {
            // Claims the write index so the ring buffer is copied in a consistent state.
            var tail = -1
            // getAndSet(-1) takes the write index and leaves -1 in its place; while another holder
            // has it, this spins until a real index comes back.
            while (tail == -1) {
                tail = breadcrumbState.f.getAndSet(-1)
            }
            try {
                val copy = arrayOfNulls<Breadcrumb>(maxBreadcrumbs)
                // Copies oldest to newest: with a limit of 5 and tail 2, store[2..4] fills
                // copy[0..2] and store[0..1] fills copy[3..4].
                store.copyInto(copy, 0, tail, maxBreadcrumbs)
                store.copyInto(copy, maxBreadcrumbs - tail, 0, tail)
                // Drops the empty slots that remain before the buffer has wrapped once.
                copy.filterNotNull()
            } finally {
                // Restores the index even when the copy throws, so other threads waiting on it can
                // continue.
                breadcrumbState.f.set(tail)
            }
        } else {
            emptyList()
        }
        event.h_2 = breadcrumbs
        if ((countD as AtomicBoolean).get()) {
            val exceptions = event.i
            val severityReason = event.b
            // With no exceptions, no error breadcrumb is recorded, but the event is still
            // serialized.
            if (!exceptions.isEmpty()) {
                val errorClass = exceptions[0].a
                val errorMessage = exceptions[0].b

                val breadcrumbMetadata = HashMap<String, Any?>()
                breadcrumbMetadata.put("errorClass", errorClass)
                breadcrumbMetadata.put("message", errorMessage)
                breadcrumbMetadata.put("unhandled", severityReason.unhandled.toString())
                breadcrumbMetadata.put("severity", event.b.currentSeverity.toString())

                // Added after h_2 was captured, so this breadcrumb appears only in later events
                // and not in this one.
                breadcrumbState.T0(
                    Breadcrumb(
                        errorClass,
                        BreadcrumbType.ERROR,
                        breadcrumbMetadata,
                        Date(),
                        countA as ReporterLogger
                    )
                )
            }

            val jsonAdapter = screenScale as GsonJsonAdapter
            val exceptionList = exceptions.map { it.a() }
            val device = event.g
            // Nullable fields such as i, l and m become the string "null" through toString, not a
            // missing key.
            val deviceData = mapOf<String, Any?>(
                "manufacturer" to device.c,
                "model" to device.d,
                "osName" to device.e,
                "osVersion" to device.f,
                "cpuAbi" to (device.a as Array<String>?)?.joinToString(","),
                "jailbroken" to (device.h_2 as Boolean?)?.toString(),
                "locale" to device.b,
                "totalMemory" to device.i.toString(),
                "runtimeVersions" to (device.k as LinkedHashMap<*, *>).toMap(),
            ) + mapOf<String, Any?>(
                "freeDisk" to device.l.toString(),
                "freeMemory" to device.m.toString(),
                "orientation" to device.g.toString(),
                "time" to (device.j as Date?)
                    ?.let { com.rudderstack.android.ruddermetricsreporterandroid.internal.j_2.a(it) },
            )
            // filterValues removes only top-level nulls, so "context" is never sent, while nulls
            // inside deviceData stay.
            val payload = mapOf<String, Any?>(
                "exceptions" to exceptionList,
                "severity" to event.b.currentSeverity,
                "breadcrumbs" to event.h_2,
                "context" to null,
                "unhandled" to severityReason.unhandled,
                "projectPackages" to event.e,
                "app" to event.f,
                "device" to deviceData,
                "metadata" to event.getMetadataMap()
            ).filterValues { it != null }
            val jsonString = (jsonAdapter.gson as com.google.gson.c_2).i(payload)
            // A null from Gson logs the event instead of storing it; otherwise the JSON goes to
            // countC as an ErrorEntity.
            if (jsonString != null) {
                val errorEntity = ErrorEntity(jsonString)
                (countC as com.rudderstack.android.ruddermetricsreporterandroid.internal.l_2).d(errorEntity)
            } else {
                (countA as ReporterLogger)
                    .logError("Rudder Error Collector notifyInternal: Cannot serialize event: $event")
            }
        }
    }
}
