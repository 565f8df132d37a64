/*
 * Reads and writes the single orderId field of the IxtaVelCreated fragment. IxtaVelResultAdapter
 * calls read after rewinding to the object's start, and calls write only when that fragment value
 * is non-null.
 */
package app.terminal.order

import app.data.ixtavel.OnIxtaVelCreated
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

 /**
  * IxtaVelResultAdapter calls the companion's read and write for the IxtaVelCreated
  * fragment.
  */
 abstract class IxtaVelCreatedAdapter : Adapter<OnIxtaVelCreated> {
    companion object {

        val RESPONSE_NAMES = listOf("orderId")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnIxtaVelCreated {
            var orderId: String? = null
            // The loop ends when selectName returns anything but 0, so orderId stays null if the
            // field never appeared.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // orderId!! throws NullPointerException when the loop never set orderId.
            return OnIxtaVelCreated(
                orderId = orderId!!
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnIxtaVelCreated) {
            writer.name("orderId")
            StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
        }

    }

}
