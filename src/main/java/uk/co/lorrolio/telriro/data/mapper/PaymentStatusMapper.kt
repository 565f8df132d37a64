/*
 * Maps payment status strings to PaymentStatusEntity by exact, case-sensitive match. Any unmatched
 * value, including null, maps to failed.
 */
package uk.co.lorrolio.telriro.data.mapper

import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

class PaymentStatusMapper (){
    companion object {
        /**
         * Both "Successful" and "Created" count as approved. This mapping never yields declined.
         */
        fun toPaymentStatus(status: String?): PaymentStatusEntity =
            when (status) {
                "Successful" -> PaymentStatusEntity.ApprovedEntity
                "Created" -> PaymentStatusEntity.ApprovedEntity
                else -> PaymentStatusEntity.FailedEntity
            }

        /**
         * Only the uppercase "DECLINED" yields declined; "Declined" falls through to failed.
         */
        fun fromRawValue(rawValue: String): PaymentStatusEntity = when (rawValue) {
            "SUCCESSFUL" -> PaymentStatusEntity.ApprovedEntity
            "DECLINED" -> PaymentStatusEntity.DeclinedEntity
            else -> PaymentStatusEntity.FailedEntity
        }
    }
}
