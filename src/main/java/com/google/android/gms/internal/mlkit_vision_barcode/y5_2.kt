package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * How a transaction was paid (chip, contactless, keyed, payment link, virtual terminal...); each
 * method is built with [value] 1.
 */
abstract class y5_2(val value: Int)
