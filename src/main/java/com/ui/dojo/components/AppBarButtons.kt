/*
 * Builds ready-made AppBarIcon values for back and close buttons, each with a fixed drawable, a
 * fixed test tag and an empty content description, so callers pass only the click handler and, for
 * some, the style flag.
 */
package com.ui.dojo.components

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.R

object AppBarButtons {

    @Composable
    fun backButton(onClick: () -> Unit): AppBarIcon = AppBarIcon(
        resId = R.drawable.ic_back,
        onClick = onClick,
        testTag = "appbar_back_button",
        contentDescription = ""
    )

    fun closeButton(isSecondary: Boolean = false, onClick: () -> Unit): AppBarIcon = AppBarIcon(
        resId = R.drawable.ic_close,
        isSecondary = isSecondary,
        onClick = onClick,
        testTag = "appbar_close_button",
        contentDescription = ""
    )

    /** The back button; [isSecondary] gives it the secondary style, as [closeButton]. */
    fun back(isSecondary: Boolean, onClick: () -> Unit): AppBarIcon = AppBarIcon(
        resId = R.drawable.ic_back,
        isSecondary = isSecondary,
        onClick = onClick,
        testTag = "appbar_back_button",
        contentDescription = ""
    )
}
