/*
 * Reads the submitBusinessFundingLead field into SubmitBusinessFundingLeadData and writes it back,
 * handing the field's object to SubmitBusinessFundingResultAdapter wrapped with obj(true). Unlike
 * the calculateFlexOffers field, this one has no nullable() wrapper and is required, so an absent
 * field makes the !! below throw.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import app.funding.SubmitBusinessFundingLead
import app.funding.SubmitBusinessFundingLeadData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitBusinessFundingLeadDataAdapter : Adapter<SubmitBusinessFundingLeadData> {

    val RESPONSE_NAMES = listOf("submitBusinessFundingLead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBusinessFundingLeadData {
        var submitBusinessFundingLead: SubmitBusinessFundingLead? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) handles the nested object's opening and closing and buffers it, so the
                // wrapped adapter may read it more than once.
                0 -> submitBusinessFundingLead =
                    SubmitBusinessFundingResultAdapter.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws when submitBusinessFundingLead was not read before the loop ended.
        return SubmitBusinessFundingLeadData(
            submitBusinessFundingLead = submitBusinessFundingLead!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitBusinessFundingLeadData
    ) {
        writer.name("submitBusinessFundingLead")
        SubmitBusinessFundingResultAdapter.obj(
            true
        ).toJson(writer, customScalarAdapters, value.submitBusinessFundingLead)
    }
}
