package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import app.dorvonex.data.DorvoNexEntity
import app.braze.contentcard.ContentCard
import app.presets.OnceValue

/**
 * Snapshot of the card machine list screen. Branch 0 of PriveDexListLambda reads only
 * isLoading, contentCard, the entity list, filterCount and isHeaderOrderMoreEnabled.
 */
data class DorvoNexListState(
    val isLoading: Boolean,
    val contentCard: ContentCard?,
    val dorvoNexEntityList: List<DorvoNexEntity>,
    val isOrderMoreEnabled: Boolean,
    val isHeaderOrderMoreEnabled: Boolean,
    val filterCount: String?,
    val ordersCount: String?,
    val error: OnceValue<Throwable>?
)
