package com.ui.dojo.components

/**
 * A [SecondaryNavTopBar] as compiled callers build it: bit i of [defaults] set means the i-th
 * argument takes its default (bit 0 the title, 1 its gravity, 2 and 3 the icons).
 */
fun SecondaryNavTopBarConfig(
    title: String?,
    titleGravity: TitleGravity?,
    navigationIcon: AppBarIcon?,
    actionIcon: AppBarIcon?,
    defaults: Int,
): SecondaryNavTopBar = SecondaryNavTopBar(
    title = if (defaults and 1 != 0) "" else title ?: "",
    titleGravity = if (defaults and 2 != 0) TitleGravity.CENTER else titleGravity ?: TitleGravity.CENTER,
    navigationIcon = if (defaults and 4 != 0) null else navigationIcon,
    actionIcon = if (defaults and 8 != 0) null else actionIcon,
)
