/*
 * Acts as a layout-coordinates callback. For any mode, it writes the measured width in pixels into
 * a shared MutableIntState.
 */
package com.ui.dojo.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeTracker(
    val widthState: MutableIntState,
    val mode: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (mode) {
            0 -> widthState.intValue = coordinates.size.width
            else -> widthState.intValue = coordinates.size.width
        }
    }

}
