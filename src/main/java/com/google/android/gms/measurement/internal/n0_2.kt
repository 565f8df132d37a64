package com.google.android.gms.measurement.internal

import android.content.Context

/**
 * The measurement library's scion (its core object) under the R8 name app.support.core.TypedValueHolder
 * reads it by: the holder's scion role hands out these parts. Only the parts that role reads are here.
 */
class n0_2(
    @JvmField val a_2: Context,
    @JvmField val f: w5.a,
    @JvmField val g: d_2,
    @JvmField val h: b0_2,
    @JvmField val i: Q,
    @JvmField val j: k0_2,
    @JvmField val l: E1_2,
    @JvmField val n: l3.a,
) {
    companion object {
        /** Checks that a component of the scion was created before it is handed out. */
        @JvmStatic
        fun b(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }

        /** The same check, for the scion's log and scheduler. */
        @JvmStatic
        fun e(component: Any?) = b(component)
    }
}
