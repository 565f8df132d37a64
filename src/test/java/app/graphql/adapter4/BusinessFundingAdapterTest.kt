/*
 * Parses a funding response with the adapter and checks that a null in the offers array is
 * dropped, giving an empty list instead of a list with one null entry.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class BusinessFundingAdapterTest {

    @Test
    fun nullOfferEntryIsLeftOut() {
        val json = """{"customerId":"cust-1","status":"ELIGIBLE","offers":[null]}"""
        // beginObject is called first, so the adapter is handed a reader that is already inside
        // the object.
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(json)).apply { beginObject() }
        val state = BusinessFundingAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        assertEquals(emptyList<Any>(), state.offers)
    }
}
