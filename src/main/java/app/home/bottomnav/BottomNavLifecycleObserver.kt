package app.home.bottomnav

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Watches the fragment's view lifecycle owner for as long as the fragment
 * itself lives, clearing the controller's binding when no view is present.
 */
internal class BottomNavLifecycleObserver(
    private val controller: BottomNavController<*>,
) : DefaultLifecycleObserver {
    /**
     * Only a null owner is acted on. A new view owner does not restore the binding.
     */
    private val viewLifecycleObserver = Observer<LifecycleOwner?> { owner ->
        when (owner) {
            null -> controller.binding = null
        }
    }

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        // observeForever ignores lifecycle state, so the removal in onDestroy is required to
        // release the controller.
        controller.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleObserver)
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        controller.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleObserver)
    }
}
