/*
 * Returns a future for the shared ProcessCameraProvider. Under its lock, the first call creates
 * and caches the setup future and later calls reuse it. Each call then gets its own async
 * transform, built from its context.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.r_2
import androidx.concurrent.futures.k_2
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import com.google.android.gms.internal.mlkit_vision_common.G_2
import futures.BaseFuture
import futures.FutureTransforms
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper

object g {

    @JvmStatic
    fun a(context: Context): BaseFuture {
        val instance = ProcessCameraProvider.g
        val future: k_2
        // Checking and storing inside one lock stops concurrent callers from each creating a setup
        // future.
        synchronized(instance.a) {
            var current = instance.b
            if (current == null) {
                current = G_2.a(e_2(instance, r_2(context)))
                instance.b = current
            }
            future = current
        }

        return FutureTransforms.transformAsync(
            future,
            TransactionDetailsEventsWrapper(f_2(`ProcessCameraProvider$Companion$getInstance$1`(context), 1)),
            B7_2.f()
        )
    }

}
