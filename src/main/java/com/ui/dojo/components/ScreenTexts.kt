package com.ui.dojo.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's headline. */
@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.headlineSmall)

/** A screen's body text. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
