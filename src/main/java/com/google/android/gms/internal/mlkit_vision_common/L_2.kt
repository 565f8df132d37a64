package com.google.android.gms.internal.mlkit_vision_common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Fragment-ktx's setFragmentResult under the name its callers use: [a] hands [result] on under [requestKey]. */
object L_2 {

    @JvmStatic
    fun a(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}
