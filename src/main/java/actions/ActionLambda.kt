package actions

import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSelectorCallbacks

/**
 * Click actions R8 merged into one class, picked by [kind]; only kind 20 is used in the tree
 * (app/compose/ComposeContentLambda.kt): the location switch sheet's empty-list button, which
 * clears the search so every location shows again.
 */
class ActionLambda(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as LocationSelectorCallbacks).onClearSearch()
    }
}
