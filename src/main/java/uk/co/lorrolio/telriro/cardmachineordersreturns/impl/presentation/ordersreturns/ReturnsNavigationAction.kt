package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/**
 * The navigation events among the order and return screens' events; [NavigateBack] leaves the
 * screen (its back button).
 */
sealed interface ReturnsNavigationAction : ScreenEvent {
    object NavigateBack : ReturnsNavigationAction
}
