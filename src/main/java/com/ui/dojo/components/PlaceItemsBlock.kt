/*
 * Positions the measured selector children. Each option goes at its slot offset. The background is
 * shifted horizontally by the selection animation's current value times the slot width, so it
 * slides across slots as the value animates.
 */
package com.ui.dojo.components

import androidx.compose.ui.layout.Placeable

class PlaceItemsBlock(
    val progressState: MultiSelectorStateImpl,
    val backgroundPlaceable: Placeable,
    val itemWidth: Int,
    val placeables: ArrayList<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        val progress = progressState.selectionAnimation.value
        with(scope) {
            // A negative progress means no option is selected, so the background is not placed
            if (progress >= 0f) {
                // The value is in slot units. For example, 1.5 with itemWidth 100 gives an offset
                // of 150, halfway between the second and third slots.
                val animationOffset = (progressState.selectionAnimation.value * itemWidth).toInt()
                backgroundPlaceable.placeRelative(animationOffset, 0)
            }

            // Options are placed after the background, so they draw on top of it.
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(index * itemWidth, 0)
            }
        }
    }
}
