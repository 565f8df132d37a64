package com.ui.dojo.components

import functions.NoArgAction

data class LinkableText(
    val linkText: String,
    val linkType: AnnotatedTextItem,
    val action: NoArgAction,
) {

    /**
     * Shorthand for links whose linkType defaults to URL.
     */
    constructor(linkText: String, action: NoArgAction) : this(
        linkText = linkText,
        linkType = AnnotatedTextItem.URL,
        action = action,
    )
}
