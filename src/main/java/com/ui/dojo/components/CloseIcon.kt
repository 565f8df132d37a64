package com.ui.dojo.components

/** The top bar's close icon ([AppBarButtons.closeButton]) under the name the screens call it by. */
fun closeIcon(isSecondary: Boolean, onClick: () -> Unit): AppBarIcon = AppBarButtons.closeButton(isSecondary, onClick)
