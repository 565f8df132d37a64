/*
 * Three singleton payment outcomes under one sealed, Serializable base, so a when over them can be
 * exhaustive.
 */
package uk.co.lorrolio.telriro.domain.entity.transactions

import java.io.Serializable

sealed class PaymentStatusEntity : Serializable {
    data object ApprovedEntity : PaymentStatusEntity()
    data object DeclinedEntity : PaymentStatusEntity()
    data object FailedEntity : PaymentStatusEntity()
}
