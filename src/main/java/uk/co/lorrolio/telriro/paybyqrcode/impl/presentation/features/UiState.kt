/*
 * An immutable snapshot of the select-features screen holding the features in display order.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import app.cache.QrCodeFeature

data class UiState(
    val features: List<QrCodeFeature>,
)
