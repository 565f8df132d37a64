package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen

import uk.co.lorrolio.telriro.domain.repository.Persister

/** What an explainer sheet's content can do with its sheet: dismiss the explainer of [key]. */
interface ExplainerScope {
    fun dismiss(key: Persister.Key)
}
