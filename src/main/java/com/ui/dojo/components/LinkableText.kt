/*
 * Holds link text, its link type and a click action; the two-argument constructor defaults the
 * type to URL.
 */
package com.ui.dojo.components

data class LinkableText(
    val linkText: String,
    val linkType: AnnotatedTextItem,
    val action: () -> Unit,
) {

    constructor(linkText: String, action: () -> Unit) : this(
        linkText = linkText,
        linkType = AnnotatedTextItem.URL,
        action = action,
    )
}
