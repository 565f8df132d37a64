/*
 * Holds a bullet item's title, with an optional description and an optional drawable icon.
 */
package com.ui.dojo.components

import androidx.annotation.DrawableRes

data class InfoBulletPoint(
    val title: String,
    val description: String?,
    @DrawableRes val iconRes: Int?
)
