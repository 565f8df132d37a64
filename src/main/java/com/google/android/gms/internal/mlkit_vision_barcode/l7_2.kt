package com.google.android.gms.internal.mlkit_vision_barcode

import android.graphics.Point

/** A detected barcode: [a] its format, [b] its raw value, [d] its value type, [e] its corner points. */
class l7_2(val a: Int, val b: String, val d: Int, val e: Array<Point>?)
