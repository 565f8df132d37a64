package com.ui.dojo.components

/** The secondary top bar's parameters, under the name some screens import them by. */
typealias SecondaryNavTopBarParams = SecondaryNavTopBar
