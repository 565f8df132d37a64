/*
 * On a link click, runs a stored callback: actionId 0 calls actionText as a plain function, and
 * any other id calls a LinkableText's action.
 */
package com.ui.dojo.components

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickActionHandler(private val actionText: Any?, private val actionId: Int) :
    LinkInteractionListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(link: LinkAnnotation) {
        when (actionId) {
            0 -> (actionText as () -> Any?).invoke()
            else -> (actionText as LinkableText).action.invoke()
        }
    }
}
