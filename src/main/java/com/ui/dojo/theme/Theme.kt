package com.ui.dojo.theme

import androidx.compose.runtime.Composable

/**
 * The app theme under the name some screens call it by (compiled callers: ThemeKt.AppTheme):
 * the same as [DojoTheme].
 */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) = DojoTheme(darkTheme, content)
