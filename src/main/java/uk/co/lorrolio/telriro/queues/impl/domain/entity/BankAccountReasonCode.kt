/*
 * Enumerates three reason codes: NA, MightBeAMatch and Error; nothing here attaches behaviour to
 * them.
 */
package uk.co.lorrolio.telriro.queues.impl.domain.entity

enum class BankAccountReasonCode {
    NA,
    MightBeAMatch,
    Error
}
