package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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

/**
 * A list row shown while the list loads: a round icon, a title and a subtitle of the given widths
 * (fractions of the row), and an amount of [amountWidth].
 */
@Composable
fun LoadingListRow(testTag: String, titleFraction: Float, subtitleFraction: Float, amountWidth: Dp) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        LoadingPlaceholder(Modifier.size(32.dp), circular = true)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            LoadingPlaceholder(Modifier.fillMaxWidth(titleFraction).height(14.dp))
            LoadingPlaceholder(Modifier.fillMaxWidth(subtitleFraction).height(12.dp))
        }
        LoadingPlaceholder(Modifier.width(amountWidth).height(16.dp))
    }
}

/** Vertical gap of [height], under the name the list footers use. */
@Composable
fun spacerHeight(height: Dp) = VerticalSpacer(height)
