/*
 * Converts a transaction object to a Transaction3 by passing each of its three nested parts to its
 * own adapter: cardholder details, billing address and shipping address. Each of these adapters is
 * wrapped with obj(false), which opens and closes the nested object on the unbuffered stream, and
 * with nullable(), which lets the part be JSON null. No field is checked with !!, so a transaction
 * object with none of the three names still yields a Transaction3 whose parts are all null.
 */
package app.graphql.adapter4

import app.graphql.BillingAddress2
import app.graphql.CardholderDetails2
import app.graphql.ShippingAddress2
import app.graphql.Transaction3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TransactionDetailsAdapter2 : Adapter<Transaction3> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Transaction3 {
        var cardholderDetails: CardholderDetails2? = null
        var billingAddress: BillingAddress2? = null
        var shippingAddress: ShippingAddress2? = null

        while (true) {
            // The index returned here is the position in RESPONSE_NAMES: 0 is cardholder details,
            // 1 is billing address and 2 is shipping address.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cardholderDetails = CardholderDetailsAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> billingAddress = BillingAddressAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> shippingAddress = ShippingAddressAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Transaction3(
            cardholderDetails = cardholderDetails,
            billingAddress = billingAddress,
            shippingAddress = shippingAddress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Transaction3
    ) {
        // All three names are written even when their values are null, with JSON null as the value
        // in that case, so the written object's shape stays fixed.
        writer.name("cardholderDetails")
        CardholderDetailsAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer, customScalarAdapters, value.cardholderDetails
            )
        writer.name("billingAddress")
        BillingAddressAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer, customScalarAdapters, value.billingAddress
            )
        writer.name("shippingAddress")
        ShippingAddressAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer, customScalarAdapters, value.shippingAddress
            )
    }

    val RESPONSE_NAMES =
        listOf(*arrayOf(
            "cardholderDetails",
            "billingAddress",
            "shippingAddress"
        ))
}
