/*
 * Sealed base for two update failures, Failed and Timeout, each passing its optional message to
 * Exception.
 */
package uk.co.lorrolio.telriro.domain.common

sealed class MutatedUpdateResultException(open val msg: String?) : Exception(msg) {
    data class Failed(override val msg: String? = null) : MutatedUpdateResultException(msg)
    data class Timeout(override val msg: String? = null) : MutatedUpdateResultException(msg)
}
