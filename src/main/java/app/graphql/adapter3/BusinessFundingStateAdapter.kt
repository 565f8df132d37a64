/*
 * Decodes a SubmitBusinessFundingApplication whose concrete shape is chosen by __typename. It
 * reads __typename first, then, for each fragment whose type condition that name satisfies,
 * rewinds the reader and lets the fragment adapter read the same object again. A
 * BusinessFundingState typename fills onBusinessFundingState through BusinessFundingLeadAdapter, a
 * SubmitBusinessFundingError typename fills onSubmitBusinessFundingError, and any other name
 * leaves both null. toJson writes __typename and then the fields of each present fragment into one
 * object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.funding.SubmitBusinessFundingApplication as BusinessFundingApplication
import app.funding.OnBusinessFundingState
import app.funding.OnSubmitBusinessFundingError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BusinessFundingStateAdapter : Adapter<BusinessFundingApplication> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BusinessFundingApplication {
        var typename: String? = null

        // The loop stops at the first other name, so __typename has to come first among the names
        // the reader sees; otherwise typename stays null and the exception below is thrown.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onBusinessFundingState: OnBusinessFundingState? = null
        var onSubmitBusinessFundingError: OnSubmitBusinessFundingError? = null
        // evaluate is true only when typename is among the listed possible types, so
        // "BusinessFundingState" passes here and fails the next check.
        if (possibleTypes("BusinessFundingState").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The loop above has already consumed __typename, so the reader is moved back to the
            // start of the object for the fragment adapter to see every name.
            reader.rewind()
            onBusinessFundingState = BusinessFundingLeadAdapter.read(reader, customScalarAdapters)
        }
        if (possibleTypes("SubmitBusinessFundingError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null)
        ) {
            reader.rewind()
            onSubmitBusinessFundingError = SubmitBusinessFundingErrorAdapter.read(reader, customScalarAdapters)
        }

        return BusinessFundingApplication(
            __typename = typename!!,
            onBusinessFundingState = onBusinessFundingState,
            onSubmitBusinessFundingError = onSubmitBusinessFundingError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BusinessFundingApplication) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onBusinessFundingState?.also {
            BusinessFundingLeadAdapter.write(writer, customScalarAdapters, it)
        }
        value.onSubmitBusinessFundingError?.also {
            SubmitBusinessFundingErrorAdapter.write(writer, customScalarAdapters, it)
        }
    }
}
