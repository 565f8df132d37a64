/*
 * Holds one carrier option for display: its return cost, logo link, and recommended and selected
 * flags.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

data class UiCarrierOptionItemEntity(
    val id: String,
    val name: String,
    val description: String,
    val returnCost: Double,
    val logoUrl: String,
    val isRecommended: Boolean,
    val isSelected: Boolean,
)
