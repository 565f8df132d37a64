package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * Base of the requests and events a screen hands on (refund, reverse, collect, release, sheet state).
 */
abstract class A5_2
