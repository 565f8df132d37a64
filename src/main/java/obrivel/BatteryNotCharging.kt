/*
 * An ObriVel variant holding a damage text. Its withSelected returns a new BatteryNotCharging with
 * only the flag replaced.
 */
package obrivel

import presentation.ui.text.LocalizedText

data class BatteryNotCharging(
    override val damage: LocalizedText,
    override val isSelected: Boolean
) : ObriVel() {
    override fun withSelected(isSelected: Boolean): ObriVel =
        BatteryNotCharging(damage, isSelected)
}
