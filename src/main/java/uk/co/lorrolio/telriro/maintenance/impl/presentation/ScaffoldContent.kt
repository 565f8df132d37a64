package uk.co.lorrolio.telriro.maintenance.impl.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// Empty scaffold content
@Suppress("FunctionName")
@Composable
internal fun ScaffoldContent(): @Composable (PaddingValues, Dp) -> Unit = { _, _ -> }
