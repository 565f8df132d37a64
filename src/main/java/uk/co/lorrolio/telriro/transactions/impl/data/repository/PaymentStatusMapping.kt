package uk.co.lorrolio.telriro.transactions.impl.data.repository

import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

/**
 * The pre-auth repository holds a PaymentStatusMapper instance and maps through it; the mapping
 * itself is the mapper's companion.
 */
internal fun PaymentStatusMapper.toPaymentStatus(status: String?): PaymentStatusEntity =
    PaymentStatusMapper.toPaymentStatus(status)

internal fun PaymentStatusMapper.fromRawValue(rawValue: String): PaymentStatusEntity =
    PaymentStatusMapper.fromRawValue(rawValue)
