package com.ui.dojo.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A full-width divider indented by [startPadding] from the start edge. */
@Composable
fun PaddedDivider(startPadding: Dp = 0.dp) {
    HorizontalDivider(modifier = Modifier.padding(start = startPadding))
}

/** The same divider with the start padding given in dp as a whole number. */
@Composable
fun PaddedDivider(startPadding: Int) {
    PaddedDivider(startPadding = startPadding.dp)
}
