package com.ui.dojo.components

import uk.co.lorrolio.telriro.R

/** A top bar's back button calling [onClick], or none when not [isVisible]. */
fun backNavigationButton(isVisible: Boolean, onClick: () -> Unit): AppBarIcon? =
    if (isVisible) AppBarIcon(resId = R.drawable.ic_arrow_back_24_px, onClick = onClick) else null
