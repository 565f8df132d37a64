package com.ui.dojo.components

import androidx.annotation.DrawableRes

/**
 * Pairs a drawable resource id with the position of the icon.
 */
data class IconConfig(
    @DrawableRes val iconRes: Int,
    val position: `IconConfig$IconPosition`
)
