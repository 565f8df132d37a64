package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction

internal suspend fun DorvoNexOrderDetailViewModel.observeNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigation: Function1<ReturnsNavigationAction, Unit>,
) {
    // Every value posted to events is passed to onNavigation, with the observation tied to
    // lifecycleOwner.
    events.observe(lifecycleOwner) {
        invokeOnNavigation(onNavigation, it)
    }
}

private fun invokeOnNavigation(
    onNavigation: Function1<ReturnsNavigationAction, Unit>,
    it: ReturnsNavigationAction
) {
    onNavigation.invoke(it)
}
