package androidx.camera.camera2.internal

import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzra

/** The fields of a scanner log event: [c] the client type (thin or thick), [e] the options. */
class Y_2 {
    var c: zzra? = null
    var e: d6_2? = null
}
