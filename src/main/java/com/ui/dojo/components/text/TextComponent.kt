package com.ui.dojo.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Body text in [textColor], in the weight [textType] names. */
@Composable
fun TextComponent(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    textType: DojoTextStyle = DojoTextStyle.REGULAR,
) {
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = when (textType) {
            DojoTextStyle.MEDIUM -> FontWeight.Medium
            DojoTextStyle.BOLD -> FontWeight.Bold
            DojoTextStyle.REGULAR -> FontWeight.Normal
        },
    )
}
