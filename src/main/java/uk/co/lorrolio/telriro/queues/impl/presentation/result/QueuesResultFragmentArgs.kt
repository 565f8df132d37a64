/*
 * Holds the result screen's single navigation argument, success, read from the arguments bundle.
 * fromBundle throws IllegalArgumentException when the key is absent rather than defaulting it, so
 * a stored false is still told apart from a missing argument.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class QueuesResultFragmentArgs(
    val success: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueuesResultFragmentArgs {
            bundle.classLoader = QueuesResultFragmentArgs::class.java.classLoader
            return QueuesResultFragmentArgs(
                success = if (bundle.containsKey("success")) bundle.getBoolean("success") else throw IllegalArgumentException(
                    "Required argument \"success\" is missing and does not have an android:defaultValue"
                )
            )
        }
    }
}
