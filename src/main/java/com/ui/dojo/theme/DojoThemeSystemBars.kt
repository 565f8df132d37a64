package com.ui.dojo.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.google.accompanist.systemuicontroller.SystemUiController

/** [DojoTheme] that also paints the system bars in the theme's background colour. */
@Composable
fun DojoTheme(systemUiController: SystemUiController, content: @Composable () -> Unit) {
    DojoTheme {
        val background = MaterialTheme.colorScheme.background
        SideEffect { systemUiController.setSystemBarsColor(background) }
        content()
    }
}
