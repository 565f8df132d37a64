/*
 * Decodes and encodes the data of the cancelSolviTia mutation, whose result is a union of a
 * success branch and a failure branch. fromJson reads the single root field through a buffered
 * object adapter. The nested union adapter then reads __typename, tests it against each branch's
 * type, and rewinds the buffer once per matching branch to read that branch's fields from the same
 * object. toJson writes the same flat shape back: __typename, then the fields of whichever branch
 * objects are set.
 */
package app.graphql.cancelterminalreturn

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import solvitia.mutation.CancelSolviTia
import solvitia.mutation.CancelSolviTiaData
import solvitia.mutation.OnFailedCancelSolviTia
import solvitia.mutation.OnSolviTiaCancelled
import uk.co.lorrolio.telriro.data.type.FailedCancelSolviTiaType

/**
 * Reads { cancelSolviTia { __typename ... on SolviTiaCancelled { response } ... on
 * FailedCancelSolviTia { message errorType } } }.
 */
object CancelSolviTiaDataAdapter : Adapter<CancelSolviTiaData> {
    /**
     * The position of a name in this list is the index selectName returns, which the when branches
     * below match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("cancelSolviTia")

    /**
     * Loops until selectName gives anything but 0; a missing cancelSolviTia makes the final !!
     * throw NullPointerException, so the field is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelSolviTiaData {
        var cancelSolviTia: CancelSolviTia? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered, because the union adapter rewinds to read each matching branch.
                0 -> cancelSolviTia = CancelSolviTiaAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CancelSolviTiaData(cancelSolviTia = cancelSolviTia!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelSolviTiaData) {
        writer.name("cancelSolviTia")
        // obj(true) opens and closes the JSON object around the union adapter's flat fields.
        CancelSolviTiaAdapter.obj(true).toJson(writer, customScalarAdapters, value.cancelSolviTia)
    }

    /** The union: __typename first, then the fields of whichever branch it names. */
    private object CancelSolviTiaAdapter : Adapter<CancelSolviTia> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Returns an object whose branch fields are each null unless __typename selected that
         * branch; a typename matching neither type still succeeds, with both branches null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelSolviTia {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without __typename fails here with IllegalStateException before any
            // branch is read.
            check(typename != null) { "__typename was not found" }
            val adapterContext = customScalarAdapters.adapterContext
            var onSolviTiaCancelled: OnSolviTiaCancelled? = null
            // For example, typename "SolviTiaCancelled" matches this test only, so
            // onSolviTiaCancelled is filled and onFailedCancelSolviTia stays null.
            if (possibleTypes("SolviTiaCancelled").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                // The __typename loop has already consumed part of the object, so rewinding to the
                // object's start is needed to find the branch fields; this only works on the
                // buffered reader.
                reader.rewind()
                onSolviTiaCancelled = readCancelled(reader, customScalarAdapters)
            }
            var onFailedCancelSolviTia: OnFailedCancelSolviTia? = null
            // Tested independently of the first branch rather than as an else, so each type check
            // stands on its own.
            if (possibleTypes("FailedCancelSolviTia").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
                reader.rewind()
                onFailedCancelSolviTia = readFailed(reader, customScalarAdapters)
            }
            return CancelSolviTia(
                __typename = typename,
                onSolviTiaCancelled = onSolviTiaCancelled,
                onFailedCancelSolviTia = onFailedCancelSolviTia
            )
        }

        private fun readCancelled(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSolviTiaCancelled {
            var response: String? = null
            while (true) {
                when (reader.selectName(listOf("response"))) {
                    0 -> response = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // response is required: a missing field throws NullPointerException here.
            return OnSolviTiaCancelled(response = response!!)
        }

        private fun readFailed(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFailedCancelSolviTia {
            var message: String? = null
            var errorType: FailedCancelSolviTiaType? = null
            while (true) {
                // Index 0 is message, index 1 is errorType.
                when (reader.selectName(listOf("message", "errorType"))) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Unknown server values read as UNKNOWN__ rather than failing.
                    1 -> errorType = reader.nextString()!!.let { name ->
                        FailedCancelSolviTiaType.values().find { it.rawValue == name } ?: FailedCancelSolviTiaType.UNKNOWN__
                    }
                    else -> break
                }
            }
            // Both fields are required; either one missing throws NullPointerException.
            return OnFailedCancelSolviTia(message = message!!, errorType = errorType!!)
        }

        /**
         * Branch fields are written into the same object as __typename, not nested, mirroring the
         * shape fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelSolviTia) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onSolviTiaCancelled?.let {
                writer.name("response")
                StringAdapter.toJson(writer, customScalarAdapters, it.response)
            }
            value.onFailedCancelSolviTia?.let {
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, it.message)
                writer.name("errorType")
                // The enum is written by its rawValue, the same string fromJson matches on.
                writer.value(it.errorType.rawValue)
            }
        }
    }
}
