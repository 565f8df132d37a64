package com.ui.dojo.theme

/** The Dojo palette of the composition, under the name the screens read it by. */
val LocalAppColors = LocalDojoColors
