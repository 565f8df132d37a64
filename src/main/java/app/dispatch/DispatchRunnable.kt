/*
 * Runs one of many unrelated actions on a single target object, picking the action from an integer
 * kind when the runnable executes. The target is cast to whatever type the chosen branch expects,
 * so a kind paired with the wrong target fails with a ClassCastException at run time. Several
 * branches take a snapshot or a flag under a lock and then act on it after releasing that lock.
 * Kinds 13 and 15 are handled by the two private helpers at the bottom, and any kind outside 0 to
 * 28 falls through to the preference-writing branch.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.webkit.WebView
import android.content.SharedPreferences
import androidx.camera.camera2.internal.u_2
import androidx.camera.camera2.internal.v
import androidx.camera.core.J_2
import androidx.camera.core.Y_2
import androidx.camera.core.h0_2
import androidx.camera.core.impl.E_2
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.compose.ui.platform.M0_2
import androidx.compose.ui.platform.N0_2
import callbacks.CallbackTask
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import com.google.android.gms.internal.mlkit_vision_common.D2_2
import com.google.android.gms.internal.mlkit_vision_common.D4_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.reflect.x_2
import com.google.common.util.concurrent.w_2
import com.google.firebase.messaging.y_2
import com.launchdarkly.eventsource.ReadyState
import emoji.FontLoader
import jobs.JobRunnable
import polling.Poller
import prefs.PrefsWriter
import scheduling.Scheduler
import stages.Pipeline
import state.RequestState
import tasks.Cleaner
import tasks.Session
import tasks.Task
import tasks.TaskHolder
import typeface.TypefaceFactory
import work.WorkQueue
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

/**
 * Holds the target and the kind that selects the branch in run. Both are fixed at construction, so
 * each instance always performs the same single action on the same object.
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    @Override
    override fun run() {
        // There is no validation of kind. Any value other than 0 to 28, including negative
        // numbers, takes the else branch and treats the target as a PrefsWriter.
        when (kind) {
            0 -> {
                val requestState = target as RequestState
                var deeplink: String? = null
                var updated = false
                // The marked value is read and its mark cleared inside one monitor. A concurrent
                // run therefore cannot save the same marked value twice.
                synchronized(requestState.pendingValue as AtomicMarkableReference<String?>) {
                    if ((requestState.pendingValue as AtomicMarkableReference<String?>).isMarked) {
                        deeplink = (requestState.pendingValue as AtomicMarkableReference<String?>).reference
                        (requestState.pendingValue as AtomicMarkableReference<String?>).set(deeplink, false)
                        updated = true
                    }
                }
                // saveValue is called after the monitor is released, so the interactor call does
                // not hold the lock on pendingValue. It happens only when a mark was actually
                // consumed.
                if (updated) {
                    (requestState.interactor as GenerateDeeplinkInteractor).saveValue(
                        requestState.key as String,
                        deeplink,
                    )
                }
            }
            1 -> {
                val otpSentState = target as OtpSentState
                (otpSentState.pendingReference as AtomicReference<Any?>).set(null)
                var snapshot: Map<*, *>? = null
                synchronized(otpSentState) {
                    if ((otpSentState.handlerRef as AtomicMarkableReference<*>).isMarked) {
                        val handler = (otpSentState.handlerRef as AtomicMarkableReference<*>).reference as NavigationHandler
                        // The handler's values are copied while the handler's own monitor is held,
                        // and the copy is wrapped as unmodifiable. Later changes to handler.values
                        // cannot alter the map that gets saved. Locks are taken in the order
                        // otpSentState, then handler.
                        synchronized(handler) { snapshot = Collections.unmodifiableMap(HashMap(handler.values)) }
                        val handlerRef = otpSentState.handlerRef as AtomicMarkableReference<NavigationHandler?>
                        // The mark is cleared but the handler reference is kept, so a second run
                        // without a new mark produces no snapshot.
                        handlerRef.set(handlerRef.reference, false)
                    }
                }
                // saveValues runs outside both monitors and only when a marked handler produced a
                // snapshot.
                if (snapshot != null) {
                    val requestState = otpSentState.requestState as RequestState
                    (requestState.interactor as GenerateDeeplinkInteractor).saveValues(
                        requestState.key as String,
                        snapshot,
                        otpSentState.extra,
                    )
                }
            }
            2 -> {
                val holder = target as TaskHolder
                // cancelled is set before dispatch, so the flag is already true by the time
                // dispatch runs.
                holder.cancelled = true
                holder.dispatch()
            }
            3 -> (target as Session).close()
            4 -> (target as h0_2).a()
            5 -> (target as E_2).b()
            6 -> {
                val pool = (target as x_2).d as SurfaceProcessorNode.Out?
                if (pool != null) {
                    for (s in pool.values as Collection<Task>) s.cancel()
                }
            }
            7 -> {
                val pipeline = target as Pipeline
                // stopped is set before flush, so the flag is already true while flush runs.
                pipeline.stopped = true
                pipeline.flush()
            }
            8 -> {
                val manager = (target as PrefsWriter).state as DualSurfaceProcessorNode.Out?
                if (manager != null) {
                    for (s in manager.values as Collection<Task>) s.cancel()
                }
            }
            9 -> (target as Cleaner).clean()
            10 -> {
                val poller = target as Poller
                val before = AtomicLong()
                var retryCount = 0
                try {
                    // The loop runs until the current thread is interrupted or the poller's state
                    // becomes SHUTDOWN. The state is compared by identity with the enum constant.
                    while (!Thread.currentThread().isInterrupted &&
                        poller.state.get() !== ReadyState.SHUTDOWN
                    ) {
                        // On the first pass retryCount goes from 0 to 1 without consulting the
                        // poller. Every later pass replaces it with nextDelay(previous count,
                        // before.get()), so the first pass sees 1 and the second sees nextDelay(1,
                        // ...).
                        retryCount = if (retryCount == 0) 1 else poller.nextDelay(retryCount, before.get())
                        poller.update(before)
                    }
                } catch (e: RejectedExecutionException) {
                    poller.pending = null
                    poller.logger.log(e, "Rejected execution exception ignored: {}")
                }
            }
            11 -> (target as CarouselLayoutManager).r0()
            12 -> {
                val scheduler = target as Scheduler
                // The scheduler is wrapped in a runnable of kind 10 and handed to the scheduler's
                // own queue instead of running here.
                val job = JobRunnable(scheduler, 10)
                (scheduler.queue as WorkQueue).enqueue(job)
            }
            13 -> loadEmojiTypeface()
            14 -> (target as androidx.camera.camera2.internal.compat.o_2).b.onCameraAccessPrioritiesChanged()
            15 -> clearDeferredResult()
            16 -> (target as Y_2).n()
            17 -> (target as u_2).a()
            18 -> (target as v).a()
            19 -> (target as androidx.concurrent.futures.k_2).cancel(true)
            20 -> androidx.compose.material.ripple.m_2.a(target as androidx.compose.material.ripple.m_2)
            21 -> {
                val captureManager = target as androidx.compose.ui.contentcapture.b_2
                // The whole refresh runs only when c() returns true. Otherwise nothing is compared
                // and the p flag is left unchanged.
                if (captureManager.c()) {
                    val view = captureManager.a_2
                    view.s(true)
                    captureManager.k(view.semanticsOwner.a(), captureManager.o)
                    captureManager.i(view.semanticsOwner.a(), captureManager.o)
                    val currentNodes = captureManager.b()
                    val keys = currentNodes.b
                    val metadata = currentNodes.a_2
                    val lastIndex = metadata.size - 2
                    val previousNodes = captureManager.n
                    // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Per byte, this test sees the byte's high bit set and its lowest bit
                            // clear. It equals the full mask only when no byte in the word is
                            // occupied, and such words are skipped.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The count is 8 for every word before lastIndex and 7 for the
                                // word at lastIndex. For example, with a metadata size of 3,
                                // lastIndex is 1, word 0 yields 8 slots and word 1 yields 7. At i
                                // equal to lastIndex, the difference 0 inverts to -1, whose sign
                                // bit shifted down gives 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // The slot index is the word index times eight plus the
                                        // byte position. Word 1, byte 2 therefore maps to
                                        // keys[10].
                                        val id = keys[(i shl 3) + j]
                                        val previous = previousNodes.f(id) as M0_2?
                                        val current = currentNodes.f(id) as N0_2?
                                        val node = current?.a
                                        // An occupied key must have a current entry with a
                                        // non-null node. Otherwise the code reports and throws a
                                        // NullPointerException.
                                        if (node == null) {
                                            D4_2.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.d
                                        val nodeId = node.g
                                        // A node with no previous record reports its text entry
                                        // unconditionally. The else path reports it only when the
                                        // first element of the text list differs between the
                                        // previous and the current configuration.
                                        if (previous == null) {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key
                                                val textKey = androidx.compose.ui.semantics.r_2.v
                                                if (key == textKey) {
                                                    val list = androidx.compose.ui.semantics.l_2.c(config, textKey) as List<*>?
                                                    captureManager.j(
                                                        nodeId,
                                                        (if (list != null) kotlin.collections.u_2.K(list) as androidx.compose.ui.text.g? else null).toString(),
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key as androidx.compose.ui.semantics.v
                                                val textKey = androidx.compose.ui.semantics.r_2.v
                                                if (key == textKey) {
                                                    val list = androidx.compose.ui.semantics.l_2.c(previous.a, textKey) as List<*>?
                                                    val previousText = if (list != null) kotlin.collections.u_2.K(list) as androidx.compose.ui.text.g? else null
                                                    val list1 = androidx.compose.ui.semantics.l_2.c(config, textKey) as List<*>?
                                                    val currentText = if (list1 != null) kotlin.collections.u_2.K(list1) as androidx.compose.ui.text.g? else null
                                                    if (previousText != currentText) {
                                                        captureManager.j(nodeId, currentText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The next byte is shifted into the low eight bits for the
                                    // next j.
                                    slot = slot shr 8
                                }
                                // A short count only happens on the word at lastIndex, so the scan
                                // stops there.
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // The previous records are cleared and then rebuilt from the current entries.
                    // The next run compares against this run's state.
                    previousNodes.a()
                    val updatedNodes = captureManager.b()
                    val updatedKeys = updatedNodes.b
                    val values = updatedNodes.c
                    val updatedMetadata = updatedNodes.a_2
                    val updatedLastIndex = updatedMetadata.size - 2
                    if (updatedLastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = updatedMetadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - updatedLastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (i shl 3) + j
                                        val id = updatedKeys[index]
                                        val current = values[index] as N0_2
                                        // Each occupied slot stores a fresh M0_2 made from the
                                        // current node, keyed by the same id.
                                        previousNodes.i(id, M0_2(current.a, captureManager.b()))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == updatedLastIndex) break
                            i++
                        }
                    }
                    // The root record is replaced after the per-node records, and p is reset to
                    // false.
                    captureManager.o = M0_2(view.semanticsOwner.a(), captureManager.b())
                    captureManager.p = false
                }
            }
            22 -> {
                val activity = target as Activity
                // A finishing activity is never recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // On SDK 26 and 27 the reflective invoke path is used, which requires
                        // performStop to be non-null. Other SDK levels below 28 only need one of e
                        // or d to be non-null, and they call recreate inside the same callback
                        // bracket.
                        val sdkSupport = sdk == 26 || sdk == 27
                        val performStop = androidx.core.app.g.f
                        var success = false
                        if ((!sdkSupport || performStop != null) &&
                            (androidx.core.app.g.e != null || androidx.core.app.g.d != null)
                        ) {
                            try {
                                val token = androidx.core.app.g.c.get(activity)
                                val nonConfigInstance = if (token != null) androidx.core.app.g.b.get(activity) else null
                                // Both reflective reads must be non-null. Otherwise success stays
                                // false and the plain recreate below runs.
                                if (token != null && nonConfigInstance != null) {
                                    val application = activity.application
                                    val callbacks = androidx.core.app.f_2(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = androidx.core.app.g.g
                                    // A CallbackTask of kind 11 carrying the token is posted
                                    // before the recreate or invoke. A kind 12 task carrying the
                                    // application and callbacks is posted in the finally block, so
                                    // it is queued even if the call throws.
                                    handler.post(CallbackTask(callbacks, 11, token))
                                    try {
                                        if (sdkSupport) {
                                            // The argument order and values are passed exactly as
                                            // the reflected method expects. A mismatch throws, is
                                            // swallowed below, and leads to the fallback recreate.
                                            performStop!!.invoke(
                                                nonConfigInstance,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false,
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(CallbackTask(application, 12, callbacks))
                                    }
                                    success = true
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // Any failure in the reflective path, including a swallowed Throwable,
                        // leaves success false, and recreate is called directly.
                        if (!success) activity.recreate()
                    }
                }
            }
            23 -> {
                val lottieTask = target as com.airbnb.lottie.j_2
                val lock = lottieTask.J
                val listener = lottieTask.m
                // With no listener the branch returns before touching the lock.
                if (listener == null) return
                try {
                    // acquire is outside the inner try, so release only runs when acquire
                    // succeeded. An interrupted acquire skips setProgress entirely.
                    lock.acquire()
                    try {
                        listener.setProgress(lottieTask.b.a())
                    } finally {
                        lock.release()
                    }
                } catch (ignored: InterruptedException) {
                }
            }
            24 -> (target as com.airbnb.lottie.p_2).c()
            25 -> BrazeFeedFragment.p(target as BrazeFeedFragment)
            26 -> BrazeXamarinFormsFeedFragment.c(target as BrazeXamarinFormsFeedFragment)
            27 -> InAppMessageHtmlBaseView.c(target as WebView)
            28 -> {
                val closeable = target as AutoCloseable
                try {
                    closeable.close()
                } catch (e: Exception) {
                    // Catching InterruptedException clears the thread's interrupt status.
                    // Re-interrupting restores it for code further up the stack.
                    if (e is InterruptedException) Thread.currentThread().interrupt()
                    w_2.a.a().log(Level.WARNING, "thrown by close()", e)
                }
            }
            else -> {
                val prefsWriter = target as PrefsWriter
                // The deque's monitor is held while it is iterated and written, so concurrent
                // changes made under the same lock cannot interleave with the join.
                synchronized(prefsWriter.state as ArrayDeque<String>) {
                    val editor = (prefsWriter.preferences as SharedPreferences).edit()
                    val key = prefsWriter.key as String
                    val builder = StringBuilder()
                    // Every element is followed by the separator, including the last. For example,
                    // ["a", "b"] with "," is stored as "a,b,", and an empty deque stores an empty
                    // string.
                    for (s in prefsWriter.state as ArrayDeque<String>) {
                        builder.append(s)
                        builder.append(prefsWriter.separator as String)
                    }
                    // commit writes synchronously while the deque lock is still held.
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }

    /**
     * Under lock u, this clears w and hands any pending v to f. v is nulled before f runs, so the
     * field no longer holds that value during the call, and a later run does not pass it again.
     */
    private fun clearDeferredResult() {
        val hostView = target as J_2
        synchronized(hostView.u) {
            hostView.w = null
            val pending = hostView.v
            if (pending != null) {
                hostView.v = null
                hostView.f(pending)
            }
        }
    }

    /**
     * This loads a font through FontLoader, builds a result object from the font and the stream
     * opened for it, and reports success or failure through the loader's callback. It returns
     * immediately if no callback is registered. Each Trace.beginSection is paired with an
     * endSection in a finally block, so the sections stay balanced on this thread even when a step
     * throws. Any failure, including a non-zero fetch status, an unopenable file or a null font,
     * is caught and passed to the callback's c method. Both paths end with callback.finish().
     */
    private fun loadEmojiTypeface() {
        val callback = target as FontLoader
        // The callback is checked under the lock, but it is read again under the lock before
        // delivery, because it may change while the fonts load.
        synchronized(callback.lock) { if (callback.callback == null) return }
        try {
            val result = callback.fetchFonts()
            val status = result.statusCode
            if (status == 2) synchronized(callback.lock) {}
            // Only a status of 0 continues. Any other status becomes an exception that the outer
            // catch reports through the callback.
            if (status != 0) throw RuntimeException("fetchFonts result is not OK. ($status)")
            val repository = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = callback.context
                val fontInfo = arrayOf(result)
                Trace.beginSection(D2_2.e("TypefaceCompat.createFromFontInfo"))
                val font = try {
                    TypefaceFactory.impl.b(context, fontInfo, 0)
                } finally {
                    Trace.endSection()
                }
                val input = h5_2.i(callback.context, result.id)
                // A missing input stream or a null font both fail with the same message.
                if (input == null || font == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    y_2(font, e7_2.g(input))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(callback.lock) {
                val loadCallback = callback.callback
                // The result is delivered only if a callback is still set at this point. Otherwise
                // it is dropped, but finish still runs.
                loadCallback?.d(repository)
            }
            callback.finish()
            return
        } catch (throwable: Throwable) {
            synchronized(callback.lock) {
                // The failure is reported to whichever callback is set at the time of the error,
                // if any.
                val loadCallback = callback.callback
                loadCallback?.c(throwable)
            }
            callback.finish()
        }
    }
}
