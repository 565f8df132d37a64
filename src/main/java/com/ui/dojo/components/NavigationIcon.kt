package com.ui.dojo.components

/**
 * The top bar's back button in the compiled-call form the edit-roles screen is written in:
 * [isSecondary] and [onClick] as [AppBarButtons.back]; [defaults] is that call's default-argument
 * mask and changes nothing.
 */
fun navigationIcon(isSecondary: Boolean, onClick: () -> Unit, defaults: Int): AppBarIcon =
    AppBarButtons.back(isSecondary, onClick)
