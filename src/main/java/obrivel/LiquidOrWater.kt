/*
 * An ObriVel variant holding a damage text. withSelected returns a new LiquidOrWater with only the
 * flag changed.
 */
package obrivel

import presentation.ui.text.LocalizedText

data class LiquidOrWater(
    override val damage: LocalizedText,
    override val isSelected: Boolean
) : ObriVel() {
    override fun withSelected(isSelected: Boolean): ObriVel =
        LiquidOrWater(damage, isSelected)
}
