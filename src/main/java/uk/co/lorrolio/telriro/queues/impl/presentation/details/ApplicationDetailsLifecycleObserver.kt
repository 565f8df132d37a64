/*
 * Acts as a lifecycle callback, taking an owner and an event, for the application details screen.
 * On ON_CREATE it checks the screen arguments and, if they are all present, copies them into the
 * view model's state together with a status message and product names. If any argument is missing,
 * it sends a one-shot NavigateBack event instead, which NavigationCollector in mode 0 turns into a
 * back-stack pop. On ON_RESUME it tracks a screen event from whatever state is current. That
 * tracking depends on ON_CREATE having already written the state.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.presets.OnceValue
import app.status.ActionRequiredStatus
import app.status.ApplicationStatus
import app.status.CompleteStatus
import app.status.NoneStatus
import app.status.ReviewingStatus
import app.status.SettingUpStatus
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

class ApplicationDetailsLifecycleObserver(
    private val viewModel: ApplicationDetailsViewModel,
    private val locationId: String?,
    private val locationName: String?,
    private val status: ApplicationStatus,
    private val productIds: List<String>?,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Copying the nullable properties into locals lets the null check below smart-cast
                // them to non-null types for the else branch.
                val currentLocationId = locationId
                val currentLocationName = locationName
                val currentProductIds = productIds
                // A NoneStatus counts as missing input just like a null argument.
                if (currentLocationId == null || currentLocationName == null || status is NoneStatus || currentProductIds == null) {
                    // Wrapping the event in OnceValue lets the collector clear its content after
                    // handling it, so it is acted on only once.
                    viewModel.mutableEvent.value = OnceValue(NavigateBack)
                } else {
                    // The current state is the base for copy, so any field not set below, such as
                    // title, keeps its existing value.
                    val state = viewModel.state.value
                    // Statuses without their own message keep the current one
                    val screenMessage = when (status) {
                        ActionRequiredStatus -> StringResource(
                            R.string.product_rms_application_status_action_required_message
                        )
                        ReviewingStatus -> StringResource(
                            R.string.product_rms_application_status_reviewing_message
                        )
                        SettingUpStatus -> StringResource(
                            R.string.product_rms_application_status_setting_up_message
                        )
                        CompleteStatus -> StringResource(
                            R.string.product_rms_application_status_complete_message
                        )
                        else -> state.message
                    }
                    // Product names come from a fixed table of two ids, and mapNotNull drops any
                    // other id. For example, three ids with one unknown give two names, while
                    // productIds still keeps all three.
                    viewModel.mutableState.value =
                        state.copy(
                            locationId = currentLocationId,
                            status = status,
                            productIds = currentProductIds,
                            locationName = PlainText(currentLocationName),
                            message = screenMessage,
                            productNames = currentProductIds.mapNotNull { productId ->
                                when (productId) {
                                    "313a7e29-95da-4838-a2c2-f4bdde8df922" -> StringResource(
                                        R.string.product_rms_dojo_bookings
                                    )
                                    "7cf6c19d-f8f6-4758-8871-a6fab9e20e25" -> StringResource(
                                        R.string.product_rms_deposits
                                    )
                                    else -> null
                                }
                            }
                        )
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                val currentState = viewModel.state.value
                // If ON_CREATE navigated back, the location id and status come from the state as
                // it was before and are not filled from the arguments.
                viewModel.telriroEventTracker.track(
                    ApplicationDetailsScreenEvent(currentState.locationId, currentState.status.key())
                )
            }
            else -> Unit
        }
    }
}
