/*
 * Reads the response object whose payments field holds a nullable PaymentsPage into PaymentsData
 * and writes it back, delegating the page to PaymentsPageAdapter.
 */
package app.graphql.adapters

import app.features.PaymentsData
import app.features.PaymentsPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PaymentsWrapperAdapter : Adapter<PaymentsData> {
    private val RESPONSE_NAMES = listOf("payments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsData {
        var payments: PaymentsPage? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null page into null. When the page is present, its
                // payments and cursors must both exist, or PaymentsPageAdapter throws.
                0 -> payments = PaymentsPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing payments key also yields PaymentsData with a null page.
        return PaymentsData(payments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentsData) {
        writer.name("payments")
        PaymentsPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payments)
    }
}
