package com.google.android.gms.internal.mlkit_vision_barcode

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * View binding's child lookup, as the hand-written bindings call it: [b] finds the view with
 * [id] under [rootView], or null.
 */
object U7 {
    @JvmStatic
    fun b(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
