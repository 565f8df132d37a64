/*
 * Navigation target that carries the id of the location whose contact could not be found.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal data class GoToCantFindContact(
    val locationId: String
) : ReplacementFragmentEntryPoint
