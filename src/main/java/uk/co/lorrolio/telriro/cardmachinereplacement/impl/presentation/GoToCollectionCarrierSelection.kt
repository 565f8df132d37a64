/*
 * Navigation target that carries the return mode and carrier id used to open collection carrier
 * selection.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

internal data class GoToCollectionCarrierSelection(
    val returnMode: ReturnMode,
    val carrierId: String
) : ReplacementFragmentEntryPoint
