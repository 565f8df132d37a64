package com.ui.dojo.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Empty vertical space of [height], under the name the result screens use ([Gap] elsewhere). */
@Composable
fun Space(height: Dp) {
    Gap(height)
}
