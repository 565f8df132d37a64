package androidx.camera.camera2.internal

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzra

/**
 * The fields of a scanner log event: [c] the client type (thin or thick), [e] the options. In the
 * transaction details screens it is their data provider: [resources] are the app's, which their
 * mappings read texts from.
 */
class Y_2 {
    var c: zzra? = null
    var e: d6_2? = null
    lateinit var resources: Resources
}
