package com.ui.dojo.components

import androidx.compose.runtime.Composable

/** The alpha of the main content's text colour (the high-emphasis alpha). */
@Composable
fun contentColor(): Float = contentAlpha()
