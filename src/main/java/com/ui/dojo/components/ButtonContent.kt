/*
 * Builds the inside of a button row: a single-line label in the titleMedium style, cut off with an
 * ellipsis, with an optional resource icon before or after it. The label and icon are both tinted
 * with contentColor. The icon check runs once on each side of the label, and the icon is drawn
 * only on the side whose check matches its position. With a null icon, only the label is shown.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class ButtonContent(
    val icon: IconConfig?,
    val contentColor: Color,
    val label: String,
) {
    // Button content: the label with an optional icon before or after it
    val content: @Composable RowScope.() -> Unit = {
        val defaultModifier = Modifier

        icon?.let { iconConfig ->
            // Conditional icon at the start
            val startPadding = Modifier.padding(end = 12.dp)
            // A start icon gets 12 dp of padding on its end side, which keeps it apart from the
            // label that follows it.
            if (iconConfig.position == IconConfig.IconPosition.Start) {
                DojoComponents.ResourceIcon(
                    resId = iconConfig.iconRes,
                    tint = contentColor,
                    modifier = startPadding.then(defaultModifier)
                )
            }
        }

        // Always present text label
        Text(
            text = label,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )

        icon?.let { iconConfig ->
            // Conditional icon at the end
            val endPadding = Modifier.padding(start = 12.dp)
            // An end icon gets 12 dp of padding on its start side, which keeps it apart from the
            // label before it.
            if (iconConfig.position == IconConfig.IconPosition.End) {
                DojoComponents.ResourceIcon(
                    resId = iconConfig.iconRes,
                    tint = contentColor,
                    modifier = endPadding.then(defaultModifier)
                )
            }
        }
    }
}
