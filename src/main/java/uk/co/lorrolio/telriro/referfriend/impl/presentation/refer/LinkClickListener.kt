/*
 * Adapts a plain callback to Compose's link listener, running it on every link tap, whatever the
 * link.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class LinkClickListener(
    private val onClick: () -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        onClick.invoke()
    }
}
