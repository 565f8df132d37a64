package androidx.navigation

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An R8-merged lifecycle observer of the app (app.action.DispatchLambda kind 11 makes it with
 * kind 2): passes every lifecycle event to the callback [state] holds now, so the observer stays
 * registered while the callback changes.
 */
@Suppress("UNCHECKED_CAST")
class s_2(@JvmField val state: State<*>, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (state.value as (LifecycleOwner, Lifecycle.Event) -> Unit)(source, event)
    }
}
