package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A pre-authorisation's status.
 */
abstract class v5
