package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

/** The contact email step: the typed [email] and whether it reads as an email address. */
data class CyteVioEmailUiState(
    val email: String,
    val isValidEmail: Boolean,
)
