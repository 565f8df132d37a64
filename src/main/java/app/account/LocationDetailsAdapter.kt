/*
 * Converts LocationDetails to and from one JSON object of a GraphQL response. fromJson stores each
 * matched field in a local variable, then builds the data class. It fails if any of the four
 * required fields is missing. toJson writes every field back in the same order. Nested objects go
 * through other adapters, wrapped with obj, list and nullable, and the caller opens and closes the
 * enclosing object.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Both functions sit in the companion and override nothing, so callers use
 * LocationDetailsAdapter.fromJson and LocationDetailsAdapter.toJson directly.
 */
abstract class LocationDetailsAdapter : Adapter<LocationDetails> {
    public companion object {
        /**
         * A name's position here is the index that selectName returns and the when branches test.
         * Moving or inserting a name means renumbering those branches.
         */
        public val RESPONSE_NAMES: List<String> = listOf("locationId", "customerId",
                "tradingName", "nickname", "numberOfPriveDex", "hardwareCare",
                "remotePayments", "remotePaymentAppConfig", "tradingAddress", "deliveryAddress",
                "dorvoNexOrderingPermitted", "currencyCode")

        public fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LocationDetails {
            // Every field starts as null, and an omitted field stays null. That is allowed for the
            // nullable fields, but the !! below throws for locationId, customerId, tradingName and
            // numberOfPriveDex.
            var locationId: String? = null
            var customerId: String? = null
            var tradingName: String? = null
            var nickname: String? = null
            var numberOfPriveDex: Int? = null
            var hardwareCare: HardwareCare? = null
            var remotePayments: List<RemotePayment>? = null
            var remotePaymentAppConfig: RemotePaymentAppConfig? = null
            var tradingAddress: TradingAddress? = null
            var deliveryAddress: DeliveryAddress? = null
            var dorvoNexOrderingPermitted: Boolean? = null
            var currencyCode: String? = null
            // The loop ends on any result outside 0 to 11. A repeated name overwrites the earlier
            // value, so {"nickname":"a","nickname":"b"} leaves nickname as "b".
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tradingName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> numberOfPriveDex = IntAdapter.fromJson(reader, customScalarAdapters)
                    // nullable returns null for a JSON null. Otherwise obj(false) opens and closes
                    // the nested object around HardwareCareAdapter, which reads only the fields.
                    5 -> hardwareCare = HardwareCareAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the outside in. A JSON null gives null. Otherwise
                    // the array is read element by element, and each element is an object parsed
                    // by PaymentLocationAdapter.
                    6 -> remotePayments = PaymentLocationAdapter.obj(false).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    7 -> remotePaymentAppConfig = PaymentSettingsAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    8 -> tradingAddress = TypedWrapperAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, so the rewind inside
                    // DeliveryAddressAdapter.fromJson can return to its start and read it again
                    // for the fragment.
                    9 -> deliveryAddress = DeliveryAddressAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    10 -> dorvoNexOrderingPermitted =
                            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! checks turn a missing required field into a NullPointerException instead of a
            // partly filled LocationDetails.
            return LocationDetails(
                locationId = locationId!!,
                customerId = customerId!!,
                tradingName = tradingName!!,
                nickname = nickname,
                numberOfPriveDex = numberOfPriveDex!!,
                hardwareCare = hardwareCare,
                remotePayments = remotePayments,
                remotePaymentAppConfig = remotePaymentAppConfig,
                tradingAddress = tradingAddress,
                deliveryAddress = deliveryAddress,
                dorvoNexOrderingPermitted = dorvoNexOrderingPermitted,
                currencyCode = currencyCode,
            )
        }

        /**
         * Writes names and values only, with no beginObject or endObject. The nullable adapters
         * write null optional fields as explicit JSON null rather than leaving them out.
         */
        public fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LocationDetails,
        ) {
            writer.name("locationId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters, value.locationId)
            writer.name("customerId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters, value.customerId)
            writer.name("tradingName")
            StringAdapter.toJson(
                writer,
                customScalarAdapters, value.tradingName)
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
            writer.name("numberOfPriveDex")
            IntAdapter.toJson(
                writer,
                customScalarAdapters, value.numberOfPriveDex)
            writer.name("hardwareCare")
            HardwareCareAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.hardwareCare)
            writer.name("remotePayments")
            PaymentLocationAdapter.obj(false).list().nullable()
                .toJson(writer, customScalarAdapters, value.remotePayments)
            writer.name("remotePaymentAppConfig")
            PaymentSettingsAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.remotePaymentAppConfig)
            writer.name("tradingAddress")
            TypedWrapperAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.tradingAddress)
            writer.name("deliveryAddress")
            DeliveryAddressAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.deliveryAddress)
            writer.name("dorvoNexOrderingPermitted")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters, value.dorvoNexOrderingPermitted)
            writer.name("currencyCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.currencyCode)
        }
    }
}
