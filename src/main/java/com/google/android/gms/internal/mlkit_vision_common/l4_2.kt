package com.google.android.gms.internal.mlkit_vision_common

/**
 * The label of a transaction's type (sale, refund, pre-auth, collection).
 */
abstract class l4_2
