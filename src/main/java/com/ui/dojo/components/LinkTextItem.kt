package com.ui.dojo.components

/** A link inside a text: the part [text] of it, what kind of link it is ([type]) and what a tap does. */
data class LinkTextItem(
    val text: String,
    val type: AnnotatedTextItem,
    val onClick: () -> Unit,
)
