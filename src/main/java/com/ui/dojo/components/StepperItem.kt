/*
 * Describes one stepper step: icon drawable, title, optional subtitle, a text flag, an optional
 * line colour and a line height that defaults to 24dp.
 */
package com.ui.dojo.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class StepperItem(
	@DrawableRes val icon: Int,
	val title: String,
	val subTitle: String? = null,
	val isTextEnabled: Boolean = true,
	val lineColour: Color? = null,
	val lineHeight: Dp = 24.dp,
)
