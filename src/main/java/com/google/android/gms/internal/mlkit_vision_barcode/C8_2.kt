package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

/** A detected barcode: [a] its format, [c] its raw value, [e] its corner points, [f] its value type. */
class C8_2(@JvmField val a: Int, @JvmField val c: String?, @JvmField val e: Array<Point>?, @JvmField val f: Int)
