package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.lifecycle.LifecycleOwner
import presentation.events.OrdersAndReturnsListScreen

/**
 * Observes one-shot [ScreenEvent]s from the ViewModel's event stream and dispatches
 * them to the caller-supplied [onNavigation] callback.
 *
 * This collector is responsible for:
 * 1. Subscribing to [DorvoNexOrdersReturnsViewModel.eventChannel]
 * 2. Delegating each emitted [ScreenEvent] to [onNavigation]
 * 3. Tracking the [OrdersAndReturnsListScreen.ORDERS_AND_RETURNS] screen view via the
 *    ViewModel's tracker
 *
 * @property viewModel The ViewModel that produces [ScreenEvent]s through its event stream.
 * @property lifecycleOwner Lifecycle owner used to scope event observation.
 * @property onNavigation Callback invoked with one-shot [ScreenEvent] instances.
 */
class NavigationEventCollector(
    private val viewModel: DorvoNexOrdersReturnsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigation: (ScreenEvent) -> Unit
) {

    /**
     * Starts observing one-shot screen events from the ViewModel.
     *
     * It subscribes to the event stream for the given lifecycle and forwards each
     * [ScreenEvent] to [onNavigation]. It also notifies analytics that the Orders and
     * Returns list screen has been shown.
     */
    fun collect() {
        // Each call to collect() registers a new observer tied to lifecycleOwner. Calling it twice
        // would deliver every event to onNavigation twice.
        viewModel.eventChannel.observe(lifecycleOwner) { event ->
            dispatchNavigation(onNavigation, event)
        }
        // Sent once per collect() call, not per event. The screen view is recorded whenever
        // collection starts.
        viewModel.tracker.trackScreen(OrdersAndReturnsListScreen.ORDERS_AND_RETURNS)
    }

    /**
     * Forwards a single [ScreenEvent] to [onNavigation].
     */
    private fun dispatchNavigation(onNavigation: (ScreenEvent) -> Unit, event: ScreenEvent) {
        // Every event type is forwarded unfiltered. Deciding how to handle each ScreenEvent is
        // left entirely to the callback.
        onNavigation(event)
    }
}
