/*
 * Holds the typed EPOS text and whether it passes the length check.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos

data class UiState(
    val epos: String,
    val isEposValid: Boolean,
)
