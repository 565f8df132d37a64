package com.google.android.gms.internal.measurement

/**
 * A pair of sources read together: the update check keeps the app's version source in [b] and the
 * provider of the minimum version in [c].
 */
class G1_2(@JvmField val b: Any?, @JvmField val c: Any?)
