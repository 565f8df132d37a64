/*
 * Holds one app-bar icon: its drawable, click handler, style flag, test tag and accessibility
 * text.
 */
package com.ui.dojo.components

import androidx.annotation.DrawableRes

data class AppBarIcon(
    @DrawableRes val resId: Int,
    val isSecondary: Boolean = false,
    val onClick: () -> Unit,
    val testTag: String = "appbar_back_button",
    val contentDescription: String = ""
)
