package com.google.android.gms.internal.mlkit_vision_barcode_bundled

import app.presets.OnceValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A flow of one-shot events holding [value] at first (`MutableStateFlow(OnceValue(value))`), as the
 * invite view models start their event flows.
 */
public fun <T> s(value: T?): MutableStateFlow<OnceValue<T>> = z0_2.s(value)
