package com.google.android.gms.internal.mlkit_vision_barcode

import app.util.ValueHolder

/** The scanner options part of a log event: the holder of the options value. */
class d6_2(val holder: ValueHolder)
