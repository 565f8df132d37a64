package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.runtime.Composable

/** One paragraph of an explainer: its [text], optional content at its end, and the space below it. */
data class ExplainerTextItem(
    val text: String,
    val trailingContent: (@Composable () -> Unit)? = null,
    val spacing: Int = 16,
)
