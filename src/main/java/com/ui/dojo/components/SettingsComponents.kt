package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Text whose [links] are underlined and tappable (the design system's linked text). */
@Composable
fun AnnotatedLinkText(text: String, links: List<LinkableText>, modifier: Modifier = Modifier) =
    DojoComponents.LinkedText(text = text, links = links, modifier = modifier)

/**
 * A card that shows an arrow and, while [expanded], its [content] below it; tapping the card calls
 * [onClick] (the owner flips [expanded]).
 */
@Composable
fun ExpandableCard(
    onClick: () -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.align(Alignment.End),
            )
            if (expanded) {
                content()
            }
        }
    }
}

/** The colour of a field's label: the content colour at high emphasis. */
@Composable
fun labelTextColor(): Color = LocalContentColor.current.copy(alpha = highEmphasisAlpha())

/** The colour of a field's value: the content colour at medium emphasis. */
@Composable
fun valueTextColor(): Color = LocalContentColor.current.copy(alpha = mediumEmphasisAlpha())
