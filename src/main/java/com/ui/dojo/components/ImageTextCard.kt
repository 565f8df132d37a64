/*
 * Draws a tappable Material 3 card for content items: an optional banner image that Coil loads
 * from a URL, then the heading and description, padded below it.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A tappable card (content cards): the image at [url] on top, if there is one, then the [heading]
 * and the [description].
 */
@Composable
fun ImageTextCard(
    url: String?,
    heading: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        // With a null url the image is left out, and the padded text starts at the top of the
        // card.
        if (url != null) {
            // Crop fills the fixed 120dp strip by cutting the image's edges; with no content
            // description, only the text is read out.
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(120.dp),
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = heading, style = MaterialTheme.typography.titleMedium)
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
