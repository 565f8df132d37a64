package com.ui.dojo.components

/** The screens' name for the secondary top bar's parameters. */
typealias SecondaryNavTopBarParams = SecondaryNavTopBar
