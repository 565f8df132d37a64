package com.ui.dojo.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Body text in [color], in the weight [style] names. */
@Composable
fun DojoText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodyMedium,
        fontWeight = when (style) {
            DojoTextStyle.MEDIUM -> FontWeight.Medium
            DojoTextStyle.BOLD -> FontWeight.Bold
            DojoTextStyle.REGULAR -> FontWeight.Normal
        },
    )
}
