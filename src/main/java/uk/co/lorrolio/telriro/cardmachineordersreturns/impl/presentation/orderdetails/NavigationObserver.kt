/*
 * Connects the view model's screen events to a navigation callback. events is observed with the
 * given lifecycle owner, and each event it delivers, such as NavigateBack or GoToWeb, is passed
 * unchanged to onNavigation.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ScreenEvent

internal suspend fun DorvoNexOrderDetailViewModel.observeNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigation: Function1<ScreenEvent, Unit>,
) {
    events.observe(lifecycleOwner) {
        invokeOnNavigation(onNavigation, it)
    }
}

private fun invokeOnNavigation(
    onNavigation: Function1<ScreenEvent, Unit>,
    it: ScreenEvent
) {
    onNavigation.invoke(it)
}
