package com.ui.dojo.theme

/** The Dojo colour palette in composition, under the name some screens read it by. */
val LocalThemeColors = LocalDojoColors
