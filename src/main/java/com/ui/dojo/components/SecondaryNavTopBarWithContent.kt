package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The secondary top bar with [title], followed by [content] (the screen's own items) below it.
 */
@Composable
fun SecondaryNavTopBarWithContent(title: String, content: @Composable () -> Unit) {
    Column {
        Components.SecondaryNavTopBar(SecondaryNavTopBar(title = title))
        content()
    }
}
