package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Vertical gap of [height] (the counterpart of DojoComponents.HorizontalSpacer). */
@Composable
@JvmName("VerticalSpacer")
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** The same gap with the height given in dp as a whole number. */
@Composable
fun VerticalSpacer(height: Int) {
    VerticalSpacer(height = height.dp)
}

/**
 * A plain block shown in place of content that is still loading, sized by [modifier]; [circular]
 * draws it as a circle instead of a rounded rectangle.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier, circular: Boolean = false) {
    Box(
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.surfaceVariant,
            shape = if (circular) CircleShape else RoundedCornerShape(8.dp),
        )
    )
}
