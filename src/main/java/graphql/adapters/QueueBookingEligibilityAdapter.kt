/*
 * Reads and writes the queueBookingEligibility field as a required boolean and wraps it in
 * QueueBookingData, whose constructor takes it by position.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adoption.QueueBookingData

object QueueBookingEligibilityAdapter : Adapter<QueueBookingData> {

    val RESPONSE_NAMES = listOf("queueBookingEligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueueBookingData {
        var queueBookingEligibilityData: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter expects a true or false value here, unlike the
                // NullableBooleanAdapter that OrderedAdapter uses.
                0 -> queueBookingEligibilityData = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // An absent field leaves the variable null and !! throws.
        return QueueBookingData(
            queueBookingEligibilityData!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueueBookingData) {
        writer.name("queueBookingEligibility")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.queueBookingEligibility
        )
    }
}
