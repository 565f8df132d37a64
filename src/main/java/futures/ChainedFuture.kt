package futures

import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.concurrent.futures.CallbackToFutureAdapter

/** CameraX's future chain, under the name its callers use. */
typealias ChainedFuture = FutureChain<*>

/**
 * The completer a chain's resolver attaches (FutureChain.mCompleter, which CameraX keeps
 * package-private): null until the chain's future is resolved.
 */
var FutureChain<*>.completer: CallbackToFutureAdapter.Completer<*>?
    get() = completerField.get(this) as CallbackToFutureAdapter.Completer<*>?
    set(value) = completerField.set(this, value)

private val completerField = FutureChain::class.java.getDeclaredField("mCompleter").apply { isAccessible = true }
