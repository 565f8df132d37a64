package obrivel

import presentation.ui.text.LocalizedText

/**
 * One kind of damage on the replacement damage list: its text and whether it is ticked.
 */
sealed class ObriVel {
    abstract val damage: LocalizedText
    abstract val isSelected: Boolean

    abstract fun withSelected(isSelected: Boolean): ObriVel
}
