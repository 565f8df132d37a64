/*
 * Replacement navigation event carrying one contact id string, compared by value.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

data class GoToDropOffContactSelection(
    val contactId: String,
) : ReplacementNavEvent
