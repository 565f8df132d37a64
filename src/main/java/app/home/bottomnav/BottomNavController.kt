package app.home.bottomnav

import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment

/**
 * Owns the binding-resetting lifecycle handling for [BottomNavFragment].
 */
internal class BottomNavController<T : ViewBinding>(
    val fragment: BottomNavFragment,
    val viewBindingFactory: (View) -> T,
) {
    /**
     * Null whenever the fragment has no view. The lifecycle observer clears it.
     */
    var binding: T? = null

    init {
        // The observer is registered on construction, so one controller ties observation to the
        // fragment's whole lifecycle.
        fragment.lifecycle.addObserver(BottomNavLifecycleObserver(this))
    }

    /**
     * The fragment's binding, bound from its current view on first use after each view creation.
     */
    operator fun getValue(thisRef: BottomNavFragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}
