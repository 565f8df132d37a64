package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A transaction's refund status.
 */
abstract class w5_2
