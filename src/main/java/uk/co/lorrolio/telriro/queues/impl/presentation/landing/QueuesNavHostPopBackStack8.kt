package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.fragment.app.FragmentManager

/**
 * Pops the top FragmentManager entry; the pop runs asynchronously, not immediately.
 */
internal class QueuesNavHostPopBackStack8(private val receiver: FragmentManager) : () -> Unit {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
