/*
 * Zero-argument bound function reference around a FragmentManager; invoking it calls popBackStack
 * on the manager given at construction.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QueuesNavHostPopBackStack6(private val receiver: FragmentManager) : FunctionReferenceImpl(0, receiver, FragmentManager::class.java, "popBackStack", "popBackStack()V", 0), () -> Any? {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
