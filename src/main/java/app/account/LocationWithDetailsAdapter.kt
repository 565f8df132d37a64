/*
 * Converts the Location type to and from five key/value pairs. It uses the same keys, order and
 * required fields as LocationAdapter, but parses the TradingAddress with TypedWrapperAdapter.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocationWithDetailsAdapter : Adapter<Location> {
    /**
     * The indices here are the when-branch numbers in fromJson, so keep both in step when editing.
     */
    val FIELD_NAMES = listOf("tradingAddress", "nickname", "locationId", "tradingName", "reserveAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
        var tradingAddress: TradingAddress? = null
        var nickname: String? = null
        var locationId: String? = null
        var tradingName: String? = null
        var reserveAmount: String? = null

        // The label lets the break in the else branch leave the while loop, which happens once
        // selectName returns an index outside 0 to 4. A repeated key keeps its last value.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The trading address is read as a buffered object and may be JSON null, which
                // gives a null field.
                0 -> tradingAddress = TypedWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tradingName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> reserveAmount = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // locationId, tradingName and reserveAmount must have arrived; otherwise !! throws
        // NullPointerException, for example on a payload that holds only nickname.
        return Location(
            tradingAddress = tradingAddress,
            nickname = nickname,
            locationId = locationId!!,
            tradingName = tradingName!!,
            reserveAmount = reserveAmount!!
        )
    }

    /**
     * Writes the keys in FIELD_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
        writer.name("tradingAddress")
        TypedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tradingAddress)
        writer.name("nickname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("tradingName")
        StringAdapter.toJson(writer, customScalarAdapters, value.tradingName)
        writer.name("reserveAmount")
        StringAdapter.toJson(writer, customScalarAdapters, value.reserveAmount)
    }
}
