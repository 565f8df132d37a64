package coil.util

import coil.request.ImageRequest
import coil.size.Precision
import coil.size.ViewSizeResolver
import coil.target.ViewTarget

object e_2 {
    /**
     * Whether [request] accepts an image that is not exactly its size: always for INEXACT, never
     * for EXACT; for AUTOMATIC, when it is sized by default without a target view (to the display),
     * or when its target view is the view it is sized by.
     */
    @JvmStatic
    fun a(request: ImageRequest): Boolean = when (request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        Precision.AUTOMATIC -> {
            val resolver = request.sizeResolver
            val target = request.target
            if (request.defined.sizeResolver == null && target !is ViewTarget<*>) {
                true
            } else {
                target is ViewTarget<*> && resolver is ViewSizeResolver<*> && target.view == resolver.view
            }
        }
    }
}
