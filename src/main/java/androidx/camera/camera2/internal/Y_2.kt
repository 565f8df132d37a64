package androidx.camera.camera2.internal

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import formatter.TransactionDetailsMapper
import resources.ResourceProvider

/**
 * The fields of a scanner log event: [c] the client type (thin or thick, a zzra), [e] the options. In the
 * transaction details screens it is their data provider: [resources] are the app's, which their
 * mappings read texts from; the full details' rows (TransactionDetailsSummaryHandler) take their mapper
 * from [a_2], their text provider from [b] and the resources from [c] (see [details]).
 */
class Y_2 {
    var a_2: Any? = null
    var b: Any? = null
    var c: Any? = null
    var e: d6_2? = null
    lateinit var resources: Resources

    companion object {
        /** The details screens' data provider over the app's [resources]. */
        @JvmStatic
        fun details(resources: Resources): Y_2 = Y_2().also {
            it.resources = resources
            it.a_2 = TransactionDetailsMapper()
            it.b = ResourceProvider(resources)
            it.c = resources
        }
    }
}
