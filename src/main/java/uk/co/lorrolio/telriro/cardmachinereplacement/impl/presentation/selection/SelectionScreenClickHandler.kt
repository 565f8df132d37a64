/*
 * Routes one click callback to a navigation handler chosen by an integer fixed at construction.
 * Selectors 0 to 6 cast target to a function taking ReplacementFragmentEntryPoint and forward the
 * argument. Any other selector casts target to ReplacementViewModel and clears its pending event.
 * A target or argument of the wrong type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import app.checkout.items.AddressItem
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

// Shared click callback for the selection screens; [selector] picks the screen handler to run.
class SelectionScreenClickHandler(
  @JvmField val target: Any,
  @JvmField val selector: Int
) : Function1<Any?, Any?> {
  /**
   * Generic casts to Function1<ReplacementFragmentEntryPoint, Unit> only check Function1 at
   * runtime, so a function with the wrong parameter type fails later, inside the handler.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?): Any? {
    return when (selector) {
      0 ->
          CollectionAddressSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      1 ->
          CollectionContactSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      2 ->
          DeliveryAddressSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      3 ->
          DeliveryContactSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      4 ->
          ReplacementCollectionCarrierSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      5 ->
          ReplacementDropOffCarrierSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      // Six is the highest mapped selector; 7, or any negative value, falls through to the view
      // model branch.
      6 ->
          ReplacementDropOffContactSelectionScreenClick.navigate(
              target as Function1<ReplacementFragmentEntryPoint, Unit>,
              p1 as ReplacementFragmentEntryPoint)
      else -> {
        // The item itself is not used; only its type is checked.
        p1 as AddressItem
        (target as ReplacementViewModel).clearPendingEvent()
        // Returned so this branch, like the navigation branches, gives invoke a value.
        Unit
      }
    }
  }
}
