package app.features

import app.graphql.adapters.PaymentsWrapperAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.PaymentsSearchInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.d_2

/**
 * Both cursors default to Absent, so a first search omits them, and pageSize defaults to 50.
 */
data class PaymentsSearchQuery(
    val locationId: String,
    val filters: PaymentsSearchInput,
    val beforeCursor: Optional<String?> = Optional.Absent,
    val afterCursor: Optional<String?> = Optional.Absent,
    val pageSize: Int = 50
) : N_2 {
    companion object {
        const val OPERATION_ID =
            "06dbd2ea7c91b93deb18a1389ebd7dd1316bae96943d67b9279281eb11366f62"
        const val QUERY_DOCUMENT =
            "query PaymentsSearch(${'$'}locationId: ID!, ${'$'}filters: PaymentsSearchInput!, ${'$'}beforeCursor: String, ${'$'}afterCursor: String, ${'$'}pageSize: Int!) { payments(locationId: ${'$'}locationId, filters: ${'$'}filters, beforeCursor: ${'$'}beforeCursor, afterCursor: ${'$'}afterCursor, pageSize: ${'$'}pageSize) { payments { paymentIntentId status source currency description createdAt amount updatedAt url reference } cursors { before after } } }"
        const val OPERATION_NAME = "PaymentsSearch"
    }

    @Override
    public override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Built once and shared by both optional cursor variables below.
        val adapter1 = d_2.d(d_2.i)
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("filters")
        d_2.c(DorvoNexEnumAdapters.paymentsSearchInputAdapter, false).b(writer, customScalarAdapters, filters)
        // An Absent cursor is left out of the variables entirely, while Present always writes the
        // key, even when it holds null.
        if (beforeCursor is Optional.Present) {
            writer.name("beforeCursor")
            adapter1.d(writer, customScalarAdapters, beforeCursor)
        }
        if (afterCursor is Optional.Present) {
            writer.name("afterCursor")
            adapter1.d(writer, customScalarAdapters, afterCursor)
        }
        // pageSize is always written because the query declares it Int! with no default value.
        writer.name("pageSize")
        d_2.b.b(writer, customScalarAdapters, pageSize)
    }

    @Override
    public override fun b(): H_2 =
        d_2.c(
            PaymentsWrapperAdapter,
            false
        )

    @Override
    public override fun c(): String = OPERATION_ID

    @Override
    public override fun d(): String = QUERY_DOCUMENT

    @Override
    public override fun e(): String = OPERATION_NAME
}
