package app.unit

import androidx.compose.ui.unit.Dp

/** The dimension a screen scaffold hands its content, after the column scope (the content's top inset). */
typealias e_2 = Dp
