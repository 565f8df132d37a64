package com.ui.dojo.theme

/** The Dojo palette of the composition, under the name the screens read it by. */
val LocalAppColors = LocalDojoColors

/** The same local under the name the hand-expanded composables read it by. */
val LocalColors = LocalDojoColors
