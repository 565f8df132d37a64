/*
 * Sends a card machine return request through Apollo and reads back an answer that is one of two
 * result types. serializeVariables writes the constructor values as the operation's variables.
 * adapter() returns the reader that turns the response JSON into Data. DataAdapter reads the
 * single createSolviTia field and passes it to CreateSolviTiaAdapter. That adapter reads
 * __typename first, then rewinds the reader once for each matching fragment to collect that
 * fragment's fields.
 */
package returns

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import uk.co.lorrolio.telriro.data.type.CollectionMode
import uk.co.lorrolio.telriro.data.type.ReturnReason

/**
 * Asks for a card machine to be returned. The answer is either SolviTiaCreated, carrying the
 * return's groupCorrelationId, or FailedCreateSolviTia with a message. collectionMode is the only
 * optional variable: an Absent value leaves it out of the variables.
 */
data class CreateTerminalReturnMutation(
    val reference: String,
    val reason: ReturnReason,
    val terminalSerialNumber: String,
    val originalOrderId: String,
    val originalOrderNumber: String,
    val returnNote: String,
    val selectedReturnLineItemIds: List<String>,
    val staffOrderCreation: Boolean,
    val collectionMode: Optional<CollectionMode?> = Optional.Absent,
) : Mutation<CreateTerminalReturnMutation.Data> {

    /**
     * The response root. fromJson fails rather than building it when createSolviTia is missing.
     */
    data class Data(val createSolviTia: CreateSolviTia) : Mutation.Data

    /**
     * Each fragment field is filled only when __typename matches its type.
     */
    data class CreateSolviTia(
        val __typename: String,
        val onSolviTiaCreated: OnSolviTiaCreated?,
        val onFailedCreateSolviTia: OnFailedCreateSolviTia?,
    )

    /**
     * Built only when the typename matches SolviTiaCreated. The non-null assertion makes reading
     * throw if groupCorrelationId is missing.
     */
    data class OnSolviTiaCreated(val groupCorrelationId: String)

    /**
     * Built only when the typename matches FailedCreateSolviTia. A missing message makes reading
     * throw.
     */
    data class OnFailedCreateSolviTia(val message: String)

    /**
     * The id, document and name come from the companion constants, so no instance value ever
     * changes them.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = dataField("Mutation")

    /**
     * Every variable except collectionMode is written unconditionally, in the same order as the
     * document declares them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names must match the variables declared in OPERATION_DOCUMENT.
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
        writer.name("reason")
        // ReturnReason is written as its rawValue string, which is what the document's
        // ReturnReason! enum variable takes.
        writer.value(reason.rawValue)
        writer.name("terminalSerialNumber")
        StringAdapter.toJson(writer, customScalarAdapters, terminalSerialNumber)
        writer.name("originalOrderId")
        StringAdapter.toJson(writer, customScalarAdapters, originalOrderId)
        writer.name("originalOrderNumber")
        StringAdapter.toJson(writer, customScalarAdapters, originalOrderNumber)
        writer.name("returnNote")
        StringAdapter.toJson(writer, customScalarAdapters, returnNote)
        writer.name("selectedReturnLineItemIds")
        // StringAdapter.list() writes the ids as a JSON array. An empty list gives [], which a
        // [String!]! variable still accepts.
        StringAdapter.list().toJson(writer, customScalarAdapters, selectedReturnLineItemIds)
        writer.name("staffOrderCreation")
        BooleanAdapter.toJson(writer, customScalarAdapters, staffOrderCreation)
        // Absent writes no key at all, while Present(null) writes an explicit null. For example,
        // the default gives no collectionMode entry, and Optional.Present(null) gives
        // "collectionMode": null.
        if (collectionMode is Optional.Present) {
            writer.name("collectionMode")
            val mode = collectionMode.value
            if (mode == null) writer.nullValue() else writer.value(mode.rawValue)
        }
    }

    /**
     * The root is not buffered because DataAdapter reads its one field straight through and never
     * rewinds.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    private object DataAdapter : Adapter<Data> {
        // selectName returns 0 for createSolviTia. Any other result ends the read loop.
        val RESPONSE_NAMES = listOf("createSolviTia")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var createSolviTia: CreateSolviTia? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the createSolviTia object, which is what lets
                    // CreateSolviTiaAdapter rewind within it.
                    0 -> createSolviTia = CreateSolviTiaAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Data(createSolviTia!!)
        }

        // Writes only createSolviTia, the one field fromJson reads.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("createSolviTia")
            CreateSolviTiaAdapter.obj(true).toJson(writer, customScalarAdapters, value.createSolviTia)
        }
    }

    private object CreateSolviTiaAdapter : Adapter<CreateSolviTia> {
        /**
         * Each list holds the single name one pass looks for, so a match always has index 0.
         */
        val TYPENAME = listOf("__typename")
        val CREATED_NAMES = listOf("groupCorrelationId")
        val FAILED_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSolviTia {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(TYPENAME)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A fragment can only be chosen from __typename, so check throws IllegalStateException
            // when it is absent.
            check(typename != null) { "__typename was not found" }
            val context = customScalarAdapters.adapterContext
            var created: OnSolviTiaCreated? = null
            // Both fragments are tested in turn. A typename that matches neither leaves both
            // fields null, and only __typename is set.
            if (possibleTypes("SolviTiaCreated").evaluate(context.variables(), typename, context, null)) {
                // Rewinding to the start of the buffered object lets this pass find fields placed
                // before or after __typename.
                reader.rewind()
                var groupCorrelationId: String? = null
                created@ while (true) {
                    when (reader.selectName(CREATED_NAMES)) {
                        0 -> groupCorrelationId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@created
                    }
                }
                created = OnSolviTiaCreated(groupCorrelationId!!)
            }
            var failed: OnFailedCreateSolviTia? = null
            if (possibleTypes("FailedCreateSolviTia").evaluate(context.variables(), typename, context, null)) {
                // The second pass rewinds again because the first pass may have moved the reader
                // past message.
                reader.rewind()
                var message: String? = null
                failed@ while (true) {
                    when (reader.selectName(FAILED_NAMES)) {
                        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@failed
                    }
                }
                failed = OnFailedCreateSolviTia(message!!)
            }
            // For example, {"__typename":"FailedCreateSolviTia","message":"x"} gives
            // CreateSolviTia("FailedCreateSolviTia", null, OnFailedCreateSolviTia("x")).
            return CreateSolviTia(typename, created, failed)
        }

        /**
         * Writes the fragment fields flat beside __typename, the same layout fromJson reads, and
         * skips any null fragment.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSolviTia) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onSolviTiaCreated?.let {
                writer.name("groupCorrelationId")
                StringAdapter.toJson(writer, customScalarAdapters, it.groupCorrelationId)
            }
            value.onFailedCreateSolviTia?.let {
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, it.message)
            }
        }
    }

    companion object {
        const val OPERATION_NAME = "CreateTerminalReturn"

        /**
         * Returns the same literal on every read. Of its nine variables, only $collectionMode is
         * nullable, which matches the Optional parameter and the conditional write in
         * serializeVariables.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateTerminalReturn(\$reference: String!, \$reason: ReturnReason!, \$terminalSerialNumber: String!, \$originalOrderId: String!, \$originalOrderNumber: String!, \$returnNote: String!, \$selectedReturnLineItemIds: [String!]!, \$staffOrderCreation: Boolean!, \$collectionMode: CollectionMode) { createSolviTia(reference: \$reference, reason: \$reason, terminalSerialNumber: \$terminalSerialNumber, originalOrderId: \$originalOrderId, originalOrderNumber: \$originalOrderNumber, returnNote: \$returnNote, selectedReturnLineItemIds: \$selectedReturnLineItemIds, staffOrderCreation: \$staffOrderCreation, collectionMode: \$collectionMode) { __typename ... on SolviTiaCreated { groupCorrelationId } ... on FailedCreateSolviTia { message } } }"

        /**
         * The SHA-256 of OPERATION_DOCUMENT; change both together.
         */
        const val OPERATION_ID = "13e519476018140d177286f39530fbbe556260e202968446479e882caeff0af8"
    }
}
