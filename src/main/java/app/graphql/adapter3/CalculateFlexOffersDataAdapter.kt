/*
 * Wraps the calculateFlexOffers field into CalculateFlexOffersData and hands the field's object to
 * CalculateFlexOffersResultAdapter. obj(true) buffers the object so the inner adapter can rewind
 * over it, and nullable() turns a JSON null into null before the inner adapter runs. toJson builds
 * the same wrapped adapter, so reading and writing stay symmetric.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.funding.CalculateFlexOffers
import app.funding.CalculateFlexOffersData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CalculateFlexOffersDataAdapter : Adapter<CalculateFlexOffersData> {

    val RESPONSE_NAMES = listOf("calculateFlexOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateFlexOffersData {
        var calculateFlexOffers: CalculateFlexOffers? = null

        // Reading ends at the first name other than calculateFlexOffers; if the field never
        // appears, the nullable result simply stays null.
        while (true) {
            when (reader.selectName(CalculateFlexOffersDataAdapter.RESPONSE_NAMES)) {
                0 -> calculateFlexOffers = CalculateFlexOffersResultAdapter.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CalculateFlexOffersData(
            calculateFlexOffers = calculateFlexOffers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CalculateFlexOffersData
    ) {
        writer.name("calculateFlexOffers")
        CalculateFlexOffersResultAdapter.obj(
            true
        ).nullable().toJson(writer, customScalarAdapters, value.calculateFlexOffers)
    }
}
