/*
 * Holds a drawable resource id and whether its icon sits at the start or the end.
 */
package com.ui.dojo.components

import androidx.annotation.DrawableRes

data class IconConfig(
    @DrawableRes val iconRes: Int,
    val position: IconPosition
) {

    enum class IconPosition {
        Start,
        End,
    }
}
