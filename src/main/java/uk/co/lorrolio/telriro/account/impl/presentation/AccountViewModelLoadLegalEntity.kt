/*
 * Stores what analyticsLogger.B returns for Link.LegalEntity as the state's legal entity, keeping
 * every other field.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import uk.co.lorrolio.telriro.domain.repository.links.Link

internal suspend fun AccountViewModel.loadLegalEntity() {
    val legalEntity = analyticsLogger.B(Link.LegalEntity)
    setState(
        state.copy(
            legalEntity = legalEntity
        )
    )
}
