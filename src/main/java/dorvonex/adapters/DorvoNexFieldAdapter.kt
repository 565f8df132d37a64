package dorvonex.adapters

import app.dorvonex.DorvoNex
import app.dorvonex.OnDorvoNexNameUpdated
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Never instantiated. The companion functions handle the DorvoNexNameUpdated fragment.
 */
abstract class DorvoNexFieldAdapter : Adapter<OnDorvoNexNameUpdated> {
    companion object {
        /**
         * Called after reader.rewind(), so reading starts at the beginning of the result object. A
         * missing dorvoNex throws at the !!.
         */
        fun readDorvoNex(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDorvoNexNameUpdated {
            var dorvoNex: DorvoNex? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false), because DorvoNexAdapter reads its object once and never
                    // rewinds.
                    0 -> dorvoNex = DorvoNexAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnDorvoNexNameUpdated(
                dorvoNex = dorvoNex!!
            )
        }

        fun writeDorvoNex(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnDorvoNexNameUpdated
        ) {
            writer.name("dorvoNex")
            DorvoNexAdapter.obj(false).toJson(writer, customScalarAdapters, value.dorvoNex)
        }

        val RESPONSE_NAMES: List<String> = listOf("dorvoNex")
    }
}
