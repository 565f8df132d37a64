package uk.co.lorrolio.telriro.domain.entity.dorvonexProduct

/**
 * Thrown when no payment option is provided.
 */

data class NoPaymentOptionProvidedException(override val message: String? = "No payment option provided") : Exception(message)
