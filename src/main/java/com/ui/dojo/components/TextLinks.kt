package com.ui.dojo.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The alpha of tertiary text (hints, addresses), applied to the theme's text colour. */
@Composable
fun tertiaryTextColor(): Float = DojoComponents.getDefaultAlpha()

/** [annotatedString] in [style] and [color], with the links of [linkableTexts] ([DojoComponents.LinkedText]). */
@Composable
fun AnnotatedLinkText(
    annotatedString: String,
    linkableTexts: List<LinkableText>,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = LocalContentColor.current,
) = DojoComponents.LinkedText(text = annotatedString, links = linkableTexts, modifier = modifier, style = style, color = color)
