package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The design system's forms the spending card's statement screens draw by.
 */

/** The alpha of medium-emphasis text (descriptions, hints). */
@Composable
fun mediumContentAlpha(): Float = mediumEmphasisAlpha()

/** A list row with a [title] and [trailingContent] at its end; the whole row calls [onClick]. */
@Composable
fun ListItem2(title: String, trailingContent: (@Composable () -> Unit)? = null, onClick: (() -> Unit)? = null) {
    DojoComponents.ListItem(title = title, trailingContent = trailingContent, onClick = onClick)
}

/** [text] in [textStyle] and [textColor] (the content colour when null), with the links of [linkableTexts]. */
@Composable
fun AnnotatedLinkText(
    text: String,
    linkableTexts: List<LinkableText>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    textColor: Color?,
) {
    DojoComponents.LinkedText(text = text, links = linkableTexts, modifier = modifier, style = textStyle, color = textColor ?: androidx.compose.material3.LocalContentColor.current)
}
