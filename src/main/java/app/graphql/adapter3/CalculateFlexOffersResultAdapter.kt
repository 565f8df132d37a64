/*
 * Chooses how to decode a CalculateFlexOffers from its __typename. After reading it, each fragment
 * whose type condition matches gets a rewound reader and decodes the whole object again:
 * BusinessFundingStateAdapter2 for BusinessFundingState and CalculateFlexOffersErrorAdapter for
 * CalculateFlexOffersError. A typename matching neither leaves both fragments null. The rewind
 * needs a reader that can go back, which CalculateFlexOffersDataAdapter supplies through
 * obj(true), and toJson writes __typename followed by the fields of each non-null fragment.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.funding.CalculateFlexOffers
import app.funding.OnBusinessFundingState3
import app.funding.OnCalculateFlexOffersError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CalculateFlexOffersResultAdapter : Adapter<CalculateFlexOffers> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateFlexOffers {
        var typename: String? = null

        // Only __typename is read here, and any other name ends the loop, so a response that does
        // not give __typename first throws below.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onBusinessFundingState3: OnBusinessFundingState3? = null
        var onCalculateFlexOffersError: OnCalculateFlexOffersError? = null
        // The two checks are independent ifs, so a typename satisfying both conditions would
        // decode both fragments, each after its own rewind.
        if (possibleTypes("BusinessFundingState").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onBusinessFundingState3 =
                BusinessFundingStateAdapter2.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("CalculateFlexOffersError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null)
        ) {
            reader.rewind()
            onCalculateFlexOffersError =
                CalculateFlexOffersErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        // After the null check above, typename is smart-cast to non-null, so no !! is needed.
        return CalculateFlexOffers(
            __typename = typename,
            onBusinessFundingState = onBusinessFundingState3,
            onCalculateFlexOffersError = onCalculateFlexOffersError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalculateFlexOffers) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onBusinessFundingState?.also {
            BusinessFundingStateAdapter2.toJson(writer, customScalarAdapters, it)
        }
        value.onCalculateFlexOffersError?.also {
            CalculateFlexOffersErrorAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
