/*
 * A ReplacementNavEvent carrying one location id; equality compares only that id.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal data class GoToProductSelection(val locationId: String) : ReplacementNavEvent
