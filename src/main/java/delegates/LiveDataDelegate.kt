package delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * A view model's screen state as a delegated property (`var state by delegate`) whose every value
 * is published on [liveData]; it starts with [initialValue].
 */
class LiveDataDelegate<T>(initialValue: T) {

    private val mutableLiveData = MutableLiveData(initialValue)

    /** The published states, for the screen to observe. */
    val liveData: LiveData<T> = mutableLiveData

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = mutableLiveData.value as T

    /** Publishes [value] (view models set their state on the main thread). */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        mutableLiveData.value = value
    }
}
