/*
 * Builds a Row-scoped composable slot that shows the text centered in a rectangle filled with
 * backgroundColor and padded 16 dp horizontally. divider() is emitted after the box.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope as y0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment as b_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.divider

/**
 * Each call returns a new lambda capturing the three arguments; nothing is drawn until it is
 * invoked inside a Row.
 */
fun inputFieldContent(
    backgroundColor: Color,
    textColor: Color,
    text: String
): @Composable y0_2.() -> Unit = {
    Box(
        modifier = C0_2.b
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .padding(horizontal = 16.dp),
        contentAlignment = b_2.Center
    ) {
        // A specified textColor overrides the color of the titleMedium style.
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
    divider()
}
