/*
 * Pay-at-table screen state, holding the offered options and the chosen one, if any.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

import app.cache.PayAtTableEntity

data class UiModel(
    val payAtTableOptions: List<PayAtTableEntity> = emptyList(),
    val selected: PayAtTableEntity? = null,
)
