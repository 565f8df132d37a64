/*
 * Draws the leading search icon for a row-based input field.
 */
package app.inputfield.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * Unspecified tint keeps the drawable's own colors, the null description marks the icon as
 * decorative for accessibility, and the start padding spaces it 8dp from the row's edge.
 */
internal val SearchInputIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        tint = Color.Unspecified,
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp),
    )
}
