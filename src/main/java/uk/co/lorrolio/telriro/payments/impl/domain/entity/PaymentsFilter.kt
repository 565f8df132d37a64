/*
 * Carries one filter selection. As a data class, its equality covers all six fields, the two
 * counters included. Java serialization needs every field's type to be serializable too.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.entity

import daterange.DateRange2
import java.io.Serializable
import app.payments.model.LocationFilterEntity
import paymentfilter.PaymentSourceEntity as PaymentLinkSourceEntity
import paymentfilter.PaymentLinkStatusEntity

data class PaymentsFilter(val dateRange: DateRange2, val statusEntity: List<PaymentLinkStatusEntity>, val sourceEntity: List<PaymentLinkSourceEntity>, val selectedLocation: LocationFilterEntity? = null, val filterCounter: Int = 0, val filterCountWithoutLocation: Int = 0) : Serializable {
    companion object {
        /**
         * A key string identical to the class's simple name.
         */
        const val ID = "PaymentsFilter"
    }
}
