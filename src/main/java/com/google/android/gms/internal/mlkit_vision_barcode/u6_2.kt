package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A transaction's type (sale, refund, pre-auth, collection, release, expired...).
 */
abstract class u6_2
