package com.ui.dojo.components

/**
 * A [SecondaryNavTopBar] in the form compiled callers make it: bit i of [defaults] set means the
 * i-th argument takes its default (bits 0-1: the title and its gravity, 4-5: divider and title click).
 */
fun NavTopBar(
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
