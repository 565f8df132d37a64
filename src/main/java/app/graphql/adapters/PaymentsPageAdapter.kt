/*
 * Reads one page of payments, made of a required list and required paging cursors, into
 * PaymentsPage and back. PaymentAdapter parses each list element and CursorsAdapter parses the
 * cursor object.
 */
package app.graphql.adapters

import app.features.Cursors2
import app.features.Payment
import app.features.PaymentsPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object PaymentsPageAdapter : Adapter<PaymentsPage> {
    private val RESPONSE_NAMES = listOf("payments", "cursors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsPage {
        var payments: List<Payment>? = null
        var cursors: Cursors2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() without nullable() expects an array of non-null payment objects.
                0 -> payments = PaymentAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> cursors = CursorsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys are required. The parsed list is copied into a new ArrayList before it is
        // passed to PaymentsPage.
        return PaymentsPage(ArrayList(payments!!), cursors!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentsPage) {
        writer.name("payments")
        // Each element of value.payments is cast to Payment before it is serialised, so an element
        // of another type throws ClassCastException.
        PaymentAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.payments.map { it as Payment })
        writer.name("cursors")
        CursorsAdapter.obj(false).toJson(writer, customScalarAdapters, value.cursors)
    }
}
