/*
 * Converts a DorvoNexLocationProduct to and from Apollo JSON. fromJson collects nine optional
 * locals by name in any order, then builds the product: five fields are required and four may stay
 * null. Extras are handed to ProductAdapter and payment options to
 * DorvoNexEnumAdapters.PaymentOption. toJson writes the names in the same order as FIELD_NAMES,
 * and the payment frequency is written as its raw string.
 */
package app.graphql.adapter

import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import telriro.locations.DorvoNexLocationProduct
import telriro.locations.Extra as ProductExtra
import uk.co.lorrolio.telriro.data.type.PaymentFrequency
import uk.co.lorrolio.telriro.data.type.DorvoNexProductPaymentOptions as PaymentOption

internal object ModelDetailsAdapter : Adapter<DorvoNexLocationProduct> {

    /**
     * Branch indices in fromJson follow this order, so inserting a name here means renumbering the
     * branches.
     */
    val FIELD_NAMES = listOf(
        "modelId",
        "modelDescription",
        "serviceFeePrice",
        "serviceFeeCurrencyCode",
        "serviceFeePaymentFrequency",
        "extras",
        "upfrontFeePrice",
        "upfrontFeeCurrencyCode",
        "paymentOptions",
    )


    /**
     * Loops until selectName reports no further listed field, then checks the required values and
     * returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexLocationProduct {
        var modelId: String? = null
        var modelDescription: String? = null
        var serviceFeePrice: String? = null
        var serviceFeeCurrencyCode: String? = null
        var serviceFeePaymentFrequency: PaymentFrequency? = null
        var extras: List<ProductExtra>? = null
        var upfrontFeePrice: String? = null
        var upfrontFeeCurrencyCode: String? = null
        var paymentOptions: List<PaymentOption>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> modelId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> modelDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> serviceFeePrice = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> serviceFeeCurrencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // Reads the frequency by hand rather than through an enum adapter, and a JSON
                    // null here throws.
                    val rawValue = reader.nextString()!!
                    // A string that matches no entry's rawValue becomes UNKNOWN__ instead of
                    // failing. For example, a frequency string the enum does not list still yields
                    // a product.
                    serviceFeePaymentFrequency = PaymentFrequency.values().firstOrNull {
                        it.rawValue == rawValue
                    } ?: PaymentFrequency.UNKNOWN__
                }
                // extras is nullable at list level: a JSON null gives a null list, while an empty
                // array gives an empty list.
                5 -> extras = ProductAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // The upfront fee fields accept a JSON null and may also be absent; either way
                // they stay null.
                6 -> upfrontFeePrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> upfrontFeeCurrencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> paymentOptions = DorvoNexEnumAdapters.PaymentOption.list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // modelId, modelDescription, the two service fee strings and the frequency
                    // must all have been read, or !! throws NullPointerException.
                    return DorvoNexLocationProduct(
                        modelId = modelId!!,
                        modelDescription = modelDescription!!,
                        serviceFeePrice = serviceFeePrice!!,
                        serviceFeeCurrencyCode = serviceFeeCurrencyCode!!,
                        serviceFeePaymentFrequency = serviceFeePaymentFrequency!!,
                        extras = extras,
                        upfrontFeePrice = upfrontFeePrice,
                        upfrontFeeCurrencyCode = upfrontFeeCurrencyCode,
                        paymentOptions = paymentOptions
                    )
                }
            }
        }
    }

    /**
     * Emits the fields in FIELD_NAMES order inside an object that the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexLocationProduct) {
        writer.name("modelId")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelId)
        writer.name("modelDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelDescription)
        writer.name("serviceFeePrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceFeePrice)
        writer.name("serviceFeeCurrencyCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeCurrencyCode)
        writer.name("serviceFeePaymentFrequency")
        // Written as a plain string, which mirrors the manual read at field 4.
        writer.value(value.serviceFeePaymentFrequency.rawValue)
        writer.name("extras")
        ProductAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.extras)
        writer.name("upfrontFeePrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.upfrontFeePrice)
        writer.name("upfrontFeeCurrencyCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.upfrontFeeCurrencyCode)
        writer.name("paymentOptions")
        DorvoNexEnumAdapters.PaymentOption.list().nullable().toJson(writer, customScalarAdapters, value.paymentOptions)
    }
}
