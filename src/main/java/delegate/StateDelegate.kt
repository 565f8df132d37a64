package delegate

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * A screen state held in a LiveData: reading the delegated property gives the current state,
 * assigning it posts the new state to [liveData] on the calling (main) thread.
 */
class StateDelegate<T : Any>(initialState: T) {
    val liveData: MutableLiveData<T> = MutableLiveData(initialState)

    /** The same LiveData, under the name some holders read it by. */
    val state: MutableLiveData<T> get() = liveData

    // Throws IllegalArgumentException while the LiveData holds null.
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        requireNotNull(liveData.value) { "Required value was null." }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        liveData.value = value
    }

    /** The current state of [property], in the form the screens' handlers read it. */
    fun getRequiredValue(property: KProperty<*>): T = getValue(null, property)

    /** Sets the state of [property], in the form the screens' handlers write it. */
    fun setValue(value: T, property: KProperty<*>) = setValue(null, property, value)
}
