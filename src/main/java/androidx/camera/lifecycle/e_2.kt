/*
 * A resolver that starts CameraX setup while holding the provider's lock. It chains an
 * already-completed future through an async transform built from b, then attaches a listener that
 * is given the completer. Both steps run on the executor from B7_2.f().
 */
package androidx.camera.lifecycle

import androidx.camera.core.r_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import futures.CallbackListener
import futures.ChainedFuture
import futures.FutureTransforms
import futures.ImmediateFutures

class e_2(
    @JvmField val a: ProcessCameraProvider,
    @JvmField val b: r_2) :
    CallbackToFutureAdapter.Resolver<r_2> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<r_2>): Any {
        synchronized(a.a) {
            val initializeFuture = ChainedFuture.from(ImmediateFutures.READY)
            val transformed =
                FutureTransforms.transformAsync(
                    initializeFuture,
                    f_2(`ProcessCameraProvider$getOrCreateCameraXInstance$1$1$1$future$1`(b), 0),
                    B7_2.f()
                )
            transformed.addListener(CallbackListener(transformed, 0, h(completer, 0, b)), B7_2.f())
        }
        // CallbackToFutureAdapter uses the returned value as a debug tag for its future.
        return "ProcessCameraProvider-initializeCameraX"
    }
}
