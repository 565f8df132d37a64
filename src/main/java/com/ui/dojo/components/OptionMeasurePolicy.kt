/*
 * Lays out a row of equal-width option children, plus one background child sized like a single
 * option, for a multi-option selector. Measurement forces every child to one slot's width and the
 * full available height. It then hands the placeables and the slot width to PlaceItemsBlock, which
 * does the positioning during placement.
 */
package com.ui.dojo.components

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class OptionMeasurePolicy(
    val items: List<String>,
    val progressState: MultiSelectorStateImpl
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Integer division drops any remainder. For example, a maxWidth of 301 with 3 items gives
        // 100px slots and leaves 1px unused. An empty items list makes this division throw.
        val singleItemWidth = constraints.maxWidth / items.size
        val height = constraints.maxHeight
        val singleItemConstraints = Constraints.fixed(singleItemWidth, height)

        // Only children tagged Option become slots, in their given order. That order is their slot
        // index when placed.
        val placeables = measurables.filter {
            it.layoutId == MultiSelectorOption.Option
        }.map {
            it.measure(singleItemConstraints)
        }

        // Find the Background placeable
        val backgroundMeasurable = measurables.first { it.layoutId == MultiSelectorOption.Background }
        // first throws if no child carries the Background id. Measuring with the slot constraints
        // makes the highlight exactly one option wide.
        val backgroundPlaceable = backgroundMeasurable.measure(singleItemConstraints)

        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = PlaceItemsBlock(
                progressState = progressState,
                backgroundPlaceable = backgroundPlaceable,
                itemWidth = singleItemWidth,
                placeables = ArrayList(placeables)
            )
        )
    }
}
