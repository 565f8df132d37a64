package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A transfer's status.
 */
abstract class Z5
