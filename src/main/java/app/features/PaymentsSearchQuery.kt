/*
 * Builds the paginated payments search request for one location and writes its variables.
 * serializeVariables writes locationId, the filters object, any present cursors and pageSize, in
 * that order. id(), document() and name() return the companion constants. adapter() supplies the
 * parser that reads the response into PaymentsData.
 */
package app.features

import app.graphql.dataField
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapters.PaymentsWrapperAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.PaymentsSearchInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional

/**
 * Both cursors default to Absent, so a request built without them omits them. pageSize defaults to
 * 50 and is always sent, because the document declares it Int!.
 */
data class PaymentsSearchQuery(
    val locationId: String,
    val filters: PaymentsSearchInput,
    val beforeCursor: Optional<String?> = Optional.Absent,
    val afterCursor: Optional<String?> = Optional.Absent,
    val pageSize: Int = 50
) : Query<PaymentsData> {
    companion object {
        const val OPERATION_ID =
            "06dbd2ea7c91b93deb18a1389ebd7dd1316bae96943d67b9279281eb11366f62"
        const val QUERY_DOCUMENT =
            "query PaymentsSearch(${'$'}locationId: ID!, ${'$'}filters: PaymentsSearchInput!, ${'$'}beforeCursor: String, ${'$'}afterCursor: String, ${'$'}pageSize: Int!) { payments(locationId: ${'$'}locationId, filters: ${'$'}filters, beforeCursor: ${'$'}beforeCursor, afterCursor: ${'$'}afterCursor, pageSize: ${'$'}pageSize) { payments { paymentIntentId status source currency description createdAt amount updatedAt url reference } cursors { before after } } }"
        const val OPERATION_NAME = "PaymentsSearch"
    }

    @Override
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Adapter for Optional values that writes the wrapped value, so Present(null) sends an
        // explicit JSON null.
        val cursorAdapter = NullableStringAdapter.present()
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("filters")
        DorvoNexEnumAdapters.paymentsSearchInputAdapter.obj(false).toJson(writer, customScalarAdapters, filters)
        // An Absent cursor is skipped, so its key is left out of the variables; for example,
        // afterCursor = Present("abc") writes "afterCursor":"abc".
        if (beforeCursor is Optional.Present) {
            writer.name("beforeCursor")
            cursorAdapter.toJson(writer, customScalarAdapters, beforeCursor)
        }
        if (afterCursor is Optional.Present) {
            writer.name("afterCursor")
            cursorAdapter.toJson(writer, customScalarAdapters, afterCursor)
        }
        // Written last whether or not any cursor was present, so pageSize is always the final
        // variable.
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
    }

    @Override
    public override fun rootField() = dataField("Query")

    public override fun adapter(): Adapter<PaymentsData> =
        PaymentsWrapperAdapter.obj(false)

    @Override
    public override fun id(): String = OPERATION_ID

    @Override
    public override fun document(): String = QUERY_DOCUMENT

    @Override
    public override fun name(): String = OPERATION_NAME
}
