/*
 * Reads and writes the single message field of the FailedCreateIxtaVel fragment.
 * IxtaVelResultAdapter calls read after rewinding to the object's start, and calls write only when
 * that fragment value is non-null.
 */
package app.terminal.order

import app.data.ixtavel.OnFailedCreateIxtaVel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

 /**
  * IxtaVelResultAdapter calls the companion's read and write for the
  * FailedCreateIxtaVel fragment.
  */
 abstract class FailedCreateIxtaVelAdapter : Adapter<OnFailedCreateIxtaVel> {
    companion object {

        val RESPONSE_NAMES = listOf("message")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedCreateIxtaVel {
            var message: String? = null
            // The loop ends when selectName returns anything but 0, so message stays null if the
            // field never appeared.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // message!! throws NullPointerException when the loop never set message.
            return OnFailedCreateIxtaVel(message = message!!)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFailedCreateIxtaVel) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value. message)
        }

    }

}
