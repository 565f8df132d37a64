/*
 * Supplies a column-scoped composable that ignores its Dp argument and shows only
 * CyteVioLandingContent.
 */
package app.actions

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.cytevio.entrypoint.CyteVioLandingContent

internal val CyteVioContent: @Composable p_2.(Dp) -> Unit = {
    CyteVioLandingContent()
}
