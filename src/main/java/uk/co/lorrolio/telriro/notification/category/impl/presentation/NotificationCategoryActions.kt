/*
 * Acts as one function object whose behaviour is chosen by kind: 0 treats target as the view model
 * and passes the argument on as the selected locations, and any other value treats target as the
 * fragment and the argument as a one-off event. Events either navigate up or open the system
 * notification settings through a throttled call. Every path returns Unit.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler.Key
import notification.NavigateBackEvent
import notification.OpenSystemNotificationsEvent
import notification.NotificationCategoryEvent

class NotificationCategoryActions(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // The casts below throw ClassCastException if target or p1 does not match the type that
        // kind implies.
        when (kind) {
            0 -> {
                // Forwards the selected locations to the view model
                target as NotificationCategoryViewModel
                @Suppress("UNCHECKED_CAST")
                target.onLocationsSelected(p1 as List<Nothing>)
            }

            else -> {
                // Handles one-off events emitted for the fragment
                target as NotificationCategoryFragment
                p1 as NotificationCategoryEvent
                when (p1) {
                    NavigateBackEvent -> {
                        // Pops the fragment's own back stack entry through its NavController.
                        target.findNavController().navigateUp()
                    }

                    OpenSystemNotificationsEvent -> {
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, so this runs before the throttled block is handed off.
                        val activity = target.requireActivity()
                        // The call is grouped under the SystemNotifications key, so repeated taps
                        // are handled by ThrottlingHandler rather than each one opening settings.
                        ThrottlingHandler.invoke(Key.SystemNotifications) {
                            activity.openSystemNotifications()
                        }
                    }
                }
            }
        }
        // Unit satisfies the Any return type of the function interface.
        return Unit
    }
}
