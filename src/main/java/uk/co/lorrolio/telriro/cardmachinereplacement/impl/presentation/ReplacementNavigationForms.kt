package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/** A navigation event of the replacement steps, under the name the card machine step takes it by. */
typealias NavigationEvent = ReplacementEvent

/** Next on the card machine step, and on the damage list when the flow started from one card machine. */
object AccountUiState : ReplacementEvent

/** Next on the damage list with liquid or battery damage ticked. */
object AccountMenuItem : ReplacementEvent

/** Next on the damage list otherwise, when the flow did not start from one card machine. */
object HomepageAllProductsRepoImpl : ReplacementEvent
