/*
 * Adapts one untyped (Any?) -> Unit callback to several typed handlers, so a single class can be
 * handed to observers; the integer kind, fixed at construction, decides how target and the
 * argument are cast and used.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

// Shared callback of the return selection screens; kind picks the screen whose action runs.
class NavigationCallback(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0 to 4 cast target to a ReturnDetailItem handler and p1 to ReturnDetailItem,
        // throwing ClassCastException on a mismatch; any other kind ignores p1 and calls
        // onBackClick on target.
        when (kind) {
            0 -> ReturnCollectionAddressNavigation.dispatchNavigation(target as (ReturnDetailItem) -> Unit, p1 as ReturnDetailItem)
            1 -> ReturnCollectionCarrierNavigation.dispatchNavigation(target as (ReturnDetailItem) -> Unit, p1 as ReturnDetailItem)
            2 -> ReturnCollectionContactNavigation.dispatchNavigation(target as (ReturnDetailItem) -> Unit, p1 as ReturnDetailItem)
            3 -> ReturnDropOffCarrierNavigation.dispatchNavigation(target as (ReturnDetailItem) -> Unit, p1 as ReturnDetailItem)
            4 -> ReturnDropOffContactNavigation.invokeNavigation(target as (ReturnDetailItem) -> Unit, p1 as ReturnDetailItem)
            else -> (target as ReturnFragmentViewModel).onBackClick()
        }
    }
}
