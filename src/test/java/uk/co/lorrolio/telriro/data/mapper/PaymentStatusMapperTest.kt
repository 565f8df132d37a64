/*
 * Checks how PaymentStatusMapper turns a backend status string into a PaymentStatusEntity,
 * including what it gives for null and for names that do not match exactly.
 */
package uk.co.lorrolio.telriro.data.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

/** The payment status a transaction shows (J30, J31) comes from the backend's raw status. */
class PaymentStatusMapperTest {
    @Test
    fun statusFromBackendName() {
        assertEquals(PaymentStatusEntity.ApprovedEntity, PaymentStatusMapper.toPaymentStatus("Successful"))
        // "Created" is expected to map to ApprovedEntity just as "Successful" does.
        assertEquals(PaymentStatusEntity.ApprovedEntity, PaymentStatusMapper.toPaymentStatus("Created"))
        assertEquals(PaymentStatusEntity.FailedEntity, PaymentStatusMapper.toPaymentStatus(null))
    }

    @Test
    fun statusFromRawValueIsCaseSensitive() {
        assertEquals(PaymentStatusEntity.DeclinedEntity, PaymentStatusMapper.fromRawValue("DECLINED"))
        // Only the exact upper-case spelling maps to DeclinedEntity. The lower-case spelling falls
        // through to FailedEntity, which is also what null gives at toPaymentStatus.
        assertEquals(PaymentStatusEntity.FailedEntity, PaymentStatusMapper.fromRawValue("declined"))
    }
}
