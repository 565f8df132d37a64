package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * An R8-merged DisposableEffect result of the app (app.action.DispatchLambda kind 11 makes it
 * with kind 12): when the effect leaves, [observer] is removed from [lifecycle].
 */
class H_2(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val kind: Int,
    @JvmField val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
