package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Text with links, a detail row and the top bar under the names the replacement's confirmed page
 * (cardmachinereplacement confirmed/success) calls them by.
 */

/** A link span of an [AnnotatedText]: the part [text] of it, its kind and what a tap does. */
typealias AnnotatedTextSpan = LinkableText

/** [text] with each span's text a link: [DojoComponents.LinkedText]. */
@Composable
fun AnnotatedText(text: String, spans: List<AnnotatedTextSpan>, modifier: Modifier, style: TextStyle, color: Color) =
    DojoComponents.LinkedText(text = text, links = spans, modifier = modifier, style = style, color = color)

/** A detail row: [label] over its [value]. */
@Composable
fun DetailItem(label: String, value: String) = DojoComponents.ListItem(text = label, subtitle = value)

/** The page's top bar: a secondary bar titled by its first argument. */
typealias TopBarState = SecondaryNavTopBar
