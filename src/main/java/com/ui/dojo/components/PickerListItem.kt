package com.ui.dojo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A row of a picker: [label] with an optional [description] below it, the [startIcon] (or the
 * image at [imageUrl]) before them and the [endIcon] after them. A row given [isSelected] shows
 * its end icon only while selected; [isPressed] shades the row. Taps go to [onClick] through
 * [interactionSource].
 */
@Composable
fun PickerListItem(
    label: String,
    description: String? = null,
    onClick: (() -> Unit)? = null,
    isPressed: Boolean = false,
    isSelected: Boolean? = null,
    imageUrl: String? = null,
    startIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val shade = if (isPressed) Modifier.background(LocalContentColor.current.copy(alpha = 0.08f)) else Modifier
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(shade)
            .clickable(interactionSource = interactionSource, indication = null, enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (startIcon != null) {
            startIcon()
        } else if (imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.padding(end = 0.dp))
        }
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(text = label, style = MaterialTheme.typography.titleMedium)
            description?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        }
        if (endIcon != null && isSelected != false) endIcon()
    }
}

/** The drawable [id] as an image, described by [contentDescription]. */
@Composable
fun AppCompatImage(id: Int, contentDescription: String?) {
    Image(painter = painterResource(id), contentDescription = contentDescription)
}
