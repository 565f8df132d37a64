/*
 * Reads and writes Location2 as five key/value pairs, and passes the nested trading address to
 * TradingAddressAdapter inside a buffered object.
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

internal object LocationAdapter : Adapter<Location2> {
    /**
     * Position in this list is the branch number in the when of fromJson, so the two must change
     * together.
     */
    val FIELD_NAMES = listOf("tradingAddress", "nickname", "locationId", "tradingName", "reserveAmount")

    /**
     * Collects values in whatever order the keys arrive until selectName returns an index outside
     * 0 to 4. locationId, tradingName and reserveAmount are then required, and a missing one makes
     * its !! throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var tradingAddress: TradingAddress3? = null
        var nickname: String? = null
        var locationId: String? = null
        var tradingName: String? = null
        var reserveAmount: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the address object, which TradingAddressAdapter needs because
                // it calls rewind() to read the same keys a second time. A JSON null gives a null
                // address.
                0 -> tradingAddress = TradingAddressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> tradingName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> reserveAmount = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Location2(
            tradingAddress = tradingAddress,
            nickname = nickname,
            locationId = locationId!!,
            tradingName = tradingName!!,
            reserveAmount = reserveAmount!!
        )
    }

    /**
     * Writes all five keys in FIELD_NAMES order, with a null address or nickname written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("tradingAddress")
        TradingAddressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tradingAddress)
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
