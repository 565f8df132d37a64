/*
 * Runnable that bundles many unrelated deferred actions into one class. kind picks a branch, and
 * the three untyped values activityLoginRegion, r and r2 are cast to whatever that branch needs.
 * The branches choose between two runnables by a flag, hand a requested surface to a preview
 * callback, start emoji font metadata loading on a supplied executor, and swap LiveData observers.
 * Others finish fragment view transitions, write keys to stores, send trace, network and gauge
 * records to a metric transport, and log personalization assignments. Values that don't match the
 * kind fail with ClassCastException when run executes, not when the object is built.
 */
package app.tasks

import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorImpl
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ListView
import androidx.camera.camera2.internal.i_2
import androidx.camera.core.impl.P_2
import androidx.camera.core.k0_2
import androidx.fragment.app.J0_2
import androidx.fragment.app.v0_2
import androidx.lifecycle.LiveData as U_2
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2
import com.google.android.gms.internal.mlkit_vision_barcode.s7
import com.google.common.reflect.x_2
import com.google.common.util.concurrent.N_2
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.launchdarkly.sdk.android.H_2
import completion.ResultSink
import config.ConfigContainer
import emoji.FontMetadataLoader
import emoji.LoadCallback
import fontload.FontLoaderConfig
import gate.GateState
import inject.Provider
import keys.KeyValueStore
import metrics.GaugeMetric
import metrics.MetricRecord
import metrics.NetworkRequestMetric
import metrics.TraceMetric
import preview.SurfaceViewPreview
import com.google.firebase.perf.session.PerfSession
import signal.CompletionSignal
import storage.SharedStore
import transport.MetricTransport
import java.util.concurrent.ThreadPoolExecutor

/**
 * The constructor does no checking, so callers must place each value where the chosen branch casts
 * it.
 */
class SwitchRunnable(
    val activityLoginRegion: Any?,
    val kind: Int,
    val r: Any?,
    val r2: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Exactly one of r and r2 runs: r when the SwitchState is enabled, otherwise r2.
                if ((activityLoginRegion as SwitchState).enabled) (r as Runnable).run() else (r2 as Runnable).run()
            }

            1 -> {
                (activityLoginRegion as x_2).m(r as EntryReceiver?, r2 as Map.Entry<*, *>?)
            }

            2 -> {
                // Same choice as kind 0, but gated by GateState.open.
                if ((activityLoginRegion as GateState).open)
                    (r as Runnable).run()
                else
                    (r2 as Runnable).run()
            }

            3 -> {
                val callback = (activityLoginRegion as SurfaceViewPreview).surfaceCallback
                // reset is called before wasProvided is read, so whatever reset does to that flag
                // decides which path runs.
                callback.reset()
                val wasProvided = callback.wasProvided
                val request = r as k0_2
                // When a surface was already provided, the flag is cleared and c and i.a(null) are
                // called on the request at once instead of storing it.
                if (wasProvided) {
                    callback.wasProvided = false
                    request.c()
                    request.i.a(null)
                } else {
                    // Otherwise the request, listener and resolution are stored, and completed is
                    // cleared so tryComplete starts fresh.
                    callback.request = request
                    callback.listener = r2 as SurfaceListener?
                    val resolution = request.b
                    callback.resolution = resolution
                    callback.completed = false
                    if (!callback.tryComplete()) {
                        s7.a("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If tryComplete returns false, the holder is sized to the requested
                        // resolution, for example 1280x720, and completion waits for a new
                        // surface.
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }

            4 -> {
                val key = r as String?
                val signal = r2 as CompletionSignal
                val helper = activityLoginRegion as x_2
                try {
                    (helper.c as H_2).e(key, signal)
                } catch (e: Exception) {
                    // An exception from the store call goes to helper.E instead of escaping run.
                    helper.E(e)
                } finally {
                    // complete is called in finally, so the waiting signal is released whether or
                    // not the call threw.
                    signal.complete()
                }
            }

            5 -> {
                val config = activityLoginRegion as FontLoaderConfig
                val callback = r as c7_2
                val executor = r2 as ThreadPoolExecutor
                try {
                    // A null font config becomes a RuntimeException, which the catch below handles
                    // like any other failure.
                    val fontConfig = a7_2.c(config.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = fontConfig.loader as FontMetadataLoader
                    // The executor is set under the loader's lock before load is called.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    fontConfig.loader.load(LoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any Throwable the callback receives the error and the supplied executor
                    // is shut down.
                    callback.c(e)
                    executor.shutdown()
                }
            }

            6 -> {
                (activityLoginRegion as androidx.camera.camera2.internal.compat.e_2).a
                    .onSurfacePrepared(r as CameraCaptureSession?, r2 as Surface?)
            }

            7 -> {
                val liveData = (activityLoginRegion as E1_2).b as U_2<Any?>
                // observeForever ignores lifecycle, so the old observer r stays registered until
                // it is removed explicitly, as it is here before r2 is added.
                val previous = r as P_2?
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                liveData.observeForever(r2 as P_2)
            }

            8 -> {
                val container = activityLoginRegion as ViewGroup
                val anim = r2 as androidx.fragment.app.e_2
                // The view transition is ended before the animation's completion call is made.
                container.endViewTransition(r as View?)
                anim.c.a.c(anim)
            }

            9 -> {
                val inFrag = r2 as androidx.fragment.app.o_2
                val fragment = (activityLoginRegion as J0_2).c
                val otherFragment = (r as J0_2).c
                val map = inFrag.n
                v0_2.a(fragment, otherFragment, inFrag.o, map)
            }

            10 -> {
                val listView = r2 as ListView?
                val fragment = activityLoginRegion as BrazeFeedFragment?
                BrazeFeedFragment.m(listView, r as FeedUpdatedEvent?, fragment)
            }

            11 -> {
                val listView = r2 as ListView?
                val fragment = activityLoginRegion as BrazeXamarinFormsFeedFragment?
                BrazeXamarinFormsFeedFragment.e(listView, r as FeedUpdatedEvent?, fragment)
            }

            12 -> {
                val parent = r2 as ViewParent?
                InAppMessageImmersiveBaseView.b(
                    activityLoginRegion as View?, r as InAppMessageImmersiveBaseView?, parent
                )
            }

            13 -> {
                val key = r as String?
                val subKey = r2 as String?
                val s = (activityLoginRegion as com.google.firebase.crashlytics.internal.common.q_2).g
                // put can throw IllegalArgumentException, which is rethrown for a debuggable app
                // and only logged otherwise.
                try {
                    (s.d.d as KeyValueStore).put(key, subKey)
                } catch (e: IllegalArgumentException) {
                    val ctx: Context? = s.a_2
                    // Bitmask test: a nonzero result means FLAG_DEBUGGABLE is set, and a null
                    // context always takes the logging path.
                    if (ctx != null && (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw e
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
            }

            14 -> {
                val intent = r as Intent?
                val sink = r2 as ResultSink
                val service = activityLoginRegion as com.google.firebase.messaging.g
                try {
                    service.handleIntent(intent)
                } finally {
                    // The sink gets a null result in finally, so whoever waits on it completes
                    // even if handleIntent throws.
                    sink.setResult(null)
                }
            }

            // The stored key is the prefix anonKey_ followed by r's a value, so each distinct
            // value gets its own entry under the LaunchDarkly name.
            15 -> {
                (activityLoginRegion as SharedStore).putString(
                    "LaunchDarkly",
                    "anonKey_" + (r as com.launchdarkly.sdk.c_2).a,
                    r2 as String?
                )
            }

            16 -> {
                val session = r2 as PerfSession?
                SessionManager.b(activityLoginRegion as SessionManager?, r as Context?, session)
            }

            17 -> {
                val transport = activityLoginRegion as MetricTransport
                // Kinds 17, 18 and 19 differ only in the metric setter; copyOnWrite runs first so
                // the setter writes into the builder's own instance.
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setTraceMetric(builder.instance as MetricRecord, r as TraceMetric?)
                transport.dispatch(builder, r2 as ApplicationProcessState?)
            }

            18 -> {
                val transport = activityLoginRegion as MetricTransport
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setNetworkRequestMetric(builder.instance as MetricRecord, r as NetworkRequestMetric?)
                transport.dispatch(builder, r2 as ApplicationProcessState?)
            }

            19 -> {
                val transport = activityLoginRegion as MetricTransport
                val builder = MetricRecord.newBuilder()
                builder.copyOnWrite()
                MetricRecord.setGaugeMetric(builder.instance as MetricRecord, r as GaugeMetric?)
                transport.dispatch(builder, r2 as ApplicationProcessState?)
            }

            20 -> {
                val key = r as String?
                val result = r2 as ConfigContainer
                val logger = (activityLoginRegion as com.google.firebase.remoteconfig.g).a
                // A null connector from the provider skips all logging.
                val pplClient = (logger.b as Provider).get() as AnalyticsConnector?
                if (pplClient != null) {
                    // length() counts JSON keys, so both the metadata and the configs must hold at
                    // least one entry.
                    if (result.personalizationMetadata.length() >= 1 && result.configs.length() >= 1) {
                        result.personalizationMetadata.optJSONObject(key)
                            ?.let { choiceJson ->
                                val choiceId = choiceJson.optString("choiceId")
                                // Because let is inline, this return leaves run itself; a missing
                                // or empty choiceId logs nothing.
                                if (choiceId.isEmpty()) return
                                @Suppress("UNCHECKED_CAST")
                                val clients = logger.c as MutableMap<String?, String?>
                                // Skip logging when this key already reported the same choice
                                synchronized(clients) {
                                    // The check and the update share one synchronized block, so
                                    // two threads reporting the same choice for a key log it only
                                    // once.
                                    if (choiceId == clients[key]) return
                                    clients[key] = choiceId
                                }
                                val connector = pplClient as AnalyticsConnectorImpl
                                connector.logEvent(
                                    "fp", "personalization_assignment",
                                    Bundle()
                                        .apply {
                                            putString("arm_key", key)
                                            putString("arm_value", result.configs.optString(key))
                                            putString("personalization_id", choiceJson.optString("personalizationId"))
                                            // armIndex falls back to -1 when the metadata lacks
                                            // it.
                                            putInt("arm_index", choiceJson.optInt("armIndex", -1))
                                            putString("group", choiceJson.optString("group"))
                                        }
                                )
                                // A second event carries only the choice id, under _fpid.
                                connector.logEvent(
                                    "fp",
                                    "_fpc",
                                    Bundle().apply { putString("_fpid", choiceId) })
                            }
                    }
                }
            }

            else -> {
                // Every kind not matched above, including negative values, lands here.
                val monitor = activityLoginRegion as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r_2
                Log.d("RequestMonitor", "RequestListener " + (r as i_2?) + " done " + monitor)
                // After logging, r2 is passed to remove on the monitor's b.
                monitor.b.remove(r2 as N_2?)
            }
        }
    }
}
