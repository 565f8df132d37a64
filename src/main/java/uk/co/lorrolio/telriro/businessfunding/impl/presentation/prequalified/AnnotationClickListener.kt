package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** Hands [url] to [callback] whenever the link is clicked. */
class AnnotationClickListener(
    variant: Int,
    private val url: String,
    private val callback: (String?) -> Unit,
) : LinkInteractionListener {
    /**
     * The clicked annotation is ignored, and the url fixed at construction is always passed.
     */
    override fun onClick(it: LinkAnnotation) {
        callback(url)
    }
}
