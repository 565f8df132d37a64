package statehandling

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.reflect.KProperty

/**
 * Holds a screen state and publishes every new value, to [liveData] and to [stateFlow]. Used as a
 * property delegate (`var state by holder`), each assignment publishes a whole new state.
 */
class BaseStateHolder<S>(initialState: S) {
    private val flow = MutableStateFlow(initialState)

    val liveData: MutableLiveData<S> = MutableLiveData(initialState)

    val stateFlow: StateFlow<S> = flow.asStateFlow()

    var value: S
        get() = flow.value
        set(newValue) {
            flow.value = newValue
            // LiveData takes values directly only on the main thread; elsewhere they are posted.
            if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = newValue else liveData.postValue(newValue)
        }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): S = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: S) {
        value = newValue
    }
}
