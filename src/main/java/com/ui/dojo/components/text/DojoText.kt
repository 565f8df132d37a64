package com.ui.dojo.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Body text in [color], in the weight [style] names. */
@Composable
fun DojoText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
) = DojoBodyText(text, modifier, color, style)
