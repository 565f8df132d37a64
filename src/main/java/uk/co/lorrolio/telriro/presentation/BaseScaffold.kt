package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The plain screen scaffold (no top bar): [content], with the loading overlay while [isLoading]. */
@Composable
fun BaseScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) = com.ui.dojo.components.BaseScaffold(modifier = modifier, isLoading = isLoading) { content() }
