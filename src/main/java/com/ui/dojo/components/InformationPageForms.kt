package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The design system's forms the spending card's information pages (lost card, close account) draw
 * by: linked text under the components object and the scaffold with a bottom button.
 */

/** [text] with the tappable [links] ([AnnotatedLinkText]). */
@Composable
fun DojoComponents.AnnotatedLinkText(modifier: Modifier = Modifier, text: String, links: List<LinkableText>) {
    LinkedText(text = text, links = links, modifier = modifier)
}

/** The scaffold with [topBar] and [bottomBar] (the button under the content). */
@Composable
fun DojoScaffold(topBar: ComponentCallback, bottomBar: BottomButton?, content: @Composable () -> Unit) {
    DojoComponents.DojoScaffold(topBar = topBar, overlay = bottomBar, content = content)
}
