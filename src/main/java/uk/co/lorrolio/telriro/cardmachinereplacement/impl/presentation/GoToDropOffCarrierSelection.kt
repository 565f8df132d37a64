/*
 * Replacement navigation event carrying a return mode and a carrier id; two events are equal only
 * when both match.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

data class GoToDropOffCarrierSelection(
    val returnMode: ReturnMode,
    val carrierId: String,
) : ReplacementNavEvent
