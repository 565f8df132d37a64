/*
 * Pulls the nullable PriveDex list out of a search entity when search results are mapped.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex

import app.dorvonex.data.DorvoNexSearchEntity

object SearchEntityMapper : (DorvoNexSearchEntity) -> List<DorvoNexEntity>? {
    override fun invoke(searchEntity: DorvoNexSearchEntity): List<DorvoNexEntity>? =
        searchEntity.priveDex
}
