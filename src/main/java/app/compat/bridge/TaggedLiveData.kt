package app.compat.bridge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * A view model's screen state as a delegated property (`var state by holder`) whose every value is
 * published on [liveData]; it starts with [initialValue].
 */
class TaggedLiveData<T : Any>(initialValue: T) {

    private val data = MutableLiveData<T?>(initialValue)

    /** The published states, for the screen to observe. */
    val liveData: LiveData<T?> = data

    /** Throws IllegalArgumentException if null was published. */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = requireNotNull(data.value)

    /** Publishes [value] (view models set their state on the main thread). */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        data.value = value
    }
}
