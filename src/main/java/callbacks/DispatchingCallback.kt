package callbacks

import androidx.camera.core.impl.ImageReaderProxy

/**
 * A callback that hands an event on to [target], chosen by [kind]. Kind 22: a wrapping image
 * reader ([owner]) passes its reader's "image available" on to the listener set on the wrapper,
 * as coming from the wrapper.
 */
class DispatchingCallback(
    private val owner: Any?,
    private val kind: Int,
    private val target: Any?,
) : ImageReaderProxy.OnImageAvailableListener {

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        (target as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(owner as ImageReaderProxy)
    }
}
