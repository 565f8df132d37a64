package app.home.bottomnav

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment

/**
 * Owns the binding-resetting lifecycle handling for [BottomNavFragment].
 */
internal class BottomNavController(
    val fragment: BottomNavFragment,
    val viewBindingFactory: (LayoutInflater) -> ViewBinding,
) {
    /**
     * Null whenever the fragment has no view. The lifecycle observer clears it.
     */
    var binding: ViewBinding? = null

    init {
        // The observer is registered on construction, so one controller ties observation to the
        // fragment's whole lifecycle.
        fragment.lifecycle.addObserver(BottomNavLifecycleObserver(this))
    }
}
