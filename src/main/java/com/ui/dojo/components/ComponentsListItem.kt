package com.ui.dojo.components

import androidx.compose.runtime.Composable

/**
 * A list row in the named form the tap device details write: [titleText] is the row's main text,
 * [headlineText] the optional label above it, [supportingText] the line below and
 * [trailingContent] what sits at its end.
 */
@Composable
fun Components.ListItem(
    titleText: String,
    supportingText: String?,
    headlineText: String?,
    trailingContent: @Composable () -> Unit,
) {
    DojoComponents.ListItem(
        text = titleText,
        label = headlineText,
        subtitle = supportingText,
        endContent = trailingContent,
    )
}
