package com.google.android.gms.internal.measurement

import android.util.Pair
import app.analytics.EventCallback
import java.util.concurrent.Executor

/**
 * The measurement client as its event-listener registration reads it: [a_2] its log tag, [e] the
 * registered listeners (each paired with the binder wrapper [b0_2] sent to the service), [h] the
 * measurement service once it is bound, and [e] (the function) the worker its deferred calls run on.
 */
class d0_2(@JvmField val h: MeasurementService?, private val worker: Executor) {
    @JvmField
    val a_2: String = "FA"

    @JvmField
    val e: MutableList<Pair<EventCallback, b0_2>> = ArrayList()

    fun e(task: Runnable) {
        worker.execute(task)
    }

    /** The bound measurement service. */
    fun interface MeasurementService {
        fun registerOnMeasurementEventListener(listener: b0_2)
    }
}

/** The service-side wrapper of one [EventCallback]. */
class b0_2(@JvmField val listener: EventCallback)

/** Registers [wrapper] with [client]'s service on the client's worker ([kind] 2). */
class e0_2(@JvmField val client: d0_2, @JvmField val wrapper: b0_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        client.h?.registerOnMeasurementEventListener(wrapper)
    }
}
