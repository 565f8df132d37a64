package com.ui.dojo.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Empty vertical space of [height] between two parts of a column. */
@Composable
fun Gap(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
