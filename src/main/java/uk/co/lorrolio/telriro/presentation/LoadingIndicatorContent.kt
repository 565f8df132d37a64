/*
 * Column content that draws only a horizontal divider inset 16 dp from the start edge; because
 * invoke extends ColumnScope, it can only be called with a Column scope as receiver.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoadingIndicatorContent {
    @Composable
    operator fun ColumnScope.invoke() {
        HorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp),
        )
    }
}
