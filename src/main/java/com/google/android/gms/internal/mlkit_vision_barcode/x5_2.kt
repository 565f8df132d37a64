package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A transaction's outcome.
 */
abstract class x5_2
