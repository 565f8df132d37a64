/*
 * Navigation event for the replacement flow that carries one URL string.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

data class GoToContactUs(
    val url: String,
) : ReplacementNavEvent
