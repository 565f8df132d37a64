package com.ui.dojo.components

import androidx.annotation.DrawableRes

/**
 * An action of a [TopBar]: the icon [iconRes] at [size] dp that runs [onClick], described by
 * [contentDescription] and found by [testTag] in tests.
 */
data class TopBarAction(
    @DrawableRes val iconRes: Int,
    val size: Int,
    val onClick: () -> Unit,
    val contentDescription: String,
    val testTag: String?,
)

/**
 * The top bar of a full-screen view (the camera activation's), as its callers build it: [title]
 * (none when null) and the [navigationIcons], whose first is the bar's navigation button. [style]
 * is the caller's bar style. It is drawn as a [SecondaryNavTopBar] without a divider.
 */
@Suppress("UNUSED_PARAMETER")
fun TopBar(style: Int, title: String?, navigationIcons: List<TopBarAction>): ComponentCallback =
    SecondaryNavTopBar(
        title = title.orEmpty(),
        navigationIcon = navigationIcons.firstOrNull()?.let { action ->
            AppBarIcon(
                resId = action.iconRes,
                onClick = action.onClick,
                testTag = action.testTag ?: "appbar_close_button",
                contentDescription = action.contentDescription,
            )
        },
        showDivider = false,
    )
