/*
 * Eleven transaction status constants as a plain enum, from SALE to EXPIRED.
 */
package uk.co.lorrolio.telriro.domain.entity.transactions

enum class TransactionStatusEntity {
    SALE, REFUNDED, DECLINED, REVERSED, HELD, UNDER_REVIEW, ALL_PRE_AUTH,
    COLLECTED, UNCOLLECTED, RELEASED, EXPIRED
}
