package com.ui.dojo.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Body text in [textColor], in the weight [textType] names. */
@Composable
fun TextComponent(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    textType: DojoTextStyle = DojoTextStyle.REGULAR,
) = DojoBodyText(text, modifier, textColor, textType)
