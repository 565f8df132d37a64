package com.google.android.gms.internal.mlkit_vision_common

/**
 * The outcome of a collection.
 */
abstract class m4_2
