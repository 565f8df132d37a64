/*
 * Navigation target that carries the id of the contact to open in collection contact selection.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal data class GoToCollectionContactSelection(
    val contactId: String
) : ReplacementFragmentEntryPoint
