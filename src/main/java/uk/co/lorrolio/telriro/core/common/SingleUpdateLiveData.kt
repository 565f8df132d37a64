package uk.co.lorrolio.telriro.core.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.MutableLiveData as U_2
import logging2.Logger2
import java.util.concurrent.atomic.AtomicBoolean

class SingleUpdateLiveData<T> : U_2<T>() {
    private val hasValueSet = AtomicBoolean()

    /** Whether a value waits for its one delivery, under the name the observer wrapper reads it by. */
    internal val pending: AtomicBoolean
        get() = hasValueSet

    /**
     * The values as a flow that takes each one once, as this live data's own observers get it (a collector that
     * starts again, e.g. a screen drawn anew, is not handed the value already taken).
     */
    fun asSingleFlow(): Flow<T> = asFlow().filter { hasValueSet.compareAndSet(true, false) }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only warns; the new observer is still registered.
        if (hasActiveObservers()) {
            Logger2.warn("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, { t ->
            if (hasValueSet.compareAndSet(true, false)) observer.onChanged(t)
        })
    }

    override fun setValue(value: T?) {
        // Flag is set before delegating, so it is already true when observers run.
        hasValueSet.set(true)
        super.setValue(value)
    }

    /** Publishes the value that [value] builds (on the main thread). */
    fun update(value: () -> T) {
        setValue(value())
    }

    /** Publishes [value]: at once (on the main thread) when [immediately], else posted to it. */
    fun update(value: T, immediately: Boolean) {
        if (immediately) setValue(value) else postValue(value)
    }
}

/**
 * Suspends until the calling coroutine is cancelled (an effect leaving the composition), then removes [owner]'s
 * observers of this live data: by owner, as [SingleUpdateLiveData.observe] registers a wrapper, not the observer given.
 */
suspend fun LiveData<*>.removeObserversWhenCancelled(owner: LifecycleOwner) {
    try {
        awaitCancellation()
    } finally {
        removeObservers(owner)
    }
}
