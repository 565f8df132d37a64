/*
 * An ObriVel variant with a damage text. withSelected rebuilds a CrackedScreen and changes only
 * the selection flag.
 */
package obrivel

import presentation.ui.text.LocalizedText

data class CrackedScreen(
    override val damage: LocalizedText,
    override val isSelected: Boolean
) : ObriVel() {
    override fun withSelected(isSelected: Boolean): ObriVel =
        CrackedScreen(damage, isSelected)
}
