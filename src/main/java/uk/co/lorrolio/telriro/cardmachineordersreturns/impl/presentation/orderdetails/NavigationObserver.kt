package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.lifecycle.LifecycleOwner
import app.functional.OneArgAction
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction

internal suspend fun DorvoNexOrderDetailViewModel.observeNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigation: OneArgAction<ReturnsNavigationAction>,
) {
    // Every value posted to events is passed to onNavigation, with the observation tied to
    // lifecycleOwner.
    events.observe(lifecycleOwner) {
        invokeOnNavigation(onNavigation, it)
    }
}

private fun invokeOnNavigation(
    onNavigation: OneArgAction<ReturnsNavigationAction>,
    it: ReturnsNavigationAction
) {
    onNavigation.invoke(it)
}
